/*
 * Finds the views of the history screen by id and passes them to HistoryBaseBinding. The static
 * block assigns indices 1 to 16 to child ids, and mapBindings fills a 17-slot array from the
 * inflated tree. The array constructor casts each slot into the superclass's parameter order. It
 * then untags the root and stores the binding on it, and invalidateAll schedules a first pass;
 * with no variables or observed fields, that pass only resets mDirtyFlags.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.emoji.EmotionLayout;
import com.quavovik.message.R;

public class HistoryBinding extends HistoryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each index here must match the slot the constructor casts; changing one without the
        // other hands the wrong view to a field or makes the cast throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_history_top_cl, 1);
        sViewsWithIds.put(R.id.message_history_top_back, 2);
        sViewsWithIds.put(R.id.message_history_top_title, 3);
        sViewsWithIds.put(R.id.message_history_refresh, 4);
        sViewsWithIds.put(R.id.message_history_null, 5);
        sViewsWithIds.put(R.id.message_history_null_img, 6);
        sViewsWithIds.put(R.id.message_history_rlv, 7);
        sViewsWithIds.put(R.id.message_history_bottom_ll, 8);
        sViewsWithIds.put(R.id.message_history_replay_et, 9);
        sViewsWithIds.put(R.id.message_history_replay_flag_iv, 10);
        sViewsWithIds.put(R.id.message_history_replay_cl, 11);
        sViewsWithIds.put(R.id.message_history_replay_image, 12);
        sViewsWithIds.put(R.id.message_history_replay_emoji, 13);
        sViewsWithIds.put(R.id.message_history_replay_emoji_iv, 14);
        sViewsWithIds.put(R.id.message_history_replay_send, 15);
        sViewsWithIds.put(R.id.message_history_emotion, 16);
    }

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest index, 16, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the superclass: bottomLayout gets slot 8,
        // rootLayout slot 0, emotionLayout slot 16 and titleText slot 3. The two View-typed slots,
        // 13 and 12, accept any view class.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8],
                (ConstraintLayout) bindings[0],
                (EmotionLayout) bindings[16],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[6],
                (SmartRefreshLayout) bindings[4],
                (ConstraintLayout) bindings[11],
                (View) bindings[13],
                (ImageView) bindings[14],
                (EditText) bindings[9],
                (ImageView) bindings[10],
                (View) bindings[12],
                (TextView) bindings[15],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3]
        );
        // rootLayout holds slot 0, the layout root, whose tag is cleared after mapping.
        rootLayout.setTag(null);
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
                // Nonzero covers both the initial -1 and the 1 set by invalidateAll.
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
        // Schedules the pass instead of running it, so several invalidations before the next frame
        // lead to a single executeBindings call.
        requestRebind();
    }

}
