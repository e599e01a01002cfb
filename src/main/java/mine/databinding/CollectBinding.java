/*
 * Binds the collection screen layout to typed view fields. A static table maps each view id to a
 * slot, mapBindings fills a 24-entry array from the inflated root, and the constructor passes
 * those slots to CollectBindingBase. There are no variables or observable fields, so binding work
 * is only the dirty-flag bookkeeping plus forwarding to the included recommend title binding.
 * invalidateAll marks this binding and titleInclude dirty and schedules a rebind. executeBindings
 * clears the flag and runs the include's pending bindings, and hasPendingBindings stays true while
 * either side is dirty.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class CollectBinding extends CollectBindingBase {

    /**
     * Marks which slot hosts an included layout; it is shared by every instance and passed
     * unchanged to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index. Slots 0, 1 and 2 have no entry: slot 2 is filled through
     * sIncludes, and slots 0 and 1 are the two views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Bit set of pending work. Starting at -1 sets every bit, so a new instance reads as pending;
     * it is read and written only under the instance lock.
     */
    public long mDirtyFlags = -1;

    static {
        // The table is indexed by slot, so it needs room for all 24 slots even though only slot 1
        // holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // the recommend title layout sits inside slot 1 and is bound at slot 2
        sIncludes.setIncludes(1, new String[]{"adapter_common_recommend_title"}, new int[]{2}, new int[]{com.quavovik.recommend.R.layout.adapter_common_recommend_title});
        sViewsWithIds = new SparseIntArray();
        // For example, mine_collect_status_view lands in slot 3, which the constructor casts to
        // View and passes as statusView.
        sViewsWithIds.put(R.id.mine_collect_status_view, 3);
        sViewsWithIds.put(R.id.mine_collect_top_title_cl, 4);
        sViewsWithIds.put(R.id.mine_collect_top_title_back, 5);
        sViewsWithIds.put(R.id.mine_collect_top_title_center, 6);
        sViewsWithIds.put(R.id.mine_collect_top_edit, 7);
        sViewsWithIds.put(R.id.mine_collect_top_search, 8);
        sViewsWithIds.put(R.id.mine_collect_filter_cl, 9);
        sViewsWithIds.put(R.id.mine_collect_filter_state, 10);
        sViewsWithIds.put(R.id.mine_collect_filter_time, 11);
        sViewsWithIds.put(R.id.mine_collect_filter_category, 12);
        sViewsWithIds.put(R.id.mine_collect_refresh, 13);
        sViewsWithIds.put(R.id.mine_collect_null_cl, 14);
        sViewsWithIds.put(R.id.mine_collection_null_img, 15);
        sViewsWithIds.put(R.id.mine_collect_small_null_cl, 16);
        sViewsWithIds.put(R.id.mine_collection_small_null_img, 17);
        sViewsWithIds.put(R.id.mine_collection_rv, 18);
        sViewsWithIds.put(R.id.mine_collection_recommend_rv, 19);
        sViewsWithIds.put(R.id.mine_collect_bottom_cl, 20);
        sViewsWithIds.put(R.id.mine_collect_all_select, 21);
        sViewsWithIds.put(R.id.mine_collect_all_select_label, 22);
        sViewsWithIds.put(R.id.mine_collect_delete, 23);
    }

    public CollectBinding(DataBindingComponent bindingComponent,
                          View root) {
        // Asks for 24 slots, one more than the highest index 23 used below, and hands the filled
        // array to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24,
                sIncludes, sViewsWithIds));
    }
    public CollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CollectBindingBase's parameter order, not slot order: slot 21 becomes
        // allSelectCheck and slot 10 becomes filterState. The literal 1 is the local field count.
        // If the view at a slot has a different class than its cast, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
                , (android.widget.Button) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (recommend.binding.RecommendTitleBaseBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.ImageView) bindings[17]
        );
        // Slot 0 is the inflated root; this class keeps it in its own field because the base
        // declares none for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // rootLayout and collectScroller have no id entry, so they were found by tag; their tags
        // are cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.collectScroller.setTag(null);
        // Registers the include as a child of this binding, so it is tied to this binding rather
        // than standing alone.
        setContainedBinding(titleInclude);

        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts fully dirty so the first scheduled pass runs executeBindings, which also binds
        // titleInclude.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock covers only the flag reset; there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
        // Runs after the lock is released, so the include binds its own views without this
        // instance's monitor being held.
        ViewDataBinding.executeBindingsOn(titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags can be 0 after executeBindings while titleInclude was invalidated on its own;
        // this check still reports that pending work.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 replaces the initial -1, so after construction only this bit stays set
            // until executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        // Invalidated before requestRebind, so the scheduled executeBindingsOn finds the include
        // dirty as well.
        titleInclude.invalidateAll();
        requestRebind();
    }
}
