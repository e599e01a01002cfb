/*
 * Concrete binding for a size item layout with a single TextView. The constructor maps a two-slot
 * array, passes slot 1 to SizeItemBindingBase, keeps the root, and marks the binding dirty. With
 * no variables or observed fields, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and read the dirty flag.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class SizeItemBinding extends SizeItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootView;

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.member_adapter_detail_size_tv, 1);
    }

    public SizeItemBinding(DataBindingComponent component, View view) {
        // 2 is the root at slot 0 plus the one id slot.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    public SizeItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 must be a TextView or the cast throws here.
        super(component, root, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // The root at slot 0, cast to ConstraintLayout.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1, so a rebind is pending after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
