/*
 * Builds the delivery tracking binding from an inflated view tree. The static table puts the
 * twenty IDed views in slots 1 to 20, and mapBindings fills a 21-slot array with the root in slot
 * 0. The second constructor casts the slots into the base fields plus rootLayout. mDirtyFlags is
 * the only mutable state and is accessed under synchronized(this). executeBindings clears it
 * without touching any view.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.order.R;

public class DeliveryTrackBindingImpl extends DeliveryTrackBaseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block, before any constructor can run. Each ID needs its own slot,
     * and every slot must stay below the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delivery_track_status_view, 1);
        sViewsWithIds.put(R.id.delivery_track_toolbar, 2);
        sViewsWithIds.put(R.id.delivery_track_right_select, 3);
        sViewsWithIds.put(R.id.delivery_track_right_select_tv, 4);
        sViewsWithIds.put(R.id.delivery_track_abl, 5);
        sViewsWithIds.put(R.id.delivery_track_detail_cl1, 6);
        sViewsWithIds.put(R.id.delivery_track_detail_tv1, 7);
        sViewsWithIds.put(R.id.delivery_track_detail_total_num, 8);
        sViewsWithIds.put(R.id.delivery_track_detail_line, 9);
        sViewsWithIds.put(R.id.delivery_track_detail_cl2, 10);
        sViewsWithIds.put(R.id.delivery_track_detail_tv3, 11);
        sViewsWithIds.put(R.id.delivery_track_detail_unsend_num, 12);
        sViewsWithIds.put(R.id.delivery_track_detail_cl3, 13);
        sViewsWithIds.put(R.id.delivery_track_detail_tv5, 14);
        sViewsWithIds.put(R.id.delivery_track_detail_sended_num, 15);
        sViewsWithIds.put(R.id.delivery_track_tab, 16);
        sViewsWithIds.put(R.id.delivery_track_tab_dot, 17);
        sViewsWithIds.put(R.id.delivery_track_vp2, 18);
        sViewsWithIds.put(R.id.delivery_track_bottom_select_goods, 19);
        sViewsWithIds.put(R.id.delivery_track_bottom_select_order, 20);
    }

    /**
     * All bits set until the constructor's invalidateAll() call reduces the flags to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The root view, cast from slot 0, because the base class has no field for it.
     */
    public final ConstraintLayout rootLayout;


    public DeliveryTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the twenty IDed views plus root slot 0. A new ID added to the table needs this
        // count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public DeliveryTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, delivery_track_bottom_select_goods is in slot 19. So bindings[19] is cast
        // to TextView and passed as the second view argument, because the base parameters run
        // alphabetically.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (View) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (TabLayout) bindings[16]
            , (View) bindings[17]
            , (MaterialToolbar) bindings[2]
            , (ViewPager2) bindings[18]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view.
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
     * Sets the single bit under the lock, then calls requestRebind() after releasing it.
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
        // Returns true for any variable ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because the constructor registered 0 local fields. No change is handled, and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0 without writing any view. hasPendingBindings then stays false
            // until invalidateAll sets the bit again.
            mDirtyFlags = 0L;
        }
    }
}
