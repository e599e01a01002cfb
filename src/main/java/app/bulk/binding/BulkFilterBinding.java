/*
 * Binds the bulk filter layout. A static table maps 26 view ids to slots 1 to 26. mapBindings
 * walks the inflated tree into a 27-slot array with the root in slot 0, and the constructor casts
 * those slots into the base class fields. The binding has no variables or observable fields, so
 * the dirty-flag methods only track whether a first binding pass is still owed: invalidateAll
 * marks it pending and executeBindings clears it.
 */
package app.bulk.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.bulk.R;

public class BulkFilterBinding extends BaseBulkFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bulk_filter_status_view, 1);
        sViewsWithIds.put(R.id.bulk_filter_title_cl, 2);
        sViewsWithIds.put(R.id.bulk_filter_back, 3);
        sViewsWithIds.put(R.id.bulk_filter_search_btn, 4);
        sViewsWithIds.put(R.id.bulk_filter_et, 5);
        sViewsWithIds.put(R.id.bulk_filter_clear, 6);
        sViewsWithIds.put(R.id.bulk_filter_cdl, 7);
        sViewsWithIds.put(R.id.bulk_filter_abl, 8);
        sViewsWithIds.put(R.id.bulk_filter_multiple_cl, 9);
        sViewsWithIds.put(R.id.bulk_filter_brand_tv, 10);
        sViewsWithIds.put(R.id.bulk_filter_filter_tv, 11);
        sViewsWithIds.put(R.id.bulk_filter_price_tv, 12);
        sViewsWithIds.put(R.id.bulk_filter_discount_tv, 13);
        sViewsWithIds.put(R.id.bulk_filter_line1, 14);
        sViewsWithIds.put(R.id.bulk_filter_filter, 15);
        sViewsWithIds.put(R.id.bulk_filter_brand, 16);
        sViewsWithIds.put(R.id.bulk_filter_price, 17);
        sViewsWithIds.put(R.id.bulk_filter_discount, 18);
        sViewsWithIds.put(R.id.bulk_filter_new_cl, 19);
        sViewsWithIds.put(R.id.bulk_filter_sex, 20);
        sViewsWithIds.put(R.id.bulk_filter_category, 21);
        sViewsWithIds.put(R.id.bulk_filter_season, 22);
        sViewsWithIds.put(R.id.bulk_after_sales_standard, 23);
        sViewsWithIds.put(R.id.bulk_filter_refresh, 24);
        sViewsWithIds.put(R.id.bulk_filter_list_null, 25);
        sViewsWithIds.put(R.id.bulk_filter_grv, 26);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BulkFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the 26 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public BulkFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first one, afterSalesStandardTv, is slot 23 (bulk_after_sales_standard). A slot
        // whose view has a different type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[23]
                , (AppBarLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (View) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (CoordinatorLayout) bindings[7]
                , (ImageView) bindings[6]
                , (View) bindings[18]
                , (TextView) bindings[13]
                , (EditText) bindings[5]
                , (View) bindings[15]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[26]
                , (View) bindings[14]
                , (LinearLayout) bindings[25]
                , (OffsetConstraintLayout) bindings[9]
                , (OffsetConstraintLayout) bindings[19]
                , (View) bindings[17]
                , (TextView) bindings[12]
                , (SmartRefreshLayout) bindings[24]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (View) bindings[1]
                , (ConstraintLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Accepts every variable id, stores nothing and always reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending state.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
