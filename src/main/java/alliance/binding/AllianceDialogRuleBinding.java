/*
 * Holds direct references to every view of a dialog layout so callers can use them without
 * findViewById. The two-argument constructor walks the inflated tree once with
 * ViewDataBinding.mapBindings, which uses sViewIdMap to drop each id'd view into a fixed array
 * slot; the three-argument constructor then casts those slots into the base class's final fields.
 * The layout declares no variables and observes no fields. The dirty-flag cycle (invalidateAll
 * sets it, executeBindings clears it) therefore never writes to a view.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.alliance.R;

public class AllianceDialogRuleBinding extends AllianceDialogRuleBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is not listed here and is
     * read below as the root layout.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.alliance_dialog_rule_title, 1);
        sViewIdMap.put(R.id.alliance_dialog_rule_close_iv, 2);
        sViewIdMap.put(R.id.alliance_dialog_rule_nsv, 3);
        sViewIdMap.put(R.id.alliance_dialog_rule_time_label, 4);
        sViewIdMap.put(R.id.alliance_dialog_rule_time, 5);
        sViewIdMap.put(R.id.alliance_dialog_rule_orders_name_label, 6);
        sViewIdMap.put(R.id.alliance_dialog_rule_orders_name, 7);
        sViewIdMap.put(R.id.alliance_dialog_rule_orders_desc_label, 8);
        sViewIdMap.put(R.id.alliance_dialog_rule_orders_desc, 9);
        sViewIdMap.put(R.id.alliance_dialog_rule_notes_label, 10);
        sViewIdMap.put(R.id.alliance_dialog_rule_notes, 11);
        sViewIdMap.put(R.id.alliance_dialog_rule_ok, 12);
    }

    public AllianceDialogRuleBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array length: the highest mapped slot, 12, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIdMap));
    }

    public AllianceDialogRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters; for example, slot 2 (the
        // close_iv id) becomes closeImage. If the layout's view type at a slot changes, the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root. setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 dirty value and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track separately; any
            // nonzero value means a rebind is pending.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is reported as accepted, yet nothing is stored, because the layout has
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so no field is observed and a
        // change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so a flag set on another
        // thread is not lost halfway. It only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
