/*
 * Declares the view fields for the member index item layout and the factories that inflate it. A
 * subclass supplies the views through the constructor, which forwards the binding component and
 * field count to ViewDataBinding and stores each view.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public abstract class MemberIndexItemBinding extends ViewDataBinding {

    public final android.widget.TextView exchange;
    public final androidx.constraintlayout.utils.widget.ImageFilterView iv;
    public final android.widget.TextView points;
    public final android.widget.TextView price;
    public final android.widget.TextView priceLabel;
    public final android.widget.TextView stock;
    public final android.widget.TextView title;

    /**
     * Every view argument is stored as given, so a subclass must pass them in exactly this
     * parameter order.
     */
    public MemberIndexItemBinding(Object _bindingComponent, View root, int localFieldCount, android.widget.TextView exchange, androidx.constraintlayout.utils.widget.ImageFilterView iv, android.widget.TextView points, android.widget.TextView price, android.widget.TextView priceLabel, android.widget.TextView stock, android.widget.TextView title) {
        super(_bindingComponent, root, localFieldCount);
        this.exchange = exchange;
        this.iv = iv;
        this.points = points;
        this.price = price;
        this.priceLabel = priceLabel;
        this.stock = stock;
        this.title = title;
    }

    /**
     * Passes the default binding component to the four-argument overload.
     */
    public static MemberIndexItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates member_adapter_index_item through ViewDataBinding and casts the result, so the
     * layout's binding must be a subclass of this type. With attachToRoot true, the inflated view
     * is added to root.
     */
    public static MemberIndexItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (MemberIndexItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_adapter_index_item, root, attachToRoot, component);
    }
}
