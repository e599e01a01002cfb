/*
 * Binds a pager page layout whose root is a ShadowLayout. mapBindings fills a two-slot array: slot
 * 1 becomes suitPagerImage and slot 0, the root, becomes the parent's shadowContainer. No separate
 * root field is kept, and with nothing bound the lifecycle methods only set and clear a
 * pending-rebind flag.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;
import com.quavovik.group.views.ShadowLayout;

public class SuitPagerBinding extends SuitPagerBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suit_pager_image_iv, 1);
    }

    public SuitPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root in slot 0 and the image in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SuitPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (ShadowLayout) bindings[0]
            );
        // shadowContainer is only assigned inside the super call, so its tag can be cleared only
        // after that call, through the inherited field.
        this.shadowContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * invalidateAll sets 0x1 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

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
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
