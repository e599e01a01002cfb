/*
 * Builds the order compose binding from an inflated view tree. The static table assigns slots 1 to
 * 29 by view ID, and mapBindings fills a 30-slot array with the root ConstraintLayout in slot 0.
 * The second constructor casts each slot to the type the base constructor expects, then keeps the
 * root as rootLayout. mDirtyFlags is the only mutable state, guarded by synchronized(this). Since
 * no variables or observed fields exist, executeBindings only clears it.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

public class OrderComposeBindingImpl extends OrderComposeBaseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block before any instance exists. Each ID must have its own slot,
     * and all slots must stay below the array size of 30.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 29 without gaps. The constructor then reorders them to match the
        // base class's alphabetical parameter list.
        sViewsWithIds.put(R.id.order_compose_top_point, 1);
        sViewsWithIds.put(R.id.order_compose_cdl, 2);
        sViewsWithIds.put(R.id.order_compose_abl, 3);
        sViewsWithIds.put(R.id.order_compose_header_cl, 4);
        sViewsWithIds.put(R.id.order_compose_header_replenish_cl, 5);
        sViewsWithIds.put(R.id.order_compose_header_replenish_icon, 6);
        sViewsWithIds.put(R.id.order_compose_header_replenish_tv, 7);
        sViewsWithIds.put(R.id.order_compose_header_track_cl, 8);
        sViewsWithIds.put(R.id.order_compose_header_track_icon, 9);
        sViewsWithIds.put(R.id.order_compose_header_track_tv, 10);
        sViewsWithIds.put(R.id.order_compose_header_all, 11);
        sViewsWithIds.put(R.id.order_compose_header_arrow, 12);
        sViewsWithIds.put(R.id.order_compose_header_count, 13);
        sViewsWithIds.put(R.id.order_compose_refresh, 14);
        sViewsWithIds.put(R.id.order_compose_csl, 15);
        sViewsWithIds.put(R.id.order_compose_null, 16);
        sViewsWithIds.put(R.id.order_compose_null_ll, 17);
        sViewsWithIds.put(R.id.order_compose_null_recommend, 18);
        sViewsWithIds.put(R.id.order_compose_rlv, 19);
        sViewsWithIds.put(R.id.order_compose_recommend_title, 20);
        sViewsWithIds.put(R.id.order_compose_recommend_rlv, 21);
        sViewsWithIds.put(R.id.order_compose_bottom_cl, 22);
        sViewsWithIds.put(R.id.order_compose_all_select, 23);
        sViewsWithIds.put(R.id.order_compose_all_select_label, 24);
        sViewsWithIds.put(R.id.order_compose_pay, 25);
        sViewsWithIds.put(R.id.order_compose_total_cl, 26);
        sViewsWithIds.put(R.id.order_compose_total_money, 27);
        sViewsWithIds.put(R.id.order_compose_total_sign, 28);
        sViewsWithIds.put(R.id.order_compose_total_label, 29);
    }

    /**
     * All bits set until the constructor's invalidateAll() call reduces the flags to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The root view, cast from slot 0, because the base class declares no field for it.
     */
    public final ConstraintLayout rootLayout;


    public OrderComposeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 slots hold the 29 IDs plus the root. For example, order_compose_total_label is slot
        // 29, the last index of a 30-entry array, so a new ID needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public OrderComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first base parameter is orderComposeAbl, and order_compose_abl maps to
        // slot 3, so bindings[3] is cast to AppBarLayout first. Slot 1, order_compose_top_point,
        // is passed near the end as a plain View.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CheckBox) bindings[23]
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[22]
            , (CoordinatorLayout) bindings[2]
            , (ConsecutiveScrollerLayout) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (Button) bindings[25]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[20]
            , (SmartRefreshLayout) bindings[14]
            , (RecyclerView) bindings[19]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target states
        invalidateAll();
    }

    /**
     * Reads under the same lock as invalidateAll() and executeBindings(), so the 64-bit flag is never seen half-written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the single bit under the lock, then calls requestRebind() only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable ID and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because 0 local fields were registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0 and writes no view. hasPendingBindings stays false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0L;
        }
    }
}
