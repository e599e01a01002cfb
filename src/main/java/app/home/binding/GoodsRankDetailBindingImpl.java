package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

/** Binding for the home_activity_goods_rank_detail layout (root tag "layout/home_activity_goods_rank_detail_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class GoodsRankDetailBindingImpl extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_rank_detail_more, 1);
        sViewsWithIds.put(R.id.goods_rank_detail_rule, 2);
        sViewsWithIds.put(R.id.goods_rank_detail_tab, 3);
    }
    public final View goodsRankDetailMore;
    public final View goodsRankDetailRule;
    public final View goodsRankDetailTab;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsRankDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodsRankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.goodsRankDetailMore = (View) bindings[1];
        this.goodsRankDetailRule = (View) bindings[2];
        this.goodsRankDetailTab = (View) bindings[3];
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
