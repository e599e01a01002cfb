/*
 * Binds the collect-time layout. mapBindings fills an eleven-slot array from the id table. The
 * array constructor casts slots 1 to 10 into the five text and icon pairs of CollectTimeBinding
 * and keeps slot 0 as rootLayout. Rebinding only resets mDirtyFlags, as no variables or observed
 * fields exist.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class CollectTimeBindingImpl extends CollectTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Texts get 1 to 5 and icons 6 to 10, both in 7, 30, 90, half inner, half before order.
        // Each icon index is therefore its text index plus 5; for example, the 30-day text is 2
        // and its icon is 7.
        viewsWithIds.put(R.id.pop_collect_time_7, 1);
        viewsWithIds.put(R.id.pop_collect_time_30, 2);
        viewsWithIds.put(R.id.pop_collect_time_90, 3);
        viewsWithIds.put(R.id.pop_collect_time_half_inner, 4);
        viewsWithIds.put(R.id.pop_collect_time_half_before, 5);
        viewsWithIds.put(R.id.pop_collect_time_7_iv, 6);
        viewsWithIds.put(R.id.pop_collect_time_30_iv, 7);
        viewsWithIds.put(R.id.pop_collect_time_90_iv, 8);
        viewsWithIds.put(R.id.pop_collect_time_half_inner_iv, 9);
        viewsWithIds.put(R.id.pop_collect_time_half_before_iv, 10);
    }

    public CollectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered for the superclass: 30 days (2, 7), 7 days (1, 6), 90 days (3, 8), half before (5,
    // 10), half inner (4, 9).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        );
        // Slot 0 is the root ConstraintLayout. It is stored here because the superclass has no
        // root field, then its tag is cleared and it is registered with setRootTag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CollectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Starting with all ones keeps the binding pending until executeBindings runs. invalidateAll
     * in the constructor first sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
