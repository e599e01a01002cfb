/*
 * Creates a ForumSearchItemBinding from an inflated row. mapBindings collects nine views: slot 0
 * for the root and slots 1 to 8 from sViewsWithIds. The array constructor passes them to the
 * parent in the parent's parameter order. As in SquareOneTitleBindingImpl and
 * SquareSingleBindingImpl, slot 0 goes to an inherited field rather than a field of this class. No
 * variables are bound; mDirtyFlags only tracks whether executeBindings has run since
 * invalidateAll.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumSearchItemBindingImpl extends ForumSearchItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_forum_search_title, 1);
        sViewsWithIds.put(R.id.adapter_forum_search_content, 2);
        sViewsWithIds.put(R.id.adapter_forum_search_comment_iv, 3);
        sViewsWithIds.put(R.id.adapter_forum_search_comment_tv, 4);
        sViewsWithIds.put(R.id.adapter_forum_search_comment, 5);
        sViewsWithIds.put(R.id.adapter_forum_search_like_tv, 6);
        sViewsWithIds.put(R.id.adapter_forum_search_like_iv, 7);
        sViewsWithIds.put(R.id.adapter_forum_search_like, 8);
    }

    public ForumSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ForumSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes first as root; the title, slot 1, is passed last as titleText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the inherited field, which super set from slot 0.
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the field, not the field itself.
        setRootTag(root);
        invalidateAll();
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every localFieldId returns false, matching the 0 local fields
     * given to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears every pending flag at once. The next hasPendingBindings() returns false until invalidateAll() runs again.
     */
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

}
