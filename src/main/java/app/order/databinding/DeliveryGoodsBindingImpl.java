/*
 * Binds the delivery goods list item layout to its views. A static table gives each view id a slot
 * number, and the library's mapBindings() fills an array by those slots. The three-argument
 * constructor then hands the slots to the superclass in that class's parameter order. No variables
 * or observable fields are bound, so the only state is mDirtyFlags, which is guarded by the
 * instance lock. invalidateAll() sets the flag, hasPendingBindings() reads it and
 * executeBindings() clears it.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;
import com.quavovik.order.view.DeliverySizeLayout;

public class DeliveryGoodsBindingImpl extends AdapterDeliveryListGoodsBinding  {

    /**
     * Null because no included layout needs its own binding here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 14. Slot 0 is in no entry and reaches the constructor as the
        // layout's ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_delivery_goods_thumb, 1);
        sViewsWithIds.put(R.id.adapter_delivery_goods_dewu_address, 2);
        sViewsWithIds.put(R.id.adapter_delivery_goods_goods_name, 3);
        sViewsWithIds.put(R.id.adapter_delivery_goods_goods_no, 4);
        sViewsWithIds.put(R.id.adapter_delivery_goods_total_num, 5);
        sViewsWithIds.put(R.id.adapter_delivery_goods_num_line, 6);
        sViewsWithIds.put(R.id.adapter_delivery_goods_unsend_num, 7);
        sViewsWithIds.put(R.id.adapter_delivery_goods_list, 8);
        sViewsWithIds.put(R.id.adapter_delivery_goods_click, 9);
        sViewsWithIds.put(R.id.adapter_delivery_goods_copy, 10);
        sViewsWithIds.put(R.id.adapter_delivery_goods_button_cl, 11);
        sViewsWithIds.put(R.id.adapter_delivery_goods_confirm_received, 12);
        sViewsWithIds.put(R.id.adapter_delivery_goods_replenished, 13);
        sViewsWithIds.put(R.id.adapter_delivery_goods_replenishment, 14);
    }

    public DeliveryGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length is one more than the highest slot. With 14 as the highest slot, the
        // array holds 15 entries, so slot 0 and every mapped id fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DeliveryGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 11, the button_cl
        // id, goes first as the LinearLayout. Slot 1, the thumb id, goes late as the
        // ImageFilterView. A view whose type does not match its cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (DeliverySizeLayout) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                );
        // setTag(null) clears the tag on goodsLayout. setRootTag(root) then records this binding
        // on the root view so the binding can be found from that view.
        this.goodsLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before invalidateAll() marks the binding dirty and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-bits value with a single bit; executeBindings() later
            // resets it to zero.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is requested without holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every local field id falls through to the false result.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }
}
