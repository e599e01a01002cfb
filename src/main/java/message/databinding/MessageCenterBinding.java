/*
 * Binds the message center screen. The id table gives slots 1 to 22 to the status view, the title
 * bar, the refresh layout, the forum, sys, order and saled labels with their count labels, and the
 * custom row's avatar, name, date, count and content. mapBindings fills a 23-slot array with the
 * root at slot 0, and the constructor casts the slots into MessageCenterBindingBase's 23 view
 * parameters. The layout declares no variables, so the methods only move dirtyFlags between the
 * initial -1, 1 after invalidateAll and 0 after executeBindings.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.message.R;

public class MessageCenterBinding extends MessageCenterBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run in layout order from 1 to 22; the largest, 22, sets the array size of 23
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_center_status_view, 1);
        sViewsWithIds.put(R.id.message_center_top_title_cl, 2);
        sViewsWithIds.put(R.id.message_center_top_title_back, 3);
        sViewsWithIds.put(R.id.message_center_top_title_center, 4);
        sViewsWithIds.put(R.id.message_center_srl, 5);
        sViewsWithIds.put(R.id.message_center_bg, 6);
        sViewsWithIds.put(R.id.message_center_forum_tv, 7);
        sViewsWithIds.put(R.id.message_center_sys_tv, 8);
        sViewsWithIds.put(R.id.message_center_order_tv, 9);
        sViewsWithIds.put(R.id.message_center_saled_tv, 10);
        sViewsWithIds.put(R.id.message_center_forum_count_tv, 11);
        sViewsWithIds.put(R.id.message_center_order_count_tv, 12);
        sViewsWithIds.put(R.id.message_center_saled_count_tv, 13);
        sViewsWithIds.put(R.id.message_center_sys_count_tv, 14);
        sViewsWithIds.put(R.id.message_center_custom_cl, 15);
        sViewsWithIds.put(R.id.message_center_line, 16);
        sViewsWithIds.put(R.id.message_center_avatar, 17);
        sViewsWithIds.put(R.id.message_center_custom_name, 18);
        sViewsWithIds.put(R.id.message_center_custom_date, 19);
        sViewsWithIds.put(R.id.message_center_custom_count, 20);
        sViewsWithIds.put(R.id.message_center_custom_content, 21);
        sViewsWithIds.put(R.id.message_center_custom, 22);
    }

    public MessageCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at 0 plus 22 ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public MessageCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the slots jump: avatar takes
        // 17, custom 22, statusView 1 and rootLayout 0. Slot 4, mapped from
        // message_center_top_title_center, goes to the customCountTv parameter. Slots 6, 22, 16
        // and 1 are cast only to View and accept any view class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (View) bindings[6]
            , (View) bindings[22]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (SmartRefreshLayout) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
        );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
            setRootTag(root);
        // rebind dirty flags
            invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields exist and no case can
        // match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll() and hasPendingBindings() take.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by invalidateAll()
            // report true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 so that hasPendingBindings reports true until executeBindings clears
                // it.
                this.dirtyFlags = 1;
        }
        // Runs outside the lock; the base class schedules executeBindings.
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
