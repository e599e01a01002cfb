/*
 * Concrete binding for the category title row: mapBindings fills a five-slot array, and the second
 * constructor casts the slots into fields. Slot 0 is the root ConstraintLayout kept in this class,
 * and slots 1 to 4 are the ids listed in sViewsWithIds. No variables or observed fields exist, so
 * the update cycle only sets and clears mDirtyFlags.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.look.R;

public class CategoryTitleBinding extends AbstractCategoryTitleBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // adapter_category_title_iv lands in slot 1 as titleImage, and
        // adapter_category_title_arrow lands in slot 4 as arrowImage.
        sViewsWithIds.put(R.id.adapter_category_title_iv, 1);
        sViewsWithIds.put(R.id.adapter_category_title_tv, 2);
        sViewsWithIds.put(R.id.adapter_category_title_tv1, 3);
        sViewsWithIds.put(R.id.adapter_category_title_arrow, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1;

    public CategoryTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public CategoryTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, 4, 1, 2, 3, not in slot order; a wrong
        // index whose type matches still compiles.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // This stays true until executeBindings runs after construction, because invalidateAll
        // leaves the flag at 1.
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

}
