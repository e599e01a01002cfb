/*
 * Builds a DeliveryTrackListBinding from an inflated view tree. A static table maps five view ids
 * to slots, mapBindings fills a six-slot array from the root, and the constructor casts those
 * slots into the parent's fields. The layout has no bound variables or observed fields, so the
 * dirty-flag methods only track whether a rebind is pending: invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

public class DeliveryTrackListBindingImpl extends DeliveryTrackListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.delivery_track_list_all, 1);
        sViewsWithIds.put(R.id.delivery_track_list_one_btn, 2);
        sViewsWithIds.put(R.id.delivery_track_list_two_btn, 3);
        sViewsWithIds.put(R.id.delivery_track_list_refresh, 4);
        sViewsWithIds.put(R.id.delivery_track_list_rlv, 5);
    }

    /**
     * Accepts any variable id and reports it as set, while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch means no observable field is watched, so a field change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public DeliveryTrackListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root plus the five mapped ids; it must grow if an id is added to the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DeliveryTrackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 goes in as
        // refreshLayout and slot 3 comes last as twoButton.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
        // Every bit is set here, then invalidateAll() below replaces the flags with 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root view.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
