/*
 * Binds the store search screen. mapBindings fills five slots: the coordinator root at 0 and four
 * id-keyed views at 1 to 4. The constructor casts them in the base class's argument order. There
 * are no variables or observed fields, so mDirtyFlags only marks a pending rebind between
 * invalidateAll and executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

public class SearchStoreBinding extends SearchStoreBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null; //无include布局
    public static final SparseIntArray sViewsWithIds;//控件id对应的绑定下标
    public long mDirtyFlags = -1L; //标记是否刷新

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_store_abl, 1);
        sViewsWithIds.put(R.id.search_store_refresh, 2);
        // search_store_list_null is the view the base stores as emptyLayout, so it must be a
        // LinearLayout for the cast to succeed.
        sViewsWithIds.put(R.id.search_store_list_null, 3);
        sViewsWithIds.put(R.id.search_store_rlv, 4);
    }

    public SearchStoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 is the highest index, 4, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchStoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // coordinator was assigned by super() from slot 0, so this clears the root's plain tag.
        this.coordinator.setTag(null);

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
        synchronized (this) {
            mDirtyFlags = 0;//清除标记
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts, so both the initial -1 and the 0x1 from invalidateAll read
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();//手动刷新ui
    }
}
