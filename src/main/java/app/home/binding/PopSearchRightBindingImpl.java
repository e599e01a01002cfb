/*
 * Binds a search filter layout of 52 mapped views under a ConstraintLayout root, with no data
 * variables. A bottom bar holds reset and ok, and a NestedScrollView holds sections. Sex, price
 * and money are short. Category, brand, season, color and size each have a container, a title, a
 * toggle row with icon and text, an ExpandConstrainLayout and a HomeSearchListView. The short
 * constructor maps a 53-slot array. The long one passes every slot but the root to
 * HomeSearchLayoutBinding, keeps the root and marks the binding dirty, and a rebind only clears
 * the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class PopSearchRightBindingImpl extends HomeSearchLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots are grouped by section: 1 to 3 the bottom bar, 4 the scroll view, 5 to 7 sex, 8 to 12
     * price, 13 to 17 money, then seven each for category (18 to 24), brand (25 to 31), season (32
     * to 38), color (39 to 45) and size (46 to 52).
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pop_search_right_bottom, 1);
        viewsWithIds.put(R.id.pop_search_right_reset, 2);
        viewsWithIds.put(R.id.pop_search_right_ok, 3);
        viewsWithIds.put(R.id.pop_search_right_filter_nsv, 4);
        viewsWithIds.put(R.id.pop_search_right_filter_sex_cl, 5);
        viewsWithIds.put(R.id.pop_search_right_filter_sex_title, 6);
        viewsWithIds.put(R.id.pop_search_right_filter_sex_flv, 7);
        viewsWithIds.put(R.id.pop_search_right_filter_price_cl, 8);
        viewsWithIds.put(R.id.pop_search_right_filter_price_title, 9);
        viewsWithIds.put(R.id.pop_search_right_filter_price_line, 10);
        viewsWithIds.put(R.id.pop_search_right_filter_price_et1, 11);
        viewsWithIds.put(R.id.pop_search_right_filter_price_et2, 12);
        viewsWithIds.put(R.id.pop_search_right_filter_money_cl, 13);
        viewsWithIds.put(R.id.pop_search_right_filter_money_title, 14);
        viewsWithIds.put(R.id.pop_search_right_filter_money_line, 15);
        viewsWithIds.put(R.id.pop_search_right_filter_discount_et1, 16);
        viewsWithIds.put(R.id.pop_search_right_filter_discount_et2, 17);
        viewsWithIds.put(R.id.pop_search_right_filter_category_cl, 18);
        viewsWithIds.put(R.id.pop_search_right_filter_category_title, 19);
        viewsWithIds.put(R.id.pop_search_right_filter_category_toggle, 20);
        viewsWithIds.put(R.id.pop_search_right_filter_category_iv, 21);
        viewsWithIds.put(R.id.pop_search_right_filter_category_tv, 22);
        viewsWithIds.put(R.id.pop_search_right_filter_category_ecl, 23);
        viewsWithIds.put(R.id.pop_search_right_filter_category_flv, 24);
        viewsWithIds.put(R.id.pop_search_right_filter_brand_cl, 25);
        viewsWithIds.put(R.id.pop_search_right_filter_brand_title, 26);
        viewsWithIds.put(R.id.pop_search_right_filter_brand_toggle, 27);
        viewsWithIds.put(R.id.pop_search_right_filter_brand_iv, 28);
        viewsWithIds.put(R.id.pop_search_right_filter_brand_tv, 29);
        viewsWithIds.put(R.id.pop_search_right_filter_brand_ecl, 30);
        viewsWithIds.put(R.id.pop_search_right_filter_brand_flv, 31);
        viewsWithIds.put(R.id.pop_search_right_filter_season_cl, 32);
        viewsWithIds.put(R.id.pop_search_right_filter_season_title, 33);
        viewsWithIds.put(R.id.pop_search_right_filter_season_toggle, 34);
        viewsWithIds.put(R.id.pop_search_right_filter_season_iv, 35);
        viewsWithIds.put(R.id.pop_search_right_filter_season_tv, 36);
        viewsWithIds.put(R.id.pop_search_right_filter_season_ecl, 37);
        viewsWithIds.put(R.id.pop_search_right_filter_season_flv, 38);
        viewsWithIds.put(R.id.pop_search_right_filter_color_cl, 39);
        viewsWithIds.put(R.id.pop_search_right_filter_color_title, 40);
        viewsWithIds.put(R.id.pop_search_right_filter_color_toggle, 41);
        viewsWithIds.put(R.id.pop_search_right_filter_color_iv, 42);
        viewsWithIds.put(R.id.pop_search_right_filter_color_tv, 43);
        viewsWithIds.put(R.id.pop_search_right_filter_color_ecl, 44);
        viewsWithIds.put(R.id.pop_search_right_filter_color_flv, 45);
        viewsWithIds.put(R.id.pop_search_right_filter_size_cl, 46);
        viewsWithIds.put(R.id.pop_search_right_filter_size_title, 47);
        viewsWithIds.put(R.id.pop_search_right_filter_size_toggle, 48);
        viewsWithIds.put(R.id.pop_search_right_filter_size_iv, 49);
        viewsWithIds.put(R.id.pop_search_right_filter_size_tv, 50);
        viewsWithIds.put(R.id.pop_search_right_filter_size_ecl, 51);
        viewsWithIds.put(R.id.pop_search_right_filter_size_flv, 52);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PopSearchRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 53 slots cover the root at 0 and the 52 ids above; an id added to the map needs this
        // count raised, or its slot lies past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, includes, viewsWithIds));
    }
    public PopSearchRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the view ids, not in slot order. Bottom comes
        // first (slot 1), then brand's container, expandable layout, list, icon, title, toggle and
        // text (25, 30, 31, 28, 26, 27, 29), and so on through size, with ok (3) and reset (2)
        // last. The order must line up with the superclass parameters, and each cast must match
        // the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[30]
            , (com.quavovik.home.views.HomeSearchListView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[23]
            , (com.quavovik.home.views.HomeSearchListView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[44]
            , (com.quavovik.home.views.HomeSearchListView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[37]
            , (com.quavovik.home.views.HomeSearchListView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quavovik.home.views.HomeSearchListView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[51]
            , (com.quavovik.home.views.HomeSearchListView) bindings[52]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, which the superclass does not receive, so this class keeps it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks for a rebind, so one pass is scheduled even though there
        // is nothing to bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this layout; every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observable is registered and no case can
        // match; false tells the caller nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind; afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it sees
        // the latest value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // dirtyFlags begins with all bits set; this write of 1 keeps it non-zero until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
