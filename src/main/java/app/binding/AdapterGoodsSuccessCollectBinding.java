/*
 * Holds final references to the six child views of a collected-goods list item: five TextViews and
 * one ImageFilterView. AdapterGoodsSuccessCollectBindingImpl finds these views and passes them in,
 * and callers read them through the public fields or the single getter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class AdapterGoodsSuccessCollectBinding extends androidx.databinding.ViewDataBinding {

    public final TextView buyTv;
    public final TextView discountTv;
    public final TextView goodsNoTv;
    public final TextView priceTv;
    public final TextView titleTv;
    public final ImageFilterView collectIv;

    /**
     * The parameter order differs from the field order: collectIv comes fifth and titleTv comes
     * last. A subclass must pass the views in exactly this sequence.
     */
    public AdapterGoodsSuccessCollectBinding(Object bindingComponent, View root, int localFieldCount,
                                             TextView buyTv, TextView discountTv, TextView goodsNoTv, TextView priceTv, ImageFilterView collectIv, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.buyTv = buyTv;
        this.discountTv = discountTv;
        this.goodsNoTv = goodsNoTv;
        this.priceTv = priceTv;
        this.collectIv = collectIv;
        this.titleTv = titleTv;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ImageFilterView getAdapterGoodsSuccessCollectRiv() { return collectIv; }
}
