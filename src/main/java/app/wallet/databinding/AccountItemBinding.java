package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.wallet.R;

public class AccountItemBinding extends AbstractAccountItemBinding  {

    /**
     * Always null; passed unchanged to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_item_title_label, 1);
        sViewsWithIds.put(R.id.account_item_title, 2);
        sViewsWithIds.put(R.id.account_item_number_label, 3);
        sViewsWithIds.put(R.id.account_item_number, 4);
        sViewsWithIds.put(R.id.account_item_select_iv, 5);
        sViewsWithIds.put(R.id.account_item_diving, 6);
        sViewsWithIds.put(R.id.account_item_cb, 7);
        sViewsWithIds.put(R.id.account_item_type, 8);
        sViewsWithIds.put(R.id.account_item_detail, 9);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout28;

    public AccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 10 is one more than the largest index in sViewsWithIds. Indices 1 to 9
        // come from the map, and index 0 is the slot it never assigns.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are matched by index alone. For example, titleTextView receives index 9 and
        // titleLabelTextView receives index 8. A wrong cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageFilterView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
        );
        // Index 0 stays in this subclass, and it is the only view whose tag is cleared.
        this.rootLayout28 = (ConstraintLayout) bindings[0];
        this.rootLayout28.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, so every field is already assigned before it calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the initial -1, with the single bit 0x1.
                // requestRebind() then runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write under. Any non-zero value counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // nothing is bound; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Afterwards hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
