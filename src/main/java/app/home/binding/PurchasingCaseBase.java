package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View references of the PurchasingCaseBinding binding; each field is set once, by the constructor. */
public abstract class PurchasingCaseBase extends ViewDataBinding {
    public final AppBarLayout purchasingCaseAbl;
    public final TextView purchasingCaseBrand;
    public final TextView purchasingCaseCategory;
    public final CoordinatorLayout purchasingCaseCdl;
    public final View purchasingCaseCompose;
    public final TextView purchasingCaseComposeTv;
    public final View purchasingCaseDiscount;
    public final TextView purchasingCaseDiscountTv;
    public final View purchasingCaseFilter;
    public final TextView purchasingCaseFilterTv;
    public final View purchasingCaseLine1;
    public final OffsetConstraintLayout purchasingCaseMultipleCl;
    public final OffsetConstraintLayout purchasingCaseNewCl;
    public final View purchasingCasePrice;
    public final TextView purchasingCasePriceTv;
    public final SmartRefreshLayout purchasingCaseRefresh;
    public final RecyclerView purchasingCaseRlv;
    public final View purchasingCaseSale;
    public final TextView purchasingCaseSaleTv;
    public final TextView purchasingCaseSex;
    public final View purchasingCaseStatusView;
    public final MaterialToolbar purchasingCaseToolbar;

    protected PurchasingCaseBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout purchasingCaseAbl
            , TextView purchasingCaseBrand
            , TextView purchasingCaseCategory
            , CoordinatorLayout purchasingCaseCdl
            , View purchasingCaseCompose
            , TextView purchasingCaseComposeTv
            , View purchasingCaseDiscount
            , TextView purchasingCaseDiscountTv
            , View purchasingCaseFilter
            , TextView purchasingCaseFilterTv
            , View purchasingCaseLine1
            , OffsetConstraintLayout purchasingCaseMultipleCl
            , OffsetConstraintLayout purchasingCaseNewCl
            , View purchasingCasePrice
            , TextView purchasingCasePriceTv
            , SmartRefreshLayout purchasingCaseRefresh
            , RecyclerView purchasingCaseRlv
            , View purchasingCaseSale
            , TextView purchasingCaseSaleTv
            , TextView purchasingCaseSex
            , View purchasingCaseStatusView
            , MaterialToolbar purchasingCaseToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchasingCaseAbl = purchasingCaseAbl;
        this.purchasingCaseBrand = purchasingCaseBrand;
        this.purchasingCaseCategory = purchasingCaseCategory;
        this.purchasingCaseCdl = purchasingCaseCdl;
        this.purchasingCaseCompose = purchasingCaseCompose;
        this.purchasingCaseComposeTv = purchasingCaseComposeTv;
        this.purchasingCaseDiscount = purchasingCaseDiscount;
        this.purchasingCaseDiscountTv = purchasingCaseDiscountTv;
        this.purchasingCaseFilter = purchasingCaseFilter;
        this.purchasingCaseFilterTv = purchasingCaseFilterTv;
        this.purchasingCaseLine1 = purchasingCaseLine1;
        this.purchasingCaseMultipleCl = purchasingCaseMultipleCl;
        this.purchasingCaseNewCl = purchasingCaseNewCl;
        this.purchasingCasePrice = purchasingCasePrice;
        this.purchasingCasePriceTv = purchasingCasePriceTv;
        this.purchasingCaseRefresh = purchasingCaseRefresh;
        this.purchasingCaseRlv = purchasingCaseRlv;
        this.purchasingCaseSale = purchasingCaseSale;
        this.purchasingCaseSaleTv = purchasingCaseSaleTv;
        this.purchasingCaseSex = purchasingCaseSex;
        this.purchasingCaseStatusView = purchasingCaseStatusView;
        this.purchasingCaseToolbar = purchasingCaseToolbar;
    }
}
