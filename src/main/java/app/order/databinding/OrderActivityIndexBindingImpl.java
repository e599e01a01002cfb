/*
 * Builds an OrderIndexBinding from an inflated view tree. Ten ids map to slots 1 to 10,
 * mapBindings gathers them with the root into an eleven-slot array, and the constructor casts each
 * slot into the parent's parameter order. The layout binds no variables, so the remaining methods
 * only track a pending-rebind flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.order.R;

public class OrderActivityIndexBindingImpl extends OrderIndexBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.order_top_status_view, 1);
        sViewsWithIds.put(R.id.order_top_cl, 2);
        sViewsWithIds.put(R.id.top_title_back, 3);
        sViewsWithIds.put(R.id.top_back_right_line, 4);
        sViewsWithIds.put(R.id.top_title_filter, 5);
        sViewsWithIds.put(R.id.order_index_search, 6);
        sViewsWithIds.put(R.id.order_index_search_iv, 7);
        sViewsWithIds.put(R.id.order_index_search_hint, 8);
        sViewsWithIds.put(R.id.order_index_tab, 9);
        sViewsWithIds.put(R.id.order_index_viewpager, 10);
    }

    /**
     * Any variable id is accepted and reported as set; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so changes to observed fields never mark this binding dirty.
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

    public OrderActivityIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OrderActivityIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ here. The search view at slot 6 comes first and
        // the filter text at slot 5 comes last, matching OrderIndexBinding's constructor.
        super(bindingComponent, root, 0, (View) bindings[6], (TextView) bindings[8], (ImageView) bindings[7], (TabLayout) bindings[9], (ViewPager2) bindings[10], (ConstraintLayout) bindings[2], (View) bindings[1], (View) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5]);
        // Every bit is set here, then invalidateAll() below replaces the flags with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag the root carried for mapping; setRootTag then links the root view back to
        // this binding.
        constraintLayout.setTag(null);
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
