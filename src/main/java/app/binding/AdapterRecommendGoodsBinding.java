/*
 * Binds the recommended-goods item layout: five layout ids map to indices 1–5, mapBindings fills a
 * six-slot array, and the views are passed to the base class as plain View, with slot 0 kept as
 * the root ConstraintLayout. With no variables or observed fields, the binding's only state is
 * mDirtyFlags.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class AdapterRecommendGoodsBinding extends app.binding.AbstractAdapterRecommendGoodsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index order follows this table, not the base parameters; price sits at index 4 but is
        // passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapter_recommend_goods_riv, 1);
        sViewsWithIds.put(R.id.adapter_recommend_goods_title, 2);
        sViewsWithIds.put(R.id.adapter_recommend_goods_title2, 3);
        sViewsWithIds.put(R.id.adapter_recommend_goods_price, 4);
        sViewsWithIds.put(R.id.adapter_recommend_goods_sale, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterRecommendGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterRecommendGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping: price from slot 4 (price id), image from slot 1 (riv), sale from slot 5, title
        // from slot 2, and subtitle from slot 3 (title2).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so when construction ends mDirtyFlags is 1 and one
        // rebind has been requested.
        invalidateAll();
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

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound to data, so clearing the flag is all the work there is.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
