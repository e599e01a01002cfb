/*
 * Concrete binding for a layout with a ConstraintLayout root and thirteen identified views.
 * mapBindings fills a fourteen-slot array, the root in slot 0 becomes mRootLayout, and slots 1 to
 * 13 are cast and passed to the base. No variables or observed fields exist, so the rest only
 * tracks, through one dirty flag, whether a binding pass is due.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class MineSkeletonFootPrintBindingImpl extends MineSkeletonFootPrintBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_foot_print_v1, 1);
        sViewsWithIds.put(R.id.skeleton_foot_print_refqu_cl, 2);
        sViewsWithIds.put(R.id.skeleton_foot_print_refqu_cl2, 3);
        sViewsWithIds.put(R.id.skeleton_foot_print_refqu_cl3, 4);
        sViewsWithIds.put(R.id.skeleton_foot_print_refqu_cl4, 5);
        sViewsWithIds.put(R.id.skeleton_foot_print_line, 6);
        sViewsWithIds.put(R.id.skeleton_foot_print_v2, 7);
        sViewsWithIds.put(R.id.skeleton_foot_print_goods_cl, 8);
        sViewsWithIds.put(R.id.skeleton_foot_print_goods_cl2, 9);
        sViewsWithIds.put(R.id.skeleton_foot_print_goods_cl3, 10);
        sViewsWithIds.put(R.id.skeleton_foot_print_goods_cl4, 11);
        sViewsWithIds.put(R.id.skeleton_foot_print_goods_cl5, 12);
        sViewsWithIds.put(R.id.skeleton_foot_print_goods_cl6, 13);
    }
    // views
    public final ConstraintLayout mRootLayout;

    public MineSkeletonFootPrintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus the thirteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MineSkeletonFootPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base's parameter order, which starts with the goods group:
        // bindings[8] is goodsCl1 and bindings[13] is goodsCl6. If the layout changes any view's
        // type, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (View) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (View) bindings[1]
            , (View) bindings[7]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field is assigned, leaving mDirtyFlags at 1.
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
        // Nothing is bound to views; clearing the flag is the whole pass, so hasPendingBindings()
        // returns false until invalidateAll() runs again.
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
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs outside the lock.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
