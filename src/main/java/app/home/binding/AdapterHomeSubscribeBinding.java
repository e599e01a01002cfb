/*
 * Finds the layout's views by id, hands them to the base class, and tags the root so the binding
 * can be found from that view. No variables or observed fields are bound, so the dirty flag is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class AdapterHomeSubscribeBinding extends AdapterHomeSubscribeBase {

    public static final IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.adapter_home_subscribe_ifv, 1);
        VIEW_IDS.put(R.id.adapter_home_subscribe_name, 2);
        VIEW_IDS.put(R.id.adapter_home_subscribe_flag, 3);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AdapterHomeSubscribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids mapped above at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public AdapterHomeSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: flag comes from slot 3,
        // icon from 1 and name from 2. A cast throws ClassCastException if the layout holds a
        // different view type at that id.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
