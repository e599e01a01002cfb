/*
 * Builds the binding for the message_post layout. mapBindings fills an 18-entry array: slot 0
 * holds the root and slots 1 to 17 hold the views found by ID. The constructor passes these slots
 * to MessagePostBinding in its parameter order and keeps slot 0 as rootLayout. Because no
 * variables are bound, the binding cycle is one dirty flag: invalidateAll sets it and requests a
 * pass, executeBindings clears it, and hasPendingBindings tests it, each under a lock on this.
 */
package message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class MessagePostBindingImpl extends MessagePostBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run in layout order from 1 to 17, and slot 0 belongs to the root. IDs and
        // field names differ: message_post_send at slot 4 becomes sendText, and message_post_rlv
        // at slot 8 becomes recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_post_top_cl, 1);
        sViewsWithIds.put(R.id.message_post_top_title, 2);
        sViewsWithIds.put(R.id.message_post_top_cancel, 3);
        sViewsWithIds.put(R.id.message_post_send, 4);
        sViewsWithIds.put(R.id.message_post_edit, 5);
        sViewsWithIds.put(R.id.message_post_media, 6);
        sViewsWithIds.put(R.id.message_post_delete_text, 7);
        sViewsWithIds.put(R.id.message_post_rlv, 8);
        sViewsWithIds.put(R.id.message_post_bottom, 9);
        sViewsWithIds.put(R.id.message_post_line, 10);
        sViewsWithIds.put(R.id.message_post_image, 11);
        sViewsWithIds.put(R.id.message_post_image_iv, 12);
        sViewsWithIds.put(R.id.message_post_emoji, 13);
        sViewsWithIds.put(R.id.message_post_emoji_iv, 14);
        sViewsWithIds.put(R.id.message_post_arrow, 15);
        sViewsWithIds.put(R.id.message_post_arrow_iv, 16);
        sViewsWithIds.put(R.id.message_post_emotion, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessagePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow MessagePostBinding's parameter order, so slot numbers jump around. Take
        // message_post_arrow at slot 15: it is the first argument, arrowLayout, and
        // message_post_arrow_iv at slot 16 follows as arrowImage. Many arguments share TextView,
        // View or ImageView types, so a mix-up between them would still compile.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (com.quavovik.base.widget.emoji.EmotionLayout) bindings[17]
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // Slot 0, the root ConstraintLayout, is kept as this class's own rootLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the root after mapping.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view, so the binding can be retrieved from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and asks for a binding pass.
        invalidateAll();
    }

    public MessagePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 17 IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so that other threads calling hasPendingBindings see the new
        // value.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class schedules the actual pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero flag, which covers both the initial value and the value
            // invalidateAll sets.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the flag, because no expressions touch the
            // views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
