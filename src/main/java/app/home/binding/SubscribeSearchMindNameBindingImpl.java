/*
 * Binds the subscribe_search_mind_name layout, a ConstraintLayout root holding one id'd TextView,
 * with no variables. The constructor maps both into a 2-slot array, passes the TextView to the
 * superclass, tags the root with this binding and marks it dirty. After that, executeBindings only
 * resets the flags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class SubscribeSearchMindNameBindingImpl extends SubscribeSearchMindNameBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_search_mind_name, 1);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SubscribeSearchMindNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the root slot plus the single id in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SubscribeSearchMindNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and the value is not kept anywhere.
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
            // The flag is set to 1 and requestRebind lets the base schedule the pass that reaches
            // executeBindings; this also runs once from the constructor.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
