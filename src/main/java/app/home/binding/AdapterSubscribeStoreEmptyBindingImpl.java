/*
 * Concrete binding for the empty-store layout. mapBindings builds a three-slot array; slots 1 and
 * 2 go to the parent as icon and text, and slot 0, the root RelativeLayout, is kept in this
 * class's own root field. The constructor then clears the root tag, registers the binding on the
 * root and invalidates. There are no variables or observed fields, so executeBindings only resets
 * dirtyFlags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.home.R;

public class AdapterSubscribeStoreEmptyBindingImpl extends AdapterSubscribeStoreEmptyBinding {

    /**
     * Null, so mapBindings expands no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * adapter_subscribe_store_null_iv goes to slot 1 and adapter_subscribe_store_null_tv1 to slot
     * 2. Slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_subscribe_store_null_iv, 1);
        sViewsWithIds.put(R.id.adapter_subscribe_store_null_tv1, 2);
    }
    /**
     * Declared in this class, so code that holds only the parent type cannot read it as a field.
     * It is the same view the superclass keeps as its root.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * -1L marks every bit dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * The three slots are the two ids plus slot 0 for the root.
     */
    public AdapterSubscribeStoreEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public AdapterSubscribeStoreEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[2]
            );
        // Assigned only after super returns, as Java requires. The setTag call on the next line
        // depends on this field already being set.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Leaves dirtyFlags nonzero and requests the first rebind.
        invalidateAll();
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so no change is handled and none triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * A rebind only clears dirtyFlags under the instance lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true until executeBindings has run after the latest invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets dirtyFlags to 1L under the lock, then requests a rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
