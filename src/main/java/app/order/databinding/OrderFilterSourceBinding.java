/*
 * Holds typed references to the views of a source-filter screen. These are a top bar with back,
 * search input, clear and filter controls, a result RecyclerView, and a history section with a
 * title, clear icon and a PDDFoldLayout. The subclass looks these views up and passes them through
 * the constructor. The root LinearLayout is held here as rootLayout rather than in the subclass.
 */
package app.order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class OrderFilterSourceBinding extends ViewDataBinding {
    public final LinearLayout backLayout;
    public final ImageView clearButton;
    public final TextView filterButton;
    public final LinearLayout historyLayout;
    public final ImageView historyClearButton;
    public final PDDFoldLayout historyFoldLayout;
    public final TextView historyTitle;
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final ConstraintLayout topLayout;
    /**
     * Set from slot 0, the root of the inflated tree.
     */
    public final LinearLayout rootLayout;

    /**
     * The second parameter is the root layout, so argument positions do not follow field order;
     * callers must pass views in exactly this order.
     */
    public OrderFilterSourceBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout backLayout, LinearLayout rootLayout, ImageView clearButton, EditText searchInput, TextView filterButton, LinearLayout historyLayout, ImageView historyClearButton, PDDFoldLayout historyFoldLayout, TextView historyTitle, RecyclerView recyclerView, ConstraintLayout topLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.filterButton = filterButton;
        this.historyLayout = historyLayout;
        this.historyClearButton = historyClearButton;
        this.historyFoldLayout = historyFoldLayout;
        this.historyTitle = historyTitle;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }
}
