/*
 * Binds a ten-view layout to FilterSearchBindingBase and passes its LinearLayout root as the
 * base's rootLayout instead of keeping a field of its own. mapBindings resolves the nine child ids
 * into slots 1 to 9, with the root in slot 0. The constructor forwards the views by position, and
 * the binding methods only raise and clear a dirty flag.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.live.R;

public class FilterSearchBinding extends FilterSearchBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_search_top_cl, 1);
        sViewsWithIds.put(R.id.filter_search_back, 2);
        sViewsWithIds.put(R.id.filter_search_filter, 3);
        sViewsWithIds.put(R.id.filter_search_et, 4);
        sViewsWithIds.put(R.id.filter_search_clear, 5);
        sViewsWithIds.put(R.id.filter_search_history_cl, 6);
        sViewsWithIds.put(R.id.filter_search_history_title, 7);
        sViewsWithIds.put(R.id.filter_search_history_clear, 8);
        sViewsWithIds.put(R.id.filter_search_history_pdd, 9);
    }

    public FilterSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 covers the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FilterSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument is bindings[0], the root, so the root must be a LinearLayout.
        // filter_search_et, in slot 4, reaches the base as the EditText searchInput.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.quavovik.base.widget.custom.layout.PDDFoldLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Works only after the base constructor has set rootLayout, which super() has done by this
        // point.
        this.rootLayout.setTag(null);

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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
