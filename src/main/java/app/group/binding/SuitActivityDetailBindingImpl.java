/*
 * Connects SuitActivityDetailBinding to an inflated layout without variables. mapBindings collects
 * the views into an array by the slots in sViewsWithIds, and the second constructor passes every
 * slot, the root included, to the base class. The dirty flag is the only binding state:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.group.R;

public class SuitActivityDetailBindingImpl extends SuitActivityDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the mapped IDs; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suit_activity_detail_srl, 1);
        sViewsWithIds.put(R.id.suit_activity_detail_vp, 2);
        sViewsWithIds.put(R.id.suit_activity_detail_cf, 3);
        sViewsWithIds.put(R.id.suit_activity_detail_title, 4);
        sViewsWithIds.put(R.id.top_title_back, 5);
        sViewsWithIds.put(R.id.top_title_back_iv, 6);
        sViewsWithIds.put(R.id.top_title_tv, 7);
    }

    public SuitActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SuitActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes straight into the inherited rootLayout field, so this class
        // has no root field of its own. For example, bindings[5] from top_title_back becomes
        // backLayout.
        super(bindingComponent, root, 0
            , (ClassicsFooter) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (SmartRefreshLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ViewPager2) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        // Works on the inherited rootLayout set by super, so it must follow the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings is true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true even though no variable is stored, because the layout declares none.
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
        synchronized(this) {
                // No expressions exist, so executing only marks the binding clean.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
