/*
 * Binds a detail layout with no variables to its views. A static table maps fifteen view ids to
 * slots 1 to 15 of the array that mapBindings fills, with slot 0 holding the root; the constructor
 * casts each slot to its widget type and passes it to the base class in that class's parameter
 * order, then keeps the root itself in rootLayout. Construction ends by marking the binding dirty
 * and requesting a rebind, and executeBindings answers by clearing the flag without touching any
 * view.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.special.R;

public class SpecialDiscountDetailBinding extends AbstractSpecialDiscountDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes =
    null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 15 with no gaps or repeats; each must stay below the 16 given to
        // mapBindings, or it would index past the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_discount_srl, 1);
        sViewsWithIds.put(R.id.special_discount_cdl, 2);
        sViewsWithIds.put(R.id.special_discount_abl, 3);
        sViewsWithIds.put(R.id.special_discount_ctl, 4);
        sViewsWithIds.put(R.id.special_has_cl, 5);
        sViewsWithIds.put(R.id.special_discount_background_img, 6);
        sViewsWithIds.put(R.id.special_no_brand_icon, 7);
        sViewsWithIds.put(R.id.special_discount_tab_cl, 8);
        sViewsWithIds.put(R.id.special_discount_more_rl, 9);
        sViewsWithIds.put(R.id.special_index_tab, 10);
        sViewsWithIds.put(R.id.special_discount_null_cl, 11);
        sViewsWithIds.put(R.id.message_sys_null_img, 12);
        sViewsWithIds.put(R.id.special_discount_grv, 13);
        sViewsWithIds.put(R.id.special_discount_status_view, 14);
        sViewsWithIds.put(R.id.special_discount_detail_toolbar, 15);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public SpecialDiscountDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is one root slot plus the fifteen id entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SpecialDiscountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.special_discount_detail_toolbar maps to 15, so bindings[15] is cast to
        // MaterialToolbar and passed as detailToolbar, while bindings[14] goes in as a plain View
        // with no narrower cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (AppBarLayout) bindings[3]
            , (ImageFilterView) bindings[6]
            , (CoordinatorLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[4]
            , (MaterialToolbar) bindings[15]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (SmartRefreshLayout) bindings[1]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (TabLayout) bindings[10]
            , (ImageFilterView) bindings[7]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
        // RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the dirty flag is set and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag is the whole rebind; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
