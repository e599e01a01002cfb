/*
 * Concrete binding for the category menu row: mapBindings fills a three-slot view array, the
 * second constructor casts the slots into the parent's fields, and a dirty flag drives the update
 * cycle. With no variables or observed fields, binding work comes down to setting and clearing
 * that flag.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavovik.look.R;

public class CategoryMenuBinding extends AbstractCategoryMenuBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // adapter_category_menu_tv goes to slot 1 and becomes menuText; adapter_category_menu_iv
        // goes to slot 2 and becomes menuImage.
        sViewsWithIds.put(R.id.adapter_category_menu_tv, 1);
        sViewsWithIds.put(R.id.adapter_category_menu_iv, 2);
    }
    // dirty flag
    public long mDirtyFlags = -1;

    public CategoryMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    public CategoryMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // menuLayout is slot 0, the root; its marker tag is cleared, then setRootTag lets
        // DataBindingUtil return this binding for the view.
        this.menuLayout.setTag(null);
        setRootTag(root);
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
            // mDirtyFlags starts at -1 with all bits set, so this is true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resetting the flag to 1 and then calling requestRebind schedules executeBindings, which
     * clears it back to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
