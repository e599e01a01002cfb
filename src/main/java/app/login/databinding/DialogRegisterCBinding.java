/*
 * Binds the registration dialog layout, which has no variables. It maps the root and eight
 * id-tagged views into slots, casts them into the inherited fields and tracks only whether a
 * rebind is pending. The view constructor builds the slot array with mapBindings and delegates to
 * the array constructor, which fills the fields, attaches the binding to the root and marks it
 * dirty. executeBindings then only clears the dirty bits, because there are no expressions to
 * evaluate.
 */
package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.login.R;

public class DialogRegisterCBinding extends AbstractDialogRegisterCBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots are numbered in layout order from 1, with slot 0 reserved for the root. These
        // numbers must match the indexes the array constructor reads.
        sViewsWithIds.put(R.id.dialog_register_c_title, 1);
        sViewsWithIds.put(R.id.dialog_register_c_iv, 2);
        sViewsWithIds.put(R.id.dialog_register_c_small_title, 3);
        sViewsWithIds.put(R.id.dialog_register_c_tip, 4);
        sViewsWithIds.put(R.id.dialog_register_c_content, 5);
        sViewsWithIds.put(R.id.dialog_register_c_center, 6);
        sViewsWithIds.put(R.id.dialog_register_c_go_cert, 7);
        sViewsWithIds.put(R.id.dialog_register_c_go_home, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRegisterCBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogRegisterCBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field order, not slot order: center comes first but
        // reads slot 6, and title comes last from slot 1. A view of the wrong type at any id makes
        // its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has set all dirty bits, so the flags end at 0x1
        // and a first rebind is requested once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
