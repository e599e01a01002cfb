/*
 * Builds the binding for the layout with the message_system and message_sys IDs. mapBindings
 * places the root at slot 0 and seven views found by ID at slots 1 to 7. The constructor hands
 * them to MessageSystemBinding and keeps slot 0 as rootLayout. The binding cycle is one dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings tests, all under a lock
 * on the instance.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class MessageSystemBindingImpl extends MessageSystemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 takes message_order_top_title_center, which becomes messageOrderTopTitleCenter.
        // Slots 1 to 7 are the IDs, and slot 0 is the root.
        sViewsWithIds.put(R.id.message_system_top_Cl, 1);
        sViewsWithIds.put(R.id.message_system_top_rl_back, 2);
        sViewsWithIds.put(R.id.message_order_top_title_center, 3);
        sViewsWithIds.put(R.id.message_system_srl, 4);
        sViewsWithIds.put(R.id.message_sys_null_cl, 5);
        sViewsWithIds.put(R.id.message_sys_null_img, 6);
        sViewsWithIds.put(R.id.message_system_rlv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order follows MessageSystemBinding's parameters. For example, slot 3 goes
        // first as messageOrderTopTitleCenter and slot 2 goes last as messageSystemTopRlBack. A
        // mismatched widget type at any slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                );
        // Slot 0, the root ConstraintLayout, is kept as rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root after mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a pass.
        invalidateAll();
    }

    public MessageSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write visible to hasPendingBindings on other threads.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing triggers a rebind.
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
