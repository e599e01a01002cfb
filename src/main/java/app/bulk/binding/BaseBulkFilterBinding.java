/*
 * Declares typed references to the bulk filter layout's views: a ConstraintLayout title bar with
 * an EditText, a clear icon and a button TextView, an AppBarLayout holding two
 * OffsetConstraintLayout rows of TextViews and divider Views, and a SmartRefreshLayout with a
 * RecyclerView and a LinearLayout for an empty list. The class holds no data and no binding logic.
 * Its one constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding and then stores each view. BulkFilterBinding finds the views in the inflated
 * tree and passes them in, so its argument order must follow this parameter list.
 */
package app.bulk.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

public abstract class BaseBulkFilterBinding extends ViewDataBinding {

    public final TextView afterSalesStandardTv;
    public final AppBarLayout filterAppBar;
    public final LinearLayout backContainer;
    /**
     * Filled from the view with id bulk_filter_brand (slot 16), while brandTv comes from
     * bulk_filter_brand_tv (slot 10); the filter, price and discount pairs are split the same way.
     */
    public final View brandDivider;
    public final TextView brandTv;
    public final TextView categoryTv;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView clearIcon;
    public final View discountDivider;
    public final TextView discountTv;
    @NonNull
    public final EditText searchEditText;
    public final View filterDivider;
    public final TextView filterTv;
    @NonNull
    public final RecyclerView recyclerView;
    public final View line1;
    public final LinearLayout listNullLayout;
    /**
     * Slot 9 (bulk_filter_multiple_cl) in BulkFilterBinding; newLayout comes from slot 19
     * (bulk_filter_new_cl).
     */
    public final OffsetConstraintLayout multipleLayout;
    public final OffsetConstraintLayout newLayout;
    public final View priceDivider;
    public final TextView priceTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchBtn;
    public final TextView seasonTv;
    public final TextView sexTv;
    public final View statusView;
    @NonNull
    public final ConstraintLayout titleLayout;

    public BaseBulkFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView afterSalesStandardTv
            , AppBarLayout filterAppBar
            , LinearLayout backContainer
            , View brandDivider
            , TextView brandTv
            , TextView categoryTv
            , CoordinatorLayout coordinatorLayout
            , ImageView clearIcon
            , View discountDivider
            , TextView discountTv
            , EditText searchEditText
            , View filterDivider
            , TextView filterTv
            , RecyclerView recyclerView
            , View line1
            , LinearLayout listNullLayout
            , OffsetConstraintLayout multipleLayout
            , OffsetConstraintLayout newLayout
            , View priceDivider
            , TextView priceTv
            , SmartRefreshLayout refreshLayout
            , TextView searchBtn
            , TextView seasonTv
            , TextView sexTv
            , View statusView
            , ConstraintLayout titleLayout) {
        // BulkFilterBinding passes 0 for _localFieldCount, so no observable fields are tracked;
        // this matches its onFieldChange, which always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterSalesStandardTv = afterSalesStandardTv;
        this.filterAppBar = filterAppBar;
        this.backContainer = backContainer;
        this.brandDivider = brandDivider;
        this.brandTv = brandTv;
        this.categoryTv = categoryTv;
        this.coordinatorLayout = coordinatorLayout;
        this.clearIcon = clearIcon;
        this.discountDivider = discountDivider;
        this.discountTv = discountTv;
        this.searchEditText = searchEditText;
        this.filterDivider = filterDivider;
        this.filterTv = filterTv;
        this.recyclerView = recyclerView;
        this.line1 = line1;
        this.listNullLayout = listNullLayout;
        this.multipleLayout = multipleLayout;
        this.newLayout = newLayout;
        this.priceDivider = priceDivider;
        this.priceTv = priceTv;
        this.refreshLayout = refreshLayout;
        this.searchBtn = searchBtn;
        this.seasonTv = seasonTv;
        this.sexTv = sexTv;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
    }
}
