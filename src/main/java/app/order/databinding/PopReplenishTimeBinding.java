/*
 * Binds a replenish-time popup with three TextView options. mapBindings fills four slots from the
 * root. The constructor passes the options to the base and keeps slot 0 as rootLayout. There are
 * no bound expressions, so the dirty flag is only raised and cleared.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class PopReplenishTimeBinding extends PopReplenishTimeBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots: pop_replenish_time_3 is 1, pop_replenish_time_7 is 2, pop_replenish_time_14 is 3.
        viewsWithIds.put(R.id.pop_replenish_time_3, 1);
        viewsWithIds.put(R.id.pop_replenish_time_7, 2);
        viewsWithIds.put(R.id.pop_replenish_time_14, 3);
    }

    // views
    public final ConstraintLayout rootLayout;

    // dirty flags
    public long dirtyFlags = -1L;

    public PopReplenishTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public PopReplenishTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: slot 3 becomes time14Btn, slot 1 becomes time3Btn and slot 2 becomes time7Btn.
        // All three are TextView, so the slot order is not checked by the compiler.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
               );

        // The root is kept here because the base takes only the three options.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag ahead of setRootTag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Zero local fields, so false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Pending from construction until the first binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks pending and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
