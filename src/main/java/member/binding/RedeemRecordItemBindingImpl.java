/*
 * Concrete binding for RedeemRecordItemBinding. Ids map to slots 1 to 8, and mapBindings fills a
 * 9-slot array. The constructor casts the slots into the superclass parameters and keeps slot 0 as
 * rootLayout. No variables or observable fields exist, so the bind cycle only raises and clears
 * mDirtyFlags under the instance lock.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.member.R;

public class RedeemRecordItemBindingImpl extends RedeemRecordItemBinding  {

    /**
     * Null, since there are no included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_redeem_record_good_type, 1);
        sViewsWithIds.put(R.id.member_redeem_record_iv, 2);
        sViewsWithIds.put(R.id.member_redeem_record_status, 3);
        sViewsWithIds.put(R.id.member_redeem_record_title, 4);
        sViewsWithIds.put(R.id.member_redeem_record_points, 5);
        sViewsWithIds.put(R.id.member_redeem_record_time, 6);
        sViewsWithIds.put(R.id.member_redeem_record_shipment_status, 7);
        sViewsWithIds.put(R.id.member_redeem_record_diving, 8);
    }
    
    /**
     * Slot 0, the root ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * All bits start set so hasPendingBindings() is true until executeBindings() runs. invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public RedeemRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot 0 plus slots 1 to 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RedeemRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's. diving comes first and takes bindings[8], from
        // member_redeem_record_diving, and title takes bindings[4].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's binding tag.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Runs once every field is set. It leaves mDirtyFlags at 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with executeBindings() and invalidateAll(), so flag writes made there are visible here.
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
                // 1 marks pending work.
                mDirtyFlags = 1L;
        }
        // The scheduled pass only reaches executeBindings(), which clears the flags and changes no
        // view.
        requestRebind();
    }
}
