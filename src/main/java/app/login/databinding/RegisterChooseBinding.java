/*
 * Binds the registration choice layout, which has no variables or observable fields, by mapping
 * eighteen slots: the ConstraintLayout root at 0 and seventeen views found by id. The array
 * constructor casts slots 1 to 17 into the base class fields, keeps the root locally, attaches the
 * binding to the root view and requests a first rebind. The only state is a dirty-flag word
 * guarded by the object's lock. invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it, having nothing to apply.
 */
package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.login.R;

public class RegisterChooseBinding extends AbstractRegisterChooseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.register_choose_top_iv, 1);
        sViewsWithIds.put(R.id.register_choose_top_cl, 2);
        sViewsWithIds.put(R.id.register_choose_top_back, 3);
        sViewsWithIds.put(R.id.register_choose_question_tv, 4);
        sViewsWithIds.put(R.id.register_choose_brand_iv, 5);
        sViewsWithIds.put(R.id.register_choose_user_iv, 6);
        sViewsWithIds.put(R.id.register_choose_brand_select_iv, 7);
        sViewsWithIds.put(R.id.register_choose_user_select_iv, 8);
        // Slots 9 to 16 use ids with a different prefix from the rest. Only the slot number
        // decides which field receives each view.
        sViewsWithIds.put(R.id.login_choose_label3_tv, 9);
        sViewsWithIds.put(R.id.login_choose_label31_tv, 10);
        sViewsWithIds.put(R.id.login_choose_label32_tv, 11);
        sViewsWithIds.put(R.id.login_choose_label33_tv, 12);
        sViewsWithIds.put(R.id.login_choose_label4_tv, 13);
        sViewsWithIds.put(R.id.login_choose_label41_tv, 14);
        sViewsWithIds.put(R.id.login_choose_label42_tv, 15);
        sViewsWithIds.put(R.id.login_choose_label43_tv, 16);
        sViewsWithIds.put(R.id.register_choose_ok_btn, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RegisterChooseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen is the highest slot, 17 for the ok button, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RegisterChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: the first argument, label31Text, reads slot 10, and label3Text, the
        // fourth, reads slot 9. userSelectIcon, the last, reads slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the root and every field are assigned before the first rebind is
        // requested.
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
            // Returns true from construction until executeBindings runs, because the constructor
            // leaves the flags at 0x1.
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
        // The switch has no cases because no observable field was declared, so every call reports
        // no change.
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
