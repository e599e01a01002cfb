/*
 * Binds the dialog_id_verify layout: mapBindings resolves the root into slot 0 and three ids into
 * slots 1 to 3, and the private constructor copies those slots into the three TextView fields
 * before clearing the root tag and marking the binding dirty. Dirty state lives in mDirtyFlags,
 * set to 1 by invalidateAll and cleared by executeBindings, both under the instance lock.
 */
package app.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.quavovik.common.R;

/** Binding for the dialog_id_verify layout (root tag "layout/dialog_id_verify_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class DialogIdVerifyBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_id_verify_cancel, 1);
        sViewsWithIds.put(R.id.home_id_verify_ok, 2);
        // These slot numbers are the indices the constructor reads: cancel is slot 1
        // (laterButton), ok is slot 2 (confirmButton), content is slot 3 (notesText).
        sViewsWithIds.put(R.id.home_id_verify_content, 3);
    }
    public final TextView laterButton;
    public final TextView confirmButton;
    public final TextView notesText;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogIdVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three mapped ids; the count must stay one above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogIdVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast requires the view carrying that id to be a TextView, or construction throws
        // ClassCastException.
        this.laterButton = (TextView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.notesText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
