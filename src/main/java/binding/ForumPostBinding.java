/*
 * Looks up the views of the forum post layout once and exposes them through the fields declared in
 * ForumPostBindingBase. The static id table gives 20 views slots 1 to 20. The first constructor
 * lets mapBindings fill a 21-slot array from the inflated root. The second constructor casts each
 * slot and passes it to the base constructor, with the root in slot 0. Nothing is data-bound, so
 * the remaining methods only keep a dirty flag that invalidateAll sets and executeBindings clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.forum.R;

/**
 * Adds only the id table and the rebind bookkeeping; the view fields and their assignment live in
 * ForumPostBindingBase.
 */
public class ForumPostBinding extends ForumPostBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 20 without gaps; adding slot 0 for the root gives the 21 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.forum_post_top_rl,1);
                sViewsWithIds.put(R.id.forum_post_back,2);
                sViewsWithIds.put(R.id.forum_post_push,3);
                sViewsWithIds.put(R.id.forum_post_push_tv,4);
                sViewsWithIds.put(R.id.forum_post_push_nsv,5);
                sViewsWithIds.put(R.id.forum_post_title_et,6);
                sViewsWithIds.put(R.id.forum_post_title_count,7);
                sViewsWithIds.put(R.id.forum_post_et_line,8);
                sViewsWithIds.put(R.id.forum_post_content_et,9);
                sViewsWithIds.put(R.id.forum_post_bottom_cl,10);
                sViewsWithIds.put(R.id.forum_post_bottom_line,11);
                // forum_post_bottom_image_iv gets slot 12 here, which becomes bottomImageIv.
                // ForumDetailBindingImpl also lists this id, under slot 47.
                sViewsWithIds.put(R.id.forum_post_bottom_image_iv,12);
                sViewsWithIds.put(R.id.forum_post_bottom_video_iv,13);
                sViewsWithIds.put(R.id.forum_post_bottom_image,14);
                sViewsWithIds.put(R.id.forum_post_bottom_video,15);
                sViewsWithIds.put(R.id.forum_post_rlv,16);
                sViewsWithIds.put(R.id.forum_post_bottom_point,17);
                sViewsWithIds.put(R.id.forum_post_special,18);
                sViewsWithIds.put(R.id.forum_post_special_tv,19);
                sViewsWithIds.put(R.id.forum_post_content_count,20);
    }

    // pending rebind flags; non-zero means bindings still need to run
    public long mDirtyFlags = -1L;

    public ForumPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root's slot 0 plus the ids numbered 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ForumPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parameters of ForumPostBindingBase: bindings[2] becomes back,
        // bindings[0] becomes rootLayout and bindings[1] becomes topLayout. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the plain tag on rootLayout (slot 0) before setRootTag links the binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests the pass outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run, and again after each invalidateAll.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can mark the binding dirty.
        return false;
    }

    /**
     * Only resets the flag; with no variables, nothing is pushed into the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
