/*
 * Concrete binding for a rank screen. The constructor maps the view tree into an 11-slot array,
 * casts ten widgets into RankBindingBase, and keeps the RelativeLayout root in its own field. With
 * no variables or observed fields, setVariable and onFieldChange do nothing useful. The binding's
 * state is one dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.member.R;

public class RankBinding extends RankBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Root from slot 0. Unlike MemberFragmentIndexBinding, the refresh layout here is not the
     * root.
     */
    public final RelativeLayout mRootView;

    // View ids mapped to their slot in the bindings array
    static {
        // Slots 1 to 10. The count of 11 passed to mapBindings adds the root at slot 0.
        sViewsWithIds.put(R.id.member_rank_srl, 1);
        sViewsWithIds.put(R.id.member_rank_vp, 2);
        sViewsWithIds.put(R.id.member_rank_abl, 3);
        sViewsWithIds.put(R.id.member_rank_label, 4);
        sViewsWithIds.put(R.id.member_rank_time, 5);
        sViewsWithIds.put(R.id.member_rank_point_iv, 6);
        sViewsWithIds.put(R.id.member_rank_point_tv, 7);
        sViewsWithIds.put(R.id.member_rank_tab, 8);
        sViewsWithIds.put(R.id.member_rank_view, 9);
        sViewsWithIds.put(R.id.member_rank_tool, 10);
    }

    public RankBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    public RankBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passed in RankBindingBase's field order, not slot order. For example, the AppBarLayout
        // from slot 3 comes first and the SmartRefreshLayout from slot 1 comes fifth. A wrong
        // cast, such as something other than a ViewPager2 at slot 2, throws here.
        super(component, root, 0, (AppBarLayout) bindings[3], (TextView) bindings[4], (ImageFilterView) bindings[6], (TextView) bindings[7], (SmartRefreshLayout) bindings[1], (TabLayout) bindings[8], (TextView) bindings[5], (MaterialToolbar) bindings[10], (View) bindings[9], (ViewPager2) bindings[2]);
        this.mDirtyFlags = -1;
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag on the next line attaches the binding itself.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Takes the flag from -1 to 1, so a rebind is pending right after construction.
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
            // Resets the flag only; no view is written.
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
