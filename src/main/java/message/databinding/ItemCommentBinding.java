/*
 * Binds a comment list item. The id table gives slots 1 to 11 to eleven views: the head image, the
 * name, type, date, delete, content, mine and reply labels, the image grid, the comment image and
 * the video icon. mapBindings fills a 12-slot array with the root ConstraintLayout at slot 0, and
 * the constructor casts each slot into ItemCommentBindingBase. No variables are declared, so the
 * only binding work is the dirtyFlags cycle: construction sets it to 1 and schedules a rebind, and
 * executeBindings returns it to 0.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.common.view.MultiImageView;
import com.quavovik.message.R;

public class ItemCommentBinding extends ItemCommentBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of views in this table, not the base constructor's order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_head_comment_img, 1);
        sViewsWithIds.put(R.id.message_name_comment_tv, 2);
        sViewsWithIds.put(R.id.message_type_comment_tv, 3);
        sViewsWithIds.put(R.id.message_date_comment_tv, 4);
        sViewsWithIds.put(R.id.message_date_comment_delete, 5);
        sViewsWithIds.put(R.id.message_content_comment_tv, 6);
        sViewsWithIds.put(R.id.message_content_comment_image_ngv, 7);
        sViewsWithIds.put(R.id.message_mine_comment_tv, 8);
        sViewsWithIds.put(R.id.message_replay_comment_tv, 9);
        sViewsWithIds.put(R.id.message_comment_img, 10);
        sViewsWithIds.put(R.id.message_comment_video_icon, 11);
    }

    public ItemCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the slot numbers jump
        // around: commentImg takes slot 10, rootLayout slot 0 and typeTv slot 3.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[10]
            , (ImageView) bindings[11]
            , (MultiImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
        );
        // rootLayout comes from slot 0 through the base constructor. Its mapping tag is cleared
        // before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
            setRootTag(root);
        // rebind dirty flags
            invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since the local field count passed up is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor calls invalidateAll the flag is -1, which is still nonzero
            // and so reports pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings, which here only clears the flag.
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
