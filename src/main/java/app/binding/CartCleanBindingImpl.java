/*
 * Builds the cart clean-up binding from an inflated root. mapBindings fills a thirteen-slot array,
 * and the array constructor casts every slot, including the root at slot 0, into the superclass's
 * fields. The constructor then clears the root's tag, attaches the binding, and marks it dirty so
 * a first pass is scheduled. With no variables or observed fields, later state lives only in
 * mDirtyFlags, which is read and written under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class CartCleanBindingImpl extends CartCleanBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids map to slots 1 through 12. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cart_clean_all_cl, 1);
        sViewsWithIds.put(R.id.cart_clean_close_cl, 2);
        sViewsWithIds.put(R.id.cart_clean_content_cl, 3);
        sViewsWithIds.put(R.id.cart_clean_status, 4);
        sViewsWithIds.put(R.id.cart_clean_desc, 5);
        sViewsWithIds.put(R.id.cart_clean_rlv, 6);
        sViewsWithIds.put(R.id.cart_clean_absent_cl, 7);
        sViewsWithIds.put(R.id.cart_clean_absent, 8);
        sViewsWithIds.put(R.id.cart_clean_divider, 9);
        sViewsWithIds.put(R.id.cart_clean_bottom_cl, 10);
        sViewsWithIds.put(R.id.cart_clean_add_collect, 11);
        sViewsWithIds.put(R.id.cart_clean_del, 12);
    }

    public long mDirtyFlags = -1L;

    public CartCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: twelve mapped ids plus the root. A smaller size would make the cast of
        // slot 12 below throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CartCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order. Slot 0 (the root) becomes
        // rootCl, the eleventh view argument, and slot 11 (the add_collect id) is cast to Button
        // as the third.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (Button) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (Button) bindings[12]
                , (TextView) bindings[5]
                , (View) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
        );
        // rootCl is already assigned by the super call, so its tag can be cleared through the
        // field before setRootTag stores this binding on the root.
        this.rootCl.setTag(null);
        setRootTag(root);
        // Called last, after all views are set, so the binding starts marked dirty and a first
        // executeBindings pass is requested.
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
        synchronized (this) {
            // With nothing bound, a pass only resets the flag to 0. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
