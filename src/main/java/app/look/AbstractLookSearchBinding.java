/*
 * Holds final references to the views of a search results screen: app bar with back, search and
 * clear controls, a filter tab, sex, category and brand labels, a refresh layout, the result grid
 * and an empty-list layout. It has the same shape as the filter screen's binding without the sort
 * tabs and brand info, and a concrete subclass fills it through one positional constructor call.
 */
package app.look;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

public abstract class AbstractLookSearchBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout backButton;
    public final TextView brandText;
    public final TextView categoryText;
    public final ImageView clearButton;
    public final EditText searchEdit;
    public final View filterView;
    public final TextView filterText;
    public final GridRecyclerView gridView;
    public final LinearLayout listNullLayout;
    public final OffsetConstraintLayout multipleLayout;
    public final SmartRefreshLayout refreshLayout;
    public final TextView searchButton;
    public final TextView sexText;
    public final CoordinatorLayout rootLayout;
    public final View statusView;

    /**
     * Parameters follow neither field order nor slot order: rootLayout is fifth, filterView comes
     * before filterText, and brandText comes before categoryText. Several neighbours share a type,
     * so a swapped argument compiles and binds the wrong view.
     */
    public AbstractLookSearchBinding(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar,
        LinearLayout backButton,
        TextView brandText,
        TextView categoryText,
        CoordinatorLayout rootLayout,
        ImageView clearButton,
        EditText searchEdit,
        View filterView,
        TextView filterText,
        GridRecyclerView gridView,
        LinearLayout listNullLayout,
        OffsetConstraintLayout multipleLayout,
        SmartRefreshLayout refreshLayout,
        TextView searchButton,
        TextView sexText,
        View statusView) {
        // Each field is final and assigned exactly once here, so the references stay fixed for the
        // binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.brandText = brandText;
        this.categoryText = categoryText;
        this.clearButton = clearButton;
        this.searchEdit = searchEdit;
        this.filterView = filterView;
        this.filterText = filterText;
        this.gridView = gridView;
        this.listNullLayout = listNullLayout;
        this.multipleLayout = multipleLayout;
        this.refreshLayout = refreshLayout;
        this.searchButton = searchButton;
        this.sexText = sexText;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
    }
}
