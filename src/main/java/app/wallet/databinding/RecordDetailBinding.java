/*
 * Builds the record detail binding by resolving the inflated layout into a 27-slot array and
 * handing each slot to the superclass constructor as a typed view. sViewsWithIds maps 26 view ids
 * to slots 1 through 26, and slot 0 is kept as rootLayout30. The constructor clears that view's
 * tag, tags the root and then calls invalidateAll(). No variables are bound: setVariable accepts
 * any id, onFieldChange never reports a change, and executeBindings only clears mDirtyFlags. The
 * rebind cycle therefore just moves mDirtyFlags between 0x1 and 0.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quavovik.wallet.R;

public class RecordDetailBinding extends AbstractRecordDetailBinding  {

    /**
     * Always null; passed unchanged to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number is an index into the bindings array that the three-argument constructor
        // reads. The array size passed to mapBindings (27) must stay one above the highest slot
        // here (26), or reading bindings[26] would go out of range.
        sViewsWithIds.put(R.id.record_detail_top_cl, 1);
        sViewsWithIds.put(R.id.record_detail_back, 2);
        sViewsWithIds.put(R.id.record_detail_title, 3);
        sViewsWithIds.put(R.id.record_detail_nsv, 4);
        sViewsWithIds.put(R.id.record_detail_title2, 5);
        sViewsWithIds.put(R.id.record_detail_money, 6);
        sViewsWithIds.put(R.id.record_detail_title3, 7);
        sViewsWithIds.put(R.id.record_detail_name, 8);
        sViewsWithIds.put(R.id.record_detail_title4, 9);
        sViewsWithIds.put(R.id.record_detail_account, 10);
        sViewsWithIds.put(R.id.record_detail_type_cl, 11);
        sViewsWithIds.put(R.id.record_detail_title5, 12);
        sViewsWithIds.put(R.id.record_detail_type, 13);
        sViewsWithIds.put(R.id.record_detail_title7, 14);
        sViewsWithIds.put(R.id.record_detail_time, 15);
        sViewsWithIds.put(R.id.record_detail_order_label_cl, 16);
        sViewsWithIds.put(R.id.record_detail_title8, 17);
        sViewsWithIds.put(R.id.record_detail_order_id, 18);
        sViewsWithIds.put(R.id.record_detail_reason_cl, 19);
        sViewsWithIds.put(R.id.record_detail_reason_label, 20);
        sViewsWithIds.put(R.id.record_detail_reason, 21);
        sViewsWithIds.put(R.id.record_detail_order_cl, 22);
        sViewsWithIds.put(R.id.record_detail_order_title, 23);
        sViewsWithIds.put(R.id.record_detail_order_thumb, 24);
        sViewsWithIds.put(R.id.record_detail_order_goodsno, 25);
        sViewsWithIds.put(R.id.record_detail_order_size, 26);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout30;

    /**
     * mapBindings walks root and places each view whose id appears in sViewsWithIds at its slot in
     * a new 27-element Object[]. That array is then passed to the three-argument constructor.
     */
    public RecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must be laid out the way sViewsWithIds describes. Each slot is cast to the type
     * that the superclass parameter expects, so a view of another type throws ClassCastException
     * here. A null slot passes through the cast as null.
     */
    public RecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // the first argument, accountTextView, is bindings[10], which sViewsWithIds fills from
        // R.id.record_detail_account. Likewise scrollView takes bindings[4], filled from
        // R.id.record_detail_nsv.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (NestedScrollView) bindings[4]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[26]
            , (ImageFilterView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[11]
        );
        // Slot 0 is not listed in sViewsWithIds, and the superclass has no parameter for it, so
        // this class keeps it in a field of its own.
        this.rootLayout30 = (ConstraintLayout) bindings[0];
        this.rootLayout30.setTag(null);
        // Links this binding to root, so that DataBindingUtil lookups on the root view find it.
        setRootTag(root);
        // invalidateAll() runs last, so every field is already assigned before it calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses. The field starts at -1, which is also
                // non-zero, so a binding counts as pending from construction until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind() is called after the lock is released, so it runs without holding this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write under. Any non-zero value counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and ignores variable. Nothing is stored, so the return
        // value does not tell a caller whether the id belongs to this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every localFieldId reaches return false, and no observable
        // change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    // nothing is bound; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Afterwards hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
