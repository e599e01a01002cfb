/*
 * Binds the store page layout, which has no data variables, to the 24 fields of
 * SubscribeStoreBinding. The short constructor maps the view tree into a 24-slot array. The long
 * one casts each slot and passes it to the superclass, root included, then clears the root's tag,
 * ties the root to this binding and marks it dirty. With no expressions, executeBindings only
 * clears dirtyFlags, which invalidateAll, executeBindings and hasPendingBindings all access under
 * the same lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.home.R;

public class SubscribeStoreBindingImpl extends SubscribeStoreBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7 hold the top image, top layout, back layout, back icon, title, cart and search
     * views; 8 and 9 the coordinator and app bar; 10 to 20 the header views; 21 to 23 the tab,
     * flag label and pager. Slot 0 is the root, which has no entry here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subscribe_store_top_ifv, 1);
        viewsWithIds.put(R.id.subscribe_store_top_cl, 2);
        viewsWithIds.put(R.id.subscribe_store_top_back, 3);
        viewsWithIds.put(R.id.subscribe_store_top_back_iv, 4);
        viewsWithIds.put(R.id.subscribe_store_top_title, 5);
        viewsWithIds.put(R.id.subscribe_store_top_cart_iv, 6);
        viewsWithIds.put(R.id.subscribe_store_top_search_iv, 7);
        viewsWithIds.put(R.id.subscribe_store_cdl, 8);
        viewsWithIds.put(R.id.subscribe_store_abl, 9);
        viewsWithIds.put(R.id.subscribe_store_top_ocl, 10);
        viewsWithIds.put(R.id.subscribe_store_top_avatar, 11);
        viewsWithIds.put(R.id.subscribe_store_top_avatar_flag, 12);
        viewsWithIds.put(R.id.subscribe_store_top_name, 13);
        viewsWithIds.put(R.id.subscribe_store_top_collect, 14);
        viewsWithIds.put(R.id.subscribe_store_top_star_cl, 15);
        viewsWithIds.put(R.id.subscribe_store_top_star_tv, 16);
        viewsWithIds.put(R.id.subscribe_store_top_star_score, 17);
        viewsWithIds.put(R.id.subscribe_store_top_num, 18);
        viewsWithIds.put(R.id.subscribe_store_rank_label, 19);
        viewsWithIds.put(R.id.subscribe_store_top_flag_ffl, 20);
        viewsWithIds.put(R.id.subscribe_store_tab, 21);
        viewsWithIds.put(R.id.subscribe_store_flag, 22);
        viewsWithIds.put(R.id.subscribe_store_viewpager, 23);
    }

    public SubscribeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots are the root at 0 plus the 23 mapped ids; an id added to the map without
        // raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    public SubscribeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: appBar takes
        // bindings[9], coordinator bindings[8], rootLayout bindings[0] and titleView bindings[5].
        // A cast that does not match the view's real class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[14]
            , (com.quavovik.base.widget.custom.flagflow.FlagFlowLayout) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.quavovik.base.widget.custom.ratingbar.StarRatingBar) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // rootLayout was set by super from bindings[0]; its tag was read by mapBindings and is
        // cleared before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables; any id is accepted and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no case exists, and false means no rebind is
        // needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the rebind only clears the flags; a following
            // hasPendingBindings returns false.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with the writers in invalidateAll and executeBindings so the flag read
            // is current.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // dirtyFlags starts with all bits set; writing 1 and then calling requestRebind
            // schedules a pass, which executeBindings ends by writing 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
