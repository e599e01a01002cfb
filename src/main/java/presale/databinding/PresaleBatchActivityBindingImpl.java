/*
 * Builds the batch screen binding from an inflated view tree. A static table maps fourteen view
 * ids to slots, mapBindings fills an array with those views plus the root at slot zero, and the
 * second constructor casts each slot into a base class field. The layout has no variables or
 * observed fields, so the dirty flag is the only state. Construction marks it dirty and schedules
 * a rebind, and executeBindings just clears it.
 */
package presale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.presale.R;

public class PresaleBatchActivityBindingImpl extends PresaleBatchActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings returns. Slot zero belongs to
        // the root, so the fourteen ids take slots 1 to 14 and the array length passed below is
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presale_batch_status_view, 1);
        sViewsWithIds.put(R.id.presale_batch_navigation_cl, 2);
        sViewsWithIds.put(R.id.presale_batch_back, 3);
        sViewsWithIds.put(R.id.presale_batch_search_et, 4);
        sViewsWithIds.put(R.id.presale_batch_clear, 5);
        sViewsWithIds.put(R.id.presale_batch_cdl, 6);
        sViewsWithIds.put(R.id.presale_batch_abl, 7);
        sViewsWithIds.put(R.id.presale_batch_multiple_cl, 8);
        sViewsWithIds.put(R.id.presale_batch_introduce_tv, 9);
        sViewsWithIds.put(R.id.presale_batch_brand, 10);
        sViewsWithIds.put(R.id.presale_batch_arrive, 11);
        sViewsWithIds.put(R.id.presale_batch_refresh, 12);
        sViewsWithIds.put(R.id.presale_batch_list_null, 13);
        sViewsWithIds.put(R.id.presale_batch_rlv, 14);
    }

    /**
     * Starts with every bit set, then invalidateAll in the constructor sets it to 1. Zero means no
     * rebind is pending. Every later read and write shown here happens under the instance lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PresaleBatchActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PresaleBatchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 7 holds the view with id presale_batch_abl and is cast to AppBarLayout for
        // appBar. If a view in the layout changes type, the matching cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[7], (TextView) bindings[11], (LinearLayout) bindings[3], (TextView) bindings[10], (CoordinatorLayout) bindings[6], (ImageView) bindings[5], (TextView) bindings[9], (LinearLayout) bindings[13], (OffsetConstraintLayout) bindings[8], (ConstraintLayout) bindings[2], (SmartRefreshLayout) bindings[12], (RecyclerView) bindings[14], (EditText) bindings[4], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings reads the root's layout tag to find views. Once they are mapped, the tag is
        // cleared, and setRootTag stores this binding on the root so it can be found from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value and returns true without storing anything, since
        // executeBindings reads no variables.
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
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set under the lock, but requestRebind runs outside it; it schedules
        // executeBindings rather than running it inline.
        requestRebind();
    }
}
