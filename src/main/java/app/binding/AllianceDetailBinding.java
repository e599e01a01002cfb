/*
 * Holds the views of a detail screen as public final fields, so callers reach them without
 * findViewById. The screen includes a price area, a store list inside a refresh container, and a
 * bottom cart and pay bar. The only code is a constructor that initialises ViewDataBinding and
 * then stores each view argument in the field of the same name. AllianceDetailBindingImpl builds
 * this from a 36-slot view array, picking each slot by view id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only a subclass that knows the layout, such as AllianceDetailBindingImpl, can
 * supply the views.
 */
public abstract class AllianceDetailBinding extends ViewDataBinding {

    // Views
    public final TextView allianceDetailBottomCartBadge;
    /**
     * AllianceDetailBindingImpl fills this from slot 13, the first view argument of the
     * constructor.
     */
    public final TextView allianceDetail48Flag;
    public final AppBarLayout allianceDetailAbl;
    public final RelativeLayout allianceDetailBack;
    public final ImageView allianceDetailBackIv;
    /**
     * ImageFilterView comes from ConstraintLayout's utility widgets; the Impl reads it from slot
     * 5.
     */
    public final ImageFilterView allianceDetailBgIv;
    public final TextView allianceDetailBottomCartBt;
    public final ImageView allianceDetailBottomCartIv;
    public final ConstraintLayout allianceDetailBottomCl;
    public final Button allianceDetailBottomMultiBt;
    public final ConstraintLayout allianceDetailBottomMultiCl;
    public final TextView allianceDetailBottomPayBt;
    public final ConstraintLayout allianceDetailBottomSingleCl;
    public final TextView allianceDetailBottomTotalMoney;
    /**
     * This cart container and its icon come from slots 23 and 24; they are separate from the
     * bottom-bar cart views in slots 28, 30 and 33.
     */
    public final RelativeLayout allianceDetailCart;
    public final ImageView allianceDetailCartIv;
    public final TextView allianceDetailChartTv;
    /**
     * The Impl fills this from bindings[0], the layout root, and clears its binding tag; every
     * other field here comes from a slot keyed by view id.
     */
    public final ConstraintLayout allianceDetailCl;
    public final TextView allianceDetailGoodName;
    public final TextView allianceDetailGoodNo;
    public final ConstraintLayout allianceDetailInfo;
    public final TextView allianceDetailKefuTv;
    public final TextView allianceDetailLogisticsMoneyLabel;
    /**
     * Typed as plain View, so any view class in the layout fits without a cast; the Impl reads it
     * from slot 2.
     */
    public final View allianceDetailNull;
    public final TextView allianceDetailPrice;
    public final ConstraintLayout allianceDetailPriceCl;
    /**
     * SmartRefreshLayout is the pull-to-refresh container from the scwang library; the Impl reads
     * it from slot 3.
     */
    public final SmartRefreshLayout allianceDetailRefresh;
    public final TextView allianceDetailSearch;
    public final View allianceDetailStatusView;
    /**
     * Filled from slot 18; it is the only RecyclerView the binding holds.
     */
    public final RecyclerView allianceDetailStoreRlv;
    public final TextView allianceDetailThresholdFlag;
    public final TextView allianceDetailThresholdMoney;
    public final TextView allianceDetailThresholdTv;
    public final ConstraintLayout allianceDetailTitleCl;
    public final TextView allianceDetailWarnTip;

