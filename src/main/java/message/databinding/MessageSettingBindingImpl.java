/*
 * Builds the binding for the message_setting layout. mapBindings places the root at slot 0 and
 * nine views found by ID at slots 1 to 9. The constructor passes them to MessageSettingBinding in
 * its parameter order and keeps slot 0 as rootLayout. The only binding state is a dirty flag:
 * invalidateAll sets it and requests a pass, executeBindings clears it, and hasPendingBindings
 * tests it, each under a lock on this.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class MessageSettingBindingImpl extends MessageSettingBinding  {

    /**
     * No included layouts are declared.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order. For example, message_setting_line1 at slot 6 becomes
        // line1Text, the first constructor argument, and message_setting_line2 at slot 9 becomes
        // line2Text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_setting_top_Cl, 1);
        sViewsWithIds.put(R.id.message_setting_top_rl_back, 2);
        sViewsWithIds.put(R.id.message_setting_top_title_center, 3);
        sViewsWithIds.put(R.id.message_setting_tv1, 4);
        sViewsWithIds.put(R.id.message_setting_order_switch, 5);
        sViewsWithIds.put(R.id.message_setting_line1, 6);
        sViewsWithIds.put(R.id.message_setting_tv2, 7);
        sViewsWithIds.put(R.id.message_setting_system_switch, 8);
        sViewsWithIds.put(R.id.message_setting_line2, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow MessageSettingBinding's parameter order. Seven of the nine are
        // TextView, LinearLayout or ConstraintLayout, and five are TextViews alone, so two
        // TextView slots swapped by mistake would still compile and run.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Switch) bindings[5]
                , (android.widget.Switch) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        // Slot 0, the root ConstraintLayout, is kept as this class's own rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the root after mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones initial value, and asks for a pass.
        invalidateAll();
    }

    public MessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so concurrent readers see the new value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is non-zero, which is from construction until the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as accepted, and none is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
