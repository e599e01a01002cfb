/*
 * Binds a 13-view layout under a ConstraintLayout root to ShelfListItemBindingBase's twelve child
 * fields and keeps the root in its own rootLayout field. The slot table assigns the child ids to
 * slots 1 through 12, and mapBindings builds the array. The constructor forwards the children by
 * position, then stores the root and clears its tag. There are no variables, and binding only
 * clears a dirty flag.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.live.R;

public class ShelfListItemBinding extends ShelfListItemBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids from the adapter_shelf_list and adapter_order_list groups share this one table; each
        // needs a distinct slot below 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_shelf_list_iv1, 1);
        sViewsWithIds.put(R.id.adapter_shelf_list_type_name, 2);
        sViewsWithIds.put(R.id.adapter_shelf_list_status, 3);
        sViewsWithIds.put(R.id.adapter_shelf_list_thumb, 4);
        sViewsWithIds.put(R.id.adapter_shelf_list_goods_no, 5);
        sViewsWithIds.put(R.id.adapter_shelf_list_commit_date, 6);
        sViewsWithIds.put(R.id.adapter_shelf_list_handle_date, 7);
        sViewsWithIds.put(R.id.adapter_shelf_list_remark_tv, 8);
        sViewsWithIds.put(R.id.adapter_shelf_list_remark_ctv, 9);
        sViewsWithIds.put(R.id.adapter_shelf_list_reply_tv, 10);
        sViewsWithIds.put(R.id.adapter_shelf_list_reply_ctv, 11);
        sViewsWithIds.put(R.id.adapter_order_list_more, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShelfListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ShelfListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 12, adapter_order_list_more, which the base stores as more.
        // The two CollapsibleTextView parameters take slots 9 and 11 (remark_ctv and reply_ctv).
        // Each is placed just before its plain TextView, from slots 8 and 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.quavovik.base.widget.custom.textview.CollapsibleTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.quavovik.base.widget.custom.textview.CollapsibleTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to ConstraintLayout after super() returns, so the base never receives
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the first executeBindings has a flag to clear.
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
