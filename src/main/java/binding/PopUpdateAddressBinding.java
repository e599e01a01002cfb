/*
 * Binds the four id-carrying views of the address-update popup to public final fields, so callers
 * skip findViewById. The public constructor runs mapBindings over the inflated tree. The private
 * one copies the resulting array into the fields, tags the root with this binding and marks it
 * dirty. Dirty state lives in mDirtyFlags behind this object's lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovik.goods.R;

/** Binding for the pop_update_address layout (root tag "layout/pop_update_address_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class PopUpdateAddressBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.update_address_close, 3);
        sViewsWithIds.put(R.id.update_address_ok, 4);
    }
    public final TextView content;
    public final LinearLayout layout;
    public final View updateAddressClose;
    public final View updateAddressOk;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopUpdateAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, the root plus four ids; e.g. R.id.update_address_ok lands in
        // bindings[4] and becomes updateAddressOk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopUpdateAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, matching the constant false from onFieldChange.
        super(bindingComponent, root, 0);
        this.content = (TextView) bindings[1];
        this.layout = (LinearLayout) bindings[2];
        this.updateAddressClose = (View) bindings[3];
        this.updateAddressOk = (View) bindings[4];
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
