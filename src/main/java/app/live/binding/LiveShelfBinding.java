/*
 * Maps a five-view layout with a search field, a TabLayout and a NoScrollViewPager onto
 * LiveShelfBindingBase, and keeps the root ConstraintLayout in this class. mapBindings fills a
 * six-slot array from the id table. The constructor then casts the slots into the base, attaches
 * the binding to the root and schedules one rebind, which only clears the dirty flag.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.base.widget.viewpager.NoScrollViewPager;
import com.quavovik.live.R;

public class LiveShelfBinding extends LiveShelfBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 with the root at 0, hence the count of 6 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_shelf_top_cl, 1);
        sViewsWithIds.put(R.id.live_shelf_back, 2);
        sViewsWithIds.put(R.id.live_shelf_et, 3);
        sViewsWithIds.put(R.id.live_shelf_tab, 4);
        sViewsWithIds.put(R.id.live_shelf_viewpager, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public LiveShelfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LiveShelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters. bindings[2] (R.id.live_shelf_back) goes to
        // shelfLayout and bindings[1] (R.id.live_shelf_top_cl) goes to topLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (EditText) bindings[3]
            , (TabLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (NoScrollViewPager) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared and then setRootTag ties this binding to the root. invalidateAll runs
        // last, so the flag is 1 when construction ends.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is no case and false is returned for any id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
