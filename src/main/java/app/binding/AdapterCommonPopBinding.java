/*
 * Holds four views as final fields: two TextViews, an ItemLinearLayout and an ImageFilterView. A
 * subclass fills them once through the constructor, and this class adds no binding logic of its
 * own.
 */
package app.binding;

import android.view.View;

public abstract class AdapterCommonPopBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView adapterCommonPopCode;

    public final com.quavovik.common.view.ItemLinearLayout adapterCommonPopIll;

    public final android.widget.TextView adapterCommonPopMoney;

    public final androidx.constraintlayout.utils.widget.ImageFilterView adapterCommonPopThumb;

    /**
     * Passes the component, root and field count up unchanged, then stores each view with no null
     * check, so a missing view stays null in its field.
     */
    public AdapterCommonPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView adapterCommonPopCode
        , com.quavovik.common.view.ItemLinearLayout adapterCommonPopIll
        , android.widget.TextView adapterCommonPopMoney
        , androidx.constraintlayout.utils.widget.ImageFilterView adapterCommonPopThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterCommonPopCode = adapterCommonPopCode;
        this.adapterCommonPopIll = adapterCommonPopIll;
        this.adapterCommonPopMoney = adapterCommonPopMoney;
        this.adapterCommonPopThumb = adapterCommonPopThumb;
    }

}
