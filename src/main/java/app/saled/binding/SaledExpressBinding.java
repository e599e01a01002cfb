/*
 * maps eight view ids plus the root into a nine-slot array and passes the cast views to
 * SaledExpressBindingBase, which keeps them as public fields. no separate root field is kept here:
 * slot 0 goes to the base as expressRoot, and the constructor clears that view's tag afterwards.
 * dirty flags work through invalidateAll, executeBindings and hasPendingBindings, with no
 * variables or observable fields.
 */
package app.saled.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.saled.R;

public class SaledExpressBinding extends SaledExpressBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ids take slots 1 through 8; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saled_express_title, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.saled_express_label1, 4);
        sViewsWithIds.put(R.id.saled_express_code_et, 5);
        sViewsWithIds.put(R.id.saled_express_line1, 6);
        sViewsWithIds.put(R.id.saled_express_company_tv, 7);
        sViewsWithIds.put(R.id.saled_express_commit, 8);
    }

    public SaledExpressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the eight mapped ids plus the root slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SaledExpressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base constructor's order. for example, codeEditText receives
        // bindings[5], the saled_express_code_et view, and commitButton receives bindings[8], the
        // saled_express_commit view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // expressRoot is only set once the base constructor returns, so clearing the root's tag
        // has to come after super.
        this.expressRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * all bits are set at first, then replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // accepts any id and reports success without storing the value.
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
        // no binding expressions, only the dirty flags are cleared
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // one bit marks the whole binding dirty; requestRebind then schedules the pass that
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
