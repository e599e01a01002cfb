/*
 * Builds KefuH5Binding from an inflated tree. mapBindings fills a seven-slot array using the
 * static id table, and the constructor casts each slot into a superclass field, tags the root and
 * calls invalidateAll. Because nothing is bound, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings is true only while that value is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.shop.R;

public class KefuH5BindingImpl extends KefuH5Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids fill slots 1 to 6. For example, kefu_h5_top_phone maps to
        // 5, so bindings[5] becomes topPhone.
        sViewsWithIds.put(R.id.kefu_h5_status_view, 1);
        sViewsWithIds.put(R.id.kefu_h5_top_cl, 2);
        sViewsWithIds.put(R.id.kefu_h5_top_back, 3);
        sViewsWithIds.put(R.id.kefu_h5_top_title, 4);
        sViewsWithIds.put(R.id.kefu_h5_top_phone, 5);
        sViewsWithIds.put(R.id.kefu_h5_model_ll, 6);
    }

    public KefuH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public KefuH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as topLayout, and slot 2 as topBarLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the root's tag before setRootTag attaches this binding to the root view.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, as there are no bound expressions to track
                // separately.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
