/*
 * Binds a row layout by resolving eight views by id and handing them, in slot order, to the
 * OrderItemBinding constructor, which holds them; nothing is bound to data. mapBindings fills a
 * nine-slot array with the root at 0 and the views at 1 through 8. A dirty flag under the instance
 * lock tracks whether a rebind is pending.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

/** Binding for the adapter_home_goods_rank_detail_item layout (root tag "layout/adapter_home_goods_rank_detail_item_0"), the OrderItemBinding the goods ranking's rows bind: it has no binding expressions, it only resolves views and keeps dirty flags. */
public class GoodsRankDetailItemBindingImpl extends OrderItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers 1 to 8 decide which argument position of the super call receives each view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_rank_detail_item_discount, 1);
        sViewsWithIds.put(R.id.goods_rank_detail_item_iv, 2);
        sViewsWithIds.put(R.id.goods_rank_detail_item_price, 3);
        sViewsWithIds.put(R.id.goods_rank_detail_item_rank, 4);
        sViewsWithIds.put(R.id.goods_rank_detail_item_sale, 5);
        sViewsWithIds.put(R.id.goods_rank_detail_item_sale_tag, 6);
        sViewsWithIds.put(R.id.goods_rank_detail_item_sale_tv, 7);
        sViewsWithIds.put(R.id.goods_rank_detail_item_title, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsRankDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GoodsRankDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match OrderItemBinding's parameter order. Slots 1, 3, 4, 6, 7 and 8
        // are all TextView, so swapping two of them still compiles and only shows up at run time
        // as the wrong views.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
