/*
 * Maps a two-slot layout. mapBindings puts the cart_index_frame view in slot 1 by id and the root
 * in slot 0. The constructor hands slot 1 to CartIndexFrameBinding and keeps the root here. With
 * no variables or observed fields, binding only moves mDirtyFlags between 1 after invalidateAll
 * and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

//android:id="@+id/cart_index_frame" (FrameLayout type)
public class CartIndexFrameBindingImpl extends CartIndexFrameBinding {

    /**
     * Null means there are no include tags to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is passed up as cartIndexFrame; slot 0 is left for the root.
        viewsWithIds.put(R.id.cart_index_frame, 1);
    }
    
    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags=-1;

    public final ConstraintLayout rootLayout2;
    
    public CartIndexFrameBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Size 2 covers slot 0 for the root and slot 1 for the frame.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                sIncludes,
                viewsWithIds
        ));
    }

    public CartIndexFrameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                );
        // The cast requires the layout root to be a ConstraintLayout, or construction throws
        // ClassCastException.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag attaches this binding to the root.
        this.rootLayout2.setTag(null);
        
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
