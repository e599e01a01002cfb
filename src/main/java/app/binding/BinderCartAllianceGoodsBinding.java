/*
 * Holds nine views of the binder_cart_alliance_goods layout: a CheckBox, a LinearLayout, three
 * plain Views, an ImageFilterView and three TextViews. Two static inflate methods create the
 * binding for that layout, and the shorter one passes the default component to the longer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavovik.goods.R;

public abstract class BinderCartAllianceGoodsBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.CheckBox cartAllianceSelect;

    public final android.widget.LinearLayout cartAllianceThumb;

    public final android.view.View cartLine1;

    public final android.view.View cartLine2;

    public final android.view.View cartLine3;

    public final android.widget.TextView cartSubTitle;

    public final androidx.constraintlayout.utils.widget.ImageFilterView goodsThumb;

    public final android.widget.TextView goodsTv;

    public final android.widget.TextView goodsTvs;

    /**
     * Assigns each argument to the same-named final field, with no null checks. Subclasses must
     * pass views in this parameter order. The three plain Views and the three TextViews share
     * types, so swapping two of them still compiles but binds the wrong view.
     */
    public BinderCartAllianceGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cartAllianceSelect
        , android.widget.LinearLayout cartAllianceThumb
        , android.view.View cartLine1
        , android.view.View cartLine2
        , android.view.View cartLine3
        , android.widget.TextView cartSubTitle
        , androidx.constraintlayout.utils.widget.ImageFilterView goodsThumb
        , android.widget.TextView goodsTv
        , android.widget.TextView goodsTvs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartAllianceSelect = cartAllianceSelect;
        this.cartAllianceThumb = cartAllianceThumb;
        this.cartLine1 = cartLine1;
        this.cartLine2 = cartLine2;
        this.cartLine3 = cartLine3;
        this.cartSubTitle = cartSubTitle;
        this.goodsThumb = goodsThumb;
        this.goodsTv = goodsTv;
        this.goodsTvs = goodsTvs;
    }

    /**
     * Inflates with the default component.
     */
    public static BinderCartAllianceGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.binder_cart_alliance_goods through ViewDataBinding.inflateInternal and
     * casts the result to this class, so the layout's binding must be of this type.
     */
    public static BinderCartAllianceGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BinderCartAllianceGoodsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.binder_cart_alliance_goods, root, attachToRoot, component);
    }

}
