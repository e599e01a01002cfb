/*
 * Abstract base that keeps the selection dialog's cancel and OK TextViews, divider View and
 * RecyclerView as final fields, set once in the constructor.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 基类 binding
 */
public abstract class OrderDialogSelectBindingBase extends ViewDataBinding {
    // views
    public final TextView cancelBtn;
    public final View divider;
    public final TextView okBtn;
    public final RecyclerView selectRlv;

    /**
     * cancelBtn and okBtn share a type, so the compiler cannot catch a subclass passing them in
     * swapped order.
     */
    public OrderDialogSelectBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView cancelBtn, View divider, TextView okBtn, RecyclerView selectRlv) {
        super(bindingComponent, root, localFieldCount);
        this.cancelBtn = cancelBtn;
        this.divider = divider;
        this.okBtn = okBtn;
        this.selectRlv = selectRlv;
    }

}
