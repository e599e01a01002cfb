/*
 * Resolves the seven views of BaseLookGoodsBinding, plus a root ConstraintLayout, from an existing
 * view tree using mapBindings with an eight-slot table. Construction records a pending rebind, and
 * that pass only clears mDirtyFlags.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.look.R;

public class LookGoodsBinding extends BaseLookGoodsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the child views; slot 0 is the root, which the constructor reads
        // directly into rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.look_goods_tab, 1);
        sViewsWithIds.put(R.id.look_goods_viewpager, 2);
        sViewsWithIds.put(R.id.look_goods_view, 3);
        sViewsWithIds.put(R.id.look_goods_search_cl, 4);
        sViewsWithIds.put(R.id.look_goods_search_et, 5);
        sViewsWithIds.put(R.id.look_goods_search_label, 6);
        sViewsWithIds.put(R.id.look_goods_search, 7);
    }
    /**
     * Declared here rather than in the base class, so it can be assigned only after super returns.
     */
    public final ConstraintLayout rootLayout;
    public LookGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Uses eight slots: the highest id slot is 7, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LookGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to base parameters out of slot order: 7 becomes searchButton, 4 searchLayout,
        // 5 searchBanner, 6 searchLabel, 1 tabLayout, 3 goodsView and 2 viewPager.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.quavovik.common.view.TextBannerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // If bindings[0] were null, the setTag call on the next line would throw
        // NullPointerException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch is empty, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flag value 1L makes hasPendingBindings true until the scheduled pass runs executeBindings
     * and resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * All bits are set by the initializer, then replaced by 1L during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
