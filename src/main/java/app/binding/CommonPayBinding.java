/*
 * Holds final references to the 25 views of the payment screen. These are the title bar, an
 * address section with addressDefaultCl and addressNullCl blocks, a custom EditText with its
 * label, a goods RecyclerView, price and logistics rows, a total row and the pay Button.
 * CommonPayBindingImpl locates every view, including the root ConstraintLayout passed as rootCl,
 * and hands them to the constructor. The constructor forwards the component, root and field count
 * to ViewDataBinding and stores the rest.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonPayBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView addressArrowIv;
    public final TextView addressContentTv;
    public final EditText customEt;
    public final TextView customTv;
    public final ConstraintLayout addressDefaultCl;
    public final ImageView addressIconIv;
    public final TextView addressMasterTv;
    public final ConstraintLayout addressNullCl;
    public final ImageView addressNullIconIv;
    public final TextView addressPhoneTv;
    public final TextView addressRegionTv;
    public final Button payBt;
    /**
     * Holds the layout's root view itself (slot 0 in the subclass's array), not a child section.
     */
    public final ConstraintLayout rootCl;
    public final ImageView logisticIv;
    public final TextView logisticTotalTv;
    public final TextView priceTv;
    public final ImageView priceIv;
    public final RecyclerView goodsRv;
    public final ConstraintLayout titleCl;
    public final ConstraintLayout totalCl;
    public final TextView totalLabelTv;
    public final TextView totalMoneyTv;
    public final TextView totalSignTv;
    public final LinearLayout topTitleBack;
    public final TextView topTitleCenterTv;

    /**
     * The parameters follow neither the field order nor the layout order, so the subclass must
     * match this sequence exactly. Many neighbouring parameters share a type, so a swap would
     * compile but store the wrong view. For example, exchanging addressMasterTv and addressPhoneTv
     * would go unnoticed by the compiler.
     */
    public CommonPayBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView addressArrowIv, TextView addressContentTv, EditText customEt, TextView customTv,
                            ConstraintLayout addressDefaultCl, ImageView addressIconIv, TextView addressMasterTv, ConstraintLayout addressNullCl, ImageView addressNullIconIv, TextView addressPhoneTv,
                            TextView addressRegionTv, Button payBt,
                            ConstraintLayout rootCl, ImageView logisticIv, TextView logisticTotalTv, TextView priceTv, ImageView priceIv, RecyclerView goodsRv, ConstraintLayout titleCl,
                            ConstraintLayout totalCl, TextView totalLabelTv, TextView totalMoneyTv, TextView totalSignTv, LinearLayout topTitleBack, TextView topTitleCenterTv) {
        super(bindingComponent, root, localFieldCount);
        this.addressArrowIv = addressArrowIv;
        this.addressContentTv = addressContentTv;
        this.customEt = customEt;
        this.customTv = customTv;
        this.addressDefaultCl = addressDefaultCl;
        this.addressIconIv = addressIconIv;
        this.addressMasterTv = addressMasterTv;
        this.addressNullCl = addressNullCl;
        this.addressNullIconIv = addressNullIconIv;
        this.addressPhoneTv = addressPhoneTv;
        this.addressRegionTv = addressRegionTv;
        this.payBt = payBt;
        this.rootCl = rootCl;
        this.logisticIv = logisticIv;
        this.logisticTotalTv = logisticTotalTv;
        this.priceTv = priceTv;
        this.priceIv = priceIv;
        this.goodsRv = goodsRv;
        this.titleCl = titleCl;
        this.totalCl = totalCl;
        this.totalLabelTv = totalLabelTv;
        this.totalMoneyTv = totalMoneyTv;
        this.totalSignTv = totalSignTv;
        this.topTitleBack = topTitleBack;
        this.topTitleCenterTv = topTitleCenterTv;
    }
}
