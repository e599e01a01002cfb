/*
 * Locates the views of the order list screen by id and passes them to OrderBaseBinding, keeping
 * the actual layout root in its own field, rootLayout3. mapBindings fills an 8-slot array using
 * the seven ids from the static block. The array constructor casts each slot to the type the
 * superclass expects. The binding carries no variables, so its binding pass only clears the dirty
 * flag.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.message.R;

public class OrderBinding extends OrderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout3;

    /**
     * -1 before the constructor runs invalidateAll, 1 while a pass is pending, 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_order_top_Cl, 1);
        sViewsWithIds.put(R.id.message_order_top_rl_back, 2);
        sViewsWithIds.put(R.id.message_order_top_title_center, 3);
        sViewsWithIds.put(R.id.message_order_srl, 4);
        sViewsWithIds.put(R.id.message_order_null_cl, 5);
        sViewsWithIds.put(R.id.message_order_null_img, 6);
        sViewsWithIds.put(R.id.message_order_rv, 7);
    }

    public OrderBinding(DataBindingComponent bindingComponent, View root) {
        // Seven mapped ids at indices 1 to 7 plus the root at slot 0 give an array size of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public OrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts match the superclass parameter order: the top bar (slot 1) is rootLayout and the
        // empty state (slot 5) nullLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1],
                (ImageView) bindings[6],
                (RecyclerView) bindings[7],
                (SmartRefreshLayout) bindings[4],
                (ConstraintLayout) bindings[5],
                (LinearLayout) bindings[2],
                (TextView) bindings[3]
        );
        // Slot 0 is the layout root; it needs a field of its own because the inherited rootLayout
        // holds slot 1.
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled executeBindings runs.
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
        // No view is updated here; the only effect of a pass is clearing the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
