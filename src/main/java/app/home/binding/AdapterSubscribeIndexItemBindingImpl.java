/*
 * Builds the row binding from a mapBindings pass that fills an eight-slot array with the root and
 * seven tagged views. The private constructor casts slots 1 to 7 into the base fields, clears the
 * root's tag, links the root to this binding and marks it dirty. No variable or observed field
 * ever changes the state, so the flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

/** Binding for the adapter_subscribe_index_item layout (root tag "layout/adapter_subscribe_index_item_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class AdapterSubscribeIndexItemBindingImpl extends AdapterSubscribeIndexItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 7 match the base constructor's parameter order; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_subscribe_index_content, 1);
        sViewsWithIds.put(R.id.adapter_subscribe_index_date, 2);
        sViewsWithIds.put(R.id.adapter_subscribe_index_view, 3);
        sViewsWithIds.put(R.id.adapter_subscribe_index_flag, 4);
        sViewsWithIds.put(R.id.adapter_subscribe_index_name, 5);
        sViewsWithIds.put(R.id.adapter_subscribe_index_siv, 6);
        sViewsWithIds.put(R.id.adapter_subscribe_index_toggle, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterSubscribeIndexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids, so each new id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterSubscribeIndexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view at a slot has another type.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (View) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
                (com.quavovik.home.views.SubscribeImageView) bindings[6], (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the initial all-ones value and for 1, and false only after executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
