/*
 * Concrete binding for the brand screen: mapBindings fills a seven-slot array, with the root
 * LinearLayout in slot 0 and six id-mapped views in slots 1 to 6. The second constructor casts
 * them into the parent's two grids and four title texts. No variables or observed fields exist, so
 * rebinding only sets and clears mDirtyFlags.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.look.R;

public class LookBrandBinding extends AbstractLookBrandBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this listing: look_brand_select_glv is slot 3 and becomes selectGrid, and
        // look_brand_all_glv is slot 6 and becomes allGrid.
        sViewsWithIds.put(R.id.look_brand_title1, 1);
        sViewsWithIds.put(R.id.look_brand_title1_small, 2);
        sViewsWithIds.put(R.id.look_brand_select_glv, 3);
        sViewsWithIds.put(R.id.look_brand_title2, 4);
        sViewsWithIds.put(R.id.look_brand_title2_small, 5);
        sViewsWithIds.put(R.id.look_brand_all_glv, 6);
    }
    // views
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1;

    public LookBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    public LookBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments start with slot 6 and then slot 3 because the parent takes allGrid before
        // selectGrid.
        super(bindingComponent, root, 0
            , (GridRecyclerView) bindings[6]
            , (GridRecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root is held here rather than in the parent; a root that is not a LinearLayout
        // throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Nothing is written to views; clearing the flag is the whole bind.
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

}
