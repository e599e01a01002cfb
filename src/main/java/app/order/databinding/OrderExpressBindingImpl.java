/*
 * Builds the order express binding from its inflated views. A static table assigns ten ids to
 * slots 1 to 10. mapBindings() gathers the views into an 11-entry array. The constructor passes
 * the slots to OrderExpressBinding in that class's parameter order, keeps slot 0 as rootLayout,
 * tags the root and requests a first rebind. The dirty flags are the only changing state;
 * invalidateAll(), hasPendingBindings() and executeBindings() each use them under the instance
 * lock.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

public class OrderExpressBindingImpl extends OrderExpressBinding  {

    /**
     * Null because the layout has no included layouts needing their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds slot 0, the ConstraintLayout that no table entry maps.
     */
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 use top_title ids rather than order_express ids.
        sViewsWithIds.put(R.id.order_express_title, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.order_express_refresh, 4);
        sViewsWithIds.put(R.id.order_express_null, 5);
        sViewsWithIds.put(R.id.order_express_info_bg, 6);
        sViewsWithIds.put(R.id.order_express_name, 7);
        sViewsWithIds.put(R.id.order_express_copy, 8);
        sViewsWithIds.put(R.id.order_express_code, 9);
        sViewsWithIds.put(R.id.order_express_rlv, 10);
    }

    public OrderExpressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven entries: the highest slot, 10, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OrderExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order. Slot 9, the code id, goes first
        // as expressCode. Slot 8, the copy id, goes second. Slot 3, top_title_center, goes last as
        // titleText.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                );
        // Set after super() returns, because this subclass's field can only be assigned once the
        // superclass constructor finishes.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so all fields are set before invalidateAll() marks the binding dirty and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings() and executeBindings(), so the flags are read and written consistently.
        synchronized(this) {
            // Replaces the initial -1 with the single bit 0x1; either value reads as pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start at -1, so this returns true until executeBindings() clears them.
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
        // Has no cases, so every local field id leads to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags and writes nothing to the views.
            mDirtyFlags = 0L;
        }
    }
}
