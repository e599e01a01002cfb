/*
 * Concrete binding for the member index layout. The constructor maps the view tree into an
 * eight-slot array, passes the cast widgets to IndexBindingBase, and marks the binding dirty. The
 * binding has no variables or observed fields, so the remaining overrides only keep a flag.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.member.R;

public class MemberFragmentIndexBinding extends IndexBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View ids mapped to their slot in the bindings array
    static {
        // Holds slots 1 to 7. Together with the root at slot 0, this gives the count of 8 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.member_index_flow, 1);
        sViewsWithIds.put(R.id.member_flow_points, 2);
        sViewsWithIds.put(R.id.member_flow_can_exchange, 3);
        sViewsWithIds.put(R.id.member_index_rv, 4);
        sViewsWithIds.put(R.id.member_index_no_good_ll, 5);
        sViewsWithIds.put(R.id.member_index_do_tasks, 6);
        sViewsWithIds.put(R.id.member_index_fab, 7);
    }

    public MemberFragmentIndexBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    public MemberFragmentIndexBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The three TextViews go in as slots 3, 2 and 6, matching canExchangeText, pointsText and
        // doTasksText in that order. Slot 7 is the fab and slot 1 the Flow.
        super(component, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (FloatingActionButton) bindings[7], (Flow) bindings[1], (SmartRefreshLayout) bindings[0], (LinearLayout) bindings[5], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1;
        // Clears the root view's plain tag. setRootTag then stores this binding on the root under
        // the library's own key.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1 and schedules a first rebind.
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
            // Only clears the flag. There are no binding expressions, so widgets keep whatever
            // values callers set on them.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
