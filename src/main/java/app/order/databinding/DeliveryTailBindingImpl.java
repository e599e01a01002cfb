/*
 * Builds the tail binding from the views of adapter_delivery_list_tail. A static table assigns
 * view ids to slots 1 to 14, and mapBindings() gathers the matching views into a 15-entry array.
 * The constructor passes those slots to DeliveryTailBinding in that class's parameter order, tags
 * the root and requests a first rebind. The dirty flags are the only state, shared under the
 * instance lock by invalidateAll(), hasPendingBindings() and executeBindings(). No values are
 * written to the views.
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

public class DeliveryTailBindingImpl extends DeliveryTailBinding  {

    /**
     * Null because the tail layout has no included layouts needing their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to the line view, which the header and goods tables do not map. The
        // remaining ids follow in slots 2 to 14.
        sViewsWithIds.put(R.id.adapter_delivery_tail_line, 1);
        sViewsWithIds.put(R.id.adapter_delivery_tail_thumb, 2);
        sViewsWithIds.put(R.id.adapter_delivery_tail_goods_name, 3);
        sViewsWithIds.put(R.id.adapter_delivery_tail_goods_no, 4);
        sViewsWithIds.put(R.id.adapter_delivery_tail_total_num, 5);
        sViewsWithIds.put(R.id.adapter_delivery_tail_num_line, 6);
        sViewsWithIds.put(R.id.adapter_delivery_tail_unsend_num, 7);
        sViewsWithIds.put(R.id.adapter_delivery_tail_list, 8);
        sViewsWithIds.put(R.id.adapter_delivery_tail_click, 9);
        sViewsWithIds.put(R.id.adapter_delivery_tail_copy, 10);
        sViewsWithIds.put(R.id.adapter_delivery_tail_button_cl, 11);
        sViewsWithIds.put(R.id.adapter_delivery_tail_confirm_received, 12);
        sViewsWithIds.put(R.id.adapter_delivery_tail_replenished, 13);
        sViewsWithIds.put(R.id.adapter_delivery_tail_replenishment, 14);
    }

    public DeliveryTailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 15 is the highest slot, 14, plus slot 0, which is in no entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DeliveryTailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 1, the line id, goes eighth as lineView,
        // cast only to View. Slot 2, the thumb id, goes as thumbImage. A mismatch between slot and
        // cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[1]
                , (DeliverySizeLayout) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (ImageFilterView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                );
        // Clears the tag on the ConstraintLayout field from slot 0. The root parameter is then
        // handed to setRootTag().
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so all fields are set before invalidateAll() marks the binding dirty and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial -1 to the single bit 0x1, under the lock shared with hasPendingBindings() and
            // executeBindings().
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still owed, from construction or from the last
            // invalidateAll().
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
        // With no cases, every field id leads to the false result.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits, so hasPendingBindings() returns false until the next invalidateAll().
            mDirtyFlags = 0L;
        }
    }
}
