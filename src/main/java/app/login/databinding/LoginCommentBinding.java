/*
 * Binds the comment layout, which declares no variables or observable fields, by mapping fifteen
 * slots: the ConstraintLayout root at slot 0 and fourteen views found by id. The array constructor
 * passes the fourteen views to the base class in its field order, keeps the root locally, moves
 * the binding onto the root view and marks everything dirty. After that, the dirty-flag word alone
 * decides hasPendingBindings, and executeBindings simply resets it because there are no
 * expressions to apply.
 */
package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.login.R;

public class LoginCommentBinding extends AbstractLoginCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the views' order in the layout: the top bar comes first and the back
        // button last, at 14.
        sViewsWithIds.put(R.id.login_comment_top_cl, 1);
        sViewsWithIds.put(R.id.login_comment_top_back, 2);
        sViewsWithIds.put(R.id.login_comment_top_title, 3);
        sViewsWithIds.put(R.id.login_comment_input_cl, 4);
        sViewsWithIds.put(R.id.login_comment_line1, 5);
        sViewsWithIds.put(R.id.login_comment_line2, 6);
        sViewsWithIds.put(R.id.login_comment_name_et, 7);
        sViewsWithIds.put(R.id.login_comment_phone_et, 8);
        sViewsWithIds.put(R.id.login_comment_area_et, 9);
        sViewsWithIds.put(R.id.login_comment_line3, 10);
        sViewsWithIds.put(R.id.login_comment_remark_et, 11);
        sViewsWithIds.put(R.id.login_comment_info_tv, 12);
        sViewsWithIds.put(R.id.login_comment_commit_btn, 13);
        sViewsWithIds.put(R.id.login_comment_back_btn, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: areaEt, the first field, comes from slot 9, while topLayout and topTitle
        // near the end come from slots 1 and 3. The leading 0 is the local field count, which
        // matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept here because the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * No observable fields were declared (the count is 0), so there is no id to handle and every
     * call reports no change.
     */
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
