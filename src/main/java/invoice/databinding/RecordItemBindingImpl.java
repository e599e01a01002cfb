/*
 * Supplies the concrete record item binding. A static table maps the five view ids to slots 1 to
 * 5, and mapBindings fills a six-slot array from the inflated root. The private constructor then
 * hands slots 1 to 5 to the base class in its parameter order. The dirty word starts as all ones,
 * is set to 1 by invalidateAll at the end of construction, and is cleared by executeBindings,
 * which touches no view.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.quavovik.common.view.NineImageView;
import android.widget.TextView;
import com.quavovik.invoice.R;

/** Binding for the adapter_invoice_record_item layout (root tag "layout/adapter_invoice_record_item_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class RecordItemBindingImpl extends RecordItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index read in the private constructor below. Slot 0
        // is kept for the root, which is why mapBindings is asked for 6.
        sViewsWithIds.put(R.id.record_item_title, 1);
        sViewsWithIds.put(R.id.record_item_date, 2);
        sViewsWithIds.put(R.id.record_item_content, 3);
        sViewsWithIds.put(R.id.record_item_other_file, 4);
        sViewsWithIds.put(R.id.record_item_niv, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; if a view there changes type, this
        // cast throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (NineImageView) bindings[5]);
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
