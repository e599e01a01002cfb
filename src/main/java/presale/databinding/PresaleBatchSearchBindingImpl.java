/*
 * Builds the search screen binding. mapBindings gathers the root and ten id-tagged views into an
 * eleven-slot array, and the second constructor casts each slot into the base fields. The root
 * LinearLayout is passed up as rootLayout, so this class keeps no root field of its own. The dirty
 * flag is the only state: set on construction, cleared by executeBindings, which binds nothing.
 */
package presale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.presale.R;

public class PresaleBatchSearchBindingImpl extends PresaleBatchSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10 after the root at slot 0, giving the array length of 11
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presale_batch_search_status_view, 1);
        sViewsWithIds.put(R.id.presale_batch_search_top_cl, 2);
        sViewsWithIds.put(R.id.presale_batch_search_back, 3);
        sViewsWithIds.put(R.id.presale_batch_search_filter, 4);
        sViewsWithIds.put(R.id.presale_batch_search_et, 5);
        sViewsWithIds.put(R.id.presale_batch_search_clear, 6);
        sViewsWithIds.put(R.id.presale_batch_search_history_cl, 7);
        sViewsWithIds.put(R.id.presale_batch_search_history_title, 8);
        sViewsWithIds.put(R.id.presale_batch_search_history_clear, 9);
        sViewsWithIds.put(R.id.presale_batch_search_history_pdd, 10);
    }

    /**
     * Starts at -1, becomes 1 when the constructor calls invalidateAll, and drops to 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PresaleBatchSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PresaleBatchSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 0, the root, is the second argument and becomes rootLayout. Slot 10,
        // adapter id presale_batch_search_history_pdd, is cast to PDDFoldLayout for historyFold.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[6], (EditText) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[7], (ImageView) bindings[9], (PDDFoldLayout) bindings[10], (TextView) bindings[8], (View) bindings[1], (ConstraintLayout) bindings[2]);
        // rootLayout here is the base field set by the super call from slot 0, so it is already
        // assigned before its tag is cleared. setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is answered with true, and nothing is stored, since no view reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the count given to the base is 0), so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; no view is updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the lock, then asks the base class to schedule a
            // rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
