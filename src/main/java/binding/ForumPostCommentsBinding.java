/*
 * Looks up the views of the forum post comments layout once and exposes them through the fields of
 * ForumPostCommentsBindingBase. The static table gives 17 ids slots 1 to 17. The first constructor
 * has mapBindings fill an 18-slot array, with the root in slot 0. The second constructor casts
 * each slot into the base constructor. Nothing is data-bound, so the other methods only track
 * whether a rebind pass is pending.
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
 * Adds only the id table and the flag handling; every view field is in
 * ForumPostCommentsBindingBase.
 */
public class ForumPostCommentsBinding extends ForumPostCommentsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 17 with no gaps; with the root's slot 0 that makes the 18 requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.forum_post_comments_top_rl,1);
                sViewsWithIds.put(R.id.forum_post_comments_back,2);
                sViewsWithIds.put(R.id.forum_post_comments_push,3);
                sViewsWithIds.put(R.id.forum_post_comments_push_nsv,4);
                sViewsWithIds.put(R.id.forum_post_comments_content_et,5);
                sViewsWithIds.put(R.id.forum_post_comments_rlv,6);
                sViewsWithIds.put(R.id.forum_post_comments_bottom_cl,7);
                sViewsWithIds.put(R.id.forum_post_comments_bottom_line,8);
                sViewsWithIds.put(R.id.forum_post_comments_bottom_image_iv,9);
                sViewsWithIds.put(R.id.forum_post_comments_bottom_emoji_iv,10);
                // Slot 11 is a RelativeLayout that the constructor passes into the base field
                // named topRl, while the top bar in slot 1 goes into the field named layout.
                sViewsWithIds.put(R.id.forum_post_comments_bottom_arrow,11);
                sViewsWithIds.put(R.id.forum_post_comments_bottom_arrow_iv,12);
                sViewsWithIds.put(R.id.forum_post_comments_bottom_image,13);
                sViewsWithIds.put(R.id.forum_post_comments_bottom_emoji,14);
                sViewsWithIds.put(R.id.forum_post_comments_bottom_point,15);
                sViewsWithIds.put(R.id.forum_post_comments_content_count,16);
                // The EmotionLayout in slot 17 is passed as emotion; the cast fails if the layout
                // uses a different class for this id.
                sViewsWithIds.put(R.id.forum_post_comments_emotion,17);
    }

    // pending rebind flags; non-zero means bindings still need to run
    public long mDirtyFlags = -1L;

    public ForumPostCommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root's slot 0 plus the ids numbered 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ForumPostCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's parameter order. For example, bindings[12] becomes arrow,
        // bindings[5] becomes contentEt and bindings[0] becomes rootLayout. 0 is the observable
        // field count.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (com.quavovik.base.widget.emoji.EmotionLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the plain tag on rootLayout before setRootTag links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    /**
     * Flag written under the lock; requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero covers both the initial -1 and the 1 set by invalidateAll.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never mark the binding dirty.
        return false;
    }

    /**
     * Nothing to evaluate, so the pass only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
