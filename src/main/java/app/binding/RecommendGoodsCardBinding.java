/*
 * Binds a recommended goods card whose root is a CardView, kept as rootLayout. Its image, two
 * titles and price are passed to RecommendGoodsCardBindingBase as plain Views. No data is bound,
 * so dirtyFlags is the only state that construction, invalidateAll and executeBindings change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class RecommendGoodsCardBinding extends RecommendGoodsCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 is adapter_recommend_goods_riv, and slots 2 to 4 use the same ids that
        // FootprintSkeletonBinding maps. The array has 5 slots, counting the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_recommend_goods_riv, 1);
        viewsWithIds.put(R.id.adapter_recommend_goods_title, 2);
        viewsWithIds.put(R.id.adapter_recommend_goods_title2, 3);
        viewsWithIds.put(R.id.adapter_recommend_goods_price, 4);
    }

    public final CardView rootLayout;

    // non-zero while bindings are pending
    public long dirtyFlags;

    public RecommendGoodsCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public RecommendGoodsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the price, is passed first and slot 1, the image, second, matching the base
        // constructor. Every slot is cast to View, so an order mistake still compiles.
        super(bindingComponent, root, 0
                // views
                , (View) bindings[4], (View) bindings[1], (View) bindings[2], (View) bindings[3]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
