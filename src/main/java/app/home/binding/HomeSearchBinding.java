/*
 * Holds the search screen's views: the top input bar with its clear and filter controls, and the
 * history section with its title, clear button, fold layout and list. The constructor stores the
 * ten views a subclass has located.
 */
package app.home.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class HomeSearchBinding extends ViewDataBinding {

    // 顶部输入
    public final ConstraintLayout searchTopContainer;

    public final ImageView clearButton;

    public final EditText searchInput;

    public final TextView filterButton;

    // 搜索历史
    public final LinearLayout historyLayout;

    public final ImageView historyClearButton;

    public final PDDFoldLayout historyFoldLayout;

    public final TextView historyTitle;

    public final ConstraintLayout historyContainer;

    public final LinearLayout historyList;

    /**
     * Parameter names differ from the fields: top, clear, editText, filter, history and
     * clearHistory go to searchTopContainer, clearButton, searchInput, filterButton, historyLayout
     * and historyClearButton. The parameter named historyLayout goes to historyFoldLayout, not to
     * the field of that name.
     */
    public HomeSearchBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             ConstraintLayout top,
                             ImageView clear,
                             EditText editText,
                             TextView filter,
                             LinearLayout history,
                             ImageView clearHistory,
                             PDDFoldLayout historyLayout,
                             TextView historyTitle,
                             ConstraintLayout historyContainer,
                             LinearLayout historyList) {
        super(bindingComponent, root, localFieldCount);
        this.searchTopContainer = top;
        this.clearButton = clear;
        this.searchInput = editText;
        this.filterButton = filter;
        this.historyLayout = history;
        this.historyClearButton = clearHistory;
        this.historyFoldLayout = historyLayout;
        this.historyTitle = historyTitle;
        this.historyContainer = historyContainer;
        this.historyList = historyList;
    }
}
