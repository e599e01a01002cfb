/*
 * Binds one subscribed-store list item. A static table maps eleven ids to slots 1–11 of a
 * twelve-slot array, and those views plus the ConstraintLayout root in slot 0 fill the parent's
 * twelve typed fields. Nothing is observed and no variable is stored. mDirtyFlags carries the only
 * state: invalidateAll() sets it from the constructor, executeBindings() clears it, and
 * hasPendingBindings() reads it under the instance lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.home.R;

public class SubscribeStoreItemBinding extends AbstractSubscribeStoreItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.adapter_subscribe_store_tv1 takes slot 8, and slot 8 is the last
        // constructor argument, so it becomes subtitleText.
        sViewsWithIds.put(R.id.adapter_subscribe_store_riv, 1);
        sViewsWithIds.put(R.id.adapter_subscribe_store_flag, 2);
        sViewsWithIds.put(R.id.adapter_recommend_item_rank_cl, 3);
        sViewsWithIds.put(R.id.adapter_recommend_item_rank_label, 4);
        sViewsWithIds.put(R.id.adapter_recommend_item_rank, 5);
        sViewsWithIds.put(R.id.adapter_subscribe_store_title, 6);
        sViewsWithIds.put(R.id.adapter_subscribe_store_new_reduce, 7);
        sViewsWithIds.put(R.id.adapter_subscribe_store_tv1, 8);
        sViewsWithIds.put(R.id.adapter_subscribe_store_price, 9);
        sViewsWithIds.put(R.id.adapter_subscribe_store_discount, 10);
        sViewsWithIds.put(R.id.adapter_subscribe_store_sale, 11);
    }
    // pending-change flags: set by invalidateAll(), cleared by executeBindings()
    public long mDirtyFlags = -1L;

    public SubscribeStoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 12 holds the root in slot 0 plus slots 1–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    public SubscribeStoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is placed in the parent's parameter order: slot 5 becomes rankText, slot 0
        // becomes itemLayout, slot 1 becomes storeImage as a RoundImageView, and slot 6 becomes
        // titleText. Most slots are TextViews, so misplaced indices still compile and show data in
        // the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (ImageFilterView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // itemLayout is the root, so its mapping tag is the one cleared before setRootTag links
        // the view to this binding.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered because the local field count is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the pending state; there are no values to push to the views.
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the locked write, so the flag is visible as set.
        requestRebind();
    }
}
