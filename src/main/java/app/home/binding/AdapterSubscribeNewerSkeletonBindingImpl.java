/*
 * Builds the skeleton row binding. A static table places eleven view ids in slots 1 to 11,
 * mapBindings fills a twelve-slot array with the root ConstraintLayout in slot 0, and the second
 * constructor hands slots 1 to 11 to the parent and keeps slot 0 as rootView. Construction ends by
 * clearing the root's tag, storing the binding on the root and calling invalidateAll. The layout
 * binds no data, so the dirty flag is the only state: set at construction, cleared by
 * executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class AdapterSubscribeNewerSkeletonBindingImpl extends AdapterSubscribeNewerSkeletonBinding {

    /**
     * Null because the skeleton includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // maps each view id to its index in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_subscribe_newer_skeleton_v1, 1);
        viewsWithIds.put(R.id.adapter_subscribe_newer_skeleton_v2, 2);
        viewsWithIds.put(R.id.adapter_subscribe_newer_skeleton_v3, 3);
        viewsWithIds.put(R.id.adapter_subscribe_newer_skeleton_v4, 4);
        viewsWithIds.put(R.id.adapter_subscribe_newer_skeleton_v5, 5);
        // From six on, the ids use the subscriber prefix, matching the parent's field names.
        viewsWithIds.put(R.id.adapter_subscriber_newer_skeleton_v6, 6);
        viewsWithIds.put(R.id.adapter_subscriber_newer_skeleton_v7, 7);
        viewsWithIds.put(R.id.adapter_subscriber_newer_skeleton_v8, 8);
        viewsWithIds.put(R.id.adapter_subscriber_newer_skeleton_v9, 9);
        viewsWithIds.put(R.id.adapter_subscriber_newer_skeleton_v10, 10);
        viewsWithIds.put(R.id.adapter_subscriber_newer_skeleton_v11, 11);
    }
    // views
    public final ConstraintLayout rootView;
    /**
     * All bits set until invalidateAll replaces it with 1 at the end of construction.
     */
    public long dirtyFlags = -1L;
    public AdapterSubscribeNewerSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids, the highest slot being 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public AdapterSubscribeNewerSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 11 are passed sixth and seventh because the parent declares V10 and V11
        // before V6; the remaining slots go in number order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is kept here because the parent has no field for the root.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flag is cleared
        synchronized (this) {
                // Clearing the flag is the whole pass, since no view receives data.
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * With no observed fields, a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
