/*
 * Wires the frequent-item footprint layout to its base class: mapBindings walks the view tree once
 * and fills an eight-slot array, and the constructor casts each slot to the view type the base
 * constructor expects. No variables or observable fields are bound, so the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings just clears that flag.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.mine.R;

public class FootPrintFrequentItemBinding extends FootPrintFrequentItemBaseBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 7 hold the seven views with ids and slot 0 holds the root, which is why
        // mapBindings is asked for 8 slots; adding an id here means raising that count as well.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.foot_print_iv, 1);
        viewsWithIds.put(R.id.foot_print_count, 2);
        viewsWithIds.put(R.id.foot_print_cb, 3);
        viewsWithIds.put(R.id.foot_print_frequent_discount, 4);
        viewsWithIds.put(R.id.foot_print_frequent_title, 5);
        viewsWithIds.put(R.id.foot_print_frequent_price, 6);
        viewsWithIds.put(R.id.foot_print_no_inventory, 7);
    }

    public FootPrintFrequentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public FootPrintFrequentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, checkBox comes from slot 3
        // (foot_print_cb) and imageView from slot 1 (foot_print_iv). A wrong index among the four
        // TextView slots would still run and bind the wrong view, whereas a type mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (RoundImageView) bindings[1]
                , (RelativeLayout) bindings[7]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
