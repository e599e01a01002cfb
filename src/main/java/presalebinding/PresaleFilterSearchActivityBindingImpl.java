/*
 * Resolves the presale filter search screen's eight views into slots 1 to 8, with the root at slot
 * 0. It declares them as its own final fields rather than passing them to a superclass. The field
 * names do not follow the ids everywhere: the status view, the edit text and the fold layout are
 * named differently. The dirty flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package presalebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import com.quavovik.presale.R;

/** Binding for the presale_activity_filter_search layout (root tag "layout/presale_activity_filter_search_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class PresaleFilterSearchActivityBindingImpl extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; the constructor reads bindings[slot] into the matching field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presale_filter_search_back, 1);
        sViewsWithIds.put(R.id.presale_filter_search_cl, 2);
        sViewsWithIds.put(R.id.presale_filter_search_clear, 3);
        sViewsWithIds.put(R.id.presale_filter_search_filter, 4);
        sViewsWithIds.put(R.id.presale_filter_search_history_clear, 5);
        sViewsWithIds.put(R.id.presale_filter_search_status_view, 6);
        sViewsWithIds.put(R.id.presale_filter_search_et, 7);
        sViewsWithIds.put(R.id.presale_filter_search_history_pdd, 8);
    }
    public final View presaleFilterSearchBack;
    public final LinearLayout presaleFilterSearchCl;
    public final View presaleFilterSearchClear;
    public final View presaleFilterSearchFilter;
    public final View presaleFilterSearchHistoryClear;
    /**
     * Holds slot 6, the view with id presale_filter_search_status_view.
     */
    public final View statusBarView;
    /**
     * Holds slot 7, the view with id presale_filter_search_et.
     */
    public final android.widget.EditText presaleFilterSearchInput;
    /**
     * Holds slot 8, the view with id presale_filter_search_history_pdd.
     */
    public final com.quavovik.base.widget.custom.layout.PDDFoldLayout presaleFilterSearchHistoryList;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PresaleFilterSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PresaleFilterSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observable fields (0), matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        this.presaleFilterSearchBack = (View) bindings[1];
        this.presaleFilterSearchCl = (LinearLayout) bindings[2];
        this.presaleFilterSearchClear = (View) bindings[3];
        this.presaleFilterSearchFilter = (View) bindings[4];
        this.presaleFilterSearchHistoryClear = (View) bindings[5];
        this.statusBarView = (View) bindings[6];
        this.presaleFilterSearchInput = (android.widget.EditText) bindings[7];
        this.presaleFilterSearchHistoryList = (com.quavovik.base.widget.custom.layout.PDDFoldLayout) bindings[8];
        ((View) bindings[0]).setTag(null);
        // The root, slot 0, is not kept as a field; its tag is cleared and then replaced by
        // setRootTag.
        setRootTag(root);
        // Runs after every field is assigned and sets the flag to 1 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
