/*
 * Holds five views of a recommended-goods item layout as public final fields, set once by the
 * constructor from views a subclass has already looked up. The subclass decides which view goes to
 * which field; this class only stores them and passes the binding component, root and local field
 * count on to ViewDataBinding.
 */
package recommend.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendGoodsBaseBinding extends ViewDataBinding {

    public final View adapterRecommendGoodsSale;
    public final View adapterRecommendGoodsRiv;
    public final View adapterRecommendGoodsTitle;
    public final View adapterRecommendGoodsTitle2;
    public final View adapterRecommendGoodsPrice;

    /**
     * Parameters arrive in price, riv, sale, title, title2 order, not the order of the fields
     * above, so a caller must pass them positionally in exactly this order.
     */
    public RecommendGoodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View adapterCommonRecommendGoodsPrice,
                                        View adapterCommonRecommendGoodsRiv,
                                        View adapterCommonRecommendGoodsSale,
                                        View adapterCommonRecommendGoodsTitle,
                                        View adapterCommonRecommendGoodsTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterRecommendGoodsPrice = adapterCommonRecommendGoodsPrice;
        this.adapterRecommendGoodsRiv = adapterCommonRecommendGoodsRiv;
        this.adapterRecommendGoodsSale = adapterCommonRecommendGoodsSale;
        this.adapterRecommendGoodsTitle = adapterCommonRecommendGoodsTitle;
        this.adapterRecommendGoodsTitle2 = adapterCommonRecommendGoodsTitle2;
    }
}
