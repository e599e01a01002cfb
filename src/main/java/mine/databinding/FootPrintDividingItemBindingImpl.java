/*
 * Binds the divider item, whose root view is also its only view. mapBindings fills a one-slot
 * array, and the array constructor passes slot 0 to FootPrintDividingItemBinding as dividerView.
 * It then clears the tag and schedules the first rebind. Rebinding only resets mDirtyFlags.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FootPrintDividingItemBindingImpl extends FootPrintDividingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // No id table is needed because the root is the only bound view and always takes slot 0.
        viewsWithIds = null;
    }

    public FootPrintDividingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        );
        // dividerView is the root, so clearing its tag here clears the root's tag.
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FootPrintDividingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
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

    /**
     * All bits set until the constructor's invalidateAll writes 1 and executeBindings later writes
     * 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
