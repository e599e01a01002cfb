/*
 * Concrete binding for the complaint layout. It maps the layout's view ids to slots 1–22, lets
 * ViewDataBinding collect the views into an array, and hands them to ComplaintBaseBinding by
 * position. The layout has no variables or observed fields, so the dirty-flag methods only record
 * whether a rebind is still pending: invalidateAll marks it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class MineComplaintBinding extends ComplaintBaseBinding {

    // khai báo thuộc tính
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a unique index below the 23 passed to mapBindings, and slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ánh xạ id của view sang chỉ số binding
        sViewsWithIds.put(R.id.mine_complaint_top_cl, 1);
        sViewsWithIds.put(R.id.mine_complaint_back, 2);
        sViewsWithIds.put(R.id.mine_complaint_center, 3);
        sViewsWithIds.put(R.id.mine_complaint_content_cl, 4);
        sViewsWithIds.put(R.id.mine_complaint_content_line1, 5);
        sViewsWithIds.put(R.id.mine_complaint_content_line2, 6);
        sViewsWithIds.put(R.id.mine_complaint_content_line3, 7);
        sViewsWithIds.put(R.id.mine_complaint_content_line4, 8);
        sViewsWithIds.put(R.id.mine_complaint_tv1, 9);
        sViewsWithIds.put(R.id.mine_complaint_tv1_value, 10);
        sViewsWithIds.put(R.id.mine_complaint_complaint, 11);
        sViewsWithIds.put(R.id.mine_complaint_target_label, 12);
        sViewsWithIds.put(R.id.mine_complaint_target_value, 13);
        sViewsWithIds.put(R.id.mine_complaint_target, 14);
        sViewsWithIds.put(R.id.mine_complaint_tv3, 15);
        sViewsWithIds.put(R.id.mine_complaint_type_value, 16);
        sViewsWithIds.put(R.id.mine_complaint_type, 17);
        sViewsWithIds.put(R.id.mine_complaint_tv4, 18);
        sViewsWithIds.put(R.id.mine_complaint_order_et, 19);
        sViewsWithIds.put(R.id.mine_complaint_tv5, 20);
        sViewsWithIds.put(R.id.mine_complaint_remark_et, 21);
        sViewsWithIds.put(R.id.mine_complaint_commit_btn, 22);
    }

    public final ConstraintLayout mRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces the
     * value with 1.
     */
    public long mDirtyFlags = -1L;

    public MineComplaintBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 23 slots, index 0 for the root plus the 22 ids above; mapBindings returns the array
        // that the second constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public MineComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 22 is used exactly once; a cast throws ClassCastException if the
        // inflated view at that slot has another type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[22]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (EditText) bindings[19]
            , (EditText) bindings[21]
            , (View) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (View) bindings[17]
            , (TextView) bindings[16]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's own tag, then attaches this binding to the root view so it can be
        // found from that view later.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which ends in executeBindings clearing
        // the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change notification never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate; the lock keeps it
        // consistent with hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

}
