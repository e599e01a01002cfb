/*
 * Concrete binding for a detail layout, built on MemberRecordBinding. sViewsWithIds assigns view
 * ids to slots 3 to 41, and mapBindings fills a 42-slot array from the inflated tree. The
 * three-argument constructor casts the slots into the superclass constructor and keeps slots 0 and
 * 1 as rootLayout and secondLayout. It also clears the tags on those two views and on infoLayout.
 * The binding has no variables or observable fields, so the bind cycle only moves mDirtyFlags:
 * invalidateAll sets it under the instance lock and requests a rebind, executeBindings zeros it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.member.R;

public class MemberDetailBindingImpl extends MemberRecordBinding  {

    /**
     * Null, since the layout has no included bindings to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are not listed here. mapBindings fills them from the binding tags the
        // layout places on the root and two other views, not from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_detail_empty, 3);
        sViewsWithIds.put(R.id.member_detail_detail_empty, 4);
        sViewsWithIds.put(R.id.member_detail_top_cl, 5);
        sViewsWithIds.put(R.id.member_detail_top_back, 6);
        sViewsWithIds.put(R.id.member_detail_top_back_iv, 7);
        sViewsWithIds.put(R.id.member_detail_top_title, 8);
        sViewsWithIds.put(R.id.member_detail_bottom_cl, 9);
        sViewsWithIds.put(R.id.member_detail_bottom_tip_tv, 10);
        sViewsWithIds.put(R.id.member_detail_bottom_btn, 11);
        sViewsWithIds.put(R.id.member_detail_refresh, 12);
        sViewsWithIds.put(R.id.member_detail_nsv, 13);
        sViewsWithIds.put(R.id.member_detail_bg_iv, 14);
        sViewsWithIds.put(R.id.member_detail_ll, 15);
        sViewsWithIds.put(R.id.member_detail_bg_view, 16);
        sViewsWithIds.put(R.id.member_detail_head_cl, 17);
        sViewsWithIds.put(R.id.member_detail_head_point_tv, 18);
        sViewsWithIds.put(R.id.member_detail_head_price_tv, 19);
        sViewsWithIds.put(R.id.member_detail_head_title_tv, 20);
        sViewsWithIds.put(R.id.member_detail_head_flag, 21);
        sViewsWithIds.put(R.id.member_detail_head_goods_no_tv, 22);
        sViewsWithIds.put(R.id.member_detail_head_num_tv, 23);
        sViewsWithIds.put(R.id.member_detail_head_size_tv, 24);
        sViewsWithIds.put(R.id.member_detail_head_size_rlv, 25);
        sViewsWithIds.put(R.id.member_detail_introduce_cl, 26);
        sViewsWithIds.put(R.id.member_detail_introduce_tv1, 27);
        sViewsWithIds.put(R.id.member_detail_introduce_content, 28);
        sViewsWithIds.put(R.id.member_detail_introduce_tv2, 29);
        sViewsWithIds.put(R.id.member_detail_introduce_iv1, 30);
        sViewsWithIds.put(R.id.member_detail_introduce_iv2, 31);
        sViewsWithIds.put(R.id.member_detail_introduce_iv3, 32);
        sViewsWithIds.put(R.id.member_detail_introduce_iv4, 33);
        sViewsWithIds.put(R.id.member_detail_introduce_iv5, 34);
        sViewsWithIds.put(R.id.member_detail_introduce_bottom_tv1, 35);
        sViewsWithIds.put(R.id.member_detail_info_cl, 36);
        sViewsWithIds.put(R.id.member_detail_info_tv1, 37);
        sViewsWithIds.put(R.id.member_detail_info_content, 38);
        sViewsWithIds.put(R.id.member_detail_detail_tv1, 39);
        sViewsWithIds.put(R.id.member_detail_detail_rich, 40);
        sViewsWithIds.put(R.id.member_detail_go_top, 41);
    }
    
    /**
     * Slot 0 of the bindings array.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1, a tagged view with no entry in sViewsWithIds.
     */
    public final ConstraintLayout secondLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending work before the first executeBindings(). invalidateAll()
     * narrows it to 1, and executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public MemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 slots: 0 to 2 come from tags and 3 to 41 from ids. The count must be greater than the
        // highest slot, 41.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public MemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. bindings[2], the second tagged view,
        // is the sixth argument. Slots 3, 4, 16, 33 and 34 are cast only to View. A view whose
        // class does not match its cast makes this call throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.quavovik.base.widget.custom.textview.CollapsibleTextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.quavovik.base.widget.custom.textview.CollapsibleTextView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        this.secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Same tag clearing for the view in slot 1.
        this.secondLayout.setTag(null);
        // infoLayout is inherited and already assigned by the super call, so it can be used here;
        // its binding tag is cleared the same way.
        this.infoLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // invalidateAll() runs after every field is assigned, so anything it triggers sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because 0 observable fields were declared to the superclass; the method always
        // answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            // After this, hasPendingBindings() returns false until the next invalidateAll().
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write under, so a change made on another
        // thread is seen. Any other write to the public mDirtyFlags should take this lock too.
        synchronized(this) {
            // Example: right after construction the flags hold 1, so this returns true. After
            // executeBindings() they hold 0, and the method falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock. requestRebind() is called after the lock is released, so it
                // never runs while this monitor is held.
                mDirtyFlags = 1L;
        }
        // The rebind it schedules leads to executeBindings(), which resets the flags to 0.
        requestRebind();
    }
}
