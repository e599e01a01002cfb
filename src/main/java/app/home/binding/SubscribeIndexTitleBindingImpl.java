/*
 * Finds the subscribe index title's icon and two texts by id and passes them to
 * SubscribeIndexTitleBinding, keeping the root ConstraintLayout in mboundView0. No variables or
 * observable fields exist, so the other methods only run the dirty-flag cycle: the constructor
 * marks a pass as due and executeBindings clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class SubscribeIndexTitleBindingImpl extends SubscribeIndexTitleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Slots 1 and 2 are the texts and slot 3 is the image. The constructor passes slot 3
        // first, then slots 1 and 2.
        viewIds.put(R.id.adapter_subscribe_index_null_tv1, 1);
        viewIds.put(R.id.adapter_subscribe_index_null_tv2, 2);
        viewIds.put(R.id.adapter_subscribe_index_null_iv2, 3);
    }

    public SubscribeIndexTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SubscribeIndexTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageFilterView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout root2 = (ConstraintLayout) bindings[0];
        this.mboundView0 = root2;
        // The root's tag has already been read by mapBindings and is cleared before setRootTag
        // attaches this binding.
        root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so any id is reported as set.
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
            // There is nothing to evaluate, so clearing the flag ends the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings. The rebind is
            // requested outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
