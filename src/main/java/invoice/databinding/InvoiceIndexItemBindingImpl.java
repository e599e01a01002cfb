/*
 * Resolves eight views by id into slots 1 to 8 and passes them, in slot order, to the
 * InvoiceIndexItemBinding constructor. Slot 1 is cast to ImageFilterView, and slots 2 to 8 are
 * cast to TextView. After construction the class only tracks one dirty bit.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.invoice.R;

/** Binding for the adapter_invoice_index_item layout (root tag "layout/adapter_invoice_index_item_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class InvoiceIndexItemBindingImpl extends InvoiceIndexItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide argument position: date_text is slot 4, so it becomes the fourth
        // view argument after the local field count.
        sViewsWithIds.put(R.id.filter_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.type_text, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.amount_text, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.invoice_index_item_label, 7);
        sViewsWithIds.put(R.id.invoice_index_reply, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InvoiceIndexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InvoiceIndexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes nothing. A mapped view of a
        // different type fails its cast here.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A flag value of 1 marks a rebind as pending; hasPendingBindings returns true until
            // executeBindings sets it to 0.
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
        // Returns true for any id while storing no value.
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
