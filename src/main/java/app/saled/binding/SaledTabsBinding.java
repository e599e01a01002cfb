/*
 * maps six ids plus the root into a seven-slot array and keeps the root ConstraintLayout as mRoot.
 * the slots are cast into a status view, a toolbar, two TextViews, a TabLayout and a ViewPager2
 * for SaledTabsBindingBase. construction clears the root's tag, attaches the binding to the root
 * and calls invalidateAll. afterwards only mDirtyFlags changes, under the instance lock.
 */
package app.saled.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.saled.R;

public class SaledTabsBinding extends SaledTabsBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ids take slots 1 to 6 in the order listed; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saled_index_status_view, 1);
        sViewsWithIds.put(R.id.saled_index_title, 2);
        sViewsWithIds.put(R.id.saled_index_time_select, 3);
        sViewsWithIds.put(R.id.saled_index_rule, 4);
        sViewsWithIds.put(R.id.saled_index_tab, 5);
        sViewsWithIds.put(R.id.saled_index_viewpager, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public SaledTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: six ids and the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SaledTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the order is the base's, not the slots'. ruleText gets bindings[4] (saled_index_rule),
        // timeSelectText gets bindings[3], and viewPager gets bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * starts as all ones and becomes 0x1 once invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
        // no binding expressions, only the dirty flags are cleared
        synchronized(this) {
                // clearing to zero makes hasPendingBindings return false until the next
                // invalidateAll.
                mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
