/*
 * Binds the wealth code screen. mapBindings fills a nine-slot array from the id table. The array
 * constructor casts slots 1 to 8 into the WealthCodeBinding fields and keeps slot 0 as rootLayout.
 * There are no variables or observed fields, so every rebind only clears mDirtyFlags.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class WealthCodeBindingImpl extends WealthCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, so the eight ids take 1 to 8 and mapBindings is given 9 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wealth_code_status_view, 1);
        viewsWithIds.put(R.id.wealth_code_toolbar, 2);
        viewsWithIds.put(R.id.wealth_code_rule, 3);
        viewsWithIds.put(R.id.wealth_code_tab_cl, 4);
        viewsWithIds.put(R.id.wealth_code_tab_cate_tv, 5);
        viewsWithIds.put(R.id.wealth_code_tab_cate_view, 6);
        viewsWithIds.put(R.id.wealth_code_tab, 7);
        viewsWithIds.put(R.id.wealth_code_frame, 8);
    }

    public WealthCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches the superclass parameters: frame 8, rule 3, status 1, tab 7, category text 5,
    // category view 6, tab container 4, toolbar 2. Two slots are plain View and two are TextView,
    // so swapping indexes within those pairs would still cast.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        , (com.angcyo.tablayout.DslTabLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        // The root from slot 0 is kept in its own field. Its tag is cleared and the binding is
        // attached with setRootTag before the first rebind is scheduled.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public WealthCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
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
     * Starts as all ones, so the binding reports pending until executeBindings zeroes it. The
     * constructor's invalidateAll first narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
