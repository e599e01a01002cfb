/*
 * Concrete binding for the recommendation item layout: the static table gives each of its fourteen
 * ids a slot in the array that ViewDataBinding.mapBindings fills, and the constructor casts those
 * slots to their view types and passes them to the base class in its parameter order. No variables
 * or observed fields are bound, so the dirty flag is the only state, set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings under the instance lock.
 */
package recommend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.recommend.R;

public class RecommendItemBinding extends RecommendItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 14 go to the ids and slot 0 to the root; every number here must match the
        // index the constructor reads for the same view.
        sViewsWithIds.put(R.id.adapter_recommend_item_riv, 1);
        sViewsWithIds.put(R.id.adapter_recommend_item_title, 2);
        sViewsWithIds.put(R.id.adapter_recommend_item_rank_cl, 3);
        sViewsWithIds.put(R.id.adapter_recommend_item_rank_label, 4);
        sViewsWithIds.put(R.id.adapter_recommend_item_rank, 5);
        sViewsWithIds.put(R.id.adapter_recommend_item_new_reduce, 6);
        sViewsWithIds.put(R.id.adapter_recommend_item_discount_ll, 7);
        sViewsWithIds.put(R.id.adapter_recommend_item_tv1, 8);
        sViewsWithIds.put(R.id.adapter_recommend_item_price, 9);
        sViewsWithIds.put(R.id.adapter_recommend_item_discount, 10);
        sViewsWithIds.put(R.id.adapter_recommend_item_counting_tv, 11);
        sViewsWithIds.put(R.id.adapter_recommend_item_sale_cl, 12);
        sViewsWithIds.put(R.id.adapter_recommend_item_wealth_code, 13);
        sViewsWithIds.put(R.id.adapter_recommend_item_sale, 14);
    }

    /**
     * -1 marks every flag dirty until invalidateAll() runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public RecommendItemBinding(DataBindingComponent bindingComponent,
                                View root) {
        // The 15 is the array size: the root in slot 0 plus fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, price is id slot 9, so bindings[9] goes in the sixth view argument, where
        // the base constructor expects price; a wrong cast here throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],

                (TextView) bindings[11]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[13]);
        // this.root is the base field holding bindings[0], not the root parameter; its tag is
        // cleared before setRootTag(root) records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * mDirtyFlags == 0
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
