/*
 * Binds the collect-state layout. mapBindings fills a seven-slot array from the id table. The
 * array constructor casts slots 1 to 6 into the three text and icon pairs of CollectStateBinding
 * and keeps slot 0 as rootLayout. Every method only manages mDirtyFlags, since there are no
 * variables or observed fields.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class CollectStateBindingImpl extends CollectStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Texts take 1 to 3 and icons 4 to 6, both in down, storage, buy order, so each icon index
        // is its text index plus 3. The array size 7 covers these six plus the root.
        viewsWithIds.put(R.id.pop_collect_state_down, 1);
        viewsWithIds.put(R.id.pop_collect_state_storage, 2);
        viewsWithIds.put(R.id.pop_collect_state_buy, 3);
        viewsWithIds.put(R.id.pop_collect_state_down_iv, 4);
        viewsWithIds.put(R.id.pop_collect_state_storage_iv, 5);
        viewsWithIds.put(R.id.pop_collect_state_buy_iv, 6);
    }

    public CollectStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects buy, down, storage, so the indexes are passed as 3 and 6, then 1 and
    // 4, then 2 and 5, rather than in slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        );
        // The root from slot 0 gets its tag cleared and is registered with setRootTag before
        // invalidateAll schedules the first rebind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CollectStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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
     * All ones at start, so the binding reports pending until executeBindings zeroes it. The
     * constructor's invalidateAll first narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
