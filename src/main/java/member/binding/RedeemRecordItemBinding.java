/*
 * Declares an abstract binding that holds eight views of a redeem record item: icon, title, type,
 * points, time, status, a shipment status block and a plain View named diving. The constructor
 * builds the ViewDataBinding base and then stores each view. Static inflate methods inflate
 * member_adapter_redeem_record_item through ViewDataBinding and cast the result to this type.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.member.R;

public abstract class RedeemRecordItemBinding extends androidx.databinding.ViewDataBinding {


    public final View diving;
    public final TextView goodType;
    public final ImageFilterView icon;
    public final TextView points;
    public final ConstraintLayout shipmentStatus;
    public final TextView status;
    public final TextView time;
    public final TextView title;

    /**
     * Argument order matches the field list. Five arguments are TextViews, so swapping two of them
     * compiles but stores views under the wrong names.
     */
    public RedeemRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,View diving
        ,TextView goodType
        ,ImageFilterView icon
        ,TextView points
        ,ConstraintLayout shipmentStatus
        ,TextView status
        ,TextView time
        ,TextView title
    ) {

        super(_bindingComponent, _root, _localFieldCount);





        this.diving = diving;
        this.goodType = goodType;
        this.icon = icon;
        this.points = points;
        this.shipmentStatus = shipmentStatus;
        this.status = status;
        this.time = time;
        this.title = title;
    }



    public static RedeemRecordItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // As with LayoutInflater, root may be null when attachToRoot is false. The cast throws
        // ClassCastException if the layout maps to another binding class.
        return (RedeemRecordItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.member_adapter_redeem_record_item, root, attachToRoot, bindingComponent);
    }

    public static RedeemRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
