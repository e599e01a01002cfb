/*
 * Binds a live search layout: a static id table tells ViewDataBinding.mapBindings where each view
 * goes in a seven-slot array, and the constructor hands six of those views to
 * LiveSearchBindingBase and keeps the root itself. No variables or observable fields are bound, so
 * the only state is mDirtyFlags, which the constructor's invalidateAll() sets, executeBindings()
 * clears, and hasPendingBindings() reads under the same lock.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.live.R;

public class LiveSearchBinding extends LiveSearchBindingBase {

    /**
     * Null because no included binding layouts need resolving; it is passed straight to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    public static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root view, so ids start at 1; each slot must match the cast used
        // at that index in the three-argument constructor.
        sViewsWithIds.put(R.id.live_search_top_cl, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.live_search_filter, 3);
        sViewsWithIds.put(R.id.live_search_et, 4);
        sViewsWithIds.put(R.id.live_search_clear, 5);
        sViewsWithIds.put(R.id.live_search_frame_layout, 6);
    }

    public final ConstraintLayout mRoot;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() changes it.
     * The constructor's invalidateAll() call lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public LiveSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    public LiveSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is ViewDataBinding's local field count, which matches
        // onFieldChange having no cases.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (EditText) bindings[4],
                (TextView) bindings[3],
                (FrameLayout) bindings[6],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any id without storing the value.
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

    /**
     * Marks exactly one flag under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
