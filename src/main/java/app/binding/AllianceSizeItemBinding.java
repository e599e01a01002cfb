/*
 * Gives typed access to the views of one swipeable item layout; no data is bound to them. The
 * two-argument constructor has ViewDataBinding.mapBindings walk the root view into a 14-slot
 * array, placing each view by the slot listed in VIEWS_WITH_IDS. The three-argument constructor
 * casts each slot and passes the views to the base class. After that, only mDirtyFlags changes:
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero. No method writes any view content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.swipemenulayout.SwipeMenuLayout;
import com.quavovik.goods.R;

public class AllianceSizeItemBinding extends BinderCartAllianceSizeBaseBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots run from 1 to 13, so the array size of 14 passed to mapBindings leaves slot 0 to the
     * root view, which no entry here fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_item_cl, 1);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_cb_ll, 2);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_item_cb, 3);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_item_gap, 4);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_item_name, 5);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_item_price, 6);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_size, 7);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_add, 8);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_num, 9);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_et, 10);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_reduce, 11);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_item_right, 12);
        VIEWS_WITH_IDS.put(R.id.binder_alliance_size_item_delete, 13);
    }

    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll. It drops to 0 after
     * executeBindings, and any non-zero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public AllianceSizeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each cast must match the view class in the inflated layout, or construction fails with
     * ClassCastException. The slots are passed in the base constructor's parameter order, not slot
     * order, so bindings[8] goes first and the root SwipeMenuLayout in bindings[0] goes fourth.
     */
    public AllianceSizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[2],
                (EditText) bindings[10],
                (SwipeMenuLayout) bindings[0],
                (CheckBox) bindings[3],
                (ConstraintLayout) bindings[1],
                (View) bindings[13],
                (View) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[12],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[11],
                (TextView) bindings[7]
        );

        // Clears the tag that mapBindings reads on the inherited swipeMenu view, so the tag is not
        // kept on the live view.
        this.swipeMenu.setTag(null);

        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Keeps nothing and returns true for every variableId and value, so callers cannot tell an
        // accepted variable from an ignored one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the base is built with a local field count of 0, so no
        // observable field ever reports a change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the same lock that invalidateAll uses. It updates no view, so a
        // rebind does nothing beyond clearing pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Called after the lock is released. requestRebind schedules executeBindings to run later
        // instead of calling it at once.
        requestRebind();
    }

}
