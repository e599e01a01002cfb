/*
 * Abstract base that keeps the eight skeleton views of the order-list layout as final fields. The
 * subclass constructor assigns them once from its bindings array.
 */
package app.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 基类 binding
 */
public abstract class AdapterOrderListSkeletonBindingBase extends ViewDataBinding {
    // views
    public final View skeletonV4;
    /**
     * Each field is named after the id it is filled from; for example
     * adapter_order_list_skeleton_v5 feeds skeletonV5.
     */
    public final View skeletonV5;
    public final View skeletonV51;
    public final View skeletonV6;
    public final View skeletonV61;
    public final View skeletonV7;
    public final View skeletonV8;
    public final View skeletonV9;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0. Views are
     * stored as given, with no null check.
     */
    public AdapterOrderListSkeletonBindingBase(Object bindingComponent, View root, int localFieldCount
        , View skeletonV4, View skeletonV5, View skeletonV51, View skeletonV6, View skeletonV61
        , View skeletonV7, View skeletonV8, View skeletonV9) {
        super(bindingComponent, root, localFieldCount);
        this.skeletonV4 = skeletonV4;
        this.skeletonV5 = skeletonV5;
        this.skeletonV51 = skeletonV51;
        this.skeletonV6 = skeletonV6;
        this.skeletonV61 = skeletonV61;
        this.skeletonV7 = skeletonV7;
        this.skeletonV8 = skeletonV8;
        this.skeletonV9 = skeletonV9;
    }

}
