/*
 * Binds the search parameter item. mapBindings returns a two-slot array: the root RelativeLayout
 * in slot 0 and the adapter_search_prams_item_name text in slot 1, both passed to the base class.
 * No data is bound. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavovik.home.R;

public class AdapterSearchPramsItemBinding extends AdapterSearchPramsBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null; //无include布局
    public static final SparseIntArray sViewsWithIds;//控件id对应的绑定下标
    public long mDirtyFlags = -1L; //标记是否刷新

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_search_prams_item_name, 1);
    }

    public AdapterSearchPramsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the single mapped index 1 plus the root slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdapterSearchPramsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );

        // itemLayout is the root (slot 0). Its plain tag can be cleared only after super() has
        // stored it.
        this.itemLayout.setTag(null);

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
            // Any nonzero value counts as pending, including the initial -1.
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
