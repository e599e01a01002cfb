/*
 * Binds the 49 views of BaseSearchRightBinding from an existing view tree. mapBindings fills a
 * 49-slot array using sViewsWithIds, and the long constructor casts each slot into the base-class
 * parameter it belongs to, with slot 0 going to rootLayout. After construction the root is tagged
 * with this binding and a rebind is requested. With no variables or observed fields, that rebind
 * pass only clears mDirtyFlags, which hasPendingBindings reads.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.look.R;

public class SearchRightBinding extends BaseSearchRightBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each section's ids take consecutive slots: for example, the big section uses 21 to 27
        // and the season section 42 to 48. Slot 0, the root, is not listed.
        sViewsWithIds.put(R.id.search_right_bottom_cl, 1);
        sViewsWithIds.put(R.id.search_right_reset, 2);
        sViewsWithIds.put(R.id.search_right_ok, 3);
        sViewsWithIds.put(R.id.search_right_nsv, 4);
        sViewsWithIds.put(R.id.search_right_sex_cl, 5);
        sViewsWithIds.put(R.id.search_right_sex_title, 6);
        sViewsWithIds.put(R.id.search_right_sex_flv, 7);
        sViewsWithIds.put(R.id.search_right_price_cl, 8);
        sViewsWithIds.put(R.id.search_right_price_title, 9);
        sViewsWithIds.put(R.id.search_right_price_line, 10);
        sViewsWithIds.put(R.id.search_right_price_et1, 11);
        sViewsWithIds.put(R.id.search_right_price_et2, 12);
        sViewsWithIds.put(R.id.search_right_discount_cl, 13);
        sViewsWithIds.put(R.id.search_right_discount_title, 14);
        sViewsWithIds.put(R.id.search_right_discount_line, 15);
        sViewsWithIds.put(R.id.search_right_discount_et1, 16);
        sViewsWithIds.put(R.id.search_right_discount_et2, 17);
        sViewsWithIds.put(R.id.search_right_size_cl, 18);
        sViewsWithIds.put(R.id.search_right_size_title, 19);
        sViewsWithIds.put(R.id.search_right_size_et, 20);
        sViewsWithIds.put(R.id.search_right_big_cl, 21);
        sViewsWithIds.put(R.id.search_right_big_title, 22);
        sViewsWithIds.put(R.id.search_right_big_toggle, 23);
        sViewsWithIds.put(R.id.search_right_big_iv, 24);
        sViewsWithIds.put(R.id.search_right_big_tv, 25);
        sViewsWithIds.put(R.id.search_right_big_ecl, 26);
        sViewsWithIds.put(R.id.search_right_big_flv, 27);
        sViewsWithIds.put(R.id.search_right_small_cl, 28);
        sViewsWithIds.put(R.id.search_right_small_title, 29);
        sViewsWithIds.put(R.id.search_right_small_toggle, 30);
        sViewsWithIds.put(R.id.search_right_small_iv, 31);
        sViewsWithIds.put(R.id.search_right_small_tv, 32);
        sViewsWithIds.put(R.id.search_right_small_ecl, 33);
        sViewsWithIds.put(R.id.search_right_small_flv, 34);
        sViewsWithIds.put(R.id.search_right_brand_cl, 35);
        sViewsWithIds.put(R.id.search_right_brand_title, 36);
        sViewsWithIds.put(R.id.search_right_brand_toggle, 37);
        sViewsWithIds.put(R.id.search_right_brand_iv, 38);
        sViewsWithIds.put(R.id.search_right_brand_tv, 39);
        sViewsWithIds.put(R.id.search_right_brand_ecl, 40);
        sViewsWithIds.put(R.id.search_right_brand_flv, 41);
        sViewsWithIds.put(R.id.search_right_season_cl, 42);
        sViewsWithIds.put(R.id.search_right_season_title, 43);
        sViewsWithIds.put(R.id.search_right_season_toggle, 44);
        sViewsWithIds.put(R.id.search_right_season_iv, 45);
        sViewsWithIds.put(R.id.search_right_season_tv, 46);
        sViewsWithIds.put(R.id.search_right_season_ecl, 47);
        sViewsWithIds.put(R.id.search_right_season_flv, 48);
    }
    public SearchRightBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 49 slots, one above the highest slot 48; a new id at slot 49 would need this count
        // raised to 50.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public SearchRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Translates slots into base field order. The big group comes first as slots 21, 26, 27,
        // 24, 22, 23, 25: container, expandable layout and list, then icon, title, toggle and
        // text. bindings[0] lands in the sixteenth position, rootLayout, and slots 3 and 2 become
        // okButton and resetButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[26]
            , (com.quavovik.look.views.SearchListView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[40]
            , (com.quavovik.look.views.SearchListView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[47]
            , (com.quavovik.look.views.SearchListView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quavovik.look.views.SearchListView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[33]
            , (com.quavovik.look.views.SearchListView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            );
        // rootLayout is the base field filled from bindings[0]. Its plain tag is cleared before
        // setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves one dirty bit set and schedules the first pass.
        invalidateAll();
    }

    /**
     * Returns true for every id and value and stores nothing; this class keeps no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * localFieldCount is 0 and the switch is empty, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Touches no views; clearing the flags here is what ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * Any nonzero flag counts as pending, so both 1L and the initial all-ones value return true.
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
     * Writes 1L under the monitor, then calls requestRebind after releasing it; requestRebind
     * schedules a pass that leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Shared by the three flag methods, each of which locks this before touching it. The initial
     * value has all 64 bits set.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
