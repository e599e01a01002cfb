/*
 * Binds the sign screen layout. 49 view ids map to slots 1 to 49, and mapBindings walks the
 * inflated tree into a 50-slot array. The constructor casts each slot to its widget type and hands
 * them to MemberSignBaseBinding in that class's parameter order, keeping the root ConstraintLayout
 * from slot 0 as rootLayout. There are no variables or observed fields, so the binding cycle only
 * moves dirtyFlags: the constructor's invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings resets it to 0.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class MemberSignBinding extends MemberSignBaseBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots run from 1 to 49 with none repeated. A new id needs slot 50 and a larger count in the
     * mapBindings call, or filling the array fails with an out-of-bounds index.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.member_sign_top_ifv, 1);
        viewsWithIds.put(R.id.member_sign_top_cl, 2);
        viewsWithIds.put(R.id.member_sign_top_back, 3);
        viewsWithIds.put(R.id.member_sign_top_back_iv, 4);
        viewsWithIds.put(R.id.member_sign_top_title, 5);
        viewsWithIds.put(R.id.member_sign_top_rule, 6);
        viewsWithIds.put(R.id.member_sign_cdl, 7);
        viewsWithIds.put(R.id.member_sign_abl, 8);
        viewsWithIds.put(R.id.member_sign_sign_cl, 9);
        viewsWithIds.put(R.id.member_sign_top_content1, 10);
        viewsWithIds.put(R.id.member_sign_top_content2, 11);
        viewsWithIds.put(R.id.member_sign_total_coin_cl, 12);
        viewsWithIds.put(R.id.member_sign_total_coin_iv, 13);
        viewsWithIds.put(R.id.member_sign_total_coin_num, 14);
        viewsWithIds.put(R.id.member_sign_total_coin_iv2, 15);
        viewsWithIds.put(R.id.member_sign_top_title_cl, 16);
        viewsWithIds.put(R.id.member_sign_top_calendar_cl, 17);
        viewsWithIds.put(R.id.member_sign_top_calendar_week_rlv, 18);
        viewsWithIds.put(R.id.member_sign_top_calendar_ecl, 19);
        viewsWithIds.put(R.id.member_sign_top_calendar_title_cl, 20);
        viewsWithIds.put(R.id.member_sign_top_calendar_last_iv, 21);
        viewsWithIds.put(R.id.member_sign_top_calendar_next_iv, 22);
        viewsWithIds.put(R.id.member_sign_top_calendar_last, 23);
        viewsWithIds.put(R.id.member_sign_top_calendar_next, 24);
        viewsWithIds.put(R.id.member_sign_top_calendar_title_center, 25);
        viewsWithIds.put(R.id.member_sign_top_calendar_week_il, 26);
        viewsWithIds.put(R.id.member_sign_week_one, 27);
        viewsWithIds.put(R.id.member_sign_week_two, 28);
        viewsWithIds.put(R.id.member_sign_week_three, 29);
        viewsWithIds.put(R.id.member_sign_week_four, 30);
        viewsWithIds.put(R.id.member_sign_week_five, 31);
        viewsWithIds.put(R.id.member_sign_week_six, 32);
        viewsWithIds.put(R.id.member_sign_week_seven, 33);
        viewsWithIds.put(R.id.member_sign_top_calendar_month_rlv, 34);
        viewsWithIds.put(R.id.member_sign_top_calendar_content, 35);
        viewsWithIds.put(R.id.member_sign_top_calendar_arrow, 36);
        viewsWithIds.put(R.id.member_sign_top_calendar_arrow_iv, 37);
        viewsWithIds.put(R.id.member_sign_top_calendar_btn, 38);
        viewsWithIds.put(R.id.member_sign_tab_space, 39);
        viewsWithIds.put(R.id.member_sign_tab_head_view, 40);
        viewsWithIds.put(R.id.member_sign_tab_cl, 41);
        viewsWithIds.put(R.id.member_sign_tab_tv1, 42);
        viewsWithIds.put(R.id.member_sign_tab_v1, 43);
        viewsWithIds.put(R.id.member_sign_tab_tv2, 44);
        viewsWithIds.put(R.id.member_sign_tab, 45);
        viewsWithIds.put(R.id.member_sign_tab_line, 46);
        viewsWithIds.put(R.id.member_sign_vp, 47);
        viewsWithIds.put(R.id.member_sign_vp_null, 48);
        viewsWithIds.put(R.id.member_sign_rlv, 49);
    }
    /**
     * Starts with every bit set and is set to 1 by invalidateAll before the constructor returns;
     * only blocks synchronized on this object touch it.
     */
    public long dirtyFlags = -1L;
    /**
     * Root view from slot 0, kept here because no base parameter takes it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemberSignBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Each cast picks the slot for the matching base parameter. For example, the third
        // argument, recyclerView, is slot 49 (member_sign_rlv), and the fifth, tabLayout, is slot
        // 45. A view of another type in the layout throws ClassCastException here, and an id
        // missing from the layout leaves a null in that field.
        super(
                bindingComponent,
                root,
                0,
                (com.google.android.material.appbar.AppBarLayout) bindings[8],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[49],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (com.google.android.material.tabs.TabLayout) bindings[45],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[41],
                (android.view.View) bindings[40],
                (android.view.View) bindings[46],
                (android.view.View) bindings[39],
                (android.widget.TextView) bindings[42],
                (android.widget.TextView) bindings[44],
                (android.view.View) bindings[43],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[36],
                (android.widget.ImageView) bindings[37],
                (android.widget.Button) bindings[38],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[35],
                (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[19],
                (android.view.View) bindings[23],
                (android.widget.ImageView) bindings[21],
                (androidx.recyclerview.widget.RecyclerView) bindings[34],
                (android.view.View) bindings[24],
                (android.widget.ImageView) bindings[22],
                (android.widget.TextView) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (android.widget.LinearLayout) bindings[26],
                (androidx.recyclerview.widget.RecyclerView) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[15],
                (android.widget.TextView) bindings[14],
                (androidx.viewpager2.widget.ViewPager2) bindings[47],
                (android.widget.LinearLayout) bindings[48],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[28]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 was found through the root's layout tag. Clearing the tag keeps it from being
        // read again, and setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear the flag under the same monitor.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0 ;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set and the value is dropped, since no field here holds
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist to apply, so a pass only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    /**
     * Builds from an existing view tree: mapBindings collects the 50 slots from root, then the
     * array constructor does the casts.
     */
    public MemberSignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, includes, viewsWithIds));
    }
}
