/*
 * Binds a card layout that has one image view, one text view and no data variables. The image and
 * the text go to ImageTextBinding, while the CardView root stays here as cardView. Construction
 * then ties the root to this binding and marks it dirty, and a rebind only clears the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.home.R;

public class HomeIconCardBindingImpl extends ImageTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_home_1x1_iv, 1);
        viewsWithIds.put(R.id.adapter_home_1x1_tv, 2);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;

    public HomeIconCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the CardView root at 0, the image at 1 and the text at 2, as listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public HomeIconCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then ties
        // the root view to this binding for later lookup.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables: any id is reported as set and the value is dropped.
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
            dirtyFlags = 0x0L;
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
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
