/*
 * Keeps twenty-two view references of one layout, two ConstraintLayouts and twenty plain Views,
 * with no variables or binding logic. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in its final field of the same name.
 */
package app.wallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View references of the SkeletonWalletOnlineBinding binding; each field is set once, by the constructor. */
public abstract class SkeletonWalletOnlineBase extends ViewDataBinding {
    /**
     * skeletonWalletOnlineBt, skeletonWalletOnlineCenterPoint and skeletonWalletOnlineLine are
     * typed only as View, whatever the layout holds at their ids.
     */
    public final View skeletonWalletOnlineBt;
    public final View skeletonWalletOnlineCenterPoint;
    /**
     * skeletonWalletOnlineCl and skeletonWalletOnlineCl2 are the only fields typed as
     * ConstraintLayout; the rest expose only View methods unless cast.
     */
    public final ConstraintLayout skeletonWalletOnlineCl;
    public final ConstraintLayout skeletonWalletOnlineCl2;
    public final View skeletonWalletOnlineLine;
    public final View skeletonWalletOnlineV1;
    /**
     * Names sort as text, so V10 to V17 sit between V1 and V2 here and in the constructor; passing
     * views in numeric order would put them in the wrong fields.
     */
    public final View skeletonWalletOnlineV10;
    public final View skeletonWalletOnlineV11;
    public final View skeletonWalletOnlineV12;
    public final View skeletonWalletOnlineV13;
    public final View skeletonWalletOnlineV14;
    public final View skeletonWalletOnlineV15;
    public final View skeletonWalletOnlineV16;
    public final View skeletonWalletOnlineV17;
    public final View skeletonWalletOnlineV2;
    public final View skeletonWalletOnlineV3;
    public final View skeletonWalletOnlineV4;
    public final View skeletonWalletOnlineV5;
    public final View skeletonWalletOnlineV6;
    public final View skeletonWalletOnlineV7;
    public final View skeletonWalletOnlineV8;
    public final View skeletonWalletOnlineV9;

    /**
     * Protected, so only subclasses call it. Twenty of the twenty-two view parameters are typed
     * View, so a swapped pair still compiles and lands in the wrong field.
     */
    protected SkeletonWalletOnlineBase(Object _bindingComponent, View _root, int _localFieldCount
            , View skeletonWalletOnlineBt
            , View skeletonWalletOnlineCenterPoint
            , ConstraintLayout skeletonWalletOnlineCl
            , ConstraintLayout skeletonWalletOnlineCl2
            , View skeletonWalletOnlineLine
            , View skeletonWalletOnlineV1
            , View skeletonWalletOnlineV10
            , View skeletonWalletOnlineV11
            , View skeletonWalletOnlineV12
            , View skeletonWalletOnlineV13
            , View skeletonWalletOnlineV14
            , View skeletonWalletOnlineV15
            , View skeletonWalletOnlineV16
            , View skeletonWalletOnlineV17
            , View skeletonWalletOnlineV2
            , View skeletonWalletOnlineV3
            , View skeletonWalletOnlineV4
            , View skeletonWalletOnlineV5
            , View skeletonWalletOnlineV6
            , View skeletonWalletOnlineV7
            , View skeletonWalletOnlineV8
            , View skeletonWalletOnlineV9) {
        // The binding component, root and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is copied to the field of the same name, in parameter order.
        this.skeletonWalletOnlineBt = skeletonWalletOnlineBt;
        this.skeletonWalletOnlineCenterPoint = skeletonWalletOnlineCenterPoint;
        this.skeletonWalletOnlineCl = skeletonWalletOnlineCl;
        this.skeletonWalletOnlineCl2 = skeletonWalletOnlineCl2;
        this.skeletonWalletOnlineLine = skeletonWalletOnlineLine;
        this.skeletonWalletOnlineV1 = skeletonWalletOnlineV1;
        this.skeletonWalletOnlineV10 = skeletonWalletOnlineV10;
        this.skeletonWalletOnlineV11 = skeletonWalletOnlineV11;
        this.skeletonWalletOnlineV12 = skeletonWalletOnlineV12;
        this.skeletonWalletOnlineV13 = skeletonWalletOnlineV13;
        this.skeletonWalletOnlineV14 = skeletonWalletOnlineV14;
        this.skeletonWalletOnlineV15 = skeletonWalletOnlineV15;
        this.skeletonWalletOnlineV16 = skeletonWalletOnlineV16;
        this.skeletonWalletOnlineV17 = skeletonWalletOnlineV17;
        this.skeletonWalletOnlineV2 = skeletonWalletOnlineV2;
        this.skeletonWalletOnlineV3 = skeletonWalletOnlineV3;
        this.skeletonWalletOnlineV4 = skeletonWalletOnlineV4;
        this.skeletonWalletOnlineV5 = skeletonWalletOnlineV5;
        this.skeletonWalletOnlineV6 = skeletonWalletOnlineV6;
        this.skeletonWalletOnlineV7 = skeletonWalletOnlineV7;
        this.skeletonWalletOnlineV8 = skeletonWalletOnlineV8;
        this.skeletonWalletOnlineV9 = skeletonWalletOnlineV9;
    }
}
