/*
 * Binds the subscribed-store list layout. A SmartRefreshLayout root in slot 0 and five views
 * mapped to slots 1–5 of a six-slot array fill the parent's fields. The class keeps no variables
 * and observes no fields, so mDirtyFlags is its only state. The constructor's invalidateAll() sets
 * it, executeBindings() clears it, and hasPendingBindings() reads it, each under the instance
 * lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

public class SubscribeStoreListBinding extends AbstractSubscribeStoreListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.subscribe_store_list_null_btn takes slot 4, which is passed second and
        // becomes nullBtn.
        sViewsWithIds.put(R.id.subscribe_store_list_list_null, 1);
        sViewsWithIds.put(R.id.subscribe_store_list_null_title, 2);
        sViewsWithIds.put(R.id.subscribe_store_list_null_content, 3);
        sViewsWithIds.put(R.id.subscribe_store_list_null_btn, 4);
        sViewsWithIds.put(R.id.subscribe_store_list_rlv, 5);
    }
    // pending-change flags: set by invalidateAll(), cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public SubscribeStoreListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the root plus slots 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    public SubscribeStoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is nullListLayout, nullBtn, nullContent, nullTitle, refreshLayout and
        // recyclerView, fed from slots 1, 4, 3, 2, 0 and 5. Slots 2–4 are all TextViews, so a swap
        // would compile.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[5]
            );
        // refreshLayout is the root, and its mapping tag is cleared before the root is tied to
        // this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of local fields is 0, so nothing can match and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resets only the flag; no view properties change.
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
        // Issued after the flag is written and outside the lock.
        requestRebind();
    }
}
