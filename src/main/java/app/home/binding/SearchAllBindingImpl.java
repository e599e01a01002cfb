/*
 * Builds the search-all binding from one scan of the view tree. mapBindings fills 31 slots: slots
 * 0 and 1 hold the NestedScrollCoordinatorLayout and the ConsecutiveScrollerLayout, and slots 2 to
 * 30 hold the views whose ids sViewsWithIds lists. The constructor casts every slot to its widget
 * type and passes them to the parent constructor, then clears tags, registers itself on the root
 * and calls invalidateAll. With no layout variables, a rebind only clears the dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.base.widget.nestedscrollcoordinator.NestedScrollCoordinatorLayout;
import com.quavovik.home.R;

public class SearchAllBindingImpl extends HomeFragmentBinding  {

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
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
            // There are no expressions to evaluate, so clearing the flag is the whole bind.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 and then calling requestRebind lets the base class schedule
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Overwritten with 1 by the constructor's invalidateAll, because field initializers run before
     * the constructor body.
     */
    public long mDirtyFlags = -1L;

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; every value must be distinct and below
     * the 31 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: search_all_empty fills slot 2, which the constructor casts to View and passes
        // as the eleventh argument.
        sViewsWithIds.put(R.id.search_all_empty, 2);
        sViewsWithIds.put(R.id.search_all_big_empty, 3);
        sViewsWithIds.put(R.id.search_all_abl, 4);
        sViewsWithIds.put(R.id.search_all_multiple_cl, 5);
        sViewsWithIds.put(R.id.search_all_compose_tv, 6);
        sViewsWithIds.put(R.id.search_all_filter_tv, 7);
        sViewsWithIds.put(R.id.search_all_sale_tv, 8);
        sViewsWithIds.put(R.id.search_all_price_tv, 9);
        sViewsWithIds.put(R.id.search_all_discount_tv, 10);
        sViewsWithIds.put(R.id.search_all_line1, 11);
        sViewsWithIds.put(R.id.search_all_filter, 12);
        sViewsWithIds.put(R.id.search_all_compose, 13);
        sViewsWithIds.put(R.id.search_all_price, 14);
        sViewsWithIds.put(R.id.search_all_discount, 15);
        sViewsWithIds.put(R.id.search_all_sale, 16);
        sViewsWithIds.put(R.id.search_all_new_cl, 17);
        sViewsWithIds.put(R.id.search_all_sex, 18);
        sViewsWithIds.put(R.id.search_all_category, 19);
        sViewsWithIds.put(R.id.search_all_brand, 20);
        sViewsWithIds.put(R.id.search_all_reword_cl, 21);
        sViewsWithIds.put(R.id.search_all_reword_v1, 22);
        sViewsWithIds.put(R.id.search_all_reword_tip, 23);
        sViewsWithIds.put(R.id.search_all_refresh, 24);
        sViewsWithIds.put(R.id.search_all_grv, 25);
        sViewsWithIds.put(R.id.search_all_title_cl, 26);
        sViewsWithIds.put(R.id.search_all_title_top, 27);
        sViewsWithIds.put(R.id.search_all_progress, 28);
        sViewsWithIds.put(R.id.search_all_title, 29);
        sViewsWithIds.put(R.id.search_all_recommend_grv, 30);
    }

    public SearchAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order and casts must line up with the parent constructor's parameters; a slot
        // holding a view of another type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (NestedScrollCoordinatorLayout) bindings[0]
                , (View) bindings[13]
                , (TextView) bindings[6]
                , (ConsecutiveScrollerLayout) bindings[1]
                , (View) bindings[15]
                , (TextView) bindings[10]
                , (View) bindings[2]
                , (View) bindings[12]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[25]
                , (View) bindings[11]
                , (OffsetConstraintLayout) bindings[5]
                , (OffsetConstraintLayout) bindings[17]
                , (View) bindings[14]
                , (TextView) bindings[9]
                , (ImageView) bindings[28]
                , (RecyclerView) bindings[30]
                , (SmartRefreshLayout) bindings[24]
                , (OffsetConstraintLayout) bindings[21]
                , (TextView) bindings[23]
                , (View) bindings[22]
                , (View) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[29]
                , (ConstraintLayout) bindings[26]
                , (View) bindings[27]
        );
        // Clears the plain tags of the two tag-located containers once they have been captured.
        this.coordinator.setTag(null);
        this.scroller.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SearchAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is one past 30, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
}
