/*
 * Builds a ForumParamsPopupBinding from an inflated view tree. The view-only constructor calls
 * mapBindings to gather six views into an array: slot 0 holds the root and slots 1 to 5 come from
 * the ids in sViewsWithIds. The array constructor then casts each slot and hands it to the parent.
 * No variables or observed fields are bound, so mDirtyFlags is the only state: invalidateAll sets
 * it to 1, executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumParamsPopupBindingImpl extends ForumParamsPopupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot number in the bindings array; slot 0 is never listed because
     * it holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pop_forum_prams_nsv, 1);
        sViewsWithIds.put(R.id.pop_forum_prams_cl, 2);
        sViewsWithIds.put(R.id.forum_square_multi_one_rlv, 3);
        sViewsWithIds.put(R.id.forum_square_multi_two_rlv, 4);
        sViewsWithIds.put(R.id.forum_square_ok, 5);
    }
    public final ConstraintLayout popForumRoot;

    public ForumParamsPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids above at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ForumParamsPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; for example slot 1, the scroll
        // view, is passed last as paramsScrollView. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView) bindings[1]
            );
        this.popForumRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.popForumRoot.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its initial -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    /**
     * Accepts any id and object without storing them, and always returns true.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Non-zero covers both the initial -1 and the 1 set by invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit flag under the same lock that its writers take.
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
