/*
 * Supplies the concrete binding for the filter layout. It maps the already inflated root into an
 * array of views using a fixed table of view ids, then hands each slot to the parent constructor
 * in the order that class expects. No variables or observable fields are bound, so the binding
 * lifecycle reduces to a dirty-flag word: set on construction, cleared by executeBindings and
 * tested by hasPendingBindings.
 */
package app.bulk.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.bulk.R;

public class PopBulkRightBindingImpl extends PopBulkRightBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and looks only at the ids
     * in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, so the ids occupy slots 1 to 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_bulk_right_bottom, 1);
        sViewsWithIds.put(R.id.pop_bulk_right_reset, 2);
        sViewsWithIds.put(R.id.pop_bulk_right_ok, 3);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_nsv, 4);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_sex_cl, 5);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_sex_title, 6);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_sex_flv, 7);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_money_cl, 8);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_money_title, 9);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_money_line, 10);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_discount_et1, 11);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_discount_et2, 12);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_big_cl, 13);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_big_title, 14);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_big_flv, 15);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_small_cl, 16);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_small_title, 17);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_small_tip, 18);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_small_toggle, 19);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_small_iv, 20);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_small_tv, 21);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_small_ecl, 22);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_small_flv, 23);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_size_cl, 24);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_size_title, 25);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_size_tip, 26);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_size_toggle, 27);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_size_iv, 28);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_size_tv, 29);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_size_ecl, 30);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_size_flv, 31);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_season_cl, 32);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_season_title, 33);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_season_toggle, 34);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_season_iv, 35);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_season_tv, 36);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_season_ecl, 37);
        sViewsWithIds.put(R.id.pop_bulk_right_filter_season_flv, 38);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PopBulkRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 39 is the array length: slot 0 for the root plus the 38 id slots. An id added to the
        // table needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public PopBulkRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example,
        // pop_bulk_right_filter_size_tip is put at 26, and bindings[26] is the argument in the
        // sizeTip position. Passing 0 as the local field count means the base class observes no
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.quavovik.bulk.views.BulkListView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[37]
            , (com.quavovik.bulk.views.BulkListView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quavovik.bulk.views.BulkListView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[30]
            , (com.quavovik.bulk.views.BulkListView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[22]
            , (com.quavovik.bulk.views.BulkListView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root view itself, which the parent constructor does not receive, so it
        // is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but this call replaces it with 0x1 and requests a
        // rebind. From then until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, under the same lock as the other flag accesses, because there are
        // no views to update.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any non-zero bit counts as pending. After construction the value is 0x1, so this
                // returns true until executeBindings sets it to 0.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags are set inside the lock, and requestRebind is called after leaving it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
