/*
 * Holds typed references to six plain View children of a refund-detail item layout, so callers
 * reach them directly instead of searching the tree. The concrete subclass locates the views and
 * passes them to the constructor. The constructor hands the root and binding component up to
 * ViewDataBinding and keeps each view in a final field.
 */
package app.wallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterRefundDetailBinding extends ViewDataBinding {
    public final View adapterRefundDetailV1;
    public final View adapterRefundDetailV2;
    public final View adapterRefundDetailV3;
    public final View adapterRefundDetailV4;
    public final View adapterRefundDetailV5;
    public final View adapterRefundDetailV6;

    /**
     * The parameter order must match the order in which the subclass passes its cast slots,
     * because every parameter has the same type and a swap would go unnoticed.
     */
    public AdapterRefundDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View adapterRefundDetailV1, View adapterRefundDetailV2,
        View adapterRefundDetailV3, View adapterRefundDetailV4, View adapterRefundDetailV5,
        View adapterRefundDetailV6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterRefundDetailV1 = adapterRefundDetailV1;
        this.adapterRefundDetailV2 = adapterRefundDetailV2;
        this.adapterRefundDetailV3 = adapterRefundDetailV3;
        this.adapterRefundDetailV4 = adapterRefundDetailV4;
        this.adapterRefundDetailV5 = adapterRefundDetailV5;
        this.adapterRefundDetailV6 = adapterRefundDetailV6;
    }
}
