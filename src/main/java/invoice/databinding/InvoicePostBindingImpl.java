/*
 * Finds the post screen's sixteen child views and tracks whether the binding has work pending. The
 * root constructor runs ViewDataBinding.mapBindings with the static id table over a 17-slot array.
 * The array constructor casts slots 1 to 16 into the parent's fields and keeps slot 0 as the
 * ConstraintLayout root. It then records the binding on the root and marks it dirty. Because the
 * layout declares no variables or observed fields, executeBindings only clears the dirty flag.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoicePostBindingImpl extends InvoicePostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot index. The numbers run from 1 to 16 without gaps, which
        // leaves 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_post_top_cl, 1);
        sViewsWithIds.put(R.id.invoice_post_top_title, 2);
        sViewsWithIds.put(R.id.invoice_post_top_cancel, 3);
        sViewsWithIds.put(R.id.invoice_post_send, 4);
        sViewsWithIds.put(R.id.invoice_post_edit, 5);
        sViewsWithIds.put(R.id.invoice_post_media, 6);
        sViewsWithIds.put(R.id.invoice_post_delete_text, 7);
        sViewsWithIds.put(R.id.invoice_post_rlv, 8);
        sViewsWithIds.put(R.id.invoice_post_bottom, 9);
        sViewsWithIds.put(R.id.invoice_post_line, 10);
        sViewsWithIds.put(R.id.invoice_post_image, 11);
        sViewsWithIds.put(R.id.invoice_post_image_iv, 12);
        sViewsWithIds.put(R.id.invoice_post_emoji, 13);
        sViewsWithIds.put(R.id.invoice_post_arrow, 14);
        sViewsWithIds.put(R.id.invoice_post_arrow_iv, 15);
        sViewsWithIds.put(R.id.invoice_post_emotion, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoicePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 17 is the root's slot 0 plus sixteen mapped ids; an id mapped to 17 or more
        // would fall outside this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public InvoicePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, arrowLayout comes first from
        // slot 14 (invoice_post_arrow), arrowIcon from slot 15, and titleText comes last from slot
        // 2 (invoice_post_top_title).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[13]
            , (com.quavovik.base.widget.emoji.EmotionLayout) bindings[16]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Afterwards dirtyFlags is 1 in place of its initial -1, so hasPendingBindings reports
        // true until executeBindings runs.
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
        // No local fields are observed, since the count passed up is 0, so no id matches and false
        // is returned.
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
