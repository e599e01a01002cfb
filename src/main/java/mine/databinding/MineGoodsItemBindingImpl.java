/*
 * Concrete binding that maps three ids to slots 1 to 3 with a ConstraintLayout root in slot 0 and
 * passes the three views to the base class. Since the layout has no variables or observed fields,
 * it tracks only a dirty flag.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class MineGoodsItemBindingImpl extends MineGoodsItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_goods_img, 1);
        sViewsWithIds.put(R.id.mine_goods_title, 2);
        sViewsWithIds.put(R.id.mine_goods_price, 3);
    }
    // views
    public final ConstraintLayout mRootLayout;

    public MineGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus mine_goods_img, mine_goods_title and mine_goods_price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects image, price, then title, so the slots go in as 1, 3, 2: goodsPrice
        // gets bindings[3] (mine_goods_price) and goodsTitle gets bindings[2]. Passing them in
        // slot order would swap the two fields.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field is assigned, so the object starts with mDirtyFlags at 1
        // and hasPendingBindings() returns true until executeBindings().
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
        // Only the flag is cleared; no view is written.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll() uses to write it.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
