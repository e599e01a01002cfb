/*
 * Builds the params item binding. mapBindings returns a two-slot array with the root at slot 0 and
 * one id-tagged view at slot 1. The constructor passes both to the base class, so the root is kept
 * in the inherited rootLayout field. The dirty flag is the only state: set at construction,
 * cleared by executeBindings, which binds nothing.
 */
package presale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.presale.R;

public class PresaleParamsItemBindingImpl extends PresaleParamsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // One id in slot 1 plus the root in slot 0 gives the array length of 2 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_presale_prams_item_name, 1);
    }

    public long mDirtyFlags = -1L;

    public PresaleParamsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PresaleParamsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, id adapter_presale_prams_item_name, becomes name. Slot 0, the root, is cast to
        // RelativeLayout for rootLayout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[0]);
        // rootLayout was set by the super call, so its layout tag can be cleared here. setRootTag
        // then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable and reports true without keeping it; the layout binds no variables.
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
        synchronized (this) {
            // Only clears the flag; no view is touched.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Flag first, then the base class schedules executeBindings.
        requestRebind();
    }
}
