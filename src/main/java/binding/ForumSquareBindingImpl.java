/*
 * Builds a ForumSquareBinding from an inflated view. mapBindings returns five slots, with the root
 * at 0 and the four ids of sViewsWithIds at 1 to 4. The array constructor casts slots 3, 1, 2 and
 * 4 to the parent's parameters and keeps slot 0 as forumSquareLayout. Nothing is bound to
 * variables, so executeBindings only clears mDirtyFlags, and invalidateAll sets it back to 1
 * before scheduling a rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumSquareBindingImpl extends ForumSquareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot numbers; slot 2, the single RecyclerView, is passed
     * third.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_forum_square_refresh, 1);
        sViewsWithIds.put(R.id.adapter_forum_square_single_rlv, 2);
        sViewsWithIds.put(R.id.adapter_forum_square_one_rlv, 3);
        sViewsWithIds.put(R.id.adapter_forum_square_two_rlv, 4);
    }
    public final ConstraintLayout forumSquareLayout;

    public ForumSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ForumSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[4]
            );
        this.forumSquareLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 view before setRootTag attaches this binding to the root
        // parameter.
        this.forumSquareLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, replacing the -1 from its initializer, so hasPendingBindings() reports pending
        // work.
        invalidateAll();
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    /**
     * Ignores both arguments and returns true for any variableId.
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

    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit flag under the same lock that invalidateAll and executeBindings take.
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
