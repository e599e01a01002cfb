/*
 * Builds a PopSaledTimeBinding from an inflated root by mapping eleven view ids to array slots 1
 * to 11, with the root ConstraintLayout in slot 0. It tracks pending work in a single dirty-flag
 * word guarded by synchronized(this). The layout has no variables or observed fields, so a binding
 * pass only clears that flag.
 */
package app.saled.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.saled.R;

public class PopSaledTimeBindingImpl extends PopSaledTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings fills for that id. Slot 0 is kept for the root, so
        // numbering starts at 1.
        viewsWithIds.put(R.id.pop_saled_time_line1, 1);
        viewsWithIds.put(R.id.pop_saled_time_line2, 2);
        viewsWithIds.put(R.id.pop_saled_time_line3, 3);
        viewsWithIds.put(R.id.pop_saled_time_three_month, 4);
        viewsWithIds.put(R.id.pop_saled_time_six_month, 5);
        viewsWithIds.put(R.id.pop_saled_time_one_year, 6);
        viewsWithIds.put(R.id.pop_saled_time_two_year, 7);
        viewsWithIds.put(R.id.pop_saled_time_three_month_v, 8);
        viewsWithIds.put(R.id.pop_saled_time_six_month_v, 9);
        viewsWithIds.put(R.id.pop_saled_time_one_year_v, 10);
        viewsWithIds.put(R.id.pop_saled_time_two_year_v, 11);
        sViewsWithIds = viewsWithIds;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0. Any nonzero value means a binding pass is pending.
     */
    public long mDirtyFlags = -1L;

    public PopSaledTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root plus the eleven mapped ids. Adding an id to the table
        // above needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PopSaledTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // popSaledTimeOneYear reads slot 6, the value given to R.id.pop_saled_time_one_year above.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[11]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag registers this binding on root.
        // invalidateAll then marks everything dirty and requests the first binding pass.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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

    /**
     * Reports success for any variable id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
