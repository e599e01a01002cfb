/*
 * Holds typed references to the eleven id-bearing views of the alliance manifest layout and tracks
 * whether a binding pass is pending. The constructor that takes only a root fills a 12-slot array
 * from the view tree, hands slots 1 to 11 to the superclass, keeps slot 0 as rootLayout and
 * schedules a pass. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under
 * the instance lock. No variables or observable fields exist, so a pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class BinderAllianceManifestBinding extends BinderCartAllianceManifestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot mapBindings fills for it. Slots must stay unique and below the
        // array size, or one view would overwrite another or fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binder_alliance_manifest_cb_ll, 1);
        sViewsWithIds.put(R.id.binder_alliance_manifest_cb, 2);
        sViewsWithIds.put(R.id.binder_alliance_manifest_add, 3);
        sViewsWithIds.put(R.id.binder_alliance_manifest_title, 4);
        sViewsWithIds.put(R.id.binder_alliance_manifest_label_cl, 5);
        sViewsWithIds.put(R.id.binder_alliance_manifest_threshold_cl, 6);
        sViewsWithIds.put(R.id.binder_alliance_manifest_threshold_label, 7);
        sViewsWithIds.put(R.id.binder_alliance_manifest_threshold_money, 8);
        sViewsWithIds.put(R.id.binder_alliance_manifest_threshold_status, 9);
        sViewsWithIds.put(R.id.binder_alliance_manifest_single, 10);
        sViewsWithIds.put(R.id.binder_alliance_manifest_end_time, 11);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public BinderAllianceManifestBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots are the 11 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BinderAllianceManifestBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views go in the superclass parameter order, not slot order. A cast that no longer
        // matches the layout's view type throws ClassCastException here. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[3], (CheckBox) bindings[2],
                (LinearLayout) bindings[1], (TextView) bindings[11], (ConstraintLayout) bindings[5],
                (TextView) bindings[10], (ConstraintLayout) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are declared, so nothing is stored and every id reports true.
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
            // With no bound expressions, clearing the flag is the whole pass.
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
        // Runs after the flag is set, so hasPendingBindings is true until the scheduled pass
        // clears it.
        requestRebind();
    }
}
