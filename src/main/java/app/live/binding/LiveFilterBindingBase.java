/*
 * Holds typed references to the filter layout's views as public final fields, each assigned once
 * in the constructor. The subclass supplies the views in this parameter order after mapping them
 * from the inflated tree. ViewDataBinding first receives the binding component, the root view and
 * the observed-field count. Field declaration order differs from parameter order, so any change
 * must follow the parameter list.
 */
package app.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

public abstract class LiveFilterBindingBase extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    /**
     * Filled from R.id.live_filter_back, slot 2.
     */
    public final LinearLayout backLayout;
    public final TextView brandTv;
    public final TextView categoryTv;
    public final ImageView clearIv;
    public final View composeView;
    public final TextView composeTv;
    public final EditText searchEt;
    public final View filterView;
    public final TextView filterTv;
    /**
     * Filled from R.id.live_filter_grv, slot 25, the last index in the id table.
     */
    public final GridRecyclerView resultGrid;
    public final View line1Divider;
    public final LinearLayout listNullLayout;
    public final View moneyView;
    public final TextView moneyTv;
    public final OffsetConstraintLayout multipleLayout;
    public final TextView newTv;
    public final OffsetConstraintLayout newLayout;
    public final View priceView;
    public final TextView priceTv;
    /**
     * Typed as CoordinatorLayout and filled from slot 0, the root of the layout. The subclass
     * reads it after this constructor returns.
     */
    public final CoordinatorLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    public final View saleView;
    public final TextView saleTv;
    /**
     * Filled from R.id.live_filter_search_btn, slot 3, and typed as TextView.
     */
    public final TextView searchBtn;
    public final TextView sexTv;

    public LiveFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , LinearLayout backLayout
        , TextView brandTv
        , TextView categoryTv
        , CoordinatorLayout rootLayout
        , ImageView clearIv
        , View composeView
        , TextView composeTv
        , EditText searchEt
        , View filterView
        , TextView filterTv
        , GridRecyclerView resultGrid
        , View line1Divider
        , LinearLayout listNullLayout
        , View moneyView
        , TextView moneyTv
        , OffsetConstraintLayout multipleLayout
        , TextView newTv
        , OffsetConstraintLayout newLayout
        , View priceView
        , TextView priceTv
        , SmartRefreshLayout refreshLayout
        , View saleView
        , TextView saleTv
        , TextView searchBtn
        , TextView sexTv
        ) {
        // Java requires this call first. Each field below is then assigned exactly once, and a
        // null argument is stored as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backLayout = backLayout;
        this.brandTv = brandTv;
        this.categoryTv = categoryTv;
        this.rootLayout = rootLayout;
        this.clearIv = clearIv;
        this.composeView = composeView;
        this.composeTv = composeTv;
        this.searchEt = searchEt;
        this.filterView = filterView;
        this.filterTv = filterTv;
        this.resultGrid = resultGrid;
        this.line1Divider = line1Divider;
        this.listNullLayout = listNullLayout;
        this.moneyView = moneyView;
        this.moneyTv = moneyTv;
        this.multipleLayout = multipleLayout;
        this.newTv = newTv;
        this.newLayout = newLayout;
        this.priceView = priceView;
        this.priceTv = priceTv;
        this.refreshLayout = refreshLayout;
        this.saleView = saleView;
        this.saleTv = saleTv;
        this.searchBtn = searchBtn;
        this.sexTv = sexTv;
    }

}
