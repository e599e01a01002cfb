/*
 * Binds the batch-express screen: six layout ids map to indices 1–6, mapBindings fills a
 * seven-slot array from the root, and the constructor passes the cast views to
 * AbstractBatchExpressBinding in its parameter order. The dirty flag starts at -1, is set to 1 by
 * invalidateAll at the end of construction, and is cleared by executeBindings, which updates no
 * view.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class BatchExpressBinding extends app.binding.AbstractBatchExpressBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.batch_express_top_cl, 1);
        sViewsWithIds.put(R.id.batch_express_top_back, 2);
        sViewsWithIds.put(R.id.batch_express_title, 3);
        sViewsWithIds.put(R.id.batch_express_bottom, 4);
        sViewsWithIds.put(R.id.batch_express_ok, 5);
        sViewsWithIds.put(R.id.batch_express_rlv, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BatchExpressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BatchExpressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order trace: bottom from slot 4, okButton from 5, recyclerView from 6, title from 3,
        // topBack from 2, and topLayout from 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, and sets mDirtyFlags to 1 before calling requestRebind().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because 0 observed fields were declared to the base constructor.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // Reports whether the dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first executeBindings and between each invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets the dirty flag, then calls requestRebind() outside the lock.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
