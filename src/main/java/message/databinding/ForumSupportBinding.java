/*
 * Gives typed access to the views of a pull-to-refresh list screen: a SmartRefreshLayout, a
 * RecyclerView, an empty-state RelativeLayout with an ImageView, and the root ConstraintLayout.
 * The short constructor walks the inflated tree with mapBindings using the id table built in the
 * static block. The array constructor then casts each slot and hands four of them to the
 * superclass. No variables or observed fields are bound, so mDirtyFlags only records whether a
 * binding pass is still pending.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.message.R;

public class ForumSupportBinding extends RecyclerRefreshBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills; no id maps to 0, the
     * slot the constructor reads as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_forum_support_srf, 1);
        sViewsWithIds.put(R.id.message_forum_support_list_empty, 2);
        sViewsWithIds.put(R.id.message_forum_support_null_img, 3);
        sViewsWithIds.put(R.id.message_forum_support_rv, 4);
    }

    public ForumSupportBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is one past the highest index in sViewsWithIds, which is 4, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ForumSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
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
        // The lock keeps this reset consistent with invalidateAll, which may set the flag from
        // another thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
