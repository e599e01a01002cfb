/*
 * Binds an alliance order item layout. The static table maps fourteen view ids to slots 1 to 14 of
 * the array that mapBindings fills, and slot 0 holds the root LinearLayout. The three-argument
 * constructor casts each slot and hands the views to AbstractAllianceCardBinding. The layout has
 * no variables or observed fields, so the binding cycle only moves dirtyFlags: construction and
 * invalidateAll mark it pending, requestRebind schedules executeBindings, and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;
import com.quavovik.goods.views.MultiAllianceCardLayout;

public class AllianceOrderItemBinding extends AbstractAllianceCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Each value is a slot index. The array holds 15 entries because slot 0 is the root, so
        // adding an id here means raising the size passed to mapBindings to match.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_alliance_order_title, 1);
        viewsWithIds.put(R.id.adapter_alliance_order_arrow, 2);
        viewsWithIds.put(R.id.adapter_alliance_order_remark, 3);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_cl, 4);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_title, 5);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_tv1, 6);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_day, 7);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_tv2, 8);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_hour, 9);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_tv3, 10);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_min, 11);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_tv4, 12);
        viewsWithIds.put(R.id.adapter_alliance_order_countdown_second, 13);
        viewsWithIds.put(R.id.adapter_alliance_order_acll, 14);
    }

    // non-zero while bindings are pending
    public long dirtyFlags;

    public AllianceOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the 15-slot array that this
        // constructor delegates with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public AllianceOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the table. For example,
        // adapter_alliance_order_arrow sits in slot 2 and is passed second, as the ImageView,
        // after the card layout from slot 14. Zero local fields means onFieldChange never has a
        // field to watch.
        super(bindingComponent, root, 0
                // views
                , (MultiAllianceCardLayout) bindings[14], (ImageView) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[1]

        );
        this.dirtyFlags = -1;
        // the root layout is held by the superclass
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, which is how the library finds the binding
        // again from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false; 
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
