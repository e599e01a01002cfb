/*
 * Binds a dialog layout with a RelativeLayout root, two ImageFilterView images, two TextViews, a
 * ConstraintLayout and a plain View. mapBindings fills seven slots: six views go to the
 * ImageTextBaseBinding constructor, and the root stays in this class. No variables are stored, so
 * a rebind only clears the dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class SubscribeSuccessDialogBindingImpl extends ImageTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, and slots 1 to 6 follow this table.
     */
    public static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.dialog_subscribe_success_ifv, 1);
        sViewIds.put(R.id.dialog_subscribe_success_close, 2);
        sViewIds.put(R.id.home_constraintlayout, 3);
        sViewIds.put(R.id.dialog_subscribe_success_tv1, 4);
        sViewIds.put(R.id.dialog_subscribe_success_tv2, 5);
        sViewIds.put(R.id.home_space, 6);
    }
    public final RelativeLayout root;
    public SubscribeSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (id dialog_subscribe_success_close) is passed before slot 1, then text slots 4
        // and 5, the ConstraintLayout in slot 3 and the View in slot 6. Swapping the two
        // ImageFilterView casts would still compile but exchange which superclass field gets which
        // image.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[2]
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[6]
               );
        // The root is kept here, and the cast throws ClassCastException if the inflated root is
        // not a RelativeLayout.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 holds only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id.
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
            this.dirtyFlags = 0;
        }
    }

    public SubscribeSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewIds));
    }
}
