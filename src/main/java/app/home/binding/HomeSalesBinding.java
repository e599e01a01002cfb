/*
 * Binds the home sales layout. A SmartRefreshLayout root sits in slot 0 and three views are mapped
 * by id into slots 1–3 of a four-slot array, then handed to the parent's typed fields. The class
 * has no observed fields or variables, so binding state is just mDirtyFlags. invalidateAll() sets
 * it from the constructor, executeBindings() clears it, and hasPendingBindings() reports it, all
 * locked on the instance.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

public class HomeSalesBinding extends AbstractHomeSalesBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.home_sales_post_rlv maps to slot 3, and slot 3 is passed as postList
        // below.
        sViewsWithIds.put(R.id.home_sales_csl, 1);
        sViewsWithIds.put(R.id.home_sales_tab_rlv, 2);
        sViewsWithIds.put(R.id.home_sales_post_rlv, 3);
    }
    // pending-change flags: set by invalidateAll(), cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public HomeSalesBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root plus slots 1–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public HomeSalesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes refreshLayout, slot 1 becomes scrollerLayout, and slots 2 and
        // 3 become tabList and postList. Swapping the two RecyclerView slots would compile.
        super(bindingComponent, root, 0
            , (ConsecutiveScrollerLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // refreshLayout is the root here, so its mapping tag is cleared before the root is tagged
        // with this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true whatever the id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, this switch has no cases and the method always answers
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is reset; there is nothing to write to the views.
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
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, outside the lock.
        requestRebind();
    }
}
