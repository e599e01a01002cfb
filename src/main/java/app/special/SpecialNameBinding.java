/*
 * Binds a list screen layout with no variables, whose ConstraintLayout root holds seven id-tagged
 * views. A static table maps the ids to slots 1 to 7 of the array that mapBindings fills, with the
 * root at slot 0; the constructor casts each slot and passes it to the base class in that class's
 * parameter order, then keeps the root in nameTopLayout. Construction ends by marking the binding
 * dirty, and executeBindings only clears that flag.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.special.R;

public class SpecialNameBinding extends AbstractSpecialNameBinding {

    @Nullable
    public static final IncludedLayouts sIncludes =
    null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots must stay unique and below the 8 passed to mapBindings, or they would index past
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_name_top_Cl, 1);
        sViewsWithIds.put(R.id.special_name_top_rl_back, 2);
        sViewsWithIds.put(R.id.special_name_top_title_center, 3);
        sViewsWithIds.put(R.id.special_more_srl, 4);
        sViewsWithIds.put(R.id.special_more_null_cl, 5);
        sViewsWithIds.put(R.id.message_sys_null_img, 6);
        sViewsWithIds.put(R.id.special_name_rv, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout nameTopLayout;

    public SpecialNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is one root slot plus the seven id entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SpecialNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.special_name_rv maps to 7, so bindings[7] is cast to GridRecyclerView
        // and becomes nameRecycler, and R.id.special_more_srl maps to 4 and becomes moreRefresh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (GridRecyclerView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root; the cast fails if the layout's root is not a ConstraintLayout.
        this.nameTopLayout = (ConstraintLayout) bindings[0];
        this.nameTopLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind finds the binding fully
        // built.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
