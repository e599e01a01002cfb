/*
 * Builds a CommonStoreBinding from an inflated view tree. viewsWithIds maps 13 view ids to slots 1
 * through 13, mapBindings fills a 14-slot array with those views plus the root at slot 0, and the
 * constructor casts each slot into the superclass fields. Nothing is bound to variables or
 * observed fields, so rebinding only moves mDirtyFlags between set and clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

public class CommonStoreBindingImpl extends CommonStoreBinding {

    /**
     * Null means the layout has no include tags to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slot indexes into the bindings array.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 5 is the filter panel; the constructor passes it as the second view argument.
        viewsWithIds.put(R.id.common_store_filter, 5);
        viewsWithIds.put(R.id.common_store_filter_bt1, 9);
        viewsWithIds.put(R.id.common_store_filter_bt2, 10);
        viewsWithIds.put(R.id.common_store_filter_close_iv, 7);
        viewsWithIds.put(R.id.common_store_filter_label, 6);
        viewsWithIds.put(R.id.common_store_filter_rate, 8);
        viewsWithIds.put(R.id.common_store_null, 11);
        viewsWithIds.put(R.id.common_store_null_tv, 12);
        viewsWithIds.put(R.id.common_store_refresh, 3);
        viewsWithIds.put(R.id.common_store_rlv, 13);
        viewsWithIds.put(R.id.common_store_status_view, 1);
        viewsWithIds.put(R.id.common_store_toolbar, 2);
        viewsWithIds.put(R.id.goods_detail_abl, 4);
    }
    
    /**
     * Starts with all bits set; invalidateAll in the constructor resets it to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags=-1;

    public CommonStoreBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 slots: indexes 1 to 13 from the table, plus the root at 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14,
                sIncludes,
                viewsWithIds
        ));
    }

    public CommonStoreBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[0] goes to rootLayout. The root has no id entry, so it reaches slot 0 through
        // its binding tag. A wrong view class at any slot makes the cast throw here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[12]
                , (SmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[13]
                , (View) bindings[1]
                , (MaterialToolbar) bindings[2]
                , (AppBarLayout) bindings[4]
                );
        // Clears the root's binding tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
        this.invalidateAll();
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
