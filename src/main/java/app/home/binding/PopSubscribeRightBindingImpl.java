/*
 * Binds the pop_subscribe_right layout and passes its views to PopSubscribeRightBinding. These are
 * a bottom layout with reset and ok TextViews, a NestedScrollView, and filter sections for sex,
 * price, money, category, brand, season, color and size. Price and money each hold two EditTexts.
 * Category, brand, season, color and size each have a title, a toggle layout with icon and text,
 * an ExpandConstrainLayout and a HomeSearchListView. No variables are bound, so after construction
 * the methods only keep the flag saying whether the first binding pass is still due.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.home.R;
import com.quavovik.home.views.HomeSearchListView;

public class PopSubscribeRightBindingImpl extends PopSubscribeRightBinding {
    /**
     * Null, so mapBindings gets no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 stays the root, which has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Slots 1 to 3 hold the bottom ConstraintLayout and the reset and ok TextViews.
        viewIds.put(R.id.pop_subscribe_right_bottom, 1);
        viewIds.put(R.id.pop_subscribe_right_reset, 2);
        viewIds.put(R.id.pop_subscribe_right_ok, 3);
        // Slot 4 is the NestedScrollView. Each section below takes consecutive slots, so a new
        // view needs the next free number and a matching cast in the constructor.
        viewIds.put(R.id.pop_subscribe_right_filter_nsv, 4);
        // The sex section takes slots 5 to 7: layout, title and list, with no toggle.
        viewIds.put(R.id.pop_subscribe_right_filter_sex_cl, 5);
        viewIds.put(R.id.pop_subscribe_right_filter_sex_title, 6);
        viewIds.put(R.id.pop_subscribe_right_filter_sex_flv, 7);
        // Price takes slots 8 to 12: layout, title, line, then the two EditTexts.
        viewIds.put(R.id.pop_subscribe_right_filter_price_cl, 8);
        viewIds.put(R.id.pop_subscribe_right_filter_price_title, 9);
        viewIds.put(R.id.pop_subscribe_right_filter_price_line, 10);
        viewIds.put(R.id.pop_subscribe_right_filter_price_et1, 11);
        viewIds.put(R.id.pop_subscribe_right_filter_price_et2, 12);
        // The money section mirrors price in slots 13 to 17, with its two EditTexts in 16 and 17.
        viewIds.put(R.id.pop_subscribe_right_filter_money_cl, 13);
        viewIds.put(R.id.pop_subscribe_right_filter_money_title, 14);
        viewIds.put(R.id.pop_subscribe_right_filter_money_line, 15);
        viewIds.put(R.id.pop_subscribe_right_filter_discount_et1, 16);
        viewIds.put(R.id.pop_subscribe_right_filter_discount_et2, 17);
        // From category on, each section takes seven slots: layout, title, toggle, icon, text,
        // expand layout, list. For example, category is 18 to 24 and size is 46 to 52.
        viewIds.put(R.id.pop_subscribe_right_filter_category_cl, 18);
        viewIds.put(R.id.pop_subscribe_right_filter_category_title, 19);
        viewIds.put(R.id.pop_subscribe_right_filter_category_toggle, 20);
        viewIds.put(R.id.pop_subscribe_right_filter_category_iv, 21);
        viewIds.put(R.id.pop_subscribe_right_filter_category_tv, 22);
        viewIds.put(R.id.pop_subscribe_right_filter_category_ecl, 23);
        viewIds.put(R.id.pop_subscribe_right_filter_category_flv, 24);
        viewIds.put(R.id.pop_subscribe_right_filter_brand_cl, 25);
        viewIds.put(R.id.pop_subscribe_right_filter_brand_title, 26);
        viewIds.put(R.id.pop_subscribe_right_filter_brand_toggle, 27);
        viewIds.put(R.id.pop_subscribe_right_filter_brand_iv, 28);
        viewIds.put(R.id.pop_subscribe_right_filter_brand_tv, 29);
        viewIds.put(R.id.pop_subscribe_right_filter_brand_ecl, 30);
        viewIds.put(R.id.pop_subscribe_right_filter_brand_flv, 31);
        viewIds.put(R.id.pop_subscribe_right_filter_season_cl, 32);
        viewIds.put(R.id.pop_subscribe_right_filter_season_title, 33);
        viewIds.put(R.id.pop_subscribe_right_filter_season_toggle, 34);
        viewIds.put(R.id.pop_subscribe_right_filter_season_iv, 35);
        viewIds.put(R.id.pop_subscribe_right_filter_season_tv, 36);
        viewIds.put(R.id.pop_subscribe_right_filter_season_ecl, 37);
        viewIds.put(R.id.pop_subscribe_right_filter_season_flv, 38);
        viewIds.put(R.id.pop_subscribe_right_filter_color_cl, 39);
        viewIds.put(R.id.pop_subscribe_right_filter_color_title, 40);
        viewIds.put(R.id.pop_subscribe_right_filter_color_toggle, 41);
        viewIds.put(R.id.pop_subscribe_right_filter_color_iv, 42);
        viewIds.put(R.id.pop_subscribe_right_filter_color_tv, 43);
        viewIds.put(R.id.pop_subscribe_right_filter_color_ecl, 44);
        viewIds.put(R.id.pop_subscribe_right_filter_color_flv, 45);
        viewIds.put(R.id.pop_subscribe_right_filter_size_cl, 46);
        viewIds.put(R.id.pop_subscribe_right_filter_size_title, 47);
        viewIds.put(R.id.pop_subscribe_right_filter_size_toggle, 48);
        viewIds.put(R.id.pop_subscribe_right_filter_size_iv, 49);
        viewIds.put(R.id.pop_subscribe_right_filter_size_tv, 50);
        viewIds.put(R.id.pop_subscribe_right_filter_size_ecl, 51);
        viewIds.put(R.id.pop_subscribe_right_filter_size_flv, 52);
    }

    public PopSubscribeRightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 53 slots: the root in slot 0 plus the 52 ids mapped above, numbered 1 to 52.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    public PopSubscribeRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its number in sViewsWithIds, and the arguments must follow the
        // parameter order of the PopSubscribeRightBinding constructor. A wrong slot of another
        // type throws ClassCastException here. A wrong slot of the same type still compiles and
        // runs but wires the wrong view, for example swapping the price EditTexts in slots 11 and
        // 12. The 0 means there are no observable fields to watch.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[25], (ExpandConstrainLayout) bindings[30], (HomeSearchListView) bindings[31], (ImageView) bindings[28], (TextView) bindings[26], (ConstraintLayout) bindings[27], (TextView) bindings[29], (ConstraintLayout) bindings[18], (ExpandConstrainLayout) bindings[23], (HomeSearchListView) bindings[24], (ImageView) bindings[21], (TextView) bindings[19], (ConstraintLayout) bindings[20], (TextView) bindings[22], (ConstraintLayout) bindings[39], (ExpandConstrainLayout) bindings[44], (HomeSearchListView) bindings[45], (ImageView) bindings[42], (TextView) bindings[40], (ConstraintLayout) bindings[41], (TextView) bindings[43], (EditText) bindings[16], (EditText) bindings[17], (ConstraintLayout) bindings[13], (View) bindings[15], (TextView) bindings[14], (NestedScrollView) bindings[4], (ConstraintLayout) bindings[8], (EditText) bindings[11], (EditText) bindings[12], (View) bindings[10], (TextView) bindings[9], (ConstraintLayout) bindings[32], (ExpandConstrainLayout) bindings[37], (HomeSearchListView) bindings[38], (ImageView) bindings[35], (TextView) bindings[33], (ConstraintLayout) bindings[34], (TextView) bindings[36], (ConstraintLayout) bindings[5], (HomeSearchListView) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[46], (ExpandConstrainLayout) bindings[51], (HomeSearchListView) bindings[52], (ImageView) bindings[49], (TextView) bindings[47], (ConstraintLayout) bindings[48], (TextView) bindings[50], (TextView) bindings[3], (TextView) bindings[2]);
        // -1 sets every bit. invalidateAll below narrows it to 1, which still counts as pending.
        this.mDirtyFlags = -1;
        ConstraintLayout root2 = (ConstraintLayout) bindings[0];
        this.mboundView0 = root2;
        // The root's tag has already been read by mapBindings and is cleared before setRootTag
        // attaches this binding to the root.
        root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings. requestRebind is
        // called after it is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
