/*
 * Holds typed references to the views of the delivery list center item layout, and inflates that
 * layout into a binding. The constructor only stores the fourteen view references it receives, and
 * it finds no views itself. Both inflate methods end in inflateInternal with
 * R.layout.adapter_delivery_list_center; the three-argument form first looks up the default
 * component. No variables are declared, so the binding carries views only and no data.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;
import com.quavovik.order.view.DeliverySizeLayout;

/**
 * Abstract, so each instance comes from a subclass that finds the views and passes them up.
 * Callers normally get one through inflate, which returns this type.
 */
public abstract class DeliveryListCenterBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor. In the shown subclass,
     * adapterDeliveryCenterCl is filled from slot 0, the root, and the other thirteen come from
     * slots given by view ID.
     */
    public final ConstraintLayout adapterDeliveryCenterButtonCl;
    public final ConstraintLayout adapterDeliveryCenterCl;
    public final View adapterDeliveryCenterClick;
    public final TextView adapterDeliveryCenterCopy;
    public final TextView adapterDeliveryCenterGoodsName;
    public final TextView adapterDeliveryCenterGoodsNo;
    public final View adapterDeliveryCenterLine;
    public final DeliverySizeLayout adapterDeliveryCenterList;
    public final TextView adapterDeliveryCenterNumLine;
    public final TextView adapterDeliveryCenterReplenished;
    public final TextView adapterDeliveryCenterReplenishment;
    public final ImageFilterView adapterDeliveryCenterThumb;
    public final TextView adapterDeliveryCenterTotalNum;
    public final TextView adapterDeliveryCenterUnsendNum;

    /**
     * Parameters run alphabetically by field name, and each is assigned to the field of the same
     * name. Nine of them are TextViews, so swapping two compiles and silently binds the wrong
     * view. Keep this order in step with the subclass call.
     */
    public DeliveryListCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout adapterDeliveryCenterButtonCl, ConstraintLayout adapterDeliveryCenterCl,
        View adapterDeliveryCenterClick, TextView adapterDeliveryCenterCopy,
        TextView adapterDeliveryCenterGoodsName, TextView adapterDeliveryCenterGoodsNo,
        View adapterDeliveryCenterLine, DeliverySizeLayout adapterDeliveryCenterList,
        TextView adapterDeliveryCenterNumLine, TextView adapterDeliveryCenterReplenished,
        TextView adapterDeliveryCenterReplenishment, ImageFilterView adapterDeliveryCenterThumb,
        TextView adapterDeliveryCenterTotalNum, TextView adapterDeliveryCenterUnsendNum) {
        // _localFieldCount sizes the superclass's table of observed fields; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterDeliveryCenterButtonCl = adapterDeliveryCenterButtonCl;
        this.adapterDeliveryCenterCl = adapterDeliveryCenterCl;
        this.adapterDeliveryCenterClick = adapterDeliveryCenterClick;
        this.adapterDeliveryCenterCopy = adapterDeliveryCenterCopy;
        this.adapterDeliveryCenterGoodsName = adapterDeliveryCenterGoodsName;
        this.adapterDeliveryCenterGoodsNo = adapterDeliveryCenterGoodsNo;
        this.adapterDeliveryCenterLine = adapterDeliveryCenterLine;
        this.adapterDeliveryCenterList = adapterDeliveryCenterList;
        this.adapterDeliveryCenterNumLine = adapterDeliveryCenterNumLine;
        this.adapterDeliveryCenterReplenished = adapterDeliveryCenterReplenished;
        this.adapterDeliveryCenterReplenishment = adapterDeliveryCenterReplenishment;
        this.adapterDeliveryCenterThumb = adapterDeliveryCenterThumb;
        this.adapterDeliveryCenterTotalNum = adapterDeliveryCenterTotalNum;
        this.adapterDeliveryCenterUnsendNum = adapterDeliveryCenterUnsendNum;
    }

    /**
     * Same as the four-argument form with the default component set through DataBindingUtil.
     */
    public static DeliveryListCenterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is forwarded unchanged to inflateInternal, and this is where the
     * three-argument form ends.
     */
    public static DeliveryListCenterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding built for this layout is a
        // DeliveryListCenterBinding; otherwise a ClassCastException is thrown here.
        return (DeliveryListCenterBinding)inflateInternal(inflater, R.layout.adapter_delivery_list_center, root, attachToRoot, component);
    }
}
