/*
 * Binds the profile index layout to 33 views held by ProfileIndexBindingBase. The static table
 * gives each view ID a slot from 1 to 33. mapBindings fills a 34-slot array whose slot 0 is the
 * root CoordinatorLayout, and the three-argument constructor casts each slot and passes it to the
 * base constructor in that constructor's parameter order. No variables or observables are bound,
 * so the dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.profile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.profile.R;

public class ProfileIndexBinding extends ProfileIndexBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_index_abl, 1);
        sViewsWithIds.put(R.id.profile_index_ctl, 2);
        sViewsWithIds.put(R.id.profile_bg_iv, 3);
        sViewsWithIds.put(R.id.profile_container_cl, 4);
        sViewsWithIds.put(R.id.profile_head_iv, 5);
        sViewsWithIds.put(R.id.profile_lv_tv, 6);
        sViewsWithIds.put(R.id.user_name_tv, 7);
        sViewsWithIds.put(R.id.profile_user_id_tv, 8);
        sViewsWithIds.put(R.id.profile_edit_or_focu_tv, 9);
        sViewsWithIds.put(R.id.profile_card_cl, 10);
        sViewsWithIds.put(R.id.profile_funs_rl, 11);
        sViewsWithIds.put(R.id.profile_funs_tv, 12);
        sViewsWithIds.put(R.id.profile_funs_count_tv, 13);
        sViewsWithIds.put(R.id.profile_focu_rl, 14);
        sViewsWithIds.put(R.id.profile_focu_tv, 15);
        sViewsWithIds.put(R.id.profile_focu_count_tv, 16);
        sViewsWithIds.put(R.id.profile_gold_rl, 17);
        sViewsWithIds.put(R.id.profile_gold_tv, 18);
        sViewsWithIds.put(R.id.profile_gold_count_tv, 19);
        sViewsWithIds.put(R.id.profile_support_rl, 20);
        sViewsWithIds.put(R.id.profile_support_tv, 21);
        sViewsWithIds.put(R.id.profile_support_count_tv, 22);
        sViewsWithIds.put(R.id.profile_card_line1, 23);
        sViewsWithIds.put(R.id.profile_card_line2, 24);
        sViewsWithIds.put(R.id.profile_card_line3, 25);
        sViewsWithIds.put(R.id.profile_index_toolbar, 26);
        sViewsWithIds.put(R.id.profile_wallet_recharge_title, 27);
        sViewsWithIds.put(R.id.profile_back_iv, 28);
        sViewsWithIds.put(R.id.profile_title_center, 29);
        sViewsWithIds.put(R.id.profile_msg_iv, 30);
        sViewsWithIds.put(R.id.profile_msg_count_tv, 31);
        sViewsWithIds.put(R.id.profile_index_tab, 32);
        sViewsWithIds.put(R.id.profile_index_viewpager, 33);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public ProfileIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root in slot 0 plus the 33 IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ProfileIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ProfileIndexBindingBase's parameters, not slot numbers. For example,
        // bindings[28] (profile_back_iv) becomes backIv and bindings[27]
        // (profile_wallet_recharge_title) becomes walletLayout. Swapping two slots of the same
        // type would still compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, typed as CoordinatorLayout; the cast throws ClassCastException if
        // the root has another type.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be found from the view later.
        setRootTag(root);
        // The field initializer has already set all bits, so this narrows the flag to bit 0 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every ID is reported as set and the value is dropped, so callers get no signal when a
        // variable is unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count in the super call is 0), so no ID reaches here
        // and nothing is reported as changed.
        switch (localFieldId) {
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated. Clearing the flag under the lock pairs with the locked read in
            // hasPendingBindings and the locked write in invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. After executeBindings() it stays false until invalidateAll() runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // marks the binding dirty and asks for a rebind
    @Override
    public void invalidateAll() {
        // Only the write is locked; requestRebind runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
