/*
 * Binds the nickname editing layout. Seven ids map to slots 1 to 7, mapBindings fills an 8-entry
 * array, and the views go to NicknameBindingBase while slot 0 stays here as rootLayout. With no
 * variables, includes or observable fields, mDirtyFlags is the only state: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class NicknameBinding extends NicknameBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;


    /**
     * Starts at -1 (all bits set) and is guarded by the instance lock on every access.
     */
    public long mDirtyFlags = -1;

    static {
        // No include in this layout.
        sIncludes = null;
        // view id -> slot in the mapped bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left out because it is the root.
        sViewsWithIds.put(R.id.personal_name_top_title_cl, 1);
        sViewsWithIds.put(R.id.personal_nickname_top_title_back, 2);
        sViewsWithIds.put(R.id.personal_nickname_top_title_center, 3);
        sViewsWithIds.put(R.id.personal_nickname_top_title_save_tv, 4);
        sViewsWithIds.put(R.id.personal_edit_nickname_et, 5);
        sViewsWithIds.put(R.id.personal_edit_count_tv, 6);
        sViewsWithIds.put(R.id.personal_input_count_tv, 7);
    }

    public NicknameBinding(DataBindingComponent bindingComponent,
                           View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    public NicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Order follows the base constructor, not slot order: slot 6
        // is editCountText and slot 7 is inputCountText. Both are TextViews, so swapping them
        // compiles silently.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is located by tag, so its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Lets the binding be recovered from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Holds no variables, so true is returned without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind beyond resetting the flag.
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
            // The single bit set here keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
