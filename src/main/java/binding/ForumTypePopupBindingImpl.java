/*
 * Creates a ForumTypePopupBinding from an inflated popup view. mapBindings gathers four slots: the
 * root at 0 and line1, pop_forum_type_nsv and pop_forum_type_rv at 1 to 3. The array constructor
 * passes these straight through in slot order and keeps slot 0 as popForumRoot. The dirty flag is
 * the only state and holds no per-field bits: it is 1 after invalidateAll and 0 after
 * executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumTypePopupBindingImpl extends ForumTypePopupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.pop_forum_type_nsv, 2);
        sViewsWithIds.put(R.id.pop_forum_type_rv, 3);
    }
    public final ConstraintLayout popForumRoot;

    public ForumTypePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ForumTypePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order equals parameter order, so no reordering happens.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The cast requires the layout's root to be a ConstraintLayout; any other type throws
        // ClassCastException here.
        this.popForumRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.popForumRoot.setTag(null);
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

    /**
     * No observed fields exist, so this method never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears all flags, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
