/*
 * Binding for a layout whose only bound view is its root ImageView: with sViewsWithIds null,
 * mapBindings returns a one-slot array holding that root, which becomes imageView. The update
 * cycle only sets and clears mDirtyFlags, as no variables or observed fields exist.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public class ImageItemBinding extends AbstractImageItemBinding {
    public static final SparseIntArray sViewsWithIds = null;
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // dirty flag
    public long mDirtyFlags = -1;

    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // The root is the ImageView itself, so its marker tag is cleared and setRootTag attaches
        // this binding to that same view.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true is reported for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases: with no observed fields, a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
