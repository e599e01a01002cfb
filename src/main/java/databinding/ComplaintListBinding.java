/*
 * Holds typed references to the seven views with ids on the complaint list screen: status bar,
 * title bar with its edit text, the category list, and the refreshable complaint list with its
 * empty text. mapBindings fills an eight-slot array, with the root LinearLayout at 0 and the views
 * at 1 to 7 as sViewsWithIds assigns them. The private constructor casts each slot into its field.
 * No variables or expressions exist, so executeBindings does no work and nothing is pending.
 */
package databinding;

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

/** Binding of complaint_activity_list_layout (my complaints): no variables, only the views with ids. */
public class ComplaintListBinding extends ViewDataBinding {
    /**
     * Slot numbers here must agree with the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.complaint_list_status_bar, 1);
        sViewsWithIds.put(R.id.complaint_list_title_bar, 2);
        sViewsWithIds.put(R.id.complaint_list_right_edit, 3);
        sViewsWithIds.put(R.id.complaint_list_category_rlv, 4);
        sViewsWithIds.put(R.id.complaint_list_refresh, 5);
        sViewsWithIds.put(R.id.complaint_list_rlv, 6);
        sViewsWithIds.put(R.id.complaint_list_null, 7);
    }

    public final View complaintListStatusBar;
    public final MaterialToolbar complaintListTitleBar;
    public final TextView complaintListRightEdit;
    public final RecyclerView complaintListCategoryRlv;
    public final SmartRefreshLayout complaintListRefresh;
    public final RecyclerView complaintListRlv;
    public final TextView complaintListNull;

    public ComplaintListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ComplaintListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since the layout has no variables.
        super(bindingComponent, root, 0);
        complaintListStatusBar = (View) bindings[1];
        complaintListTitleBar = (MaterialToolbar) bindings[2];
        complaintListRightEdit = (TextView) bindings[3];
        complaintListCategoryRlv = (RecyclerView) bindings[4];
        complaintListRefresh = (SmartRefreshLayout) bindings[5];
        complaintListRlv = (RecyclerView) bindings[6];
        complaintListNull = (TextView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view so it can be looked up from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
