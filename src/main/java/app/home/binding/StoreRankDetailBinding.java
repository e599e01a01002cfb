/*
 * Binds the store rank detail layout. A static table maps eight ids to slots 1–8 of a nine-slot
 * array, the parent receives them as typed views, and the LinearLayout in slot 0 becomes
 * rootLayout, which the parent does not hold. No variables or observed fields exist, so binding
 * state is only mDirtyFlags. The constructor's invalidateAll() sets it, executeBindings() clears
 * it, and hasPendingBindings() reads it under the instance lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.R;

public class StoreRankDetailBinding extends AbstractStoreRankDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers do not follow the parent's parameter order. For example,
        // R.id.store_rank_detail_view takes slot 1, which is passed as the seventh argument,
        // detailView.
        sViewsWithIds.put(R.id.store_rank_detail_view, 1);
        sViewsWithIds.put(R.id.store_rank_detail_toolbar, 2);
        sViewsWithIds.put(R.id.store_rank_detail_rule, 3);
        sViewsWithIds.put(R.id.store_rank_detail_vp, 4);
        sViewsWithIds.put(R.id.store_rank_detail_abl, 5);
        sViewsWithIds.put(R.id.store_rank_detail_more, 6);
        sViewsWithIds.put(R.id.store_rank_detail_title, 7);
        sViewsWithIds.put(R.id.store_rank_detail_tab, 8);
    }
    // pending-change flags: set by invalidateAll(), cleared by executeBindings()
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public StoreRankDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 holds the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public StoreRankDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects: slot 5 to AppBarLayout, slot 8 to
        // TabLayout, slot 4 to ViewPager2. A view of another type in that slot fails the cast at
        // construction. Slots 6, 3 and 7 are all TextViews and become moreText, ruleText and
        // titleText in that order.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TabLayout) bindings[8]
            , (TextView) bindings[7]
            , (MaterialToolbar) bindings[2]
            , (View) bindings[1]
            , (ViewPager2) bindings[4]
            );
        // The root is kept in this class because the parent has no field for it; its mapping tag
        // is then cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no case can ever match here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the pending flag is reset.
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
        // The rebind is requested after the flag is set and the lock is released.
        requestRebind();
    }
}
