/*
 * Resolves the presale filter screen's views into slots and hands them to
 * PresaleBatchFragmentBinding's constructor in its parameter order. The root takes slot 0 and
 * sixteen ids take slots 1 to 16. Because no variables exist, the dirty flag only ever goes
 * between 1 (after invalidateAll) and 0 (after executeBindings).
 */
package presalebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

import com.quavovik.presale.R;

import presale.databinding.PresaleBatchFragmentBinding;

/**
 * Binding for the presale_activity_filter layout (root tag "layout/presale_activity_filter_0"), the presale goods
 * screen's PresaleBatchFragmentBinding; it has no binding expressions: it only resolves views and keeps dirty flags.
 */
public class PresaleFilterActivityBindingImpl extends PresaleBatchFragmentBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index, and that index picks the argument passed to super.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presale_filter_abl, 1);
        sViewsWithIds.put(R.id.presale_filter_back, 2);
        sViewsWithIds.put(R.id.presale_filter_cdl, 3);
        sViewsWithIds.put(R.id.presale_filter_clear, 4);
        sViewsWithIds.put(R.id.presale_filter_compose, 5);
        sViewsWithIds.put(R.id.presale_filter_compose_tv, 6);
        sViewsWithIds.put(R.id.presale_filter_discount, 7);
        sViewsWithIds.put(R.id.presale_filter_discount_tv, 8);
        sViewsWithIds.put(R.id.presale_filter_et, 9);
        sViewsWithIds.put(R.id.presale_filter_grv, 10);
        sViewsWithIds.put(R.id.presale_filter_search_btn, 11);
        sViewsWithIds.put(R.id.presale_filter_list_null, 12);
        sViewsWithIds.put(R.id.presale_filter_multiple_cl, 13);
        sViewsWithIds.put(R.id.presale_filter_refresh, 14);
        sViewsWithIds.put(R.id.presale_filter_introduce_tv, 15);
        sViewsWithIds.put(R.id.presale_filter_status_view, 16);
    }

    public PresaleFilterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PresaleFilterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters; a slot holding a view of another
        // class fails with ClassCastException here, and the root (slot 0) goes last.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[2], (CoordinatorLayout) bindings[3],
                (ImageView) bindings[4], (View) bindings[5], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8],
                (EditText) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12],
                (OffsetConstraintLayout) bindings[13], (SmartRefreshLayout) bindings[14], (TextView) bindings[15], (View) bindings[16],
                (ConstraintLayout) bindings[0]);
        // Clears rootLayout's tag before setRootTag tags the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag, since there are no expressions to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
