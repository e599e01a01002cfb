/*
 * stores the seven views a subclass passes in as final public fields, so callers reach them
 * without looking views up by id.
 */
package app.saled.binding;

import android.view.View;

public abstract class SaledMoneyPushBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button goPayButton;
    public final androidx.constraintlayout.widget.ConstraintLayout pushLayout;
    public final androidx.recyclerview.widget.RecyclerView pushRecyclerView;
    public final android.widget.TextView pushTitle;
    public final android.widget.TextView pushTv1;
    public final android.widget.TextView pushTv2;
    public final android.widget.TextView pushTv3;

    /**
     * parameter order fixes which view lands in which field. SaledMoneyPushBinding passes the
     * button first, then the layout, the list and the four text views.
     */
    public SaledMoneyPushBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button goPayButton
        , androidx.constraintlayout.widget.ConstraintLayout pushLayout
        , androidx.recyclerview.widget.RecyclerView pushRecyclerView
        , android.widget.TextView pushTitle
        , android.widget.TextView pushTv1
        , android.widget.TextView pushTv2
        , android.widget.TextView pushTv3
    ) {
        // the 0 from the subclass means ViewDataBinding tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.goPayButton = goPayButton;
        this.pushLayout = pushLayout;
        this.pushRecyclerView = pushRecyclerView;
        this.pushTitle = pushTitle;
        this.pushTv1 = pushTv1;
        this.pushTv2 = pushTv2;
        this.pushTv3 = pushTv3;
    }

}
