/*
 * Binds the support-policy sheet. mapBindings fills 13 slots from sViewsWithIds, with slot 0 for
 * the RelativeLayout root, and every slot is cast and passed to SelectionListBinding in that
 * class's parameter order. The views are two RecyclerViews, five TextViews, four LinearLayouts and
 * a divider View besides the root. Construction clears the tag of the view in actionSll4,
 * registers the binding on the root and requests a rebind. dirtyFlags, read and written under
 * synchronized(this), is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class SheetSupportPolicyBinding extends SelectionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices run 1 to 12 by id; sheet_support_policy_direct_tip at 12 is why the count is 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sheet_support_policy_title, 1);
        sViewsWithIds.put(R.id.sheet_support_policy_close, 2);
        sViewsWithIds.put(R.id.sheet_support_policy_store, 3);
        sViewsWithIds.put(R.id.sheet_support_policy_ll, 4);
        sViewsWithIds.put(R.id.sheet_support_policy_rlv, 5);
        sViewsWithIds.put(R.id.sheet_support_policy_tip, 6);
        sViewsWithIds.put(R.id.sheet_support_policy_line_ll, 7);
        sViewsWithIds.put(R.id.sheet_support_policy_line, 8);
        sViewsWithIds.put(R.id.sheet_support_policy_direct_ll, 9);
        sViewsWithIds.put(R.id.sheet_support_policy_direct_title, 10);
        sViewsWithIds.put(R.id.sheet_support_policy_direct_rlv, 11);
        sViewsWithIds.put(R.id.sheet_support_policy_direct_tip, 12);
    }

    public SheetSupportPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SheetSupportPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in slot 0 goes first. Swapping the two RecyclerView slots, 5 and
        // 11, would compile and run but bind the two lists the wrong way round.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.actionSll4.setTag(null);
        setRootTag(root);
        // This comes last so the binding is fully set up before a rebind is scheduled.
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
                // Any non-zero flag means pending; the flag is 0x1 from construction until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for every id.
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
            // Only clears the flag; no view is touched.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
