/*
 * Builds a SaledItemSupplementBinding by mapping six view ids to slots 1 to 6 of the array filled
 * from the inflated root, with the root ConstraintLayout in slot 0. The layout declares no
 * variables or observed fields. A binding pass therefore only clears the dirty flag that
 * invalidateAll set, with every access to it under synchronized(this).
 */
package app.saled.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.saled.R;

public class SaledItemSupplementBindingImpl extends SaledItemSupplementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 6 in the same order as the itemSupplementTv fields, and slot 0 stays
        // reserved for the root.
        viewsWithIds.put(R.id.item_supplement_tv1, 1);
        viewsWithIds.put(R.id.item_supplement_tv2, 2);
        viewsWithIds.put(R.id.item_supplement_tv3, 3);
        viewsWithIds.put(R.id.item_supplement_tv4, 4);
        viewsWithIds.put(R.id.item_supplement_tv5, 5);
        viewsWithIds.put(R.id.item_supplement_tv6, 6);
        sViewsWithIds = viewsWithIds;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 marks the binding as unbound before the constructor runs invalidateAll. After that it
     * holds 1 while a pass is pending and 0 once executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    public SaledItemSupplementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SaledItemSupplementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike PopSaledTimeBindingImpl, slot order matches parameter order here, so bindings[1]
        // becomes itemSupplementTv1 and bindings[6] becomes itemSupplementTv6.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and this binding is then registered on root through
        // setRootTag before the first rebind is requested.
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
     * Returns true for any id and keeps nothing.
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
