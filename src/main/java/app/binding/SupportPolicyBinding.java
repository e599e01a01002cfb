/*
 * Binds a 12-slot screen layout to AbstractToolbarEditBinding: a root ConstraintLayout plus 11
 * id-mapped views, including a MaterialToolbar and an EditText. The two-argument constructor
 * resolves views with mapBindings. The array constructor casts and forwards slots 1 to 11 and
 * keeps slot 0 as rootView. There are no variables or observed fields, so the dirty flag is the
 * only state: construction and invalidateAll set it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.goods.R;

public class SupportPolicyBinding extends AbstractToolbarEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work mask, guarded by the lock on this: -1 while constructing, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootView;

    public SupportPolicyBinding(DataBindingComponent bindingComponent, View root) {
        // There are 12 slots: index 0 for the root and 1 to 11 from the table; adding a mapped id
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SupportPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 11 is passed once, in superclass order. bindings[11],
        // support_policy_apply_btn, is cast to TextView and comes first; bindings[9] is the
        // EditText; and bindings[2], the MaterialToolbar, comes last. A wrong type in the layout
        // makes a cast throw here.
        super(bindingComponent, root, 0, (TextView) bindings[11], (EditText) bindings[9], (ImageView) bindings[6], (TextView) bindings[7], (View) bindings[8], (TextView) bindings[10], (TextView) bindings[5], (View) bindings[1], (RelativeLayout) bindings[3], (TextView) bindings[4], (MaterialToolbar) bindings[2]);
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the layout tag used for mapping before setRootTag stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports success for any variable but stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable exists to match and a change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the mask; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings reports
            // true while the rebind is queued.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Filled once at class load, before any constructor reads it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.support_policy_status_view, 1);
        sViewsWithIds.put(R.id.support_policy_toolbar, 2);
        sViewsWithIds.put(R.id.support_policy_store_cl, 3);
        sViewsWithIds.put(R.id.support_policy_store_tv, 4);
        sViewsWithIds.put(R.id.support_policy_apply_tv, 5);
        sViewsWithIds.put(R.id.support_policy_apply_iv, 6);
        sViewsWithIds.put(R.id.support_policy_apply_policy, 7);
        sViewsWithIds.put(R.id.support_policy_apply_policy_v, 8);
        sViewsWithIds.put(R.id.support_policy_apply_et, 9);
        sViewsWithIds.put(R.id.support_policy_apply_tip, 10);
        sViewsWithIds.put(R.id.support_policy_apply_btn, 11);
    }
}
