/*
 * Binds the goods-success screen: eighteen layout ids map to indices 1–18, mapBindings fills a
 * nineteen-slot array, and the constructor casts each slot to the type its base field needs and
 * passes them in the base class's parameter order. Slot 0 becomes mboundView0, the root
 * ConstraintLayout, whose tag is cleared before setRootTag records this binding on it. With no
 * variables or observed fields, the only moving part after construction is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings under the same lock.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class GoodsSuccessBinding extends app.binding.AbstractGoodsSuccessBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond the id table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table order is not field order: the refresh layout is slot 1 and the consecutive
        // scroller slot 2, yet the scroller is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_success_refresh, 1);
        sViewsWithIds.put(R.id.goods_success_csl, 2);
        sViewsWithIds.put(R.id.goods_success_info_cl, 3);
        sViewsWithIds.put(R.id.goods_success_info_title, 4);
        sViewsWithIds.put(R.id.goods_success_info_content, 5);
        sViewsWithIds.put(R.id.goods_success_postage_label, 6);
        sViewsWithIds.put(R.id.goods_success_go_detail, 7);
        sViewsWithIds.put(R.id.goods_success_rlv_sp1, 8);
        sViewsWithIds.put(R.id.goods_success_rlv_title, 9);
        sViewsWithIds.put(R.id.goods_success_rlv, 10);
        sViewsWithIds.put(R.id.goods_success_rlv_sp2, 11);
        sViewsWithIds.put(R.id.goods_success_recommend_title, 12);
        sViewsWithIds.put(R.id.goods_success_recommend_rlv, 13);
        sViewsWithIds.put(R.id.goods_success_top_cl, 14);
        sViewsWithIds.put(R.id.goods_success_top_back, 15);
        sViewsWithIds.put(R.id.goods_success_top_back_iv, 16);
        sViewsWithIds.put(R.id.goods_success_top_title, 17);
        sViewsWithIds.put(R.id.goods_success_top_right, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is 18 ids plus the root slot, and it must grow with the table or a new index falls
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public GoodsSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For the two lists, recommendRecycler takes slot 13 (goods_success_recommend_rlv) and
        // recyclerView slot 10 (goods_success_rlv); both are RecyclerView, so swapping them would
        // still compile.
        super(bindingComponent, root, 0
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after all eighteen fields and mboundView0 are set, and sets mDirtyFlags
        // to 1 before calling requestRebind().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view depends on data, so clearing the flag is all executeBindings does.
                mDirtyFlags = 0x0L;
        }
    }
    // Reports whether the dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets the dirty flag, then calls requestRebind() outside the lock.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings only tests for nonzero, so 1 is enough.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
