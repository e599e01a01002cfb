/*
 * Holds final references to eleven plain View placeholders of a skeleton row, numbered one to
 * eleven, and adds no getters or inflate method; the subclass finds the views and passes them to
 * the constructor. Views one to five carry a subscribe prefix and six to eleven a subscriber
 * prefix. The fields for ten and eleven are declared before six, so the constructor order is 1 to
 * 5, then 10, 11, 6, 7, 8, 9.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No behavior beyond storing the views; all binding state lives in the subclass.
 */
public abstract class AdapterSubscribeNewerSkeletonBinding extends ViewDataBinding {

    public final android.view.View adapterSubscribeNewerSkeletonV1;
    public final android.view.View adapterSubscribeNewerSkeletonV2;
    public final android.view.View adapterSubscribeNewerSkeletonV3;
    public final android.view.View adapterSubscribeNewerSkeletonV4;
    public final android.view.View adapterSubscribeNewerSkeletonV5;
    /**
     * Declared ahead of V6, so the subclass passes slots 10 and 11 in this position.
     */
    public final android.view.View adapterSubscriberNewerSkeletonV10;
    public final android.view.View adapterSubscriberNewerSkeletonV11;
    public final android.view.View adapterSubscriberNewerSkeletonV6;
    public final android.view.View adapterSubscriberNewerSkeletonV7;
    public final android.view.View adapterSubscriberNewerSkeletonV8;
    public final android.view.View adapterSubscriberNewerSkeletonV9;

    /**
     * Parameter order matches the field order, so passing the views in plain number order would
     * put V6 and V7 into the V10 and V11 fields.
     */
    public AdapterSubscribeNewerSkeletonBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , android.view.View adapterSubscribeNewerSkeletonV1
            , android.view.View adapterSubscribeNewerSkeletonV2
            , android.view.View adapterSubscribeNewerSkeletonV3
            , android.view.View adapterSubscribeNewerSkeletonV4
            , android.view.View adapterSubscribeNewerSkeletonV5
            , android.view.View adapterSubscriberNewerSkeletonV10
            , android.view.View adapterSubscriberNewerSkeletonV11
            , android.view.View adapterSubscriberNewerSkeletonV6
            , android.view.View adapterSubscriberNewerSkeletonV7
            , android.view.View adapterSubscriberNewerSkeletonV8
            , android.view.View adapterSubscriberNewerSkeletonV9
    ) {
        // Only forwards the component, root and field count; the eleven views are stored as
        // passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterSubscribeNewerSkeletonV1 = adapterSubscribeNewerSkeletonV1;
        this.adapterSubscribeNewerSkeletonV2 = adapterSubscribeNewerSkeletonV2;
        this.adapterSubscribeNewerSkeletonV3 = adapterSubscribeNewerSkeletonV3;
        this.adapterSubscribeNewerSkeletonV4 = adapterSubscribeNewerSkeletonV4;
        this.adapterSubscribeNewerSkeletonV5 = adapterSubscribeNewerSkeletonV5;
        this.adapterSubscriberNewerSkeletonV10 = adapterSubscriberNewerSkeletonV10;
        this.adapterSubscriberNewerSkeletonV11 = adapterSubscriberNewerSkeletonV11;
        this.adapterSubscriberNewerSkeletonV6 = adapterSubscriberNewerSkeletonV6;
        this.adapterSubscriberNewerSkeletonV7 = adapterSubscriberNewerSkeletonV7;
        this.adapterSubscriberNewerSkeletonV8 = adapterSubscriberNewerSkeletonV8;
        this.adapterSubscriberNewerSkeletonV9 = adapterSubscriberNewerSkeletonV9;
    }
}
