/*
 * Binds the forum comment screen layout. sViewsWithIds gives slots 1 to 11 to the refresh layout,
 * the list, the null image and layout, the reply bar, the emoji image, the reply input and the
 * emotion panel. mapBindings fills a 12-slot array with the root in slot 0, and the constructor
 * casts each slot into ForumCommentBindingBase in that class's parameter order. The layout has no
 * variables, so the other methods only move dirtyFlags: the constructor's invalidateAll sets 1 and
 * requests a rebind, executeBindings sets 0, and hasPendingBindings reports whether it is nonzero.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.emoji.EmotionLayout;
import com.quavovik.message.R;

public class ForumCommentBinding extends ForumCommentBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are layout view ids and values are slots. Slot 0 is left for the root, so the highest
     * slot, 11, gives the array size of 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_forum_comment_srf, 1);
        sViewsWithIds.put(R.id.message_forum_comment_cl2, 2);
        sViewsWithIds.put(R.id.message_forum_comment_rv, 3);
        sViewsWithIds.put(R.id.message_forum_comment_null_rl, 4);
        sViewsWithIds.put(R.id.message_forum_comment_null_img, 5);
        sViewsWithIds.put(R.id.message_forum_comment_edit_cl, 6);
        sViewsWithIds.put(R.id.message_forum_comment_detail_bottom, 7);
        sViewsWithIds.put(R.id.message_forum_comment_replay_bt, 8);
        sViewsWithIds.put(R.id.message_forum_comment_emoji_img, 9);
        sViewsWithIds.put(R.id.message_forum_comment_replay_et, 10);
        sViewsWithIds.put(R.id.message_forum_comment_elemotion, 11);
    }

    public ForumCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 12 is the root plus the 11 id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ForumCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the base's rootLayout, so that field is already set when the constructor
        // clears its tag below. A cast throws ClassCastException if a layout view's class differs
        // from the one named here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (EmotionLayout) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[8]
            , (EditText) bindings[10]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
        );
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
            setRootTag(root);
        // rebind dirty flags
            invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the local field count is 0, so no observable field is
        // registered and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flag; no view is written.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock, so a concurrent invalidateAll or executeBindings is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings() and hasPendingBindings().
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
