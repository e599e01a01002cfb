/*
 * Binding for a layout with a ConstraintLayout root and five identified views. mapBindings fills a
 * six-slot array, this class keeps the root in slot 0 as mRootLayout, and the other five slots are
 * cast and passed to the MineSummaryBinding constructor. With no variables or observed fields, the
 * remaining methods only keep one dirty flag: invalidateAll() sets it, hasPendingBindings() reads
 * it and executeBindings() clears it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class MineCustomItemBinding extends MineSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the array; adapter_mine_custom_iv sits in slot 1, so
        // bindings[1] is the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_mine_custom_iv, 1);
        sViewsWithIds.put(R.id.adapter_mine_custom_tv, 2);
        sViewsWithIds.put(R.id.adapter_mine_custom_hot, 3);
        sViewsWithIds.put(R.id.adapter_mine_custom_dot, 4);
        sViewsWithIds.put(R.id.adapter_mine_custom_dot_num, 5);
    }
    // views
    public final ConstraintLayout mRootLayout;

    public MineCustomItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 covers the root slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineCustomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in the order 4, 5, 3, 1, 2 rather than by slot number,
        // and that order must match its parameter list. If the layout changes a view's type, the
        // matching cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initializer, which runs after the super constructor returns.
            // One set bit is enough for hasPendingBindings() to report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
