/*
 * Binds a common goods popup layout: a title, a close area and a RecyclerView under a
 * ConstraintLayout root. The three views are handed to PopCommonGoodsBindingBase. With no
 * variables, the binding cycle only sets and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class PopCommonGoodsBinding extends PopCommonGoodsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Three ids fill slots 1 to 3; mapBindings is given 4 so slot 0 can hold the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pop_common_goods_title, 1);
        viewsWithIds.put(R.id.pop_common_goods_close, 2);
        viewsWithIds.put(R.id.pop_common_goods_rlv, 3);
    }

    public final ConstraintLayout rootLayout;

    // non-zero while bindings are pending
    public long dirtyFlags;

    public PopCommonGoodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public PopCommonGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pop_common_goods_close, slot 2, is passed first as closeLayout; the list from slot 3
        // goes second, and the title from slot 1 goes last.
        super(bindingComponent, root, 0
                // views
                , (RelativeLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Nothing is drawn from data, so a rebind only resets the flags, after which
        // hasPendingBindings returns false.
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
