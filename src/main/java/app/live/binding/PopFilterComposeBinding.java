/*
 * Binds a popup layout of two text views under a root LinearLayout. mapBindings fills three slots,
 * with the root at 0 and the ids at 1 and 2. The constructor hands the two text views to the base
 * and keeps the root here. The dirty flag only records whether the initial scheduled rebind has
 * run.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.live.R;

public class PopFilterComposeBinding extends PopFilterComposeBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_filter_compose_tv1, 1);
        sViewsWithIds.put(R.id.pop_filter_compose_tv2, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public PopFilterComposeBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 3: one root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopFilterComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes composeTv1 and bindings[2] becomes composeTv2, so here slot order
        // matches parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding, then schedules the first
        // rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because 0 observed fields were registered, so any change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No data is bound, so resetting the flag to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
