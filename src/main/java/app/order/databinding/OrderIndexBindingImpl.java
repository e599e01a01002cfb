/*
 * Maps the order index layout into its binding. The static table places eight IDed views in slots
 * 1 to 8, and mapBindings fills a 9-slot array with the root ConstraintLayout in slot 0. The
 * second constructor hands the cast views to the base class and keeps the root as rootLayout.
 * mDirtyFlags is accessed under synchronized(this). With no variables, a rebind writes nothing to
 * the views.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.base.widget.viewpager.NoScrollViewPager;
import com.quavovik.order.R;

public class OrderIndexBindingImpl extends OrderIndexBaseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_top_cl, 1);
        sViewsWithIds.put(R.id.order_index_top_title_back, 2);
        sViewsWithIds.put(R.id.top_back_right_line, 3);
        sViewsWithIds.put(R.id.top_title_filter, 4);
        sViewsWithIds.put(R.id.order_index_search, 5);
        sViewsWithIds.put(R.id.order_index_search_iv, 6);
        sViewsWithIds.put(R.id.order_index_tab, 7);
        sViewsWithIds.put(R.id.order_index_viewpager, 8);
    }

    /**
     * All bits set until the constructor's invalidateAll() call reduces the flags to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The root view from slot 0, kept here because the base class has no field for it.
     */
    public final ConstraintLayout rootLayout;


    public OrderIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the eight IDs plus the root slot. The count must stay above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public OrderIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, order_index_search is slot 5. It is passed first as a View because
        // orderIndexSearch comes first alphabetically.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (TabLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (NoScrollViewPager) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target states
        invalidateAll();
    }

    /**
     * Reads under the same lock as invalidateAll() and executeBindings(), so the 64-bit flag is never seen half-written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the single bit under the lock, and calls requestRebind() after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable ID is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since 0 local fields were registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire bind, and no view changes.
            mDirtyFlags = 0L;
        }
    }
}
