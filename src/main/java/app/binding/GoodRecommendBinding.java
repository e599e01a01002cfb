/*
 * Binds the goods-recommend item: four ids map to indices 1–4, mapBindings fills a five-slot
 * array, and the constructor passes the discount, image, price and title views to
 * AbstractGoodRecommendBinding, then tags the root and marks itself dirty. With no variables or
 * observed fields, the binding methods only manage mDirtyFlags.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class GoodRecommendBinding extends app.binding.AbstractGoodRecommendBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These indices drive the casts below: slot 1 (good_recommend_iv) must be an
        // ImageFilterView and slots 2–4 TextViews, or the constructor throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.good_recommend_iv, 1);
        sViewsWithIds.put(R.id.good_recommend_title, 2);
        sViewsWithIds.put(R.id.good_recommend_price, 3);
        sViewsWithIds.put(R.id.good_recommend_discount, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GoodRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (discount) comes first because the base constructor lists discount before image,
        // price and title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set; afterwards hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and dropped.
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
