/*
 * Locates the message screen's twelve child views and tracks whether the binding has pending work.
 * ViewDataBinding.mapBindings walks the root with the static id table to fill a 13-slot array. The
 * array constructor casts slots 1 to 12 into the parent's fields and keeps slot 0 as the
 * ConstraintLayout root. It then records the binding on the root and marks it dirty. The layout
 * has no variables or observed fields, so setVariable, onFieldChange and executeBindings do no
 * binding work.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoiceMessageBindingImpl extends InvoiceMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this listing: invoice_message_top_cl is slot 1 and
        // invoice_message_replay_send is slot 12. The array therefore needs one more slot than the
        // largest number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_message_top_cl, 1);
        sViewsWithIds.put(R.id.invoice_message_top_back, 2);
        sViewsWithIds.put(R.id.invoice_message_top_title, 3);
        sViewsWithIds.put(R.id.invoice_message_refresh, 4);
        sViewsWithIds.put(R.id.invoice_message_rlv, 5);
        sViewsWithIds.put(R.id.invoice_message_bottom_ll, 6);
        sViewsWithIds.put(R.id.invoice_message_replay_et, 7);
        sViewsWithIds.put(R.id.invoice_message_replay_flag_iv, 8);
        sViewsWithIds.put(R.id.invoice_message_replay_cl, 9);
        sViewsWithIds.put(R.id.invoice_message_replay_image, 10);
        sViewsWithIds.put(R.id.invoice_message_replay_emoji, 11);
        sViewsWithIds.put(R.id.invoice_message_replay_send, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoiceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public InvoiceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters have their own order. bottomLayout, the first, reads slot 6
        // (invoice_message_bottom_ll), and titleText, the last, reads slot 3. Any cast throws
        // ClassCastException if the view in that slot has a different type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears mboundView0's plain tag; setRootTag then records this binding on the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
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
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
