/*
 * Builds SubscribeStoreListItemBinding by placing the inflated item's views into a 20-slot array:
 * slot 0 holds the SwipeMenuLayout root and slots 1 to 19 hold the ids registered in the static
 * block. The second constructor casts and passes those slots up, then tags the root and schedules
 * one rebind. The remaining overrides only track bit 0 of dirtyFlags, so that rebind just clears
 * it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.base.widget.custom.ratingbar.StarRatingBar;
import com.quavovik.base.widget.swipemenulayout.SwipeMenuLayout;
import com.quavovik.home.R;

/**
 * Looks up the views of the store list item for SubscribeStoreListItemBinding and binds no
 * expressions.
 */
public class SubscribeStoreListItemBindingImpl extends SubscribeStoreListItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so hasPendingBindings is true until the first rebind runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots are assigned 1 to 19 in id order here; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_cl, 1);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_iv, 2);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_avatar, 3);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_flag, 4);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_enter, 5);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_title, 6);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_tv1, 7);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_star, 8);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_time, 9);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_pic_cl, 10);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_pic_one, 11);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_pic_three, 12);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_pic_two, 13);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_pic_tv1, 14);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_pic_tv2, 15);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_pic_tv3, 16);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_shadow_cl, 17);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_right_cl, 18);
        sViewsWithIds.put(R.id.adapter_subscribe_store_list_right_cancel, 19);
    }

    public SubscribeStoreListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public SubscribeStoreListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the SubscribeStoreListItemBinding constructor: avatar comes first at slot
        // 3, and the root at slot 0 is sixteenth. picThree is slot 12 and picTwo is slot 13, so
        // their order here is not numeric.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageFilterView) bindings[2]
                , (ConstraintLayout) bindings[10]
                , (ImageFilterView) bindings[11]
                , (ImageFilterView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ImageFilterView) bindings[13]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[17]
                , (SwipeMenuLayout) bindings[0]
                , (StarRatingBar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // this.root is the SwipeMenuLayout field from slot 0; the unqualified root on the next
        // line is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks ViewDataBinding to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept for any id, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared; no view is updated.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The instance lock matches the reads in hasPendingBindings and the clear in
            // executeBindings.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
