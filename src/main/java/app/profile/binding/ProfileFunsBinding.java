/*
 * Binds the profile_funs layout to its views. The static table gives seven view IDs the slots 1 to
 * 7. mapBindings fills an eight-slot array with the root in slot 0, and the constructor passes the
 * slots to the superclass in that superclass's parameter order. No variables or observable fields
 * are bound, so a rebind only clears the dirty flag.
 */
package app.profile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.profile.R;

public class ProfileFunsBinding extends BaseProfileFocusListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_funs_top_title_cl, 1);
        sViewsWithIds.put(R.id.profile_funs_top_title_back, 2);
        sViewsWithIds.put(R.id.profile_funs_top_title_center, 3);
        sViewsWithIds.put(R.id.profile_funs_srl, 4);
        sViewsWithIds.put(R.id.profile_funs_rv, 5);
        sViewsWithIds.put(R.id.profile_funs_null_cl, 6);
        sViewsWithIds.put(R.id.profile_funs_null_img, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ProfileFunsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProfileFunsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched. The casts follow the
        // superclass's parameter order, not slot order, so slot 6 (profile_funs_null_cl) goes
        // first and slot 1 goes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, so this leaves only bit 0 set and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every ID as set and stores nothing from the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local field ID can arrive and no change is
        // ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings then returns false.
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
    // marks the binding dirty and asks for a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
