/*
 * Binds the name editing layout. Six ids map to slots 1 to 6, mapBindings fills a 7-entry array,
 * and the views go to InputPanelBindingBase while slot 0 stays here as rootLayout. With no
 * include, variables or observable fields, the only state is mDirtyFlags: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class PersonalNameBinding extends InputPanelBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;


    /**
     * -1 sets every bit until the constructor's invalidateAll; it is accessed only under the
     * instance lock.
     */
    public long mDirtyFlags = -1;

    static {
        // The layout has no includes.
        sIncludes = null;
        // view id -> slot in the mapped bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and needs no id entry.
        sViewsWithIds.put(R.id.personal_name_top_title_cl, 1);
        sViewsWithIds.put(R.id.personal_name_top_title_back, 2);
        sViewsWithIds.put(R.id.personal_name_top_title_center, 3);
        sViewsWithIds.put(R.id.personal_name_top_title_right_tv, 4);
        sViewsWithIds.put(R.id.personal_edit_nickname_et, 5);
        sViewsWithIds.put(R.id.personal_clear_nickname_img, 6);
    }

    public PersonalNameBinding(DataBindingComponent bindingComponent,
                               View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    public PersonalNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Order follows the base constructor: slot 6
        // (personal_clear_nickname_img) is the ImageView passed first, and slot 5 is the EditText.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by tag, so the tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Lets the binding be recovered from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no values are bound.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit that hasPendingBindings reports until executeBindings
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
