/*
 * Builds MallX5Binding from an inflated tree. mapBindings fills a ten-slot array using the static
 * id table, and the constructor casts every slot into its superclass field before tagging the root
 * and calling invalidateAll. The resulting rebind only clears mDirtyFlags, because no variables
 * are bound; hasPendingBindings reads that same value under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.shop.R;

public class MallX5BindingImpl extends MallX5Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0, and these nine ids fill slots 1 to 9. For example, mall_x5_nowifi_bt
        // maps to 9, so bindings[9] becomes the Button.
        sViewsWithIds.put(R.id.mall_x5_status_view, 1);
        sViewsWithIds.put(R.id.mall_x5_top_cl, 2);
        sViewsWithIds.put(R.id.mall_x5_top_back, 3);
        sViewsWithIds.put(R.id.mall_x5_top_title, 4);
        sViewsWithIds.put(R.id.mall_x5_model_ll, 5);
        sViewsWithIds.put(R.id.mall_x5_nowifi_cl, 6);
        sViewsWithIds.put(R.id.mall_x5_nowifi_iv, 7);
        sViewsWithIds.put(R.id.mall_x5_nowifi_tv, 8);
        sViewsWithIds.put(R.id.mall_x5_nowifi_bt, 9);
    }

    public MallX5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MallX5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the tree root, is passed as rootLayout, while slot 2 becomes topLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the root's tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that hasPendingBindings and
                // executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
