/*
 * Gives direct access to the views of an order-list skeleton layout. The short constructor has
 * mapBindings gather views from the inflated root into a nine-slot array. The long constructor
 * passes slots 1 to 8 to the base class as the skeleton views and keeps slot 0 as the root. No
 * variables or observable fields are bound, so the binding cycle only moves dirtyFlags between
 * pending and clear: the constructor's invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class AdapterOrderListSkeletonBinding2 extends AdapterOrderListSkeletonBindingBase {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id to the slot where mapBindings stores that view; for example
        // adapter_order_list_skeleton_v4 lands in slot 1, which the constructor passes on as
        // skeletonV4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_order_list_skeleton_v4, 1);
        viewsWithIds.put(R.id.adapter_order_list_skeleton_v5, 2);
        viewsWithIds.put(R.id.adapter_order_list_skeleton_v51, 3);
        viewsWithIds.put(R.id.adapter_order_list_skeleton_v6, 4);
        viewsWithIds.put(R.id.adapter_order_list_skeleton_v61, 5);
        viewsWithIds.put(R.id.adapter_order_list_skeleton_v7, 6);
        viewsWithIds.put(R.id.adapter_order_list_skeleton_v8, 7);
        viewsWithIds.put(R.id.adapter_order_list_skeleton_v9, 8);
    }

    // views
    public final ConstraintLayout rootLayout;

    // dirty flags
    public long dirtyFlags = -1L;

    public AdapterOrderListSkeletonBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 9 is slot 0 for the root plus slots 1 to 8 from viewsWithIds, so the size must stay
        // above the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public AdapterOrderListSkeletonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count registers no observable fields. Each slot is cast
        // only to View, so any view type is accepted there.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
               );

        // Slot 0 is the root; if that view is not a ConstraintLayout, construction fails with
        // ClassCastException.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores nothing and returns true for every id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases because the super call registered no local fields, and false means
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate, so a binding pass only clears the pending flag under
     * the instance lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads true from construction until the first executeBindings: dirtyFlags starts at -1,
     * invalidateAll sets it to 1, and only executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Writes the flag under the same lock that hasPendingBindings reads it with, then asks
     * ViewDataBinding to schedule an executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
