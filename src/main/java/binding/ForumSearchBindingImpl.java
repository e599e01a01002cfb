/*
 * Builds the concrete search screen binding. Twenty child ids map to slots 1 to 20, and
 * mapBindings fills a twenty-one slot array with the root at slot 0. The constructor casts each
 * slot into the base field for that view. Casts follow the base constructor's parameter order, so
 * slot numbers appear out of sequence. The layout has no variables or observed fields, so the
 * rebind cycle only sets and clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumSearchBindingImpl extends ForumSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from forum_search_top_cl at 1 to forum_author_rlv at 20. SparseIntArray keeps
        // its keys sorted by id, so lookups do not depend on the order of these put calls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forum_search_top_cl, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.forum_search_filter, 3);
        sViewsWithIds.put(R.id.forum_search_et, 4);
        sViewsWithIds.put(R.id.forum_search_clear, 5);
        sViewsWithIds.put(R.id.forum_search_fold_layout, 6);
        sViewsWithIds.put(R.id.forum_search_offset_cl, 7);
        sViewsWithIds.put(R.id.forum_search_category, 8);
        sViewsWithIds.put(R.id.forum_search_article, 9);
        sViewsWithIds.put(R.id.forum_search_time_filter, 10);
        sViewsWithIds.put(R.id.forum_search_history_cl, 11);
        sViewsWithIds.put(R.id.forum_search_title, 12);
        sViewsWithIds.put(R.id.forum_search_history_clear, 13);
        sViewsWithIds.put(R.id.forum_search_history_fold_layout, 14);
        sViewsWithIds.put(R.id.forum_search_history_null, 15);
        sViewsWithIds.put(R.id.forum_search_refresh_cl, 16);
        sViewsWithIds.put(R.id.forum_search_refresh, 17);
        sViewsWithIds.put(R.id.forum_search_null, 18);
        sViewsWithIds.put(R.id.forum_search_rlv, 19);
        sViewsWithIds.put(R.id.forum_author_rlv, 20);
    }

    public ForumSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the root slot plus twenty id entries. It must grow with the table, or a new index
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ForumSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 20 is read first because forumAuthorRlv is the first parameter, and the root at
        // slot 0 goes fourth, into rootLayout. Any cast that disagrees with the layout fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.quavovik.base.widget.floatlayout.FloatLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.quavovik.forum.views.ForumHistoryFoldLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.quavovik.base.widget.floatlayout.OffsetConstraintLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // rootLayout is the same object as slot 0, so this clears the root's tag before setRootTag
        // ties the binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id while storing nothing.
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
                // Nothing is bound, so a pass only zeroes the flags, and hasPendingBindings then
                // returns false.
                mDirtyFlags = 0x0L;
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
                // Setting 1 marks work pending, and requestRebind then schedules the pass that
                // calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
