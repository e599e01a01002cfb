/*
 * Maps the 53 views of the pop_look_right layout into a BaseLookListCategoryBinding. The
 * two-argument constructor has mapBindings walk the inflated tree into a 53-slot array using the
 * id table. The array constructor casts each slot, hands the 52 id-mapped views to the superclass
 * and keeps slot 0 as rootLayout. The views fall into sections named sex, price, money, category,
 * brand, season, color and size, plus a scrolling filter area and a bottom bar with ok and reset.
 * No variables or observed fields exist, so binding work reduces to setting and clearing
 * dirtyFlags.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.look.R;
import com.quavovik.look.views.LookListView;

/**
 * Look列表侧滑筛选弹出层
 */
public class PopLookRightBindingImpl extends BaseLookListCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // indexes run 1 to 52 and the array size passed to mapBindings must be 53. Adding a view
        // needs three changes: a new entry here, a larger size there, and a matching argument in
        // the super call.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pop_look_right_bottom, 1);
        viewsWithIds.put(R.id.pop_look_right_reset, 2);
        viewsWithIds.put(R.id.pop_look_right_ok, 3);
        viewsWithIds.put(R.id.pop_look_right_filter_nsv, 4);
        viewsWithIds.put(R.id.pop_look_right_filter_sex_cl, 5);
        viewsWithIds.put(R.id.pop_look_right_filter_sex_title, 6);
        viewsWithIds.put(R.id.pop_look_right_filter_sex_flv, 7);
        viewsWithIds.put(R.id.pop_look_right_filter_price_cl, 8);
        viewsWithIds.put(R.id.pop_look_right_filter_price_title, 9);
        viewsWithIds.put(R.id.pop_look_right_filter_price_line, 10);
        viewsWithIds.put(R.id.pop_look_right_filter_price_et1, 11);
        viewsWithIds.put(R.id.pop_look_right_filter_price_et2, 12);
        viewsWithIds.put(R.id.pop_look_right_filter_money_cl, 13);
        viewsWithIds.put(R.id.pop_look_right_filter_money_title, 14);
        viewsWithIds.put(R.id.pop_look_right_filter_money_line, 15);
        viewsWithIds.put(R.id.pop_look_right_filter_discount_et1, 16);
        viewsWithIds.put(R.id.pop_look_right_filter_discount_et2, 17);
        viewsWithIds.put(R.id.pop_look_right_filter_category_cl, 18);
        viewsWithIds.put(R.id.pop_look_right_filter_category_title, 19);
        viewsWithIds.put(R.id.pop_look_right_filter_category_toggle, 20);
        viewsWithIds.put(R.id.pop_look_right_filter_category_iv, 21);
        viewsWithIds.put(R.id.pop_look_right_filter_category_tv, 22);
        viewsWithIds.put(R.id.pop_look_right_filter_category_ecl, 23);
        viewsWithIds.put(R.id.pop_look_right_filter_category_flv, 24);
        viewsWithIds.put(R.id.pop_look_right_filter_brand_cl, 25);
        viewsWithIds.put(R.id.pop_look_right_filter_brand_title, 26);
        viewsWithIds.put(R.id.pop_look_right_filter_brand_toggle, 27);
        viewsWithIds.put(R.id.pop_look_right_filter_brand_iv, 28);
        viewsWithIds.put(R.id.pop_look_right_filter_brand_tv, 29);
        viewsWithIds.put(R.id.pop_look_right_filter_brand_ecl, 30);
        viewsWithIds.put(R.id.pop_look_right_filter_brand_flv, 31);
        viewsWithIds.put(R.id.pop_look_right_filter_season_cl, 32);
        viewsWithIds.put(R.id.pop_look_right_filter_season_title, 33);
        viewsWithIds.put(R.id.pop_look_right_filter_season_toggle, 34);
        viewsWithIds.put(R.id.pop_look_right_filter_season_iv, 35);
        viewsWithIds.put(R.id.pop_look_right_filter_season_tv, 36);
        viewsWithIds.put(R.id.pop_look_right_filter_season_ecl, 37);
        viewsWithIds.put(R.id.pop_look_right_filter_season_flv, 38);
        viewsWithIds.put(R.id.pop_look_right_filter_color_cl, 39);
        viewsWithIds.put(R.id.pop_look_right_filter_color_title, 40);
        viewsWithIds.put(R.id.pop_look_right_filter_color_toggle, 41);
        viewsWithIds.put(R.id.pop_look_right_filter_color_iv, 42);
        viewsWithIds.put(R.id.pop_look_right_filter_color_tv, 43);
        viewsWithIds.put(R.id.pop_look_right_filter_color_ecl, 44);
        viewsWithIds.put(R.id.pop_look_right_filter_color_flv, 45);
        viewsWithIds.put(R.id.pop_look_right_filter_size_cl, 46);
        viewsWithIds.put(R.id.pop_look_right_filter_size_title, 47);
        viewsWithIds.put(R.id.pop_look_right_filter_size_toggle, 48);
        viewsWithIds.put(R.id.pop_look_right_filter_size_iv, 49);
        viewsWithIds.put(R.id.pop_look_right_filter_size_tv, 50);
        viewsWithIds.put(R.id.pop_look_right_filter_size_ecl, 51);
        viewsWithIds.put(R.id.pop_look_right_filter_size_flv, 52);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PopLookRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the view whose id maps to i here into slot i. For example,
        // R.id.pop_look_right_ok maps to 3, so bindings[3] becomes the ok TextView. A slot whose
        // id is not found in the inflated tree stays null and passes through its cast as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, includes, viewsWithIds));
    }

    public PopLookRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // bottom
                , (ConstraintLayout) bindings[1]
                // brand
                , (ConstraintLayout) bindings[25]
                , (ExpandConstrainLayout) bindings[30]
                , (LookListView) bindings[31]
                , (ImageView) bindings[28]
                , (TextView) bindings[26]
                , (ConstraintLayout) bindings[27]
                , (TextView) bindings[29]
                // category
                , (ConstraintLayout) bindings[18]
                , (ExpandConstrainLayout) bindings[23]
                , (LookListView) bindings[24]
                , (ImageView) bindings[21]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (TextView) bindings[22]
                // color
                , (ConstraintLayout) bindings[39]
                , (ExpandConstrainLayout) bindings[44]
                , (LookListView) bindings[45]
                , (ImageView) bindings[42]
                , (TextView) bindings[40]
                , (ConstraintLayout) bindings[41]
                , (TextView) bindings[43]
                // discount
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                // money
                , (ConstraintLayout) bindings[13]
                , (View) bindings[15]
                , (TextView) bindings[14]
                // filter
                , (NestedScrollView) bindings[4]
                // price
                , (ConstraintLayout) bindings[8]
                , (EditText) bindings[11]
                , (EditText) bindings[12]
                , (View) bindings[10]
                , (TextView) bindings[9]
                // season
                , (ConstraintLayout) bindings[32]
                , (ExpandConstrainLayout) bindings[37]
                , (LookListView) bindings[38]
                , (ImageView) bindings[35]
                , (TextView) bindings[33]
                , (ConstraintLayout) bindings[34]
                , (TextView) bindings[36]
                // sex
                , (ConstraintLayout) bindings[5]
                , (LookListView) bindings[7]
                , (TextView) bindings[6]
                // size
                , (ConstraintLayout) bindings[46]
                , (ExpandConstrainLayout) bindings[51]
                , (LookListView) bindings[52]
                , (ImageView) bindings[49]
                , (TextView) bindings[47]
                , (ConstraintLayout) bindings[48]
                , (TextView) bindings[50]
                // ok, reset
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        // The root comes from slot 0 and is kept in this class's own field. Its tag is cleared and
        // the binding is attached to the root view with setRootTag. invalidateAll then schedules
        // the first rebind.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind. Writing 1 replaces whatever bits were set,
            // including the all-ones start value.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field-change notification is reported as unhandled and never
        // dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. No view property is written, so a rebind leaves the views as
        // inflated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, so the binding counts as pending from field initialisation
     * until executeBindings zeroes it. The constructor's invalidateAll narrows it to 1 first.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
