/*
 * Binds the password-recovery layout's views to typed fields. The static table maps each view id
 * to a slot in a 17-entry array that ViewDataBinding.mapBindings fills from the inflated root, and
 * the constructor hands those slots, cast to their widget types, to the AbstractFormBinding
 * constructor. Binding state is a single dirtyFlags word guarded by the instance lock.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view, since no variables or observable fields are declared.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.login.R;

public class RecoverBinding extends AbstractFormBinding {

    /**
     * Passed to mapBindings as the included-layout table; null means no included layouts are
     * resolved.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout root;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1 at once;
     * any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        // Index 0 is left out because mapBindings stores the root view there, which is why the
        // array size below is 17 for these 16 ids.
        sViewsWithIds.put(R.id.login_recover_top_cl, 1);
        sViewsWithIds.put(R.id.login_recover_back, 2);
        sViewsWithIds.put(R.id.login_recover_title, 3);
        sViewsWithIds.put(R.id.login_recover_input_cl, 4);
        sViewsWithIds.put(R.id.login_recover_line1, 5);
        sViewsWithIds.put(R.id.login_recover_line2, 6);
        sViewsWithIds.put(R.id.login_recover_line3, 7);
        sViewsWithIds.put(R.id.login_recover_line4, 8);
        sViewsWithIds.put(R.id.login_recover_phone_et, 9);
        sViewsWithIds.put(R.id.login_recover_verification, 10);
        sViewsWithIds.put(R.id.login_recover_verification_et, 11);
        sViewsWithIds.put(R.id.login_recover_pwd_et, 12);
        sViewsWithIds.put(R.id.login_recover_pwd_again_et, 13);
        sViewsWithIds.put(R.id.login_recover_pwd_tip_tv, 14);
        sViewsWithIds.put(R.id.login_recover_btn, 15);
        sViewsWithIds.put(R.id.login_recover_customer_tv, 16);
    }

    public RecoverBinding(DataBindingComponent bindingComponent, View root) {
        // Example: the view with id login_recover_btn lands in bindings[15] and reaches the
        // superclass as its Button argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds));
    }

    public RecoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not array index order, and each cast
        // must match the view type in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (Button) bindings[15]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[13]
                , (EditText) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[10]
                , (EditText) bindings[11]
        );
        // The root is kept in this class's own field, taken from slot 0 of the mapped array.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, not the field; setRootTag records this
        // binding on that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, because plain long reads and writes are not
            // guaranteed atomic in Java.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and stores nothing, so setting a variable neither
        // changes dirtyFlags nor requests a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to super, so no observable fields exist to route and
        // the change is always reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the dirty state; no view is updated, and hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }

}
