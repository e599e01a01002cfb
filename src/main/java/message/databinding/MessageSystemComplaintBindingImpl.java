/*
 * Builds the binding for the message_system_complaint layout. mapBindings places the root at slot
 * 0 of a 7-entry array and six views found by ID at slots 1 to 6. The constructor passes those to
 * MessageSystemComplaintBinding and keeps slot 0 as rootLayout. No variables are bound, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty flag
 * under a lock on this.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class MessageSystemComplaintBindingImpl extends MessageSystemComplaintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order from 1 to 6, with 0 left for the root. For example,
        // message_system_complaint_content is at slot 5 and becomes the first constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_system_complaint_line, 1);
        sViewsWithIds.put(R.id.message_system_complaint_title, 2);
        sViewsWithIds.put(R.id.message_system_complaint_flag, 3);
        sViewsWithIds.put(R.id.message_system_complaint_time, 4);
        sViewsWithIds.put(R.id.message_system_complaint_content, 5);
        sViewsWithIds.put(R.id.message_system_complaint_point, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageSystemComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The four TextView arguments come from slots 5, 3, 4 and 2, in that order. Swapping any
        // two of them would still compile and would point the fields at the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        // Slot 0, the root ConstraintLayout, is kept as rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the root after mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the flag to 1 over the all-ones initial value and asks for a pass.
        invalidateAll();
    }

    public MessageSystemComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so concurrent readers see it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds nothing, so it only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, there is never a change to handle.
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
