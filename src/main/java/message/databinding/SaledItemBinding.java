/*
 * Finds a list row's views by id for SaledItemBaseBinding and keeps the inflated root in
 * rootLayout7. mapBindings fills a 7-slot array from the six ids in the static block, and the
 * array constructor casts each slot into the superclass order. It then untags the root and
 * schedules a first pass. No data is bound, so a pass only clears mDirtyFlags.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class SaledItemBinding extends SaledItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout7;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_saled_item_cl, 1);
        sViewsWithIds.put(R.id.message_saled_date_tv, 2);
        sViewsWithIds.put(R.id.message_saled_img, 3);
        sViewsWithIds.put(R.id.message_saled_item_title_tv, 4);
        sViewsWithIds.put(R.id.message_saled_content_tv, 5);
        sViewsWithIds.put(R.id.message_saled_content_unread_num, 6);
    }

    public SaledItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six ids at indices 1 to 6 plus the root at slot 0 make 7 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SaledItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field gets the slot of its matching id: contentText slot 5, unreadNumText 6,
        // dateText 2, avatarImage 3, itemLayout 1 and titleText 4.
        super(bindingComponent, root, 0, (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (ImageFilterView) bindings[3],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[4]
        );
        // itemLayout is slot 1, a child, so the root from slot 0 is held here separately.
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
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
        // The lock pairs with the one in invalidateAll so the flag is read consistently across
        // threads.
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
        requestRebind();
    }

}
