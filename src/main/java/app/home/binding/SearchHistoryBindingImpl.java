/*
 * Binds the search_history layout. The constructor asks mapBindings for a 16-slot array, with the
 * ConstraintLayout root in slot 0 and fifteen id'd views in slots 1 to 15. It casts each to its
 * type and hands them to SearchHistoryBinding in that constructor's parameter order, then tags the
 * root with this binding and marks itself dirty. The layout has no variables or observed fields,
 * so executeBindings only clears the dirty flags and writes nothing to the views.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.base.widget.custom.search_history.FlowListView;
import com.quavovik.home.R;

public class SearchHistoryBindingImpl extends SearchHistoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list, not the superclass's field order: the status view is slot 1, the
        // compose view slot 7 and the history view slot 15.
        sViewsWithIds.put(R.id.search_history_status_view, 1);
        sViewsWithIds.put(R.id.search_history_top_cl, 2);
        sViewsWithIds.put(R.id.search_history_back, 3);
        sViewsWithIds.put(R.id.search_history_filter, 4);
        sViewsWithIds.put(R.id.search_history_et, 5);
        sViewsWithIds.put(R.id.search_history_clear, 6);
        sViewsWithIds.put(R.id.search_mine_compose_view, 7);
        sViewsWithIds.put(R.id.search_history_csl, 8);
        sViewsWithIds.put(R.id.search_history_title, 9);
        sViewsWithIds.put(R.id.search_history_record_clear, 10);
        sViewsWithIds.put(R.id.search_history_pdd, 11);
        sViewsWithIds.put(R.id.search_history_area_title, 12);
        sViewsWithIds.put(R.id.search_history_area_pdd, 13);
        sViewsWithIds.put(R.id.search_history_plat_hrlv, 14);
        sViewsWithIds.put(R.id.search_history_view, 15);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is one root slot plus the fifteen ids listed above; the count and the list must
        // change together.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The first argument, areaPdd, comes from slot 13
        // (search_history_area_pdd), and the last two are slot 15 then slot 7, matching
        // historyView before mineComposeView.
        super(bindingComponent, root, 0
            , (FlowListView) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ConsecutiveScrollerLayout) bindings[8]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (PDDFoldLayout) bindings[11]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[10]
            , (View) bindings[1]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[15]
            , (ComposeView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id and value are accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here; clearing the flags is what ends the pending state.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
