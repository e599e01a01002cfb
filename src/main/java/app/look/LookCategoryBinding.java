/*
 * Binds a 53-slot layout of filter sections, two recycler lists and a search area to the fields of
 * its superclass. The short constructor inflates nothing: it asks ViewDataBinding.mapBindings to
 * walk the existing view tree under root and fill an array, using sViewsWithIds to place each id
 * at its slot. The long constructor then casts those slots to the superclass parameters. There are
 * no variables or observed fields, so setVariable, onFieldChange and executeBindings touch no
 * views. mDirtyFlags only records whether a rebind is pending: all bits are set at construction,
 * invalidateAll sets it to 1, and executeBindings sets it to 0.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.look.R;

public class LookCategoryBinding extends AbstractLookSearchPanelBinding {

    /**
     * There are no included layouts, so mapBindings has no include tags to expand.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 52 without gaps;
     * slot 0 is not listed here and belongs to the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A new view needs the next unused slot here, and the count passed to mapBindings must
        // stay one above the highest slot: 52 now, so 53.
        sViewsWithIds.put(R.id.look_category_menu_rlv, 1);
        sViewsWithIds.put(R.id.look_category_goods_rlv, 2);
        sViewsWithIds.put(R.id.look_category_search_cl, 3);
        sViewsWithIds.put(R.id.look_category_bottom_cl, 4);
        sViewsWithIds.put(R.id.look_category_reset, 5);
        sViewsWithIds.put(R.id.look_category_ok, 6);
        sViewsWithIds.put(R.id.look_category_nsv, 7);
        sViewsWithIds.put(R.id.look_category_sex_cl, 8);
        sViewsWithIds.put(R.id.look_category_sex_title, 9);
        sViewsWithIds.put(R.id.look_category_sex_flv, 10);
        sViewsWithIds.put(R.id.look_category_price_cl, 11);
        sViewsWithIds.put(R.id.look_category_price_title, 12);
        sViewsWithIds.put(R.id.look_category_price_line, 13);
        sViewsWithIds.put(R.id.look_category_price_et1, 14);
        sViewsWithIds.put(R.id.look_category_price_et2, 15);
        sViewsWithIds.put(R.id.look_category_discount_cl, 16);
        sViewsWithIds.put(R.id.look_category_discount_title, 17);
        sViewsWithIds.put(R.id.look_category_discount_line, 18);
        sViewsWithIds.put(R.id.look_category_discount_et1, 19);
        sViewsWithIds.put(R.id.look_category_discount_et2, 20);
        sViewsWithIds.put(R.id.look_category_size_cl, 21);
        sViewsWithIds.put(R.id.look_category_size_title, 22);
        sViewsWithIds.put(R.id.look_category_size_et, 23);
        sViewsWithIds.put(R.id.look_category_big_cl, 24);
        sViewsWithIds.put(R.id.look_category_big_title, 25);
        sViewsWithIds.put(R.id.look_category_big_toggle, 26);
        sViewsWithIds.put(R.id.look_category_big_iv, 27);
        sViewsWithIds.put(R.id.look_category_big_tv, 28);
        sViewsWithIds.put(R.id.look_category_big_ecl, 29);
        sViewsWithIds.put(R.id.look_category_big_flv, 30);
        sViewsWithIds.put(R.id.look_category_small_cl, 31);
        sViewsWithIds.put(R.id.look_category_small_title, 32);
        sViewsWithIds.put(R.id.look_category_small_toggle, 33);
        sViewsWithIds.put(R.id.look_category_small_iv, 34);
        sViewsWithIds.put(R.id.look_category_small_tv, 35);
        sViewsWithIds.put(R.id.look_category_small_ecl, 36);
        sViewsWithIds.put(R.id.look_category_small_flv, 37);
        sViewsWithIds.put(R.id.look_category_brand_cl, 38);
        sViewsWithIds.put(R.id.look_category_brand_title, 39);
        sViewsWithIds.put(R.id.look_category_brand_toggle, 40);
        sViewsWithIds.put(R.id.look_category_brand_iv, 41);
        sViewsWithIds.put(R.id.look_category_brand_tv, 42);
        sViewsWithIds.put(R.id.look_category_brand_ecl, 43);
        sViewsWithIds.put(R.id.look_category_brand_flv, 44);
        sViewsWithIds.put(R.id.look_category_season_cl, 45);
        sViewsWithIds.put(R.id.look_category_season_title, 46);
        sViewsWithIds.put(R.id.look_category_season_toggle, 47);
        sViewsWithIds.put(R.id.look_category_season_iv, 48);
        sViewsWithIds.put(R.id.look_category_season_tv, 49);
        sViewsWithIds.put(R.id.look_category_season_ecl, 50);
        sViewsWithIds.put(R.id.look_category_season_flv, 51);
        sViewsWithIds.put(R.id.look_category_top_view, 52);
    }
    /**
     * Calls mapBindings with 53 slots, one more than the highest slot in sViewsWithIds; with a
     * smaller count the array could not hold slot 52. Slots for ids not found under root stay
     * null, and the long constructor casts those nulls without error.
     */
    public LookCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: the first is slot 24, the
     * eighth is slot 4, and the last is slot 52. Each cast must match the view class in the
     * layout, or a ClassCastException is thrown here. For example, slot 2 must be a
     * GridRecyclerView and slot 1 a RecyclerView. A count of 0 observed fields matches the empty
     * switch in onFieldChange.
     */
    public LookCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[29]
            , (com.quavovik.look.views.SearchListView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[43]
            , (com.quavovik.look.views.SearchListView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[50]
            , (com.quavovik.look.views.SearchListView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.quavovik.look.views.SearchListView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[36]
            , (com.quavovik.look.views.SearchListView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[52]
            );
        // Clears the plain tag of rootLayout, a superclass field, before setRootTag attaches this
        // binding to root, so later lookups of the binding from that view find it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Returns true for every id and value and stores nothing; this class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, and the switch has no cases, so every
     * call falls through to false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Updates no views; it only clears mDirtyFlags under the lock, which is what turns
     * hasPendingBindings to false after a scheduled pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * Reads the flags under the same monitor as the writers: with 1L after invalidateAll this
     * returns true, and with 0 after executeBindings it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single flag bit 1L, then calls requestRebind after the lock is released;
     * requestRebind asks ViewDataBinding to schedule a pass that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Starts with all 64 bits set. The field initializer runs right after super returns, so the
     * constructor's invalidateAll then narrows the value to 1L. Any nonzero value counts as
     * pending.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
