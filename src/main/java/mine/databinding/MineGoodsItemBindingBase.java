/*
 * Abstract ViewDataBinding that stores three plain View references, each set once by a subclass
 * through the constructor. Because they are typed only as View, callers must cast them to use
 * anything beyond View.
 */
package mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MineGoodsItemBindingBase extends ViewDataBinding {

    public final View goodsImg;

    public final View goodsPrice;

    public final View goodsTitle;

    public MineGoodsItemBindingBase(Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            View goodsImg, 
            View goodsPrice, 
            View goodsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImg = goodsImg;
        this.goodsPrice = goodsPrice;
        this.goodsTitle = goodsTitle;
    }

}
