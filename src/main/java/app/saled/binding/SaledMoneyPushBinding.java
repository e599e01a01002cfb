/*
 * maps seven ids plus the root into an eight-slot array, passes the cast views to
 * SaledMoneyPushBindingBase, and keeps the root ConstraintLayout in mRoot. the constructor then
 * clears the root's tag, attaches the binding to the root and calls invalidateAll.
 * executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags under the instance lock.
 */
package app.saled.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.saled.R;

public class SaledMoneyPushBinding extends SaledMoneyPushBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ids take slots 1 through 7; the id saled_go_pay_bt takes slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saled_money_push_title, 1);
        sViewsWithIds.put(R.id.saled_money_push_tv1, 2);
        sViewsWithIds.put(R.id.saled_money_push_rv, 3);
        sViewsWithIds.put(R.id.saled_money_push_cl, 4);
        sViewsWithIds.put(R.id.saled_money_push_tv2, 5);
        sViewsWithIds.put(R.id.saled_money_push_tv3, 6);
        sViewsWithIds.put(R.id.saled_go_pay_bt, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public SaledMoneyPushBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 covers the seven ids and the root slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SaledMoneyPushBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the base takes the button first, so bindings[7] leads. pushTitle then receives
        // bindings[1], the saled_money_push_title view, and pushTv2 and pushTv3 receive slots 5
        // and 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // called last so that every field is set before a rebind is requested.
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // no variables exist, so any id is accepted and nothing is kept.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
