/*
 * Gives typed access to a search screen made of a title bar, a search box with a clear icon and a
 * history section with its own clear icon and a PDDFoldLayout. The root is a LinearLayout taken
 * from slot 0 and passed into the base class as rootLayout. Ten id'd views fill slots 1 to 10 of
 * an 11-slot array through sViewIdMap. There are no variables, so the dirty-flag methods only
 * record whether the no-op rebind has run.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.alliance.R;
import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public class PresaleFilterSearchBinding extends PresaleFilterSearchBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for slots 1 to 10, built once in the static block.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.presale_filter_search_status_view, 1);
        sViewIdMap.put(R.id.presale_filter_search_top_cl, 2);
        sViewIdMap.put(R.id.presale_filter_search_back, 3);
        sViewIdMap.put(R.id.presale_filter_search_filter, 4);
        sViewIdMap.put(R.id.presale_filter_search_et, 5);
        sViewIdMap.put(R.id.presale_filter_search_clear, 6);
        sViewIdMap.put(R.id.presale_filter_search_history_cl, 7);
        sViewIdMap.put(R.id.presale_filter_search_history_title, 8);
        sViewIdMap.put(R.id.presale_filter_search_history_clear, 9);
        sViewIdMap.put(R.id.presale_filter_search_history_pdd, 10);
    }

    public PresaleFilterSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest mapped slot, 10, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewIdMap));
    }

    public PresaleFilterSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base as rootLayout and slot 10 is cast to PDDFoldLayout. Slot 4 (the
        // _filter id) is a TextView and slot 1 is a plain View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[6]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[9]
            , (PDDFoldLayout) bindings[10]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        // Uses the inherited rootLayout set by super to clear the root's tag before registering
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial -1 becomes 1 here and stays nonzero until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId; there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no local fields were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag only; the views keep whatever the caller set on them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
