/*
 * Binds a delivery-time popup with three TextView options (seven, fifteen, thirty), a plain View
 * for each option, and two line Views. mapBindings fills nine slots from the root. The constructor
 * passes slots 1 to 8 to the superclass in a fixed order and keeps slot 0 as rootLayout. No
 * expressions are bound, so invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class PopDeliveryTimeSelectBinding extends OrderItemDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots: line1 1, line2 2, seven 3, fifteen 4, thirty 5, seven_view 6, fifteen_view 7,
        // thirty_view 8.
        viewsWithIds.put(R.id.pop_delivery_time_select_line1, 1);
        viewsWithIds.put(R.id.pop_delivery_time_select_line2, 2);
        viewsWithIds.put(R.id.pop_delivery_time_select_seven, 3);
        viewsWithIds.put(R.id.pop_delivery_time_select_fifteen, 4);
        viewsWithIds.put(R.id.pop_delivery_time_select_thirty, 5);
        viewsWithIds.put(R.id.pop_delivery_time_select_seven_view, 6);
        viewsWithIds.put(R.id.pop_delivery_time_select_fifteen_view, 7);
        viewsWithIds.put(R.id.pop_delivery_time_select_thirty_view, 8);
    }

    // views
    public final ConstraintLayout rootLayout;

    // dirty flags
    public long dirtyFlags = -1L;

    public PopDeliveryTimeSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public PopDeliveryTimeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 7, 1, 2, 3, 6, 5, 8. For example
        // pop_delivery_time_select_fifteen (slot 4) goes first as a TextView and its fifteen_view
        // (slot 7) goes second. A view of the wrong type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (View) bindings[7]
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[8]
                );

        // Slot 0 is the root, kept here as a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True for any id; no value is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields exist, so nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Sets dirtyFlags to 0 and changes no view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True while dirtyFlags is non-zero, as after construction or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets dirtyFlags to 1 under the lock and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
