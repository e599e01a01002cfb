/*
 * Binds a layout of 20 views. A static table gives 19 view ids slots 1 to 19, and mapBindings()
 * fills the array. The constructor passes those slots to the parent binding and keeps the root,
 * slot 0, in its own rootLayout field. The lifecycle methods share only mDirtyFlags, under this
 * object's lock, and executeBindings() only clears it, so no view is written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class GoodsCommonParamsBinding extends AbstractArticleBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot. For example, R.id.goods_params_rich_content_web maps to 15,
     * which the constructor casts to WebView. Each slot from 1 to 19 is used once.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(R.id.goods_common_params_tool, 1);
        sViewsWithIds.put(R.id.goods_common_params_srl, 2);
        sViewsWithIds.put(R.id.goods_params_info_title, 3);
        sViewsWithIds.put(R.id.goods_params_info_el, 4);
        sViewsWithIds.put(R.id.goods_params_info_arrow, 5);
        sViewsWithIds.put(R.id.goods_params_info_more, 6);
        sViewsWithIds.put(R.id.goods_common_params_recommend_cl, 7);
        sViewsWithIds.put(R.id.goods_common_params_recommend_label, 8);
        sViewsWithIds.put(R.id.goods_common_params_all, 9);
        sViewsWithIds.put(R.id.goods_common_params_recommend_rv, 10);
        sViewsWithIds.put(R.id.goods_common_params_indicator, 11);
        sViewsWithIds.put(R.id.goods_common_params_null_cl_hor, 12);
        sViewsWithIds.put(R.id.goods_common_params_null_iv_hor, 13);
        sViewsWithIds.put(R.id.goods_params_tv1, 14);
        sViewsWithIds.put(R.id.goods_params_rich_content_web, 15);
        sViewsWithIds.put(R.id.goods_common_params_recommend_label2, 16);
        sViewsWithIds.put(R.id.goods_common_params_recommend_rv2, 17);
        sViewsWithIds.put(R.id.goods_common_params_null_cl, 18);
        sViewsWithIds.put(R.id.goods_common_params_null_iv, 19);
    }
    /**
     * Nonzero while a rebind is pending; read and written only under this object's lock.
     */
    public long mDirtyFlags;
    /**
     * The root ConstraintLayout from slot 0, held in this class rather than in the parent binding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GoodsCommonParamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the 19 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public GoodsCommonParamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed here; it is read after super() returns. The other slots go in the
        // parent constructor's order, and each cast must match the layout's view class, such as
        // SmartRefreshLayout at 2 and MaterialToolbar at 1, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.zhpan.indicator.IndicatorView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quavovik.base.widget.custom.layout.ExpandLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mDirtyFlags = -1L;
        // The root is cast and untagged before setRootTag() attaches this binding to it, so a
        // lookup from the root view returns this object.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings() runs, because invalidateAll()
        // leaves the flags at 1.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Exactly 1; requestRebind() runs after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
