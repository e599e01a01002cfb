/*
 * Binds a payment item layout of 30 id-bearing views. These include flag ImageViews, a warning
 * row, an ImageListLayout group, a single-item row with an ImageFilterView thumbnail inside an
 * ItemLinearLayout, express labels and an EditText. The constructor that takes a root fills a
 * 31-slot array, passes slots 1 to 30 to the superclass and keeps slot 0 as rootLayout.
 * mDirtyFlags, guarded by the instance lock, is the shared state: invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports it. With no
 * variables or observable fields, the pass touches no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.ItemLinearLayout;
import com.quavovik.goods.R;
import com.quavovik.goods.views.ImageListLayout;

/**
 * Pay
 */
public class PayCommonBinding extends GoodsInfoBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 30 each occur once. A new view needs slot 31 and an array size of 32
        // in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_common_pay_storage_name, 1);
        sViewsWithIds.put(R.id.adapter_common_pay_flag_ll, 2);
        sViewsWithIds.put(R.id.adapter_common_pay_own_iv, 3);
        sViewsWithIds.put(R.id.adapter_common_pay_return_iv, 4);
        sViewsWithIds.put(R.id.adapter_common_pay_dewu_iv, 5);
        sViewsWithIds.put(R.id.adapter_common_pay_clip_iv, 6);
        sViewsWithIds.put(R.id.adapter_common_pay_quality_iv, 7);
        sViewsWithIds.put(R.id.adapter_common_pay_pre_arrival_tv, 8);
        sViewsWithIds.put(R.id.adapter_common_pay_warn_cl, 9);
        sViewsWithIds.put(R.id.adapter_common_pay_warn, 10);
        sViewsWithIds.put(R.id.adapter_common_pay_warn_arrow, 11);
        sViewsWithIds.put(R.id.adapter_common_pay_group_ll, 12);
        sViewsWithIds.put(R.id.adapter_common_pay_ill, 13);
        sViewsWithIds.put(R.id.adapter_common_single_cl, 14);
        sViewsWithIds.put(R.id.adapter_common_single_thumb, 15);
        sViewsWithIds.put(R.id.adapter_common_single_code, 16);
        sViewsWithIds.put(R.id.adapter_common_single_money, 17);
        sViewsWithIds.put(R.id.adapter_common_single_ill, 18);
        sViewsWithIds.put(R.id.adapter_common_pay_top_view, 19);
        sViewsWithIds.put(R.id.adapter_common_pay_line3, 20);
        sViewsWithIds.put(R.id.adapter_common_pay_express, 21);
        sViewsWithIds.put(R.id.adapter_common_pay_express_label, 22);
        sViewsWithIds.put(R.id.adapter_common_pay_express_type, 23);
        sViewsWithIds.put(R.id.adapter_common_pay_express_arrow, 24);
        sViewsWithIds.put(R.id.adapter_common_pay_express_money, 25);
        sViewsWithIds.put(R.id.adapter_common_pay_express_name, 26);
        sViewsWithIds.put(R.id.adapter_common_pay_express_tip, 27);
        sViewsWithIds.put(R.id.adapter_common_pay_line2, 28);
        sViewsWithIds.put(R.id.adapter_common_pay_mark_label, 29);
        sViewsWithIds.put(R.id.adapter_common_pay_mark_et, 30);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public PayCommonBinding(DataBindingComponent bindingComponent, View root) {
        // 31 slots: slot 0 for the root plus the 30 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public PayCommonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The clip ImageView in
        // slot 6 comes first, and the ImageFilterView thumbnail in slot 15 comes last. A layout
        // change to any view type must be mirrored in its cast, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[5],
                (ConstraintLayout) bindings[21], (ImageView) bindings[24], (TextView) bindings[22],
                (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27],
                (TextView) bindings[23], (LinearLayout) bindings[2], (LinearLayout) bindings[12],
                (ImageListLayout) bindings[13], (View) bindings[28], (View) bindings[20],
                (EditText) bindings[30], (TextView) bindings[29], (ImageView) bindings[3],
                (TextView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[4],
                (TextView) bindings[1], (View) bindings[19], (TextView) bindings[10],
                (ImageView) bindings[11], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[14], (TextView) bindings[16],
                (ItemLinearLayout) bindings[18], (TextView) bindings[17],
                (ImageFilterView) bindings[15]);
        // -1 marks every bit dirty, and invalidateAll at the end of the constructor narrows it to
        // 1. Both values count as pending.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, after rootLayout and the superclass fields are set, so the scheduled pass
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables. Nothing is stored, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so there is nothing to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take, so a concurrent invalidateAll is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Scheduled after the flag is set, so the pending state holds until executeBindings runs.
        requestRebind();
    }
}
