package app.group.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.quavovik.group.views.SizeListLayout;

/** View references of the SuitDialogBinding binding; each field is set once, by the constructor. */
public abstract class GroupSuitDialogBaseBinding extends ViewDataBinding {
    public final TextView goodsOrderCartBadge;
    public final TextView goodsOrderCartBt;
    public final ImageView goodsOrderCartIv;
    public final TextView goodsOrderPayBt;
    public final ConstraintLayout groupSuitDialogAbsent;
    public final TextView groupSuitDialogBuyLabel;
    public final TextView groupSuitDialogBuyNum;
    public final ConstraintLayout groupSuitDialogCloseCl;
    public final ImageFilterView groupSuitDialogGoodIv;
    public final TextView groupSuitDialogGoodMarkPrice;
    public final TextView groupSuitDialogGoodName;
    public final TextView groupSuitDialogGoodNo;
    public final TextView groupSuitDialogGoodPrice;
    public final TextView groupSuitDialogGoodPriceLabel;
    public final RecyclerView groupSuitDialogIndicatorRv;
    public final ConstraintLayout groupSuitDialogInfoCl;
    public final TextView groupSuitDialogLabel1;
    public final TextView groupSuitDialogLabel2;
    public final NestedScrollView groupSuitDialogNsv;
    public final TextView groupSuitDialogNum;
    public final TextView groupSuitDialogNumLabel;
    public final ConstraintLayout groupSuitDialogOrderBottomCl;
    public final SizeListLayout groupSuitDialogOrderSll;
    public final TextView groupSuitDialogPriceLabel;
    public final TextView groupSuitDialogPriceLabel2;
    public final TextView groupSuitDialogTotalPrice;
    public final ImageView suitOrderAbsent;

    protected GroupSuitDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView goodsOrderCartBadge
            , TextView goodsOrderCartBt
            , ImageView goodsOrderCartIv
            , TextView goodsOrderPayBt
            , ConstraintLayout groupSuitDialogAbsent
            , TextView groupSuitDialogBuyLabel
            , TextView groupSuitDialogBuyNum
            , ConstraintLayout groupSuitDialogCloseCl
            , ImageFilterView groupSuitDialogGoodIv
            , TextView groupSuitDialogGoodMarkPrice
            , TextView groupSuitDialogGoodName
            , TextView groupSuitDialogGoodNo
            , TextView groupSuitDialogGoodPrice
            , TextView groupSuitDialogGoodPriceLabel
            , RecyclerView groupSuitDialogIndicatorRv
            , ConstraintLayout groupSuitDialogInfoCl
            , TextView groupSuitDialogLabel1
            , TextView groupSuitDialogLabel2
            , NestedScrollView groupSuitDialogNsv
            , TextView groupSuitDialogNum
            , TextView groupSuitDialogNumLabel
            , ConstraintLayout groupSuitDialogOrderBottomCl
            , SizeListLayout groupSuitDialogOrderSll
            , TextView groupSuitDialogPriceLabel
            , TextView groupSuitDialogPriceLabel2
            , TextView groupSuitDialogTotalPrice
            , ImageView suitOrderAbsent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsOrderCartBadge = goodsOrderCartBadge;
        this.goodsOrderCartBt = goodsOrderCartBt;
        this.goodsOrderCartIv = goodsOrderCartIv;
        this.goodsOrderPayBt = goodsOrderPayBt;
        this.groupSuitDialogAbsent = groupSuitDialogAbsent;
        this.groupSuitDialogBuyLabel = groupSuitDialogBuyLabel;
        this.groupSuitDialogBuyNum = groupSuitDialogBuyNum;
        this.groupSuitDialogCloseCl = groupSuitDialogCloseCl;
        this.groupSuitDialogGoodIv = groupSuitDialogGoodIv;
        this.groupSuitDialogGoodMarkPrice = groupSuitDialogGoodMarkPrice;
        this.groupSuitDialogGoodName = groupSuitDialogGoodName;
        this.groupSuitDialogGoodNo = groupSuitDialogGoodNo;
        this.groupSuitDialogGoodPrice = groupSuitDialogGoodPrice;
        this.groupSuitDialogGoodPriceLabel = groupSuitDialogGoodPriceLabel;
        this.groupSuitDialogIndicatorRv = groupSuitDialogIndicatorRv;
        this.groupSuitDialogInfoCl = groupSuitDialogInfoCl;
        this.groupSuitDialogLabel1 = groupSuitDialogLabel1;
        this.groupSuitDialogLabel2 = groupSuitDialogLabel2;
        this.groupSuitDialogNsv = groupSuitDialogNsv;
        this.groupSuitDialogNum = groupSuitDialogNum;
        this.groupSuitDialogNumLabel = groupSuitDialogNumLabel;
        this.groupSuitDialogOrderBottomCl = groupSuitDialogOrderBottomCl;
        this.groupSuitDialogOrderSll = groupSuitDialogOrderSll;
        this.groupSuitDialogPriceLabel = groupSuitDialogPriceLabel;
        this.groupSuitDialogPriceLabel2 = groupSuitDialogPriceLabel2;
        this.groupSuitDialogTotalPrice = groupSuitDialogTotalPrice;
        this.suitOrderAbsent = suitOrderAbsent;
    }
}
