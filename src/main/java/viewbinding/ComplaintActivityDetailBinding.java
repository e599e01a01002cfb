/*
 * Holds typed references to the views of the complaint-detail layout. The static table gives each
 * view id a slot, mapBindings fills a 14-slot array from the inflated root, and the private
 * constructor casts each slot into its field. The layout has no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings have nothing to do.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of complaint_activity_detail (one complaint): no variables, only the views with ids. */
public class ComplaintActivityDetailBinding extends ViewDataBinding {
    /**
     * Slot 0 is left out because it holds the root LinearLayout; slots 1 to 13 follow the field
     * order below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.last_reply_text, 4);
        sViewsWithIds.put(R.id.complaint_detail_look_all, 5);
        sViewsWithIds.put(R.id.id_text, 6);
        sViewsWithIds.put(R.id.complain_type_text, 7);
        sViewsWithIds.put(R.id.problem_type_text, 8);
        sViewsWithIds.put(R.id.order_id_text, 9);
        sViewsWithIds.put(R.id.complaint_detail_order_copy, 10);
        sViewsWithIds.put(R.id.content_text, 11);
        sViewsWithIds.put(R.id.complaint_detail_list, 12);
        sViewsWithIds.put(R.id.complaint_detail_commit_btn, 13);
    }

    public final View statusBar;
    public final MaterialToolbar toolbar;
    public final SmartRefreshLayout refreshLayout;
    public final TextView lastReplyText;
    public final TextView complaintDetailLookAll;
    public final TextView idText;
    public final TextView complainTypeText;
    public final TextView problemTypeText;
    public final TextView orderIdText;
    public final TextView complaintDetailOrderCopy;
    public final TextView contentText;
    public final RecyclerView complaintDetailList;
    public final TextView complaintDetailCommitBtn;

    public ComplaintActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus the 13 id slots; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ComplaintActivityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which is why onFieldChange never has one
        // to handle.
        super(bindingComponent, root, 0);
        // A slot whose id mapBindings did not find stays null, and so does its field.
        statusBar = (View) bindings[1];
        toolbar = (MaterialToolbar) bindings[2];
        refreshLayout = (SmartRefreshLayout) bindings[3];
        lastReplyText = (TextView) bindings[4];
        complaintDetailLookAll = (TextView) bindings[5];
        idText = (TextView) bindings[6];
        complainTypeText = (TextView) bindings[7];
        problemTypeText = (TextView) bindings[8];
        orderIdText = (TextView) bindings[9];
        complaintDetailOrderCopy = (TextView) bindings[10];
        contentText = (TextView) bindings[11];
        complaintDetailList = (RecyclerView) bindings[12];
        complaintDetailCommitBtn = (TextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind, which reaches only the empty executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variable ids, so every id is refused.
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
        // Nothing is ever dirty, since no variable or field can change.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
