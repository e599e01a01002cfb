/*
 * Binds the video center layout. mapBindings fills 7 slots: the root ConstraintLayout in slot 0
 * and six id-mapped views in slots 1 to 6, namely a status view, title bar, back layout and icon,
 * a SmartRefreshLayout and a ViewPager2. The constructor passes those six to the parent in its
 * parameter order, keeps the root in rootLayout and calls invalidateAll. With no variables,
 * binding only clears a dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

public class VideoCenterBindingImpl extends RefreshViewPagerBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_center_status_view, 1);
        sViewsWithIds.put(R.id.video_center_title, 2);
        sViewsWithIds.put(R.id.top_title_back, 3);
        sViewsWithIds.put(R.id.top_title_back_iv, 4);
        sViewsWithIds.put(R.id.video_center_refresh, 5);
        sViewsWithIds.put(R.id.video_center_vp2, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Declared after sViewsWithIds but still initialized before the constructor body runs, so the
     * 1 set by invalidateAll replaces this -1.
     */
    public long mDirtyFlags = -1L;

    public VideoCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 3, the back LinearLayout, comes first, and
        // slot 6, the ViewPager2, comes last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (SmartRefreshLayout) bindings[5]
                , (View) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ViewPager2) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public VideoCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored.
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
            // No view values to compute, so resetting the flag completes the bind.
            mDirtyFlags = 0L;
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
            // Sets the single dirty bit under the lock, then requestRebind schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
