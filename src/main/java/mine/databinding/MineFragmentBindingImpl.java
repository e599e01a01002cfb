/*
 * Concrete binding for the views MineFragmentBindingBase holds. A static table assigns forty-six
 * view ids to slots 1 to 46, mapBindings fills a 47-slot array with the RelativeLayout root in
 * slot 0, and the constructor casts every slot into the base fields and keeps the root as
 * mRootLayout. No variables or observed fields exist, so the remaining methods only keep a dirty
 * flag: construction and invalidateAll() set it to 1 and ask for a rebind, hasPendingBindings()
 * reads it, and executeBindings() clears it without updating any view.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.common.view.DrawableTextView;
import com.quavovik.mine.R;

public class MineFragmentBindingImpl extends MineFragmentBindingBase {

    /**
     * Null because no included layout gets a binding slot of its own.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order in which ids are listed, not their type. The last four ids, 43 to
        // 46, are separate ids whose names repeat those at 7, 13, 14 and 15 with a trailing 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_srl, 1);
        sViewsWithIds.put(R.id.mine_index_csl, 2);
        sViewsWithIds.put(R.id.mine_bg_v, 3);
        sViewsWithIds.put(R.id.mine_index_avatar, 4);
        sViewsWithIds.put(R.id.mine_index_certification_iv, 5);
        sViewsWithIds.put(R.id.mine_index_account_cl, 6);
        sViewsWithIds.put(R.id.mine_name_tv, 7);
        sViewsWithIds.put(R.id.mine_vip_img, 8);
        sViewsWithIds.put(R.id.mine_rmb_tv, 9);
        sViewsWithIds.put(R.id.mine_open_close_eye_img, 10);
        sViewsWithIds.put(R.id.mine_open_close_eye_img_v, 11);
        sViewsWithIds.put(R.id.mine_index_visitor_cl, 12);
        sViewsWithIds.put(R.id.mine_message_img, 13);
        sViewsWithIds.put(R.id.mine_total_count_tv, 14);
        sViewsWithIds.put(R.id.mine_setting_img, 15);
        sViewsWithIds.put(R.id.mine_member_center_cl, 16);
        sViewsWithIds.put(R.id.mine_member_center, 17);
        sViewsWithIds.put(R.id.mine_member_center_ll1, 18);
        sViewsWithIds.put(R.id.mine_member_center_ll2, 19);
        sViewsWithIds.put(R.id.mine_member_center_ll3, 20);
        sViewsWithIds.put(R.id.mine_card1, 21);
        sViewsWithIds.put(R.id.mine_foot_tv, 22);
        sViewsWithIds.put(R.id.mine_collect_tv, 23);
        sViewsWithIds.put(R.id.mine_subscribe_store, 24);
        sViewsWithIds.put(R.id.mine_wallet_tv, 25);
        sViewsWithIds.put(R.id.mine_card2, 26);
        sViewsWithIds.put(R.id.mine_saled, 27);
        sViewsWithIds.put(R.id.mine_saled_count_tv, 28);
        sViewsWithIds.put(R.id.mine_order_center, 29);
        sViewsWithIds.put(R.id.mine_pending_pay, 30);
        sViewsWithIds.put(R.id.mine_pending_pay_count_tv, 31);
        sViewsWithIds.put(R.id.mine_to_be_shipped, 32);
        sViewsWithIds.put(R.id.mine_sending_count_tv, 33);
        sViewsWithIds.put(R.id.mine_shipped, 34);
        sViewsWithIds.put(R.id.mine_sended_count_tv, 35);
        sViewsWithIds.put(R.id.mine_card3, 36);
        sViewsWithIds.put(R.id.mine_service_tv, 37);
        sViewsWithIds.put(R.id.mine_service_rlv, 38);
        sViewsWithIds.put(R.id.mine_tv15, 39);
        sViewsWithIds.put(R.id.mine_goods_null, 40);
        sViewsWithIds.put(R.id.mine_grv, 41);
        sViewsWithIds.put(R.id.mine_title_ll, 42);
        sViewsWithIds.put(R.id.mine_name_tv1, 43);
        sViewsWithIds.put(R.id.mine_message_img1, 44);
        sViewsWithIds.put(R.id.mine_total_count_tv1, 45);
        sViewsWithIds.put(R.id.mine_setting_img1, 46);
    }
    // views
    public final RelativeLayout mRootLayout;

    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 47 is the root slot 0 plus slots 1 to 46, so the count reaches the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the base constructor's parameter order, not slot order. For example,
        // the fourth view argument is bindings[36] (mine_card3), which becomes card3, while
        // refreshLayout comes from bindings[1] (mine_srl). If the layout changes a view's type,
        // its cast throws ClassCastException before any field is set.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[36]
            , (DrawableTextView) bindings[23]
            , (DrawableTextView) bindings[22]
            , (LinearLayout) bindings[40]
            , (RecyclerView) bindings[41]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ConsecutiveScrollerLayout) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[13]
            , (ImageView) bindings[44]
            , (TextView) bindings[7]
            , (TextView) bindings[43]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (DrawableTextView) bindings[29]
            , (DrawableTextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[9]
            , (DrawableTextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[35]
            , (TextView) bindings[33]
            , (RecyclerView) bindings[38]
            , (TextView) bindings[37]
            , (ImageView) bindings[15]
            , (ImageView) bindings[46]
            , (DrawableTextView) bindings[34]
            , (SmartRefreshLayout) bindings[1]
            , (DrawableTextView) bindings[24]
            , (ConstraintLayout) bindings[42]
            , (DrawableTextView) bindings[32]
            , (TextView) bindings[14]
            , (TextView) bindings[45]
            , (TextView) bindings[39]
            , (ImageView) bindings[8]
            , (DrawableTextView) bindings[25]
            );
        // Slot 0 is the root itself, and the base has no field for it, so only this class keeps
        // it.
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared first, and then setRootTag leaves the root carrying this binding so
        // it can be found from the view later.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field is assigned, so the object starts with mDirtyFlags at
        // 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and no change can mark this
     * binding dirty; the empty switch always falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all flags under the same lock that invalidateAll() and hasPendingBindings() use.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set: after construction or invalidateAll(), until executeBindings() clears it.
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
            // Overwrites the all-ones initializer. A single set bit is enough for hasPendingBindings() to report
            // true.
            mDirtyFlags = 0x1L;
        }
        // requestRebind() is called after the lock is released, so it runs without holding this binding's
        // monitor.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
