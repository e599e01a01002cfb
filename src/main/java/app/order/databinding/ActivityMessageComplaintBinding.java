package app.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View references of the AdapterOrderSearchSelectBinding binding; each field is set once, by the constructor. */
public abstract class ActivityMessageComplaintBinding extends ViewDataBinding {
    public final ConstraintLayout headerContainer;
    public final ImageView adapterOrderSearchSelectIv;
    public final TextView adapterOrderSearchSelectTv;

    protected ActivityMessageComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout headerContainer
            , ImageView adapterOrderSearchSelectIv
            , TextView adapterOrderSearchSelectTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.adapterOrderSearchSelectIv = adapterOrderSearchSelectIv;
        this.adapterOrderSearchSelectTv = adapterOrderSearchSelectTv;
    }
}
