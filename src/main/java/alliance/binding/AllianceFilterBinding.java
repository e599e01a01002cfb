/*
 * Gives typed access to the views of a search-and-filter screen: a title bar with a search box, a
 * countdown block, filter headings, a refreshable list with an empty placeholder, and a bottom bar
 * with a totals label and a button. Construction inflates nothing. It takes an already inflated
 * root, maps its 35 id'd views into a 36-slot array through sViewIdMap, and passes them to the
 * base class's final fields. No variables or observed fields exist, so the dirty-flag methods only
 * mark and clear a pending state and never change what the views show.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.alliance.R;

public class AllianceFilterBinding extends AllianceFilterBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table built once per class in the static block and shared by every instance. Slot
     * numbers follow the layout's id order, not the order of the base constructor's parameters.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.alliance_filter_status_view, 1);
        sViewIdMap.put(R.id.alliance_filter_title_cl, 2);
        sViewIdMap.put(R.id.alliance_filter_back, 3);
        sViewIdMap.put(R.id.alliance_filter_search_btn, 4);
        sViewIdMap.put(R.id.alliance_filter_et, 5);
        sViewIdMap.put(R.id.alliance_filter_clear, 6);
        sViewIdMap.put(R.id.alliance_filter_cdl, 7);
        sViewIdMap.put(R.id.alliance_filter_abl, 8);
        sViewIdMap.put(R.id.alliance_filter_rule_cl, 9);
        sViewIdMap.put(R.id.alliance_filter_key_notes, 10);
        sViewIdMap.put(R.id.alliance_filter_rule, 11);
        sViewIdMap.put(R.id.alliance_filter_countdown_cl, 12);
        sViewIdMap.put(R.id.alliance_filter_countdown_title, 13);
        sViewIdMap.put(R.id.alliance_filter_countdown_tv1, 14);
        sViewIdMap.put(R.id.alliance_filter_countdown_day, 15);
        sViewIdMap.put(R.id.alliance_filter_countdown_tv2, 16);
        sViewIdMap.put(R.id.alliance_filter_countdown_hour, 17);
        sViewIdMap.put(R.id.alliance_filter_countdown_tv3, 18);
        sViewIdMap.put(R.id.alliance_filter_countdown_min, 19);
        sViewIdMap.put(R.id.alliance_filter_countdown_tv4, 20);
        sViewIdMap.put(R.id.alliance_filter_countdown_second, 21);
        sViewIdMap.put(R.id.alliance_filter_new_cl, 22);
        sViewIdMap.put(R.id.alliance_filter_orders, 23);
        sViewIdMap.put(R.id.alliance_filter_brand, 24);
        sViewIdMap.put(R.id.alliance_filter_category, 25);
        sViewIdMap.put(R.id.alliance_filter_sex, 26);
        sViewIdMap.put(R.id.alliance_filter_season, 27);
        sViewIdMap.put(R.id.alliance_filter_refresh, 28);
        sViewIdMap.put(R.id.alliance_filter_list_null, 29);
        sViewIdMap.put(R.id.alliance_filter_grv, 30);
        sViewIdMap.put(R.id.alliance_filter_bottom_cl, 31);
        sViewIdMap.put(R.id.alliance_filter_total_num_label, 32);
        sViewIdMap.put(R.id.alliance_filter_total_num, 33);
        // This id lacks the alliance_filter_ prefix that the other ids share, but it still needs
        // its own slot; it ends up as the last constructor argument, noPostageLabelView.
        sViewIdMap.put(R.id.alliance_no_postage_label, 34);
        sViewIdMap.put(R.id.alliance_filter_all_packaged_bt, 35);
    }

    public AllianceFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is the highest slot, 35, plus slot 0 for the root; a smaller count would leave the
        // all_packaged button out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewIdMap));
    }

    public AllianceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the exact type its base parameter expects. For example, slot 28
        // must be a SmartRefreshLayout, slot 30 a RecyclerView and slot 35 a Button, while slot 1
        // is cast only to View and so accepts any view type.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[8]
            , (Button) bindings[35]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[31]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (CoordinatorLayout) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[30]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[29]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[23]
            , (SmartRefreshLayout) bindings[28]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            );
        // The root ConstraintLayout is kept on this class, not on the base class, and is taken
        // from slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the data-binding tag from the root so the view's tag field no longer carries it,
        // then registers this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which here only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial -1 is overwritten with 1, so after construction the flag holds 1 until
            // executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so the answer agrees with a concurrent invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId without storing anything, so a caller's setVariable call
        // reports success even though no view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no localFieldId can match, and the method returns
        // false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
