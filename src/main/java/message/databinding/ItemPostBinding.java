/*
 * Binds a post thumbnail item whose root is a SquareRelativeLayout. The id table maps the thumb,
 * video-play and delete views to slots 1 to 3, and mapBindings fills a 4-slot array with the root
 * at slot 0. The constructor passes the slots to ItemPostBindingBase in delete, root, thumb, play
 * order. With no variables, the methods only track dirtyFlags: the constructor's invalidateAll
 * sets 1 and requests a rebind, and executeBindings sets 0.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.quavovik.message.R;

public class ItemPostBinding extends ItemPostBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_message_post_thumb, 1);
        sViewsWithIds.put(R.id.adapter_message_post_video_play, 2);
        sViewsWithIds.put(R.id.adapter_message_post_delete, 3);
    }

    public ItemPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 is root slot 0 plus the three id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three child slots are cast to ImageFilterView, and their order must match the base
        // constructor. Swapping two of them compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[3]
            , (SquareRelativeLayout) bindings[0]
            , (ImageFilterView) bindings[1]
            , (ImageFilterView) bindings[2]
        );
        // Clears the mapping tag, then setRootTag records this binding on the root.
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
            // The flag is nonzero from construction until executeBindings runs.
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
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
