/*
 * Binds the goods rank filter panel. mapBindings fills four slots; the constructor casts slots 1
 * to 3 into the base class fields and keeps slot 0 as rootLayout. No variables or observables are
 * bound, so the only state is mDirtyFlags, set by invalidateAll before requestRebind and cleared
 * by executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.home.R;

public class GoodsRankFilterBinding extends GoodsRankFilterBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null; //无include布局
    public static final SparseIntArray sViewsWithIds;//控件id对应的绑定下标
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L; //标记是否刷新

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here differ from the base constructor's argument order: close (2) is passed
        // first, then the list (3), then the title (1).
        sViewsWithIds.put(R.id.goods_rank_filter_title, 1);
        sViewsWithIds.put(R.id.goods_rank_filter_close, 2);
        sViewsWithIds.put(R.id.goods_rank_filter_rv, 3);
    }

    public GoodsRankFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 is the highest index, 3, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GoodsRankFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings() is true until the first
        // executeBindings().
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
        // requestRebind() runs after the synchronized block ends, so this monitor is not held
        // during it.
        requestRebind();//手动刷新ui
    }
}
