/*
 * Binds the multi-bulk page. mapBindings fills 11 slots: slot 0 is the root, nine slots are placed
 * by id through sViewsWithIds, and slot 1 has no id entry, so it is filled from the view's binding
 * tag. All eleven are cast and passed to ConsecutiveScrollBinding in its parameter order.
 * Construction clears the tags of the views in nestScroller and itemContainer, registers the
 * binding on the root and marks it dirty. executeBindings only resets the synchronized flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class MultiBulkBinding extends ConsecutiveScrollBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries start at 2 because slot 0 is the root and slot 1 is found by tag. The highest index,
     * 10, sets the count of 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.multi_bulk_null, 2);
        sViewsWithIds.put(R.id.multi_bulk_refresh, 3);
        sViewsWithIds.put(R.id.multi_bulk_store_title, 4);
        sViewsWithIds.put(R.id.multi_bulk_store_title_v1, 5);
        sViewsWithIds.put(R.id.multi_bulk_store_rlv, 6);
        sViewsWithIds.put(R.id.multi_bulk_goods_title_cl, 7);
        sViewsWithIds.put(R.id.multi_bulk_goods_title_t1, 8);
        sViewsWithIds.put(R.id.multi_bulk_goods_title_more, 9);
        sViewsWithIds.put(R.id.multi_bulk_goods_rlv, 10);
    }

    public MultiBulkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MultiBulkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed first and slot 0 sixth, so the root LinearLayout is handed to the
        // superclass as one of its views.
        super(bindingComponent, root, 0
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // nestScroller and itemContainer are set by the superclass constructor, so their tags can
        // only be cleared after super returns.
        this.nestScroller.setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the single bit 0x1, which on the first call overwrites the all-ones
                // initial value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so field changes never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
