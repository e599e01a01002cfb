/*
 * Gives typed access to the views of a refreshable list screen. It forwards four of them to
 * SysMessageBaseBinding and keeps the root ConstraintLayout in its own field. The static block
 * assigns indices 1 to 4, mapBindings gathers the views into a 5-slot array, and the array
 * constructor casts each one. Because nothing is bound from data, the dirty flag only shows
 * whether a scheduled pass has yet to run.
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

public class SysMessageBinding extends SysMessageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_forum_sys_srf, 1);
        sViewsWithIds.put(R.id.message_forum_sys_list_empty, 2);
        sViewsWithIds.put(R.id.message_forum_sys_null_img, 3);
        sViewsWithIds.put(R.id.message_forum_sys_rv, 4);
    }

    public SysMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is one more than the top index, 4, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SysMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state view comes from slot 2 and the refresh layout from slot 1, reordered to
        // match the superclass parameters.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[1]
        );
        // Slot 0 is the root view, tagged during inflation rather than listed in sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 with a pass queued.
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
