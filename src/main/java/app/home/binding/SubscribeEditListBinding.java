/*
 * Holds the views of the subscription edit list screen. These are a refreshable RecyclerView, an
 * empty-list block with title and content, and a bottom bar with a select-all check box, a
 * selection count and a cancel button. The constructor stores the ten views a subclass has located
 * into same-named final fields.
 */
package app.home.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SubscribeEditListBinding extends ViewDataBinding {
    /**
     * Filled from subscribe_edit_all_select, slot 2 in the implementation; the constructor reads
     * it first.
     */
    public final CheckBox allSelectCheckBox;
    public final TextView allSelectLabel;
    public final ConstraintLayout bottomLayout;
    public final Button cancelButton;
    /**
     * listNullLayout, listNullTitle and listNullContent come from slots 7, 8 and 9. Nothing here
     * changes their visibility.
     */
    public final LinearLayout listNullLayout;
    public final TextView listNullContent;
    public final TextView listNullTitle;
    /**
     * Filled from subscribe_edit_list_refresh, slot 6, and typed as the SmartRefreshLayout from
     * the refresh library.
     */
    public final SmartRefreshLayout listRefreshLayout;
    public final RecyclerView listRecyclerView;
    public final TextView selectCountLabel;

    /**
     * Parameter order equals field order, which the implementation follows when it casts slots 2,
     * 3, 1, 5, 7, 9, 8, 6, 10 and 4.
     */
    public SubscribeEditListBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 CheckBox allSelectCheckBox,
                                 TextView allSelectLabel,
                                 ConstraintLayout bottomLayout,
                                 Button cancelButton,
                                 LinearLayout listNullLayout,
                                 TextView listNullContent,
                                 TextView listNullTitle,
                                 SmartRefreshLayout listRefreshLayout,
                                 RecyclerView listRecyclerView,
                                 TextView selectCountLabel) {
        // The implementation passes 0 as localFieldCount, so no observables are tracked.
        super(bindingComponent, root, localFieldCount);
        this.allSelectCheckBox = allSelectCheckBox;
        this.allSelectLabel = allSelectLabel;
        this.bottomLayout = bottomLayout;
        this.cancelButton = cancelButton;
        this.listNullLayout = listNullLayout;
        this.listNullContent = listNullContent;
        this.listNullTitle = listNullTitle;
        this.listRefreshLayout = listRefreshLayout;
        this.listRecyclerView = listRecyclerView;
        this.selectCountLabel = selectCountLabel;
    }


}
