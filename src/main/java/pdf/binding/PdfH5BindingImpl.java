/*
 * Concrete binding for the PDF screen. Five view ids take slots 1 to 5 of a six-entry array from
 * mapBindings, the root ConstraintLayout fills slot 0, and the views go up to the superclass in
 * its parameter order. With no variables or observable fields, invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear the dirty flag.
 */
package pdf.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.pdf.R;
import com.quavovik.pdfviewer.PDFView;

public class PdfH5BindingImpl extends PdfH5Binding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_h5_top_cl, 1);
        sViewsWithIds.put(R.id.pdf_h5_top_back, 2);
        sViewsWithIds.put(R.id.pdf_h5_title, 3);
        sViewsWithIds.put(R.id.pdf_h5_top_share, 4);
        sViewsWithIds.put(R.id.pdf_h5_web, 5);
    }
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll sets the single
     * flag 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;

    public PdfH5BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PdfH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1, 4, 5, so that title, back, topBar, share and web each
        // receive the view registered for their id.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (PDFView) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    /**
     * Resets the flag to 0 under the lock, so hasPendingBindings returns false until invalidateAll
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
