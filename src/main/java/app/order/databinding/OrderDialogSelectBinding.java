/*
 * Binds a selection dialog layout with a divider, two TextView buttons and a RecyclerView.
 * mapBindings fills five slots. The constructor passes slots 1 to 4 to the base and keeps slot 0
 * locally as rootLayout. No expressions are bound, so the cycle only sets and clears dirtyFlags.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.order.R;

public class OrderDialogSelectBinding extends OrderDialogSelectBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots: order_dialog_select_line1 1, order_dialog_select_ok_btn 2,
        // order_dialog_select_cancel_btn 3, order_dialog_select_rlv 4.
        viewsWithIds.put(R.id.order_dialog_select_line1, 1);
        viewsWithIds.put(R.id.order_dialog_select_ok_btn, 2);
        viewsWithIds.put(R.id.order_dialog_select_cancel_btn, 3);
        viewsWithIds.put(R.id.order_dialog_select_rlv, 4);
    }

    // views
    public final ConstraintLayout rootLayout;

    // dirty flags
    public long dirtyFlags = -1L;

    public OrderDialogSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public OrderDialogSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: slot 3 (cancel_btn) goes first as cancelBtn, slot 1 (line1) becomes divider,
        // slot 2 (ok_btn) becomes okBtn and slot 4 becomes selectRlv. The two buttons are both
        // TextView, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[4]
               );

        // The root stays in this subclass because the base constructor has no parameter for it.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root with this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts any id and value and keeps none of them.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Zero local fields, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the pending flag under the lock and writes no views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads -1 or 1 as pending and 0 as clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding pending and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
