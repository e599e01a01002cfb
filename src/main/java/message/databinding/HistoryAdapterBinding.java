/*
 * Finds a history row's views by id and feeds them to HistoryAdapterBaseBinding. The static block
 * numbers six child views, and the short constructor collects them with mapBindings. The array
 * constructor casts each slot into the superclass's parameter order, then tags the root and
 * schedules a first pass. Nothing is bound from data, so executeBindings only clears the dirty
 * flag.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.MediaListLayout;
import com.quavovik.message.R;

public class HistoryAdapterBinding extends HistoryAdapterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0, meaning
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_history_adapter_saled, 1);
        sViewsWithIds.put(R.id.message_history_adapter_red_dot, 2);
        sViewsWithIds.put(R.id.message_history_adapter_date, 3);
        sViewsWithIds.put(R.id.message_history_adapter_content, 4);
        sViewsWithIds.put(R.id.message_history_adapter_img_ngv, 5);
        sViewsWithIds.put(R.id.message_history_adapter_other_type_tv, 6);
    }

    public HistoryAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds 7 entries: slot 0 for the root plus the six indices 1 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HistoryAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slot numbers: titleText receives
        // slot 4, the message_history_adapter_content view, and saledText receives slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (MediaListLayout) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        // rootLayout came from slot 0; its tag is cleared once mapping no longer needs it.
        rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
