/*
 * Gives typed access to a small item layout: a ConstraintLayout root at slot 0, a TextView at slot
 * 1 and an ImageView at slot 2, taken from a 3-slot array filled by mapBindings. The root is kept
 * on this class, and the other two go to the base class's final fields. No variables or observed
 * fields exist, so the dirty flag is only set and cleared.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.alliance.R;

public class PresaleTimeItemBinding extends PresaleTimeItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id at slot 1 is the item's own id but belongs to a TextView; the root is found
     * separately at slot 0.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.adapter_presale_time_item, 1);
        sViewIdMap.put(R.id.adapter_presale_time_item_iv, 2);
    }

    public PresaleTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root at slot 0 plus the two mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }

    public PresaleTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the TextView and slot 2 as the ImageView, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Kept on this class, not on the base class, and cleared of its tag before this binding is
        // registered on the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 1.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
