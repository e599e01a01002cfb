/*
 * Binds a layout whose only view is its root RecyclerView. mapBindings fills a one-slot array from
 * the root's layout tag, and the constructor passes that slot to the base class. Binding only
 * toggles dirtyFlags, since no variables or observed fields exist.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MemberListBinding extends MemberListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // No child needs an id lookup, so the table stays null and only the root's tag fills slot
        // 0.
        viewsWithIds = null;
    }
    public long dirtyFlags = -1L;

    public MemberListBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // The RecyclerView is the root itself, so this clears the root's layout tag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0 ;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }


    public MemberListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1 , includes, viewsWithIds));
    }
}
