/*
 * Binds the adapter_home_sales_empty layout, a ConstraintLayout root with two id'd views and no
 * variables. The constructor maps the views into an array, passes the image and text views up,
 * tags the root with this binding and marks it dirty. A binding pass only clears the flags.
 * executeBindings, hasPendingBindings and invalidateAll touch dirtyFlags only under the instance
 * lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class AdapterHomeSalesEmptyBindingImpl extends AdapterHomeSalesEmptyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout view ids and values are the array slots mapBindings fills with those
        // views; slot 0 holds the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_home_sales_null_iv, 1);
        sViewsWithIds.put(R.id.adapter_home_sales_null_tv1, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AdapterHomeSalesEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus the two ids above; an id not found in the layout leaves its slot
        // null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterHomeSalesEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
