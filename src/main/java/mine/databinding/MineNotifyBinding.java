/*
 * Concrete binding for the notify layout. Its 33 view ids map to slots 1–33, ViewDataBinding
 * gathers the inflated views into a 34-slot array, and the second constructor passes them by
 * position to PersonalEditBindingBase. Slot 0 becomes the ConstraintLayout root. No variables or
 * observed fields exist, so the lifecycle methods only track a single pending flag that
 * invalidateAll sets and executeBindings clears.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class MineNotifyBinding extends PersonalEditBindingBase {

    // khai báo thuộc tính
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices run from 1 through 33 without gaps or repeats; adding or removing an id means
     * changing the 34 given to mapBindings and the argument list below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ánh xạ id của view sang chỉ số binding
        sViewsWithIds.put(R.id.mine_notify_top_cl, 1);
        sViewsWithIds.put(R.id.mine_notify_back, 2);
        sViewsWithIds.put(R.id.mine_notify_center, 3);
        sViewsWithIds.put(R.id.mine_notify_title_cl, 4);
        sViewsWithIds.put(R.id.mine_notify_icon, 5);
        sViewsWithIds.put(R.id.mine_notify_label1, 6);
        sViewsWithIds.put(R.id.mine_notify_content_cl, 7);
        sViewsWithIds.put(R.id.mine_notify_content_line1, 8);
        sViewsWithIds.put(R.id.mine_notify_content_line2, 9);
        sViewsWithIds.put(R.id.mine_notify_content_line3, 10);
        sViewsWithIds.put(R.id.mine_notify_content_line4, 11);
        sViewsWithIds.put(R.id.mine_collect_current_price_label, 12);
        sViewsWithIds.put(R.id.mine_collect_current_price, 13);
        sViewsWithIds.put(R.id.mine_collect_expect_price_label, 14);
        sViewsWithIds.put(R.id.mine_collect_expect_price_label2, 15);
        sViewsWithIds.put(R.id.mine_collect_expect_price_clear, 16);
        sViewsWithIds.put(R.id.mine_collect_expect_price_tip, 17);
        sViewsWithIds.put(R.id.mine_collect_expect_price_et, 18);
        sViewsWithIds.put(R.id.mine_collect_notify_time_label, 19);
        sViewsWithIds.put(R.id.mine_collect_notify_time_7, 20);
        sViewsWithIds.put(R.id.mine_collect_notify_time_90, 21);
        sViewsWithIds.put(R.id.mine_collect_notify_time_30, 22);
        sViewsWithIds.put(R.id.mine_collect_notify_time_7_iv, 23);
        sViewsWithIds.put(R.id.mine_collect_notify_time_30_iv, 24);
        sViewsWithIds.put(R.id.mine_collect_notify_time_90_iv, 25);
        sViewsWithIds.put(R.id.mine_collect_notify_message_label, 26);
        sViewsWithIds.put(R.id.mine_collect_notify_message_switch, 27);
        sViewsWithIds.put(R.id.mine_collect_phone_cl, 28);
        sViewsWithIds.put(R.id.mine_collect_phone_clear, 29);
        sViewsWithIds.put(R.id.mine_collect_phone_et, 30);
        sViewsWithIds.put(R.id.mine_notify_tv1, 31);
        sViewsWithIds.put(R.id.mine_notify_ok_btn, 32);
        sViewsWithIds.put(R.id.mine_notify_cancel_btn, 33);
    }

    public final ConstraintLayout mRoot;
    /**
     * The initial all-bits value is overwritten with 1 by invalidateAll at the end of
     * construction.
     */
    public long mDirtyFlags = -1L;

    public MineNotifyBinding(DataBindingComponent bindingComponent, View root) {
        // The 34 slots hold the root at index 0 and one view per id; the returned array goes
        // straight to the second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public MineNotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of PersonalEditBindingBase rather than slot order,
        // so the slots appear shuffled. Each slot from 1 to 33 is passed exactly once, and a type
        // mismatch at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[16]
            , (EditText) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[26]
            , (Switch) bindings[27]
            , (TextView) bindings[22]
            , (ImageView) bindings[24]
            , (TextView) bindings[20]
            , (ImageView) bindings[23]
            , (TextView) bindings[21]
            , (ImageView) bindings[25]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[28]
            , (RelativeLayout) bindings[29]
            , (EditText) bindings[30]
            , (LinearLayout) bindings[2]
            , (Button) bindings[33]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[32]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[31]
        );
        // Slot 0 is the root view, which must be a ConstraintLayout for this cast to succeed.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // After the root's tag is cleared, the binding is attached to the root view so it can be
        // retrieved from it.
        setRootTag(root);
        // Starts the binding dirty and posts a rebind, which executeBindings answers by resetting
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
        // With no observed fields, no change notification can cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the method just clears the pending flag under
        // the same lock that hasPendingBindings reads.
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
            // Pending state is a single value, 1 after invalidation and 0 after execution, so this
            // returns true only between those calls.
            return mDirtyFlags != 0L;
        }
    }

}
