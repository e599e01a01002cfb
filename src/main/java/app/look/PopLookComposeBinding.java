/*
 * Binds a LinearLayout root and two text views from an existing view tree into
 * BasePopLookComposeBinding, and tracks only whether a rebind is pending, through mDirtyFlags.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.look.R;

public class PopLookComposeBinding extends BasePopLookComposeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the two text views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_look_compose_tv1, 1);
        sViewsWithIds.put(R.id.pop_look_compose_tv2, 2);
    }
    public final LinearLayout rootLayout;
    public PopLookComposeBinding(DataBindingComponent bindingComponent, View root) {
        // Uses three slots, one above the highest id slot, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopLookComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // bindings[0] is cast to LinearLayout, so the layout's root view must be that class or a
        // subclass of it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the pending flag to 1L and schedules a pass, after which executeBindings sets it
        // back to 0.
        invalidateAll();
    }

    /**
     * Accepts any id and value, stores nothing, and reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields (count 0), so every change report returns false.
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
