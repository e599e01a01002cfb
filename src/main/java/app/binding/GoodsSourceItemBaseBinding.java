/*
 * Holds the description text, point view and value text of one goods-source row for a concrete
 * binding to fill. The constructor takes them in desc, point, value order and stores each one
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsSourceItemBaseBinding extends ViewDataBinding {
    public final TextView adapterGoodsSourceDesc;
    public final View adapterGoodsSourcePoint;
    public final TextView adapterGoodsSourceValue;

    public GoodsSourceItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adapterGoodsSourceDesc2, View adapterGoodsSourcePoint2, TextView adapterGoodsSourceValue2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterGoodsSourceDesc = adapterGoodsSourceDesc2;
        this.adapterGoodsSourcePoint = adapterGoodsSourcePoint2;
        this.adapterGoodsSourceValue = adapterGoodsSourceValue2;
    }
}
