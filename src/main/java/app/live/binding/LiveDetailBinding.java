/*
 * Binds a layout of 39 id-tagged views plus a root RelativeLayout to typed fields. The static
 * table gives each view id a slot in the Object array that ViewDataBinding.mapBindings fills from
 * the inflated view tree. The three-argument constructor casts those slots into the
 * FilterPageBindingBase constructor and keeps slot 0 as rootLayout. No variables or observed
 * fields exist, so the dirty-flag methods only track whether the single scheduled rebind has run:
 * invalidateAll sets the flag, requestRebind schedules executeBindings, and executeBindings clears
 * it.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.layout.ExpandLinearLayout;
import com.quavovik.live.R;
import com.quavovik.live.views.FilterSizeView;

public class LiveDetailBinding extends FilterPageBindingBase {

    /**
     * Null, so mapBindings is given no included layouts to bind alongside this one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes run from 1 to 39 with no gaps, and 0 is kept for the root view, which is why
        // mapBindings is asked for 40 slots. A new id needs the next free index, a larger count in
        // that call and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_detail_refresh, 1);
        sViewsWithIds.put(R.id.live_detail_scroll, 2);
        sViewsWithIds.put(R.id.live_detail_bg_iv, 3);
        sViewsWithIds.put(R.id.live_detail_line1, 4);
        sViewsWithIds.put(R.id.live_detail_7_tv, 5);
        sViewsWithIds.put(R.id.live_detail_7, 6);
        sViewsWithIds.put(R.id.live_detail_30_tv, 7);
        sViewsWithIds.put(R.id.live_detail_30, 8);
        sViewsWithIds.put(R.id.live_detail_total_tv, 9);
        sViewsWithIds.put(R.id.live_detail_total, 10);
        sViewsWithIds.put(R.id.live_detail_money_tv, 11);
        sViewsWithIds.put(R.id.live_detail_moeny, 12);
        sViewsWithIds.put(R.id.live_detail_rate_tv, 13);
        sViewsWithIds.put(R.id.live_detail_rate, 14);
        sViewsWithIds.put(R.id.live_detail_price_tv, 15);
        sViewsWithIds.put(R.id.live_detail_tv2, 16);
        sViewsWithIds.put(R.id.live_detail_price, 17);
        sViewsWithIds.put(R.id.live_detail_title, 18);
        sViewsWithIds.put(R.id.live_detail_no_inventory, 19);
        sViewsWithIds.put(R.id.live_detail_size_title, 20);
        sViewsWithIds.put(R.id.live_detail_size_fsv, 21);
        sViewsWithIds.put(R.id.live_detail_info, 22);
        sViewsWithIds.put(R.id.live_detail_info_title, 23);
        sViewsWithIds.put(R.id.live_detail_info_arrow_iv, 24);
        sViewsWithIds.put(R.id.live_detail_info_arrow, 25);
        sViewsWithIds.put(R.id.live_detail_info_el, 26);
        sViewsWithIds.put(R.id.live_detail_tv1, 27);
        sViewsWithIds.put(R.id.live_detail_rich_content, 28);
        sViewsWithIds.put(R.id.live_detail_title_cl, 29);
        sViewsWithIds.put(R.id.live_detail_back, 30);
        sViewsWithIds.put(R.id.live_detail_back_iv, 31);
        sViewsWithIds.put(R.id.live_detail_cart, 32);
        sViewsWithIds.put(R.id.live_detail_cart_iv, 33);
        sViewsWithIds.put(R.id.live_detail_search, 34);
        sViewsWithIds.put(R.id.live_detail_bottom_cl, 35);
        sViewsWithIds.put(R.id.live_detail_customer, 36);
        sViewsWithIds.put(R.id.live_detail_shelf, 37);
        sViewsWithIds.put(R.id.live_detail_add_bt, 38);
        sViewsWithIds.put(R.id.live_detail_sample_bt, 39);
    }
    // views
    public final RelativeLayout rootLayout;

    public LiveDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the root's view tree once and returns an array of length 40, with the root in slot
        // 0 and each view whose id is in sViewsWithIds at that id's index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public LiveDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not slot order: the first
        // view passed is bindings[8] (R.id.live_detail_30) and the second is bindings[7]. A null
        // slot passes its cast unchanged, while a view of another type throws ClassCastException
        // here. The 0 is the observed-field count, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Button) bindings[38]
            , (RelativeLayout) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[35]
            , (RelativeLayout) bindings[32]
            , (ImageView) bindings[33]
            , (TextView) bindings[36]
            , (ConstraintLayout) bindings[22]
            , (View) bindings[25]
            , (ImageView) bindings[24]
            , (ExpandLinearLayout) bindings[26]
            , (TextView) bindings[23]
            , (View) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[28]
            , (TextView) bindings[39]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (FilterSizeView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[16]
            );
        // The root is held in this class rather than the base, typed as RelativeLayout from slot
        // 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        // invalidateAll comes last, so the first rebind is scheduled only after every field is
        // set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. Any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the constructor passed 0, so there are no cases and every
        // change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No data is bound, so clearing the flag is the whole rebind. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
