/*
 * Binds the rank screen layout. Ten view ids map to slots 1 to 10, and mapBindings fills an
 * eleven-slot array. The constructor casts the slots to the ten views MemberRankBaseBinding keeps,
 * and holds the root ConstraintLayout here as rootLayout. With no variables or observed fields,
 * binding only toggles dirtyFlags: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class MemberFragmentRankBinding extends MemberRankBaseBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each slot must be less than 11, the size given to mapBindings. The highest is
     * member_index_no_good_ll in slot 10, which becomes noGoodLayout.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.member_rank_content_ll, 1);
        viewsWithIds.put(R.id.member_rank_current, 2);
        viewsWithIds.put(R.id.member_rank_avatar, 3);
        viewsWithIds.put(R.id.member_rank_name, 4);
        viewsWithIds.put(R.id.member_rank_point, 5);
        viewsWithIds.put(R.id.member_rank_change_iv, 6);
        viewsWithIds.put(R.id.member_rank_label_ll, 7);
        viewsWithIds.put(R.id.member_rank_srl, 8);
        viewsWithIds.put(R.id.member_rank_rv, 9);
        viewsWithIds.put(R.id.member_index_no_good_ll, 10);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemberFragmentRankBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Casts follow the base constructor's parameter order rather than slot order: slot 10 goes
        // first as noGoodLayout, and slot 8, the SmartRefreshLayout, goes last. A layout view of
        // another type fails here with ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[10],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6],
                (android.widget.LinearLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Returns true from construction until executeBindings has run, since invalidateAll in
            // the constructor leaves the flag at 1.
            return dirtyFlags != 0 ;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled.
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


    public MemberFragmentRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
}
