/*
 * Resolves the views of a list layout and hands them to ForumRefreshBinding: a SmartRefreshLayout,
 * a LinearLayout, an ImageView, a TextView, a RecyclerView and a FabImageView. mapBindings fills a
 * seven-slot array, with the root at slot 0 and the six ids of sViewsWithIds at slots 1 to 6. The
 * array constructor casts each slot to the type the parent expects. With no variables or observed
 * fields, the only state is mDirtyFlags, which invalidateAll and executeBindings write under the
 * instance lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumRefreshBindingImpl extends ForumRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forum_list_refresh, 1);
        sViewsWithIds.put(R.id.forum_list_empty, 2);
        sViewsWithIds.put(R.id.forum_list_null_img, 3);
        sViewsWithIds.put(R.id.forum_list_null_tv, 4);
        sViewsWithIds.put(R.id.forum_list_rlv, 5);
        sViewsWithIds.put(R.id.forum_list_fab, 6);
    }
    public final ConstraintLayout forumListLayout;

    public ForumRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ForumRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers: slot 2, the
        // LinearLayout, comes first, and slot 1, the refresh layout, comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.quavovik.base.widget.custom.imageview.FabImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slot 0 is the root view, kept in this class's own field because the parent call takes no
        // slot-0 argument.
        this.forumListLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.forumListLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, replacing the initializer's -1, so hasPendingBindings() reports pending work
        // until executeBindings() clears it.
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

    /**
     * Only resets the flag; no view property is written here.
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
