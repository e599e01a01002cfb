/*
 * Binds a layout of three TextViews. A static table gives three view ids slots 1 to 3, and
 * mapBindings fills a four-slot array. The second constructor passes the slots to the superclass
 * and keeps slot 0 as the root ConstraintLayout. The dirty flag is set by invalidateAll and
 * cleared by executeBindings without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.goods.R;

public class AdapterSupportPolicyBinding extends AbstractAdapterSupportPolicyBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adapter_support_policy_direct_name, 1);
        sViewsWithIds.put(R.id.adapter_support_policy_direct_desc, 2);
        sViewsWithIds.put(R.id.adapter_support_policy_direct_date, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public AdapterSupportPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdapterSupportPolicyBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is date, desc, name, so the slots go in reverse: date from slot 3, name
        // from slot 1. All three are TextViews, so a mix-up here would not throw.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a binding pass rather than binding immediately.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression is evaluated, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    //dirty flag
    public long mDirtyFlags = -1;
}
