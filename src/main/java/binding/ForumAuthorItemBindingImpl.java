/*
 * Builds the concrete author item binding. The static table sends eight child ids to slots 1 to 8,
 * and mapBindings fills a nine-slot array with the root in slot 0. The constructor casts each slot
 * into a base field. The layout has no variables or observed fields, so the rebind cycle only sets
 * and clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumAuthorItemBindingImpl extends ForumAuthorItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes. Each index must stay below the 9 passed
        // to mapBindings. Adding a view needs a new entry, a larger count and a matching cast in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_forum_author_head_iv, 1);
        sViewsWithIds.put(R.id.adapter_forum_author_ll, 2);
        sViewsWithIds.put(R.id.adapter_forum_author_nickname_tv, 3);
        sViewsWithIds.put(R.id.adapter_forum_author_level_tv, 4);
        sViewsWithIds.put(R.id.adapter_forum_author_signs_default, 5);
        sViewsWithIds.put(R.id.adapter_forum_author_signs_pdd, 6);
        sViewsWithIds.put(R.id.adapter_forum_author_hasfouc_tv, 7);
        sViewsWithIds.put(R.id.adapter_forum_author_line, 8);
    }

    public ForumAuthorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is one root slot plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ForumAuthorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, not index order: slot 7 goes
        // second as hasFoucTv and slot 6 last as signsPdd. A cast that disagrees with the layout's
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.quavovik.base.widget.custom.layout.PDDFoldLayout) bindings[6]
            );
        // Only the root's tag is cleared; setRootTag then ties the binding to root, and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports any variable id as set while storing nothing, since this layout binds no variables.
     */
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
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so after construction this returns true until
            // executeBindings zeroes the flags.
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
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
