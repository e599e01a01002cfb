/*
 * Binds the identity verification layout. Sixteen ids map to slots 1 to 16, mapBindings fills a
 * 17-entry array, and the constructor passes those views to FormBindingBase while keeping slot 0
 * as rootLayout. With no include, variables or observable fields, the only state is mDirtyFlags.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class IdentityVerifyBinding extends FormBindingBase {

    /**
     * Null because this layout has no include; mapBindings receives it as is.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;


    /**
     * Starting at -1 sets all bits, so the binding reads as pending before the constructor's
     * invalidateAll; it is read and written only under the instance lock.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // view id -> slot in the mapped bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 has no entry because it is the root, which is found without an id.
        sViewsWithIds.put(R.id.identity_verify_status_view, 1);
        sViewsWithIds.put(R.id.identity_verify_top_title_cl, 2);
        sViewsWithIds.put(R.id.identity_verify_top_title_back, 3);
        sViewsWithIds.put(R.id.identity_verify_top_title_center, 4);
        sViewsWithIds.put(R.id.identity_verify_label, 5);
        sViewsWithIds.put(R.id.identity_verify_cl, 6);
        sViewsWithIds.put(R.id.identity_verify_line1, 7);
        sViewsWithIds.put(R.id.identity_verify_line2, 8);
        sViewsWithIds.put(R.id.identity_verify_name_tv, 9);
        sViewsWithIds.put(R.id.identity_verify_name_et, 10);
        sViewsWithIds.put(R.id.identity_verify_code_tv, 11);
        sViewsWithIds.put(R.id.identity_verify_code_et, 12);
        sViewsWithIds.put(R.id.identity_verify_checkbox_cl, 13);
        sViewsWithIds.put(R.id.identity_verify_checkbox, 14);
        sViewsWithIds.put(R.id.identity_verify_link, 15);
        sViewsWithIds.put(R.id.identity_verify_btn, 16);
    }

    public IdentityVerifyBinding(DataBindingComponent bindingComponent,
                                 View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }
    public IdentityVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Arguments follow the base constructor's order: slot 16
        // (identity_verify_btn) is the Button and slot 14 is the CheckBox. The two EditTexts
        // (slots 12 and 10) and the two plain Views (slots 7 and 8) share types, so swapping them
        // would compile without error.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[16]
                , (android.widget.CheckBox) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // The root at slot 0 is kept in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by tag rather than id, so its tag is cleared once mapped.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing can trigger a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly when some dirty bit remains.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with a single bit, which executeBindings later clears to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
