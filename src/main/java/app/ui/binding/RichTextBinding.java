/*
 * Binds a rich-text detail layout to typed view fields. The static table gives each child view id
 * a slot number, and mapBindings fills a six-slot array from the inflated root. The second
 * constructor casts slots 1 to 5 into the ScrollDetailBinding constructor and keeps slot 0 as the
 * root layout. There are no binding variables or observed fields, so the only state is
 * mDirtyFlags: invalidateAll() raises it and executeBindings() clears it, both under this object's
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quavovik.shop.R;

public class RichTextBinding extends ScrollDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view; for example
        // rich_text_content lands in slot 5, which the constructor casts to TextView and passes
        // first.
        sViewsWithIds.put(R.id.rich_text_top_cl, 1);
        sViewsWithIds.put(R.id.rich_text_top_back, 2);
        sViewsWithIds.put(R.id.rich_text_title, 3);
        sViewsWithIds.put(R.id.rich_text_nsv, 4);
        sViewsWithIds.put(R.id.rich_text_content, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout5;

    public RichTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root plus the five ids registered in the static block; the
        // three-argument constructor indexes up to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RichTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases. The casts follow the super
        // constructor's parameter order, not slot order: 5, 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root, so this cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag(root) stores this binding on the root
        // view.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind from construction, so the first binding pass runs
        // executeBindings() once.
        invalidateAll();
    }


    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. Any nonzero value makes hasPendingBindings() return true.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is released before a rebind is
        // scheduled.
        requestRebind();
    }

    // reports whether a rebind is pending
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because the super call registered zero local fields; every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // clears the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are bound, so a binding pass only resets the flag under the same lock
            // invalidateAll() uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
