/*
 * Holds final references to the views of a filter results screen that the binding exposes: app
 * bar, search box with clear and search buttons, the compose, filter, sale, price and discount
 * tabs, sex, brand and category labels, a refresh layout, the result grid and an empty-list
 * layout. A concrete subclass finds the views and passes them to the constructor in one fixed
 * positional order, after which the references never change.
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

public abstract class AbstractLookFilterBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout backButton;
    public final TextView brandInfo;
    public final TextView brandTitle;
    public final TextView categoryTitle;
    public final ImageView clearButton;
    /**
     * Each of the compose, discount, filter, price and sale tabs has a plain View field and a
     * separate TextView field.
     */
    public final View composeView;
    public final TextView composeText;
    public final EditText searchEdit;
    public final TextView discountText;
    public final View discountView;
    public final View dividerLine;
    public final TextView filterText;
    public final View filterView;
    public final GridRecyclerView gridView;
    public final LinearLayout listNullLayout;
    public final OffsetConstraintLayout multipleLayout;
    public final OffsetConstraintLayout newLayout;
    public final TextView priceText;
    public final View priceView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView saleText;
    public final View saleView;
    public final TextView searchButton;
    public final TextView sexText;
    /**
     * rootLayout is the CoordinatorLayout at slot 0 of the concrete binding, which clears its tag
     * after construction.
     */
    public final CoordinatorLayout rootLayout;
    public final View statusView;

    /**
     * Parameter order differs from field order: brandTitle comes before brandInfo, rootLayout is
     * sixth, and each tab's View comes before its TextView, as with composeView and composeText.
     * Many neighbours share a type, so a misplaced argument still compiles and wires the wrong
     * view; any added or moved parameter has to be matched in the subclass's call.
     */
    public AbstractLookFilterBinding(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar,
        LinearLayout backButton,
        TextView brandTitle,
        TextView brandInfo,
        TextView categoryTitle,
        CoordinatorLayout rootLayout,
        ImageView clearButton,
        View composeView,
        TextView composeText,
        View discountView,
        TextView discountText,
        EditText searchEdit,
        View filterView,
        TextView filterText,
        GridRecyclerView gridView,
        View dividerLine,
        LinearLayout listNullLayout,
        OffsetConstraintLayout multipleLayout,
        OffsetConstraintLayout newLayout,
        View priceView,
        TextView priceText,
        SmartRefreshLayout refreshLayout,
        View saleView,
        TextView saleText,
        TextView searchButton,
        TextView sexText,
        View statusView) {
        // localFieldCount goes to the library base class, which sizes its table of observed fields
        // from it; LookFilterBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.brandInfo = brandInfo;
        this.brandTitle = brandTitle;
        this.categoryTitle = categoryTitle;
        this.clearButton = clearButton;
        this.composeView = composeView;
        this.composeText = composeText;
        this.searchEdit = searchEdit;
        this.discountText = discountText;
        this.discountView = discountView;
        this.dividerLine = dividerLine;
        this.filterText = filterText;
        this.filterView = filterView;
        this.gridView = gridView;
        this.listNullLayout = listNullLayout;
        this.multipleLayout = multipleLayout;
        this.newLayout = newLayout;
        this.priceText = priceText;
        this.priceView = priceView;
        this.refreshLayout = refreshLayout;
        this.saleText = saleText;
        this.saleView = saleView;
        this.searchButton = searchButton;
        this.sexText = sexText;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
    }
}
