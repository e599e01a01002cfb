/*
 * Builds the delivery list center binding from an inflated view tree. A static table gives each
 * IDed view a slot, and mapBindings fills a 14-slot array. The second constructor then casts every
 * slot into the base class's fields. The only mutable state is mDirtyFlags, guarded by
 * synchronized(this), and executeBindings clears it without writing any view.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.order.R;
import com.quavovik.order.view.DeliverySizeLayout;

public class DeliveryListCenterBindingImpl extends DeliveryListCenterBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to slots 1 to 13, with no gaps. Slot 0 is kept for the root, which is why
     * the first constructor asks mapBindings for 14 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adapter_delivery_center_line, 1);
        sViewsWithIds.put(R.id.adapter_delivery_center_thumb, 2);
        sViewsWithIds.put(R.id.adapter_delivery_center_goods_name, 3);
        sViewsWithIds.put(R.id.adapter_delivery_center_goods_no, 4);
        sViewsWithIds.put(R.id.adapter_delivery_center_total_num, 5);
        sViewsWithIds.put(R.id.adapter_delivery_center_num_line, 6);
        sViewsWithIds.put(R.id.adapter_delivery_center_unsend_num, 7);
        sViewsWithIds.put(R.id.adapter_delivery_center_list, 8);
        sViewsWithIds.put(R.id.adapter_delivery_center_click, 9);
        sViewsWithIds.put(R.id.adapter_delivery_center_copy, 10);
        sViewsWithIds.put(R.id.adapter_delivery_center_button_cl, 11);
        sViewsWithIds.put(R.id.adapter_delivery_center_replenishment, 12);
        sViewsWithIds.put(R.id.adapter_delivery_center_replenished, 13);
    }

    /**
     * All bits set until the constructor's invalidateAll() call reduces the flags to 1.
     */
    public long mDirtyFlags = -1L;


    public DeliveryListCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example, the view with ID adapter_delivery_center_button_cl lands in bindings[11].
        // The next constructor casts it to ConstraintLayout and passes it as the first view
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DeliveryListCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The 0 registers
        // no observable fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (DeliverySizeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageFilterView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // bindings[0] is the root ConstraintLayout, stored as adapterDeliveryCenterCl. Its plain
        // tag is cleared before setRootTag attaches this binding to the root view.
        this.adapterDeliveryCenterCl.setTag(null);
        setRootTag(root);
        // invalidate target states
        invalidateAll();
    }

    /**
     * Reads under the same lock as invalidateAll() and executeBindings(), so the 64-bit flag is never seen half-written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the single bit under the lock, and calls requestRebind() after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable ID is accepted and reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local fields were registered, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step, and no view is written. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
