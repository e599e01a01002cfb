/*
 * Keeps the ten views of the layout bound by FilterSearchBinding, including the root, as public
 * final fields. The constructor sets each field once, in parameter order.
 */
package app.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class FilterSearchBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final LinearLayout filterLayout;
    /**
     * Receives slot 0, the layout root; FilterSearchBinding clears its tag after construction.
     */
    public final LinearLayout rootLayout;
    public final ImageView clearButton;
    /**
     * The only EditText, taken from slot 4 (filter_search_et).
     */
    public final EditText searchInput;
    public final TextView filterTitle;
    public final LinearLayout historyLayout;
    public final ImageView historyClear;
    /**
     * Gets slot 9, filter_search_history_pdd.
     */
    public final PDDFoldLayout historyFoldView;
    public final TextView historyTitle;
    /**
     * topLayout is slot 1, filter_search_top_cl, and is passed last.
     */
    public final ConstraintLayout topLayout;

    public FilterSearchBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout filterLayout, LinearLayout rootLayout, ImageView clearButton
        , EditText searchInput, TextView filterTitle, LinearLayout historyLayout
        , ImageView historyClear, PDDFoldLayout historyFoldView, TextView historyTitle
        , ConstraintLayout topLayout) {
        // Runs before any field is set; FilterSearchBinding passes 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.filterLayout = filterLayout;
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.filterTitle = filterTitle;
        this.historyLayout = historyLayout;
        this.historyClear = historyClear;
        this.historyFoldView = historyFoldView;
        this.historyTitle = historyTitle;
        this.topLayout = topLayout;
    }
}
