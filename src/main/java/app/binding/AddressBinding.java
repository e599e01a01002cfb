/*
 * Holds final references to seven child views of the address screen so callers can reach them
 * directly. AddressBindingImpl locates the views in the inflated tree and passes them to the
 * constructor. The constructor hands the component, root and field count to ViewDataBinding, then
 * stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AddressBinding extends androidx.databinding.ViewDataBinding {

    public final Button addAddressBt;
    public final LinearLayout addressListNull;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView addressRv;
    public final TextView titleTv;
    public final LinearLayout topBack;
    public final ConstraintLayout topRl;

    /**
     * The root view is not among these parameters, so the subclass keeps it in a field of its own.
     */
    public AddressBinding(Object bindingComponent, View root, int localFieldCount, Button addAddressBt, LinearLayout addressListNull, SmartRefreshLayout refreshLayout, RecyclerView addressRv, TextView titleTv, LinearLayout topBack, ConstraintLayout topRl) {
        super(bindingComponent, root, localFieldCount);
        this.addAddressBt = addAddressBt;
        this.addressListNull = addressListNull;
        this.refreshLayout = refreshLayout;
        this.addressRv = addressRv;
        this.titleTv = titleTv;
        this.topBack = topBack;
        this.topRl = topRl;
    }
}
