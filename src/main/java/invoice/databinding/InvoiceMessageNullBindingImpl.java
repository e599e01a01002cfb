/*
 * Finds one view by id and casts it to ImageView for the base class. Otherwise it only flips a
 * dirty bit, which is set when the binding is constructed and cleared by executeBindings.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.quavovik.invoice.R;

/** Binding for the adapter_invoice_message_null layout (root tag "layout/adapter_invoice_message_null_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class InvoiceMessageNullBindingImpl extends InvoiceMessageNullBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the image, and slot 0 holds the root.
        sViewsWithIds.put(R.id.invoice_message_null_img, 1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InvoiceMessageNullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: one for the root and one for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InvoiceMessageNullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields exist. A view at that id that is
        // not an ImageView fails this cast.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind only after the image is stored and the root is tagged.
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
        // Returns true from construction until the first executeBindings clears the flag.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock pairs with the reads in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
