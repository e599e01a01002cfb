/*
 * Builds the batch row binding from an inflated item view. mapBindings collects the root and
 * fifteen id-tagged views into an array, and the second constructor casts each slot into the base
 * fields, with the root ConstraintLayout kept here. With no variables or observed fields, the
 * dirty flag is the only state: construction sets it and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package presale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.textview.CollapsibleTextView;
import com.quavovik.presale.R;

public class PresaleBatchItemBindingImpl extends PresaleBatchItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The fifteen ids fill slots 1 to 15 and slot 0 is the root, which is why mapBindings is
        // asked for an array of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_presale_batch_content_cl, 1);
        sViewsWithIds.put(R.id.adapter_presale_batch_only, 2);
        sViewsWithIds.put(R.id.adapter_presale_batch_name, 3);
        sViewsWithIds.put(R.id.adapter_presale_batch_state, 4);
        sViewsWithIds.put(R.id.adapter_presale_batch_name_value, 5);
        sViewsWithIds.put(R.id.adapter_presale_batch_arrive, 6);
        sViewsWithIds.put(R.id.adapter_presale_batch_arrive_value, 7);
        sViewsWithIds.put(R.id.adapter_presale_batch_introduce, 8);
        sViewsWithIds.put(R.id.adapter_presale_batch_introduce_value, 9);
        sViewsWithIds.put(R.id.adapter_presale_batch_summary, 10);
        sViewsWithIds.put(R.id.adapter_presale_batch_summary_value, 11);
        sViewsWithIds.put(R.id.adapter_presale_batch_all_buy, 12);
        sViewsWithIds.put(R.id.adapter_presale_batch_look_detail, 13);
        sViewsWithIds.put(R.id.adapter_presale_batch_money, 14);
        sViewsWithIds.put(R.id.adapter_presale_batch_money_tip, 15);
    }

    /**
     * -1 until invalidateAll in the constructor sets it to 1. hasPendingBindings treats any
     * non-zero value as a pending rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PresaleBatchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PresaleBatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 12, the view with id adapter_presale_batch_all_buy, is the first argument
        // and becomes allBuy. Slot 1, adapter_presale_batch_content_cl, is the fourth argument and
        // becomes contentLayout.
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[8], (CollapsibleTextView) bindings[9], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[3], (CollapsibleTextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[10], (CollapsibleTextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is no longer needed once mapBindings has run. setRootTag then
        // links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value and keeps nothing; no variable feeds any view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told there are zero observed fields, so no case exists. Returning false
        // tells the caller nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag to zero, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the base class rather than calling it directly; the
        // lock is released first.
        requestRebind();
    }
}
