/*
 * Binds the recommended-goods layout: a static id table tells ViewDataBinding.mapBindings which
 * array slot each view lands in, and the constructor hands those slots to the base class. The
 * binding stores no variables and observes no fields, so its only state is mDirtyFlags, which
 * invalidateAll sets to 1, executeBindings clears and hasPendingBindings reads, each under the
 * instance lock.
 */
package recommend.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.recommend.R;

public class RecommendGoodsBinding extends RecommendGoodsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root layout, so the five ids take slots 1 to 5; the constructor
        // below must read the same numbers for the same views.
        sViewsWithIds.put(R.id.adapter_recommend_goods_riv, 1);
        sViewsWithIds.put(R.id.adapter_recommend_goods_title, 2);
        sViewsWithIds.put(R.id.adapter_recommend_goods_title2, 3);
        sViewsWithIds.put(R.id.adapter_recommend_goods_price, 4);
        sViewsWithIds.put(R.id.adapter_recommend_goods_sale, 5);
    }

    /**
     * -1 marks all flags dirty until invalidateAll() in the constructor sets 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RecommendGoodsBinding(DataBindingComponent bindingComponent,
                                 View root) {
        // The 6 is the array size: one root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RecommendGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (price) goes first because the base constructor takes price, riv, sale, title,
        // title2 in that order.
        super(bindingComponent, root, 0, (View) bindings[4]
                , (View) bindings[1]
                , (View) bindings[5]
                , (View) bindings[2]
                , (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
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
