/*
 * Binds a popup layout whose root ConstraintLayout holds a remark button with an icon and a label.
 * mapBindings fills four slots from the id table, and the constructor passes three of them to the
 * base and keeps the root here. The dirty flag only tracks whether the initial rebind, scheduled
 * by invalidateAll, has run.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.live.R;

public class PopRemarkBinding extends PopRemarkBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_remark_button, 1);
        sViewsWithIds.put(R.id.pop_remark_button_tv, 2);
        sViewsWithIds.put(R.id.pop_remark_button_iv, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PopRemarkBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 4: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed as a plain View, so any view type under R.id.pop_remark_button
        // passes the cast. bindings[3] (the ImageView) comes before bindings[2] to match the base
        // parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding, then schedules the first
        // rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is used because there are no variables.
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
        // No fields are observed, so false is returned for every id.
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
            // Resetting the flag is the entire rebind, after which nothing is pending.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
