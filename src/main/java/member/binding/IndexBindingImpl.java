/*
 * Builds the concrete binding for IndexBinding's layout. The static sViewsWithIds table gives each
 * view id a slot from 1 to 23, and mapBindings fills a 24-slot array from the inflated tree. The
 * three-argument constructor casts the slots into the superclass parameters and keeps slot 0 as
 * rootLayout. With no variables or observable fields, the binding cycle reduces to mDirtyFlags
 * under the instance lock. invalidateAll sets it and asks for a rebind, executeBindings zeros it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.member.R;

public class IndexBindingImpl extends IndexBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 23 with no gaps or repeats, and the constructor below reads every
        // one of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_index_view, 1);
        sViewsWithIds.put(R.id.member_index_tool, 2);
        sViewsWithIds.put(R.id.member_index_rule, 3);
        sViewsWithIds.put(R.id.member_index_vp, 4);
        sViewsWithIds.put(R.id.member_index_abl, 5);
        sViewsWithIds.put(R.id.member_index_avatar, 6);
        sViewsWithIds.put(R.id.member_index_nickname, 7);
        sViewsWithIds.put(R.id.member_index_vip, 8);
        sViewsWithIds.put(R.id.member_index_today_points, 9);
        sViewsWithIds.put(R.id.member_today_points_iv, 10);
        sViewsWithIds.put(R.id.member_today_points_tv, 11);
        sViewsWithIds.put(R.id.member_index_freeze_points, 12);
        sViewsWithIds.put(R.id.member_freeze_points_iv, 13);
        sViewsWithIds.put(R.id.member_freeze_points_tv, 14);
        sViewsWithIds.put(R.id.member_points_cl, 15);
        sViewsWithIds.put(R.id.member_points_in_cl, 16);
        sViewsWithIds.put(R.id.member_points_tv, 17);
        sViewsWithIds.put(R.id.member_points_unit, 18);
        sViewsWithIds.put(R.id.member_index_sign_cl, 19);
        sViewsWithIds.put(R.id.member_sign_tv, 20);
        sViewsWithIds.put(R.id.member_popular_cl, 21);
        sViewsWithIds.put(R.id.member_popular_tv, 22);
        sViewsWithIds.put(R.id.member_index_tab, 23);
    }
    
    /**
     * Slot 0, the root ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work from construction until executeBindings() runs. invalidateAll() sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    public IndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the root slot 0 plus the 23 ids. The count must be at least one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public IndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order. The first argument,
        // freezePointsIcon, takes bindings[13], the slot of member_freeze_points_iv, and viewPager
        // takes bindings[4], from member_index_vp.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the data binding tag from the root once mapping is done.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Called after all fields are set. It leaves mDirtyFlags at 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted, its value is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist: with a local field count of 0 nothing is observed, so the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock used by executeBindings() and invalidateAll(), so a write from another thread is seen. Other
        // writers of the public field should take it too.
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
                // Only the lowest bit is used; any non-zero value makes hasPendingBindings() true.
                mDirtyFlags = 1L;
        }
        // The scheduled pass ends in executeBindings(), which only zeros the flags.
        requestRebind();
    }
}
