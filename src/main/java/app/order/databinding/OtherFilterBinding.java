/*
 * Binds a date-range filter panel made of eleven TextViews: two labels, start and end time fields,
 * five preset range buttons, and reset and filter buttons. mapBindings fills twelve slots from the
 * root. The constructor passes slots 1 to 11 to the base in its parameter order and keeps slot 0
 * as rootLayout. No expressions are bound, so the binding cycle only sets and clears dirtyFlags.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class OtherFilterBinding extends OtherFilterBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots follow the listed order: other_filter_label1 is 1, other_filter_end_time is 4, and
        // other_filter_filter is 11.
        viewsWithIds.put(R.id.other_filter_label1, 1);
        viewsWithIds.put(R.id.other_filter_label2, 2);
        viewsWithIds.put(R.id.other_filter_start_time, 3);
        viewsWithIds.put(R.id.other_filter_end_time, 4);
        viewsWithIds.put(R.id.other_filter_today, 5);
        viewsWithIds.put(R.id.other_filter_half_year, 6);
        viewsWithIds.put(R.id.other_filter_week, 7);
        viewsWithIds.put(R.id.other_filter_month, 8);
        viewsWithIds.put(R.id.other_filter_year, 9);
        viewsWithIds.put(R.id.other_filter_reset, 10);
        viewsWithIds.put(R.id.other_filter_filter, 11);
    }

    // views
    public final ConstraintLayout rootLayout;

    // dirty flags
    public long dirtyFlags = -1L;

    public OtherFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: root at 0 and eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    public OtherFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the base parameters: slot 4 (end_time) becomes endTimeText, slot 11
        // becomes filterBtn, slot 6 becomes halfYearBtn, slots 1 and 2 become label1 and label2,
        // slot 8 becomes monthBtn, slot 10 becomes resetBtn, slot 3 becomes startTimeText, slot 5
        // becomes todayBtn, slot 7 becomes weekBtn and slot 9 becomes yearBtn. All eleven are
        // TextView, so a wrong slot compiles and fails only at run time.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
               );

        // The root is not a base parameter, so this class keeps it.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields, so false every time.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Non-zero dirtyFlags means a binding pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag and asks for a binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
