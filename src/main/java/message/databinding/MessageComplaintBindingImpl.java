/*
 * Builds the binding for the message_complaint layout. It scans an inflated view tree for twelve
 * IDs and places each view in a fixed slot of a 13-entry array. It then passes those slots to
 * MessageComplaintBinding in that class's parameter order. Slot 0 holds the root ConstraintLayout,
 * which is kept here as rootLayout. No variables are bound, so a single dirty flag is the whole
 * binding cycle: construction and invalidateAll set the flag and request a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether it is still set. Every read and write of
 * the flag in these methods is synchronized on the instance.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class MessageComplaintBindingImpl extends MessageComplaintBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings has nothing to descend
     * into.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so the
        // numbers run from 1 to 12. For example, message_complaint_bottom_input_send goes to slot
        // 8, and the constructor passes that slot as bottomInputSend.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_complaint_top_cl, 1);
        sViewsWithIds.put(R.id.message_complaint_top_back, 2);
        sViewsWithIds.put(R.id.message_complaint_top_title, 3);
        sViewsWithIds.put(R.id.message_complaint_bottom_ll, 4);
        sViewsWithIds.put(R.id.message_complaint_replay_et, 5);
        sViewsWithIds.put(R.id.message_complaint_replay_flag_iv, 6);
        sViewsWithIds.put(R.id.message_complaint_replay_cl, 7);
        sViewsWithIds.put(R.id.message_complaint_bottom_input_send, 8);
        sViewsWithIds.put(R.id.message_complaint_refresh, 9);
        sViewsWithIds.put(R.id.message_complaint_null_cl, 10);
        sViewsWithIds.put(R.id.message_complaint_null_img, 11);
        sViewsWithIds.put(R.id.message_complaint_rlv, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The argument order follows the parameters of MessageComplaintBinding, not the slot numbers.
     * Each cast must match the widget class in the layout, or construction throws
     * ClassCastException.
     */
    public MessageComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        // Slot 0 is the root of the mapped tree, so rootLayout is the same view the binding was
        // built from.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping is done, so nothing set during mapping stays on
        // the view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set right after super returned.
        // It leaves the flag at 1 and asks for a binding pass.
        invalidateAll();
    }

    public MessageComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the 12 IDs in sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // The lock makes a flag written here visible to executeBindings and hasPendingBindings on
        // other threads.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base class schedules executeBindings for later
        // instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones initial value and the 1
            // set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flag. After that, hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps no value, so no variable set here has any
        // effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so this always
        // reports that nothing changed.
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
