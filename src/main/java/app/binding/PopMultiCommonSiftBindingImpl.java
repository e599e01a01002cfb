/*
 * Builds the binding for the multi-choice sift popup, passing 23 child views up to
 * FilterSortBinding and keeping the root ConstraintLayout in its own field. The two-argument
 * constructor lets mapBindings fill a 24-slot array from sViewsWithIds. The array constructor
 * casts each slot, clears the root's tag, attaches the binding with setRootTag and marks it dirty.
 * The layout has no variables and localFieldCount is 0, so setVariable, onFieldChange and
 * executeBindings do no view work, and all state lives in mDirtyFlags under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;
import com.quavovik.goods.views.SiftFlowLayout;

/**
 * Binding for the multi-choice sift popup layout. It holds no bound variables, so its dirty state
 * only ever uses the value 1 after invalidateAll() runs.
 */
public class PopMultiCommonSiftBindingImpl extends FilterSortBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 23 ids follow the popup's sections: the top bar in slots 1 to 5, the bottom bar with its
     * OK group in 6 to 13, and the NestedScrollView in 14. Then come title and SiftFlowLayout
     * pairs for speed, service and goods in 15 to 20, the size title and reset in 21 and 22, and
     * the filter RecyclerView in 23.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pop_multi_common_sift_top_mtb, 1);
        sViewsWithIds.put(R.id.pop_multi_common_sift_top_title, 2);
        sViewsWithIds.put(R.id.pop_multi_common_sift_top_select_tv, 3);
        sViewsWithIds.put(R.id.pop_multi_common_sift_top_close_iv, 4);
        sViewsWithIds.put(R.id.pop_multi_common_sift_top_close, 5);
        sViewsWithIds.put(R.id.pop_multi_common_sift_bottom_cl, 6);
        sViewsWithIds.put(R.id.pop_multi_common_sift_bottom_center, 7);
        sViewsWithIds.put(R.id.pop_multi_common_sift_bottom_cancel_btn, 8);
        sViewsWithIds.put(R.id.pop_multi_common_sift_bottom_ok_ll, 9);
        sViewsWithIds.put(R.id.pop_multi_common_sift_bottom_ok_start, 10);
        sViewsWithIds.put(R.id.pop_multi_common_sift_bottom_ok_tv, 11);
        sViewsWithIds.put(R.id.pop_multi_common_sift_bottom_ok_gif, 12);
        sViewsWithIds.put(R.id.pop_multi_common_sift_bottom_ok_end, 13);
        sViewsWithIds.put(R.id.pop_multi_common_sift_nsv, 14);
        sViewsWithIds.put(R.id.pop_multi_common_sift_speed_title, 15);
        sViewsWithIds.put(R.id.pop_multi_common_sift_speed_cfl, 16);
        sViewsWithIds.put(R.id.pop_multi_common_sift_service_title, 17);
        sViewsWithIds.put(R.id.pop_multi_common_sift_service_cfl, 18);
        sViewsWithIds.put(R.id.pop_multi_common_sift_goods_title, 19);
        sViewsWithIds.put(R.id.pop_multi_common_sift_goods_cfl, 20);
        sViewsWithIds.put(R.id.pop_multi_common_sift_size_title, 21);
        sViewsWithIds.put(R.id.pop_multi_common_sift_size_reset, 22);
        sViewsWithIds.put(R.id.pop_multi_common_sift_filter_rlv, 23);
    }

    /**
     * Holds the root ConstraintLayout from slot 0, which is not among the views handed to the
     * superclass.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as changed until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public PopMultiCommonSiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: the 23 mapped ids plus the root at slot 0. Any smaller size would
        // make the cast of slot 23 below throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public PopMultiCommonSiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FilterSortBinding's constructor order, not slot order. Slot 8 (the
        // bottom cancel button) comes first as a TextView, and slot 2 (the top title) comes last.
        // The three SiftFlowLayout casts take slots 20, 18 and 16, in that order.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[13]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[23]
                , (SiftFlowLayout) bindings[20]
                , (TextView) bindings[19]
                , (NestedScrollView) bindings[14]
                , (SiftFlowLayout) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (SiftFlowLayout) bindings[16]
                , (TextView) bindings[15]
                , (View) bindings[5]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to spot the root, before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so requestRebind() sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this layout, so any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so the empty switch always
        // falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just clears the flag. hasPendingBindings then answers
            // false until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released, once the flag already reads 1.
        requestRebind();
    }
}
