/*
 * Binds one footprint pop-up item: an ImageFilterView picture, a RelativeLayout overlay and three
 * TextViews under a ConstraintLayout root. The constructor that takes a root maps five ids plus
 * the root into 6 slots and hands all six to the superclass. It then clears the inherited
 * rootLayout's tag and attaches itself to the root. mDirtyFlags, under the instance lock, links
 * invalidateAll, executeBindings and hasPendingBindings, and a pass only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

/**
 * 足迹浮层
 */
public class PopFootprintBinding extends AdapterPopFootprintItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 are the picture, overlay, title, price and discount views. Slot 0 stays for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_pop_footprint_item_ifv, 1);
        sViewsWithIds.put(R.id.adapter_pop_footprint_no_inventory, 2);
        sViewsWithIds.put(R.id.adapter_pop_footprint_item_title, 3);
        sViewsWithIds.put(R.id.adapter_pop_footprint_item_price, 4);
        sViewsWithIds.put(R.id.adapter_pop_footprint_item_discount, 5);
    }

    public long mDirtyFlags;

    public PopFootprintBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PopFootprintBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order is the superclass's: root (0), discount (5), picture (1), price (4), title
        // (3), overlay (2). The price and title TextViews are easy to swap unnoticed.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[5],
                (ImageFilterView) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (RelativeLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        // rootLayout is inherited and usable only after super has run.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id reports true and nothing is stored.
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
            // Clearing the flag is all a pass does.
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
        // Scheduled after the flag is set, so hasPendingBindings stays true until the pass.
        requestRebind();
    }
}
