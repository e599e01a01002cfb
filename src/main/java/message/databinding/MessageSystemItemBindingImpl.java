/*
 * Binds a three-slot layout. Slot 0 holds the root ConstraintLayout, and two TextViews are found
 * by message_system_type_tv (slot 1) and message_system_date_tv (slot 2). The constructor hands
 * them to MessageBaseBinding in the order root, date, type. This class declares no rootLayout of
 * its own, so the tag-clearing step uses the inherited field. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings under a lock on this, is the whole binding cycle.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class MessageSystemItemBindingImpl extends MessageBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only two IDs are mapped, at slots 1 and 2. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_system_type_tv, 1);
        sViewsWithIds.put(R.id.message_system_date_tv, 2);
    }

    public MessageSystemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The root is passed to the superclass along with the two TextViews. The date view at slot
        // 2 comes before the type view at slot 1, and both are TextViews, so swapping them would
        // compile unnoticed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Uses the inherited rootLayout, which is assigned during the super call, so this line
        // must stay after it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a pass.
        invalidateAll();
    }

    public MessageSystemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: two IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with hasPendingBindings on other threads.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
