/*
 * Binds the record screen layout, whose root is a SmartRefreshLayout. Four view ids map to slots 1
 * to 4, and mapBindings fills five slots. Slot 0, the root, is passed straight to the base as
 * refreshLayout rather than kept in a separate root field. The binding cycle carries no data and
 * only toggles dirtyFlags between 1 and 0.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class MemberFragmentRecordBinding extends MemberRecordBaseBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.member_redeem_rv, 1);
        viewsWithIds.put(R.id.member_income_rv, 2);
        viewsWithIds.put(R.id.member_record_no_good_ll, 3);
        viewsWithIds.put(R.id.member_record_no_good_tv, 4);
    }
    public long dirtyFlags = -1L;

    public MemberFragmentRecordBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Slot 2 (member_income_rv) becomes the ExpandableRecyclerView incomeRecyclerView, and
        // slot 1 (member_redeem_rv) becomes the plain redeemRecyclerView. Swapping those ids in
        // the table would break the casts.
        super(
                bindingComponent,
                root,
                0,
                (pokercc.android.expandablerecyclerview.ExpandableRecyclerView) bindings[2],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // refreshLayout is the root view here, so this clears the root's layout tag before
        // setRootTag attaches this binding to it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0 ;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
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
            dirtyFlags = 0;
        }
    }


    public MemberFragmentRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
}
