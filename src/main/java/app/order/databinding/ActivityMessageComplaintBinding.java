package app.order.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Base of the AdapterOrderSearchSelectBinding binding: the row's container, tick and label, which OrderSearchSelectAdapter reads as an OrderHeaderBinding. */
public abstract class ActivityMessageComplaintBinding extends OrderHeaderBinding {
    protected ActivityMessageComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout headerContainer
            , ImageView adapterOrderSearchSelectIv
            , TextView adapterOrderSearchSelectTv) {
        super(_bindingComponent, _root, _localFieldCount, headerContainer, adapterOrderSearchSelectIv, adapterOrderSearchSelectTv);
    }
}
