/*
 * Concrete binding for the views CollectSearchBindingBase holds. A static table assigns ten view
 * ids to slots 1 to 10, mapBindings fills an eleven-slot array with the root in slot 0, and the
 * constructor casts each slot into the base fields. The layout has no variables or observed
 * fields, so the remaining methods only track whether a binding pass is due: construction and
 * invalidateAll() set the flag to 1, hasPendingBindings() reads it and executeBindings() clears it
 * without touching any view.
 */
package mine.databinding;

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
import com.quavovik.mine.R;

public class CollectSearchBindingImpl extends CollectSearchBindingBase {

    /**
     * Null because no included layout gets a binding slot of its own.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the array that mapBindings returns; slot 0 is absent
        // because it holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collect_search_status_view, 1);
        sViewsWithIds.put(R.id.collect_search_top_cl, 2);
        sViewsWithIds.put(R.id.collect_search_back, 3);
        sViewsWithIds.put(R.id.collect_search_filter, 4);
        sViewsWithIds.put(R.id.collect_search_et, 5);
        sViewsWithIds.put(R.id.collect_search_clear, 6);
        sViewsWithIds.put(R.id.collect_search_history_cl, 7);
        sViewsWithIds.put(R.id.collect_search_history_title, 8);
        sViewsWithIds.put(R.id.collect_search_history_clear, 9);
        sViewsWithIds.put(R.id.collect_search_history_pdd, 10);
    }

    public CollectSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten ids above, so the array reaches slot 10, the highest
        // one listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CollectSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Example of the slot wiring:
        // collect_search_back maps to 3, so bindings[3] becomes searchBackLayout. If the layout
        // changes a view's type, the matching cast throws ClassCastException.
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
        // rootLayout is slot 0, the root itself; its tag is cleared after mapping, and then
        // setRootTag stores this binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field is assigned, so the object starts with mDirtyFlags at
        // 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
                mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initializer. One set bit is enough for hasPendingBindings() to report true.
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
