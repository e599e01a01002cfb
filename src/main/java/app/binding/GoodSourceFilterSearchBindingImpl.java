/*
 * Builds the filter search binding from an inflated root. mapBindings fills a twelve-slot array,
 * and the array constructor casts the slots into the superclass's fields, with the root
 * LinearLayout in slot 0 becoming rootLayout. It then clears the root's tag, attaches the binding,
 * and marks it dirty. With no variables or observed fields, the other methods only keep
 * mDirtyFlags: set to 1 and a rebind requested on invalidation, cleared to 0 by a pass, and
 * non-zero meaning pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.goods.R;

public class GoodSourceFilterSearchBindingImpl extends GoodSourceFilterSearchBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11. The root is placed in slot 0 by mapBindings itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.good_source_filter_status_view, 1);
        sViewsWithIds.put(R.id.good_source_filter_search_top_cl, 2);
        sViewsWithIds.put(R.id.good_source_filter_search_back, 3);
        sViewsWithIds.put(R.id.good_source_filter_search_et, 4);
        sViewsWithIds.put(R.id.good_source_filter_search_filter, 5);
        sViewsWithIds.put(R.id.good_source_filter_search_clear, 6);
        sViewsWithIds.put(R.id.good_source_filter_search_rv, 7);
        sViewsWithIds.put(R.id.good_source_filter_search_history_cl, 8);
        sViewsWithIds.put(R.id.good_source_filter_search_history_title, 9);
        sViewsWithIds.put(R.id.good_source_filter_search_history_clear, 10);
        sViewsWithIds.put(R.id.good_source_filter_search_history_pdd, 11);
    }

    public long mDirtyFlags = -1L;

    public GoodSourceFilterSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: eleven mapped ids plus the root. A smaller size would make the cast of
        // slot 11 below throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public GoodSourceFilterSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the superclass's parameter order. For example, slot 3 (the
        // search_back id) comes first as searchBack, slot 0 (the root) second as rootLayout, and
        // slot 11 is cast to PDDFoldLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[6]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[10]
                , (PDDFoldLayout) bindings[11]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[1]
        );
        // rootLayout is set by the super call, so its tag can be cleared through the field before
        // setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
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
            // Nothing is bound, so a pass only resets the flag. hasPendingBindings then answers
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the starting -1 and the 1 set by invalidateAll are non-zero, so either counts
            // as pending.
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
