/*
 * Concrete binding for the refreshable list screen. mapBindings builds a five-slot array: slots 1
 * to 4 go to the parent as the refresh layout, pop text, list and button, and slot 0, the root
 * ConstraintLayout, stays in this class's own field. The constructor then clears the root tag,
 * registers the binding and invalidates. With no variables or observed fields, executeBindings
 * only resets dirtyFlags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

public class HomeSubscribeNewerBindingImpl extends HomeSubscribeNewerBinding {

    /**
     * Null, so mapBindings expands no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * home_subscribe_newer_refresh is slot 1, pop is 2, rlv is 3 and fab is 4. Slot 0 holds the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_subscribe_newer_refresh, 1);
        sViewsWithIds.put(R.id.home_subscribe_newer_pop, 2);
        sViewsWithIds.put(R.id.home_subscribe_newer_rlv, 3);
        sViewsWithIds.put(R.id.home_subscribe_newer_fab, 4);
    }
    /**
     * Set from slot 0 after the super call; the parent has no field for it.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * -1L leaves every bit set, so the binding reads as dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * The five slots are the four ids plus slot 0 for the root.
     */
    public HomeSubscribeNewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    /**
     * Indexes follow the parent's parameter order rather than slot order: slot 4 is fab, 2 is pop,
     * 1 is refreshLayout and 3 is recyclerView.
     */
    public HomeSubscribeNewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[4]
            , (TextView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Assigned after super returns; the next two lines depend on it.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers this binding on the root view for DataBindingUtil lookups.
        setRootTag(root);
        // Leaves the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * A rebind only clears dirtyFlags under the instance lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true until executeBindings runs after the latest invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets dirtyFlags to 1L under the lock, then requests a rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
