/*
 * Builds the binding for the message_order layout. mapBindings places the root at slot 0 of an
 * 8-entry array and each of seven IDs at its own slot. The constructor hands those slots to
 * MessageOrderBinding and keeps slot 0 as rootLayout. A single dirty flag makes up the binding
 * cycle: invalidateAll sets it and requests a pass, executeBindings only clears it, and
 * hasPendingBindings tests it. Each of these methods accesses the flag under a lock on the
 * instance.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class MessageOrderBindingImpl extends MessageOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the IDs, and slot 0 is reserved for the root. The constructor below
        // reads every slot, so a new ID needs both an entry here and a larger count in the
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_order_top_cl, 1);
        sViewsWithIds.put(R.id.message_order_back, 2);
        sViewsWithIds.put(R.id.message_order_title, 3);
        sViewsWithIds.put(R.id.message_order_refresh, 4);
        sViewsWithIds.put(R.id.message_order_null_cl, 5);
        sViewsWithIds.put(R.id.message_order_null_img, 6);
        sViewsWithIds.put(R.id.message_order_rlv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order follows MessageOrderBinding's parameters. For example,
        // message_order_back sits at slot 2 and becomes messageOrderBack, the first view argument.
        // A wrong widget type at any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view by mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can be retrieved from it later.
        setRootTag(root);
        // Sets the flag to 1 over the initializer's all-ones value and asks for a binding pass.
        invalidateAll();
    }

    public MessageOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven mapped IDs plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with concurrent calls to
        // executeBindings or hasPendingBindings.
        synchronized(this) {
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
            // No expressions are bound, so the pass does nothing except mark the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as accepted, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to act on.
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
