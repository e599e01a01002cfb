/*
 * Binds the filter popup layout: twenty-three ids map to indices 1–23, mapBindings fills a
 * twenty-four-slot array from the root, and the constructor casts each slot and hands it to
 * AbstractPopCommonSiftBinding, whose getters expose most of the same views. Slot 0 is the root
 * ConstraintLayout, which is tagged back to this binding. With no variables or observed fields,
 * the binding logic comes down to the mDirtyFlags handshake between invalidateAll, executeBindings
 * and hasPendingBindings.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class PopCommonSiftBinding extends app.binding.AbstractPopCommonSiftBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three ids ending in _cfl (speed, service and goods, at indices 16, 18 and 20) are
        // cast to SiftFlowLayout below, so the layout must use that class for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_common_sift_top_mtb, 1);
        sViewsWithIds.put(R.id.pop_common_sift_top_title, 2);
        sViewsWithIds.put(R.id.pop_common_sift_top_select_tv, 3);
        sViewsWithIds.put(R.id.pop_common_sift_top_close_iv, 4);
        // Index 4 (top_close_iv) and index 5 (top_close) are separate views: 4 becomes closeIcon
        // and 5 becomes closeButton.
        sViewsWithIds.put(R.id.pop_common_sift_top_close, 5);
        sViewsWithIds.put(R.id.pop_common_sift_bottom_cl, 6);
        sViewsWithIds.put(R.id.pop_common_sift_bottom_center, 7);
        sViewsWithIds.put(R.id.pop_common_sift_bottom_cancel_btn, 8);
        sViewsWithIds.put(R.id.pop_common_sift_bottom_ok_ll, 9);
        sViewsWithIds.put(R.id.pop_common_sift_bottom_ok_start, 10);
        sViewsWithIds.put(R.id.pop_common_sift_bottom_ok_tv, 11);
        sViewsWithIds.put(R.id.pop_common_sift_bottom_ok_gif, 12);
        sViewsWithIds.put(R.id.pop_common_sift_bottom_ok_end, 13);
        sViewsWithIds.put(R.id.pop_common_sift_nsv, 14);
        sViewsWithIds.put(R.id.pop_common_sift_speed_title, 15);
        sViewsWithIds.put(R.id.pop_common_sift_speed_cfl, 16);
        sViewsWithIds.put(R.id.pop_common_sift_service_title, 17);
        sViewsWithIds.put(R.id.pop_common_sift_service_cfl, 18);
        sViewsWithIds.put(R.id.pop_common_sift_goods_title, 19);
        sViewsWithIds.put(R.id.pop_common_sift_goods_cfl, 20);
        sViewsWithIds.put(R.id.pop_common_sift_size_title, 21);
        sViewsWithIds.put(R.id.pop_common_sift_size_reset, 22);
        sViewsWithIds.put(R.id.pop_common_sift_filter_rlv, 23);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopCommonSiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 covers the root at slot 0 and the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public PopCommonSiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 8 (bottom_cancel_btn) because cancelButton leads the base
        // parameter list; the last is slot 2 (top_title), for topTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.quavovik.goods.views.SiftFlowLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.quavovik.goods.views.SiftFlowLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.quavovik.goods.views.SiftFlowLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, and sets mDirtyFlags to 1 before calling
        // requestRebind().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always true; no variable is stored because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is observed, so no field change can mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing under the lock keeps it ordered with invalidateAll's write.
                mDirtyFlags = 0x0L;
        }
    }
    // Reports whether the dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the initial -1 and for 1; false only after executeBindings.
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
            // Overwrites whatever value is present, including the initial -1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
