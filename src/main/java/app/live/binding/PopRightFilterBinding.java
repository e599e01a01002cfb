/*
 * Binds a filter panel layout. A static table maps 32 view ids to slots 1 to 32 of a 33-slot array
 * filled by ViewDataBinding.mapBindings, with slot 0 holding the root ConstraintLayout kept in
 * mRoot. The constructor passes the other 32 views to LiveFilterSheetBindingBase in that base's
 * parameter order, then tags the root and calls invalidateAll(). Nothing is bound from data, so
 * the dirty-flag methods only track whether executeBindings() has run since the last invalidation.
 */
package app.live.binding;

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
import com.quavovik.live.R;
import com.quavovik.live.views.FilterListView;

public class PopRightFilterBinding extends LiveFilterSheetBindingBase {

    /**
     * Null: there are no included binding layouts to resolve during mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay unique and within 1 to 32; adding a view means growing the 33 in
        // the two-argument constructor and adding a matching cast.
        sViewsWithIds.put(R.id.pop_right_filter_bottom, 1);
        sViewsWithIds.put(R.id.pop_right_filter_reset, 2);
        sViewsWithIds.put(R.id.pop_right_filter_ok, 3);
        sViewsWithIds.put(R.id.pop_right_filter_nsv, 4);
        sViewsWithIds.put(R.id.pop_right_filter_sex_title, 5);
        sViewsWithIds.put(R.id.pop_right_filter_sex_flv, 6);
        sViewsWithIds.put(R.id.pop_right_filter_price_title, 7);
        sViewsWithIds.put(R.id.pop_right_filter_price_line, 8);
        sViewsWithIds.put(R.id.pop_right_filter_price_et1, 9);
        sViewsWithIds.put(R.id.pop_right_filter_price_et2, 10);
        sViewsWithIds.put(R.id.pop_right_filter_money_title, 11);
        sViewsWithIds.put(R.id.pop_right_filter_money_line, 12);
        sViewsWithIds.put(R.id.pop_right_filter_money_et1, 13);
        sViewsWithIds.put(R.id.pop_right_filter_money_et2, 14);
        sViewsWithIds.put(R.id.pop_right_filter_rate_title, 15);
        sViewsWithIds.put(R.id.pop_right_filter_rate_line, 16);
        sViewsWithIds.put(R.id.pop_right_filter_rate_et1, 17);
        sViewsWithIds.put(R.id.pop_right_filter_rate_et2, 18);
        sViewsWithIds.put(R.id.pop_right_filter_rate_percent1, 19);
        sViewsWithIds.put(R.id.pop_right_filter_rate_percent2, 20);
        sViewsWithIds.put(R.id.pop_right_filter_category_title, 21);
        sViewsWithIds.put(R.id.pop_right_filter_category_toggle, 22);
        sViewsWithIds.put(R.id.pop_right_filter_category_iv, 23);
        sViewsWithIds.put(R.id.pop_right_filter_category_tv, 24);
        sViewsWithIds.put(R.id.pop_right_filter_category_ecl, 25);
        sViewsWithIds.put(R.id.pop_right_filter_category_flv, 26);
        sViewsWithIds.put(R.id.pop_right_filter_brand_title, 27);
        sViewsWithIds.put(R.id.pop_right_filter_brand_toggle, 28);
        sViewsWithIds.put(R.id.pop_right_filter_brand_iv, 29);
        sViewsWithIds.put(R.id.pop_right_filter_brand_tv, 30);
        sViewsWithIds.put(R.id.pop_right_filter_brand_ecl, 31);
        sViewsWithIds.put(R.id.pop_right_filter_brand_flv, 32);
    }

    public final ConstraintLayout mRoot;
    /**
     * All bits set at construction, so hasPendingBindings() is true until invalidateAll() lowers
     * it to 1 and executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public PopRightFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is root slot 0 plus the 32 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, sViewsWithIds));
    }

    public PopRightFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 1 goes first,
        // then 31, 32 and 29. A wrong index either throws ClassCastException or binds the wrong
        // view of a compatible type.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (ExpandConstrainLayout) bindings[31],
                (FilterListView) bindings[32],
                (ImageView) bindings[29],
                (TextView) bindings[27],
                (ConstraintLayout) bindings[28],
                (TextView) bindings[30],
                (ExpandConstrainLayout) bindings[25],
                (FilterListView) bindings[26],
                (ImageView) bindings[23],
                (TextView) bindings[21],
                (ConstraintLayout) bindings[22],
                (TextView) bindings[24],
                (EditText) bindings[13],
                (EditText) bindings[14],
                (View) bindings[12],
                (TextView) bindings[11],
                (NestedScrollView) bindings[4],
                (TextView) bindings[3],
                (EditText) bindings[9],
                (EditText) bindings[10],
                (View) bindings[8],
                (TextView) bindings[7],
                (EditText) bindings[17],
                (EditText) bindings[18],
                (View) bindings[16],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[15],
                (TextView) bindings[2],
                (FilterListView) bindings[6],
                (TextView) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True for any variable id; nothing is stored because the binding reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: the super call registers 0 local fields, so no field id has a handler and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to apply to views; only the flags are cleared, under the same
                // lock hasPendingBindings() uses.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a single flag under the lock, then calls requestRebind() outside it so the lock is not held during
     * that call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
