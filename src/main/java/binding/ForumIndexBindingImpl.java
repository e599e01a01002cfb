/*
 * Builds the concrete forum index binding. Eleven child ids map to slots 1 to 11, and mapBindings
 * fills a twelve-slot array. The base fields take slots 1 to 11, while the root in slot 0 is kept
 * here as mCoordinator. The layout has no variables or observed fields, so the rebind cycle only
 * sets and clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumIndexBindingImpl extends ForumIndexBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not field order. For example, forum_index_cl is slot 1
        // while the avatar is slot 8, and the frame takes the last slot, 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forum_index_cl, 1);
        sViewsWithIds.put(R.id.forum_index_recommend_tv, 2);
        sViewsWithIds.put(R.id.forum_index_follow_tv, 3);
        sViewsWithIds.put(R.id.forum_index_square_tv, 4);
        sViewsWithIds.put(R.id.forum_index_recommend, 5);
        sViewsWithIds.put(R.id.forum_index_follow, 6);
        sViewsWithIds.put(R.id.forum_index_square, 7);
        sViewsWithIds.put(R.id.forum_index_avatar, 8);
        sViewsWithIds.put(R.id.forum_index_search, 9);
        sViewsWithIds.put(R.id.forum_index_search_iv, 10);
        sViewsWithIds.put(R.id.forum_index_frame, 11);
    }
    /**
     * The root view, slot 0, is held only in this class as a ConstraintLayout; the abstract base
     * has no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mCoordinator;

    public ForumIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 covers the root slot plus the eleven ids. An index at or above 12 would fall outside
        // the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ForumIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, so slot 8 (the avatar) comes first and slot 4
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a ConstraintLayout or this cast throws. Its tag is then cleared, and
        // setRootTag links the binding to root.
        this.mCoordinator = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mCoordinator.setTag(null);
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
                // Nothing is bound, so a pass only resets the flags.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending. After construction the flag is 1 until
            // executeBindings runs.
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
