/*
 * Binds the new goods search screen onto SearchAllBinding. mapBindings fills 27 slots: 25 from the
 * id table, the root in slot 0 and slot 1 through its binding tag. The constructor casts each slot
 * in the parent constructor's argument order. The coordinator root and the consecutive scroller
 * have their plain tags cleared before the root is tagged with this binding. No data reaches the
 * views; mDirtyFlags only records whether a rebind is pending.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.base.widget.nestedscrollcoordinator.NestedScrollCoordinatorLayout;
import com.quavovik.home.R;

public class SearchNewGoodsBinding extends SearchAllBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null; //无include布局

    /**
     * Holds indexes 2 to 26. Slots 0 and 1 have no id entry, so mapBindings must find those views
     * by their tags. A new id needs index 27 or more together with a matching array size.
     */
    public static final SparseIntArray sViewsWithIds;//控件id对应的绑定下标

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_new_goods_empty, 2);
        sViewsWithIds.put(R.id.search_new_goods_big_empty, 3);
        sViewsWithIds.put(R.id.search_new_goods_abl, 4);
        sViewsWithIds.put(R.id.search_new_goods_multiple_cl, 5);
        sViewsWithIds.put(R.id.search_new_goods_compose_tv, 6);
        sViewsWithIds.put(R.id.search_new_goods_filter_tv, 7);
        sViewsWithIds.put(R.id.search_new_goods_sale_tv, 8);
        sViewsWithIds.put(R.id.search_new_goods_price_tv, 9);
        sViewsWithIds.put(R.id.search_new_goods_discount_tv, 10);
        sViewsWithIds.put(R.id.search_new_goods_line1, 11);
        sViewsWithIds.put(R.id.search_new_goods_filter, 12);
        sViewsWithIds.put(R.id.search_new_goods_compose, 13);
        sViewsWithIds.put(R.id.search_new_goods_price, 14);
        sViewsWithIds.put(R.id.search_new_goods_discount, 15);
        sViewsWithIds.put(R.id.search_new_goods_sale, 16);
        sViewsWithIds.put(R.id.search_new_goods_new_cl, 17);
        sViewsWithIds.put(R.id.search_new_goods_sex, 18);
        sViewsWithIds.put(R.id.search_new_goods_category, 19);
        sViewsWithIds.put(R.id.search_new_goods_brand, 20);
        sViewsWithIds.put(R.id.search_new_goods_refresh, 21);
        sViewsWithIds.put(R.id.search_new_goods_grv, 22);
        sViewsWithIds.put(R.id.search_new_goods_title_cl, 23);
        sViewsWithIds.put(R.id.search_new_goods_progress, 24);
        sViewsWithIds.put(R.id.search_new_goods_title, 25);
        sViewsWithIds.put(R.id.search_new_goods_recommend_grv, 26);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() clears it. Java assigns this only after the
     * super constructor returns, so it reads 0 before then.
     */
    public long mDirtyFlags = -1L; //标记是否刷新

    public SearchNewGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is one more than the top index, 26. A smaller size would leave no room for
        // search_new_goods_recommend_grv at slot 26.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the real view class in that slot, or ClassCastException is thrown. For
     * example, slot 4 (search_new_goods_abl) must be an AppBarLayout and slot 21
     * (search_new_goods_refresh) a SmartRefreshLayout.
     */
    public SearchNewGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (NestedScrollCoordinatorLayout) bindings[0]
                , (View) bindings[13]
                , (TextView) bindings[6]
                , (ConsecutiveScrollerLayout) bindings[1]
                , (View) bindings[15]
                , (TextView) bindings[10]
                , (View) bindings[2]
                , (View) bindings[12]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[22]
                , (View) bindings[11]
                , (OffsetConstraintLayout) bindings[5]
                , (OffsetConstraintLayout) bindings[17]
                , (View) bindings[14]
                , (TextView) bindings[9]
                , (ImageView) bindings[24]
                , (RecyclerView) bindings[26]
                , (SmartRefreshLayout) bindings[21]
                , (View) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[25]
                , (ConstraintLayout) bindings[23]
        );
        // Only slots 0 and 1 have their plain tags cleared; they are the two views not found
        // through sViewsWithIds.
        this.coordinatorLayout.setTag(null);
        this.consecutiveLayout.setTag(null);
        // Stores this binding on the root, so it can later be looked up from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id with any value and keeps nothing, so calls to setVariable leave
        // the views unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so only invalidateAll can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() sets the flag again.
            mDirtyFlags = 0;//清除标记
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Trace: after construction the flag is 0x1, so this returns true; after
            // executeBindings it is 0, so it returns false.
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
        // The flag is already set when requestRebind() runs, and requestRebind() is called after the lock is released.
        requestRebind();//手动刷新ui
    }
}