    /**
     * Takes 35 views by position, in an order that differs from the field order:
     * allianceDetailBottomCartBadge, declared first, is the sixth view argument. Many neighbouring
     * arguments share a type, such as TextView or ConstraintLayout, so swapping two of them still
     * compiles but stores the wrong view. Callers must follow this parameter list, not the field
     * list.
     */
    public AllianceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                , TextView allianceDetail48Flag
                , AppBarLayout allianceDetailAbl
                , RelativeLayout allianceDetailBack
                , ImageView allianceDetailBackIv
                , ImageFilterView allianceDetailBgIv
                , TextView allianceDetailBottomCartBadge
                , TextView allianceDetailBottomCartBt
                , ImageView allianceDetailBottomCartIv
                , ConstraintLayout allianceDetailBottomCl
                , Button allianceDetailBottomMultiBt
                , ConstraintLayout allianceDetailBottomMultiCl
                , TextView allianceDetailBottomPayBt
                , ConstraintLayout allianceDetailBottomSingleCl
                , TextView allianceDetailBottomTotalMoney
                , RelativeLayout allianceDetailCart
                , ImageView allianceDetailCartIv
                , TextView allianceDetailChartTv
                , ConstraintLayout allianceDetailCl
                , TextView allianceDetailGoodName
                , TextView allianceDetailGoodNo
                , ConstraintLayout allianceDetailInfo
                , TextView allianceDetailKefuTv
                , TextView allianceDetailLogisticsMoneyLabel
                , View allianceDetailNull
                , TextView allianceDetailPrice
                , ConstraintLayout allianceDetailPriceCl
                , SmartRefreshLayout allianceDetailRefresh
                , TextView allianceDetailSearch
                , View allianceDetailStatusView
                , RecyclerView allianceDetailStoreRlv
                , TextView allianceDetailThresholdFlag
                , TextView allianceDetailThresholdMoney
                , TextView allianceDetailThresholdTv
                , ConstraintLayout allianceDetailTitleCl
                , TextView allianceDetailWarnTip
    ) {
        // Must run before any field is set. _localFieldCount tells ViewDataBinding how many
        // observable fields to track, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        // Views
        this.allianceDetail48Flag = allianceDetail48Flag;
        this.allianceDetailAbl = allianceDetailAbl;
        this.allianceDetailBack = allianceDetailBack;
        this.allianceDetailBackIv = allianceDetailBackIv;
        this.allianceDetailBgIv = allianceDetailBgIv;
        // Assigned by name, so the gap between its declared place and its argument place has no
        // effect here.
        this.allianceDetailBottomCartBadge = allianceDetailBottomCartBadge;
        this.allianceDetailBottomCartBt = allianceDetailBottomCartBt;
        this.allianceDetailBottomCartIv = allianceDetailBottomCartIv;
        this.allianceDetailBottomCl = allianceDetailBottomCl;
        this.allianceDetailBottomMultiBt = allianceDetailBottomMultiBt;
        this.allianceDetailBottomMultiCl = allianceDetailBottomMultiCl;
        this.allianceDetailBottomPayBt = allianceDetailBottomPayBt;
        this.allianceDetailBottomSingleCl = allianceDetailBottomSingleCl;
        this.allianceDetailBottomTotalMoney = allianceDetailBottomTotalMoney;
        this.allianceDetailCart = allianceDetailCart;
        this.allianceDetailCartIv = allianceDetailCartIv;
        this.allianceDetailChartTv = allianceDetailChartTv;
        this.allianceDetailCl = allianceDetailCl;
        this.allianceDetailGoodName = allianceDetailGoodName;
        this.allianceDetailGoodNo = allianceDetailGoodNo;
        this.allianceDetailInfo = allianceDetailInfo;
        this.allianceDetailKefuTv = allianceDetailKefuTv;
        this.allianceDetailLogisticsMoneyLabel = allianceDetailLogisticsMoneyLabel;
        this.allianceDetailNull = allianceDetailNull;
        this.allianceDetailPrice = allianceDetailPrice;
        this.allianceDetailPriceCl = allianceDetailPriceCl;
        this.allianceDetailRefresh = allianceDetailRefresh;
        this.allianceDetailSearch = allianceDetailSearch;
        this.allianceDetailStatusView = allianceDetailStatusView;
        this.allianceDetailStoreRlv = allianceDetailStoreRlv;
        this.allianceDetailThresholdFlag = allianceDetailThresholdFlag;
        this.allianceDetailThresholdMoney = allianceDetailThresholdMoney;
        this.allianceDetailThresholdTv = allianceDetailThresholdTv;
        this.allianceDetailTitleCl = allianceDetailTitleCl;
        // Every field is final and is set exactly once here; views cannot be swapped later.
        this.allianceDetailWarnTip = allianceDetailWarnTip;
    }
}
