/*
 * Binds the forum message index screen. The id table maps a ConstraintLayout, a status view, a
 * TabLayout, a back ImageView and a ViewPager2 to slots 1 to 5, and mapBindings fills a 6-slot
 * array with the root at slot 0. The constructor passes slots 1 to 5 to MsgForumIndexBindingBase
 * and keeps the root in this class's own rootLayout field. No variables are declared, so the
 * methods only track dirtyFlags.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.message.R;

public class MsgForumIndexBinding extends MsgForumIndexBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_forum_index_cl, 1);
        sViewsWithIds.put(R.id.msg_forum_index_status_view, 2);
        sViewsWithIds.put(R.id.msg_forum_tab, 3);
        sViewsWithIds.put(R.id.msg_forum_back_iv, 4);
        sViewsWithIds.put(R.id.msg_forum_vp, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public MsgForumIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 6 is the root slot plus five id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MsgForumIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is back icon, inner layout, status view, tab, pager, hence slots 4, 1, 2,
        // 3, 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[5]
        );
        // This class, not the base, owns the root field, and it must be assigned before the next
        // line dereferences it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
        // rebind dirty flags
            invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is reported as set; nothing is stored.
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
                // Clears the flag only; no view changes.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks bindings as pending for hasPendingBindings.
                this.dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
