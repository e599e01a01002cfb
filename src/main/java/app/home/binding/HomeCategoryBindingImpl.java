/*
 * Finds the category screen's views by id and hands them to HomeCategoryBinding. The
 * SmartRefreshLayout is the root itself, so it fills slot 0 without an id. No variables or
 * observable fields exist, so the remaining methods only run the dirty-flag cycle: stale on
 * creation, cleared on the first executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

public class HomeCategoryBindingImpl extends HomeCategoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Null, so mapBindings gets no included layouts to bind.
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Numbers 1 to 5 are slots in the bindings array. The constructor casts each slot to the
        // type the base expects.
        viewIds.put(R.id.home_category_cate_rlv, 1);
        viewIds.put(R.id.home_category_goods_title_cl, 2);
        viewIds.put(R.id.home_category_goods_title_v1, 3);
        viewIds.put(R.id.home_category_goods_title_t1, 4);
        viewIds.put(R.id.home_category_goods_rlv, 5);
    }

    public HomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes categoryList and slot 5 becomes goodsList. Slot 3, the line, is passed as
        // a plain View, and slot 0, the root, as the SmartRefreshLayout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[5], (ConstraintLayout) bindings[2], (TextView) bindings[4], (View) bindings[3], (SmartRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // refreshLayout is the root view, so its tag is cleared here before setRootTag attaches
        // this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as set.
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
            // There are no expressions, so clearing the flag ends the pass and hasPendingBindings
            // turns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
