/*
 * Builds the concrete special screen binding. Fifteen child ids map to slots 1 to 15, and
 * mapBindings fills a sixteen-slot array. The base fields take slots 1 to 15, and the root in slot
 * 0 is kept as a CoordinatorLayout in mCoordinator. The layout has no variables or observed
 * fields, so the rebind cycle only sets and clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumSpecialBindingImpl extends ForumSpecialBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries run from forum_special_abl at 1 to forum_special_fab at 15, and each index must
        // stay below 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forum_special_abl, 1);
        sViewsWithIds.put(R.id.forum_special_ctl, 2);
        sViewsWithIds.put(R.id.forum_special_bg, 3);
        sViewsWithIds.put(R.id.forum_index_avatar_bg, 4);
        sViewsWithIds.put(R.id.forum_index_avatar, 5);
        sViewsWithIds.put(R.id.forum_special_title, 6);
        sViewsWithIds.put(R.id.forum_special_post_count, 7);
        sViewsWithIds.put(R.id.forum_special_toolbar, 8);
        sViewsWithIds.put(R.id.wallet_recharge_title, 9);
        sViewsWithIds.put(R.id.top_title_back, 10);
        sViewsWithIds.put(R.id.special_back_iv, 11);
        sViewsWithIds.put(R.id.special_title_center, 12);
        sViewsWithIds.put(R.id.forum_special_tab, 13);
        sViewsWithIds.put(R.id.forum_special_viewpager, 14);
        sViewsWithIds.put(R.id.forum_special_fab, 15);
    }
    /**
     * Held only in this class. Unlike the field of the same name in the forum index binding, this
     * one is typed as CoordinatorLayout.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinator;

    public ForumSpecialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot plus the fifteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ForumSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in base parameter order, so slot 5 (the avatar) comes first and slot 9 last.
        // Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.quavovik.base.widget.custom.imageview.FabImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // The root must be a CoordinatorLayout or this cast throws. Its tag is cleared before
        // setRootTag links the binding to root.
        this.mCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so a pass only zeroes the flags.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so a new binding returns true until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks work pending, and requestRebind schedules the pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
