/*
 * Finds a list row's views by id for SupportBaseBinding. mapBindings fills a 9-slot array from the
 * eight ids in the static block, and the array constructor casts each slot into the superclass's
 * parameter order. The layout root goes to itemLayout, so there is no separate root field. Without
 * variables or observed fields, each binding pass only resets mDirtyFlags.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class SupportBinding extends SupportBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_support_head_support_img, 1);
        sViewsWithIds.put(R.id.message_support_name_support_tv, 2);
        sViewsWithIds.put(R.id.message_support_type_support_tv, 3);
        sViewsWithIds.put(R.id.message_support_date_support_tv, 4);
        sViewsWithIds.put(R.id.message_support_content_iv, 5);
        sViewsWithIds.put(R.id.message_support_video_icon, 6);
        sViewsWithIds.put(R.id.message_support_title_tv, 7);
        sViewsWithIds.put(R.id.message_support_content_tv, 8);
    }

    public SupportBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers indices 1 to 8 from sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemLayout receives slot 0, the inflated root.
        super(bindingComponent, root, 0, (ImageFilterView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (ImageView) bindings[6]
        );
        // itemLayout is the root here, so this is the view whose mapping tag is cleared.
        itemLayout.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Queues a later pass; repeated calls before it runs still yield one executeBindings.
        requestRebind();
    }

}
