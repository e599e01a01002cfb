package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

/**
 * Builds the binding for a layout with four mapped IDs and a LinearLayout root. Unlike the
 * ConstraintLayout-rooted bindings, it passes the root to the superclass and keeps no field of its
 * own. The binding cycle is one dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests, all under a lock on the instance.
 */
public class MessageRichTextBindingImpl extends MessageRichTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the mapped IDs, and slot 0 is the root, so mapBindings is called with
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_rich_text_title_cl, 1);
        sViewsWithIds.put(R.id.message_rich_text_back, 2);
        sViewsWithIds.put(R.id.message_rich_text_title_center, 3);
        sViewsWithIds.put(R.id.message_web_process, 4);
    }

    public MessageRichTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and passed as rootLayout. If the layout's root is any
        // other class, construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[4]
                );
        // Uses the rootLayout field that the super call just assigned. The call clears the tag
        // left on the root after mapping.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view, so the binding can be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a binding pass.
        invalidateAll();
    }

    public MessageRichTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with concurrent reads in
                // hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds no expressions, so it only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, nothing can change.
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
