/*
 * Binds the home search store skeleton layout. A static table maps twenty-eight placeholder ids to
 * slots 1–28 of a twenty-nine-slot array, the parent receives those views, and the LinearLayout in
 * slot 0 becomes rootLayout. No variables are stored and no fields are observed. The only moving
 * part is mDirtyFlags: the constructor's invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it, each under the instance lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class SkeletonHomeSearchStoreBinding extends AbstractSkeletonHomeSearchStoreBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry fixes the array slot that mapBindings fills for that id. For example,
        // R.id.skeleton_home_search_store_iv20 goes to slot 20, and slot 20 is the thirteenth
        // constructor argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv1, 1);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv2, 2);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv3, 3);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv4, 4);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv5, 5);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv6, 6);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv7, 7);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv8, 8);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv9, 9);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv10, 10);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv11, 11);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv12, 12);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv13, 13);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv14, 14);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv15, 15);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv16, 16);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv17, 17);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv18, 18);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv19, 19);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv20, 20);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv21, 21);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv22, 22);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv23, 23);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv24, 24);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv25, 25);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv26, 26);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv27, 27);
        sViewsWithIds.put(R.id.skeleton_home_search_store_iv28, 28);
    }
    // pending-change flags: set by invalidateAll(), cleared by executeBindings()
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public SkeletonHomeSearchStoreBinding(DataBindingComponent bindingComponent, View root) {
        // The size 29 is the root in slot 0 plus the twenty-eight mapped slots; the highest slot,
        // 28, needs index 28 to exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, sViewsWithIds));
    }
    public SkeletonHomeSearchStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in lexical order of their numbers: 1, 10–19, 2, 20–28, then 3–9. Every
        // argument is a View, so putting them in numeric order would still compile but would shift
        // each placeholder into the wrong parent field. Keep this order in step with the parent's
        // parameter list.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[2]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        // Slot 0 is the root; clearing its mapping tag and then calling setRootTag lets the view
        // be traced back to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Answers true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field id is registered and this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Sets the flag to zero, which ends the pending state read by
                // hasPendingBindings(); no view properties are written.
                mDirtyFlags = 0;
        }
    }

    /**
     * True while any flag bit is set. The field starts at -1, so a fresh instance counts as
     * pending until executeBindings() clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the instance lock, so a write from executeBindings() or invalidateAll() on another thread
        // is seen.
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
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs only after the lock is released and the flag is already set.
        requestRebind();
    }
}
