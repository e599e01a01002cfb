/*
 * Gives the complaint message screen typed references to its eleven views with ids: status bar,
 * toolbar, refresh layout, message list, the reply bar's parts and the empty text. The public
 * constructor has mapBindings walk the root's view tree into a twelve-slot array. Slot 0 is the
 * root LinearLayout and slots 1 to 11 are the views that sViewsWithIds assigns there. The private
 * constructor then casts each slot into its field. The layout has no variables or expressions, so
 * the binding never has work pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

/** Binding of message_complaint_activity_message (a complaint's message thread): no variables, only the views with ids. */
public class ActivityComplaintMessageBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; these numbers must match the casts in
     * the private constructor and stay below the count given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.complaint_message_status_bar, 1);
        sViewsWithIds.put(R.id.complaint_message_toolbar, 2);
        sViewsWithIds.put(R.id.complaint_message_refresh, 3);
        sViewsWithIds.put(R.id.complaint_message_recycler, 4);
        sViewsWithIds.put(R.id.complaint_message_replay_layout, 5);
        sViewsWithIds.put(R.id.complaint_message_replay_hint_layout, 6);
        sViewsWithIds.put(R.id.complaint_message_replay_edit, 7);
        sViewsWithIds.put(R.id.complaint_message_replay_image, 8);
        sViewsWithIds.put(R.id.complaint_message_replay_edit_layout, 9);
        sViewsWithIds.put(R.id.complaint_message_replay_send, 10);
        sViewsWithIds.put(R.id.complaint_message_empty, 11);
    }

    public final View complaintMessageStatusBar;
    public final MaterialToolbar complaintMessageToolbar;
    public final SmartRefreshLayout complaintMessageRefresh;
    public final RecyclerView complaintMessageRecycler;
    public final LinearLayout complaintMessageReplayLayout;
    public final LinearLayout complaintMessageReplayHintLayout;
    public final EditText complaintMessageReplayEdit;
    public final ImageView complaintMessageReplayImage;
    public final LinearLayout complaintMessageReplayEditLayout;
    public final TextView complaintMessageReplaySend;
    public final TextView complaintMessageEmpty;

    public ActivityComplaintMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus the eleven views with ids; adding an id to the map needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityComplaintMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing observable is tracked, in line with onFieldChange always
        // answering false.
        super(bindingComponent, root, 0);
        complaintMessageStatusBar = (View) bindings[1];
        complaintMessageToolbar = (MaterialToolbar) bindings[2];
        complaintMessageRefresh = (SmartRefreshLayout) bindings[3];
        complaintMessageRecycler = (RecyclerView) bindings[4];
        complaintMessageReplayLayout = (LinearLayout) bindings[5];
        complaintMessageReplayHintLayout = (LinearLayout) bindings[6];
        complaintMessageReplayEdit = (EditText) bindings[7];
        complaintMessageReplayImage = (ImageView) bindings[8];
        complaintMessageReplayEditLayout = (LinearLayout) bindings[9];
        complaintMessageReplaySend = (TextView) bindings[10];
        complaintMessageEmpty = (TextView) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // This only requests a rebind; since executeBindings is empty, the request has no visible
        // effect.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so nothing is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
