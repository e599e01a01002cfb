/*
 * Finds the search screen's views and tracks whether the binding has pending work.
 * ViewDataBinding.mapBindings fills a 15-slot array using the static id table. The array
 * constructor casts all fifteen slots, including the root's slot 0, into the parent's fields. It
 * then clears the root's tag, records the binding on the root and marks it dirty. The layout
 * declares no variables or observed fields, so executeBindings only resets the dirty flag.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoiceSearchBindingImpl extends InvoiceSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes 1 to 14. Slot 0 is not listed because it holds the root
        // view, which the parent exposes as rootLayout.
        sViewsWithIds.put(R.id.invoice_search_status_view, 1);
        sViewsWithIds.put(R.id.invoice_search_top_cl, 2);
        sViewsWithIds.put(R.id.invoice_search_back, 3);
        sViewsWithIds.put(R.id.invoice_search_filter, 4);
        sViewsWithIds.put(R.id.invoice_search_et, 5);
        sViewsWithIds.put(R.id.invoice_search_clear, 6);
        sViewsWithIds.put(R.id.invoice_search_history_cl, 7);
        sViewsWithIds.put(R.id.invoice_search_history_title, 8);
        sViewsWithIds.put(R.id.invoice_search_history_clear, 9);
        sViewsWithIds.put(R.id.invoice_search_history_pdd, 10);
        sViewsWithIds.put(R.id.invoice_search_srl, 11);
        sViewsWithIds.put(R.id.invoice_search_rv, 12);
        sViewsWithIds.put(R.id.invoice_search_null_cl, 13);
        sViewsWithIds.put(R.id.invoice_search_null_img, 14);
    }

    public InvoiceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public InvoiceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: backLayout reads slot 3 (invoice_search_back),
        // rootLayout reads slot 0, and topLayout, the last, reads slot 2 (invoice_search_top_cl).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.quavovik.base.widget.custom.layout.PDDFoldLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // There is no mboundView0 here, so the root's plain tag is cleared through rootLayout, the
        // field that received slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: any id and value are accepted, nothing is kept and true is
        // returned.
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
            // Only the flag is reset; no view is touched.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
