/*
 * Binds a footprint skeleton layout of four views under a ConstraintLayout root and passes them to
 * FootprintBindingBase as plain Views. No data is bound; only dirtyFlags changes during the
 * binding cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class FootprintSkeletonBinding extends FootprintBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // The title, second title and price use the adapter_recommend_goods ids, the same ones
        // RecommendGoodsCardBinding maps. Slots run 1 to 4, with the root in slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.skeleton_footprint_riv, 1);
        viewsWithIds.put(R.id.adapter_recommend_goods_title, 2);
        viewsWithIds.put(R.id.adapter_recommend_goods_title2, 3);
        viewsWithIds.put(R.id.adapter_recommend_goods_price, 4);
    }

    public final ConstraintLayout rootLayout;

    // non-zero while bindings are pending
    public long dirtyFlags;

    public FootprintSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public FootprintSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the price, goes first, and slot 1, skeleton_footprint_riv, goes last as
        // skeletonRiv. All are cast to View, so a wrong slot order would compile and run while
        // pointing fields at the wrong views.
        super(bindingComponent, root, 0
                // views
                , (View) bindings[4], (View) bindings[2], (View) bindings[3], (View) bindings[1]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules executeBindings, which clears it.
        this.invalidateAll();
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
