/*
 * Builds a SquareTwoTitleBinding from an inflated item. mapBindings fills two slots: the root
 * LinearLayout at 0 and adapter_square_two_title at 1. Slot 1 becomes the parent's titleText and
 * slot 0 is stored as squareTwoTitleLayout. Its only state is mDirtyFlags, set to 1 by
 * invalidateAll and cleared by executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class SquareTwoTitleBindingImpl extends SquareTwoTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The same id sits at slot 2 in SquareTwoBindingImpl; each class keeps its own map, so the
        // slots do not clash.
        sViewsWithIds.put(R.id.adapter_square_two_title, 1);
    }
    public final LinearLayout squareTwoTitleLayout;

    public SquareTwoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SquareTwoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.squareTwoTitleLayout = (android.widget.LinearLayout) bindings[0];
        this.squareTwoTitleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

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
        // Clears the flag only; the TextView keeps whatever text it already has.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
