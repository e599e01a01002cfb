/*
 * Looks up the four views of the forum square multi layout and the root once, when the binding is
 * built. The static table gives the four ids slots 1 to 4. The first constructor has mapBindings
 * fill a 5-slot array, and the second casts the four slots into ForumSquareMultiBindingBase. The
 * root from slot 0 is kept in a field of this class. As in the other bindings, nothing is
 * data-bound, and the remaining methods only set and clear a dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

public class ForumSquareMultiBinding extends ForumSquareMultiBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 without gaps, plus slot 0 for the root, give the count of 5 used below.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.forum_square_multi_top_rl,1);
                sViewsWithIds.put(R.id.forum_square_multi_back,2);
                sViewsWithIds.put(R.id.forum_square_multi_one_rlv,3);
                sViewsWithIds.put(R.id.forum_square_multi_two_rlv,4);
    }

    // pending rebind flags; non-zero means bindings still need to run
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ForumSquareMultiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root's slot 0 plus the four numbered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ForumSquareMultiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is cast to GridRecyclerView and bindings[3] to a plain RecyclerView; each
        // cast fails if the layout uses another class for that id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[4]
            );
        // Unlike the other bindings, the root is held in this class's own field, not the base
        // class. It must be assigned before the setTag call that follows.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has run, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
