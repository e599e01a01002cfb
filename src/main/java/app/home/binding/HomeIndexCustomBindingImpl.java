/*
 * Builds a binding for a layout of one image view and one text view under a ConstraintLayout root,
 * with GoodsRankItemBase as its parent type. The static table places the two ids in slots 1 and 2,
 * mapBindings fills a three-slot array, the image and text go to the parent constructor and the
 * root is kept in rootView. It binds no data; invalidateAll sets the dirty flag at construction
 * and executeBindings clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class HomeIndexCustomBindingImpl extends GoodsRankItemBase {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // maps each view id to its index in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.home_index_custom_iv, 1);
        // The highest slot is 2, which sets the array size of 3 below.
        viewsWithIds.put(R.id.home_index_custom_tv, 2);
    }
    // views
    public final ConstraintLayout rootView;
    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;

    public HomeIndexCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public HomeIndexCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 and 2 go to the parent, the image first and then the text; slot 0 stays
        // here as rootView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flag is cleared
        synchronized (this) {
                // Only the flag is reset, since no view receives data.
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock covers only the flag.
        requestRebind();
    }

    /**
     * No variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * No field is observed, so no change asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
