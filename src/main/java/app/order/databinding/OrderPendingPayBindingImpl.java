/*
 * Builds the pending payment binding from its inflated views. A static table assigns twelve ids to
 * slots 1 to 12. mapBindings() gathers the views into a 13-entry array. The constructor passes
 * those slots to OrderPendingPayBinding in that class's parameter order. It then keeps slot 0 as
 * rootLayout, tags the root and requests a first rebind. mDirtyFlags is the only mutable state;
 * invalidateAll(), hasPendingBindings() and executeBindings() share it under the instance lock.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

public class OrderPendingPayBindingImpl extends OrderPendingPayBinding  {

    /**
     * Null because the layout has no included layouts needing their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds slot 0, the ConstraintLayout that no id entry maps.
     */
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout takes slot 1, and the bottom bar's views take slots 5 to 12.
        sViewsWithIds.put(R.id.order_pendpay_refresh, 1);
        sViewsWithIds.put(R.id.order_pendpay_top_point, 2);
        sViewsWithIds.put(R.id.order_pendpay_null, 3);
        sViewsWithIds.put(R.id.order_pendpay_rlv, 4);
        sViewsWithIds.put(R.id.order_pendpay_bottom_cl, 5);
        sViewsWithIds.put(R.id.order_pendpay_all_select, 6);
        sViewsWithIds.put(R.id.order_pendpay_all_select_label, 7);
        sViewsWithIds.put(R.id.order_pendpay_pay, 8);
        sViewsWithIds.put(R.id.order_pendpay_total_cl, 9);
        sViewsWithIds.put(R.id.order_pendpay_total_money, 10);
        sViewsWithIds.put(R.id.order_pendpay_total_sign, 11);
        sViewsWithIds.put(R.id.order_pendpay_total_label, 12);
    }

    public OrderPendingPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen entries: the highest slot, 12, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public OrderPendingPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 6, all_select, goes first as the CheckBox.
        // Slot 8, the pay id, goes fifth as the Button. Slots 12, 10 and 11 go last as totalLabel,
        // totalMoneyText and totalSignText. A cast that does not match the inflated view throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (Button) bindings[8]
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                );
        // Assigned after super() returns, because a subclass field cannot be set before the
        // superclass constructor runs.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field exists before invalidateAll() marks the binding dirty and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial -1 to the single bit 0x1, under the lock shared with hasPendingBindings() and
            // executeBindings().
            mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, either the initial -1 or 0x1, reports work pending.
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
        // The switch is empty, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() reports nothing pending until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }
}
