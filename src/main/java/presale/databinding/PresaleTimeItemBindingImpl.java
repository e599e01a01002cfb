/*
 * Builds the time item binding. mapBindings gathers the root ConstraintLayout and two id-tagged
 * views into a three-slot array. The constructor passes the two views to the base class and keeps
 * the root as rootLayout. The dirty flag is the only state: set at construction, cleared by
 * executeBindings, which binds nothing.
 */
package presale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.presale.R;

public class PresaleTimeItemBindingImpl extends PresaleTimeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two ids in slots 1 and 2 plus the root at slot 0 give the array length of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_presale_time_item, 1);
        sViewsWithIds.put(R.id.adapter_presale_time_item_iv, 2);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PresaleTimeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PresaleTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, id adapter_presale_time_item, is cast to TextView for time. Slot 2, id
        // adapter_presale_time_item_iv, is cast to ImageView for icon.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable without keeping it, since nothing in this item is bound to
        // a variable.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so this stays true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then requests a rebind from the base class outside the
            // lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
