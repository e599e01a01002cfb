/*
 * Fills the header binding from the inflated adapter_delivery_list_header views. A static table
 * assigns view ids to slots 1 to 15, and mapBindings() collects the views into a 16-entry array.
 * The constructor passes the slots to DeliveryHeaderBinding in that class's parameter order. It
 * then tags the root and requests a first rebind through invalidateAll(). The only state is
 * mDirtyFlags, which is shared under the instance lock by invalidateAll(), hasPendingBindings()
 * and executeBindings(). Binding itself writes nothing to the views.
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

public class DeliveryHeaderBindingImpl extends DeliveryHeaderBinding  {

    /**
     * Null because the header layout has no included layouts needing their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Has 15 entries, one more than the goods and tail tables, because the header also maps
        // the trade_id view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_delivery_header_trade_id, 1);
        sViewsWithIds.put(R.id.adapter_delivery_header_dewu_address, 2);
        sViewsWithIds.put(R.id.adapter_delivery_header_thumb, 3);
        sViewsWithIds.put(R.id.adapter_delivery_header_goods_name, 4);
        sViewsWithIds.put(R.id.adapter_delivery_header_goods_no, 5);
        sViewsWithIds.put(R.id.adapter_delivery_header_total_num, 6);
        sViewsWithIds.put(R.id.adapter_delivery_header_num_line, 7);
        sViewsWithIds.put(R.id.adapter_delivery_header_unsend_num, 8);
        sViewsWithIds.put(R.id.adapter_delivery_header_list, 9);
        sViewsWithIds.put(R.id.adapter_delivery_header_click, 10);
        sViewsWithIds.put(R.id.adapter_delivery_header_copy, 11);
        sViewsWithIds.put(R.id.adapter_delivery_header_button_cl, 12);
        sViewsWithIds.put(R.id.adapter_delivery_header_confirm_received, 13);
        sViewsWithIds.put(R.id.adapter_delivery_header_replenished, 14);
        sViewsWithIds.put(R.id.adapter_delivery_header_replenishment, 15);
    }

    public DeliveryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 16 equals the highest slot, 15, plus one for slot 0, which is in no entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DeliveryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 12, the button_cl id, goes first as
        // buttonContainer. Slot 1, the trade_id id, goes second to last as tradeIdText. Slot 8
        // goes last as unsendNumText. Changing a slot number in the table requires moving its cast
        // here to match.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (DeliverySizeLayout) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (ImageFilterView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                );
        // this.root is the ConstraintLayout field taken from slot 0, not the root parameter. Its
        // tag is cleared first, and then setRootTag() receives the parameter.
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
        // Requested after leaving the synchronized block, so the lock is not held during the
        // request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, whether the initial -1 or the single bit set
            // by invalidateAll().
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
        // The switch has no cases, so the method reports no change for any field id.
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
