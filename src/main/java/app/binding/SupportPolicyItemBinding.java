/*
 * Binds a five-slot item layout, a root ConstraintLayout and four id-mapped views, to
 * SupportPolicyItemBaseBinding. Views are found once by id at construction. There are no variables
 * or observed fields, so executeBindings only clears the dirty flag set by the constructor and
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class SupportPolicyItemBinding extends SupportPolicyItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work mask, guarded by the lock on this: -1 while constructing, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootView;

    public SupportPolicyItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root at 0, then slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SupportPolicyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The table numbers the views select_iv 1, name 2, desc 3 and date 4, while the base takes
        // date, desc, name, then the image, so the slots are passed in reverse: 4, 3, 2, 1.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the mask to 1 and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts any variable without storing it.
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
            // Only resets the mask; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adapter_support_policy_select_iv, 1);
        sViewsWithIds.put(R.id.adapter_support_policy_name, 2);
        sViewsWithIds.put(R.id.adapter_support_policy_desc, 3);
        sViewsWithIds.put(R.id.adapter_support_policy_date, 4);
    }
}
