/*
 * Binds a collect-params item whose root RelativeLayout is itself the itemLayout field and whose
 * one other view is the name TextView. mapBindings fills a two-slot array, with the root in slot 0
 * and the name in slot 1. The array constructor passes both to CollectParamsItemBinding, clears
 * the root tag and schedules the first rebind. Rebinding only clears mDirtyFlags.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class CollectParamsItemBindingImpl extends CollectParamsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the name view takes 1 and the array size below is 2.
        viewsWithIds.put(R.id.adapter_collect_prams_item_name, 1);
    }

    public CollectParamsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
        // itemLayout is the root from slot 0, so its tag is cleared here instead of through a
        // separate rootLayout field.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CollectParamsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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
     * Starting with all bits set keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 1 and executeBindings sets 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
