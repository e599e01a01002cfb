/*
 * Binds the recommend screen layout. mapBindings fills a ten-slot array once, the constructor
 * casts slots 1 to 9 into the base fields, and slot 0 is kept as rootLayout. No variables or
 * observables are bound, so the lifecycle methods only set and clear a pending-rebind flag, and
 * construction ends with one rebind pending.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class RecommendBinding extends RecommendBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Id-to-slot table for slots 1 to 9; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_recommend_title_cl, 1);
        sViewsWithIds.put(R.id.group_recommend_back, 2);
        sViewsWithIds.put(R.id.group_recommend_title_center, 3);
        sViewsWithIds.put(R.id.group_recommend_progress_cl, 4);
        sViewsWithIds.put(R.id.group_recommend_progress_tv, 5);
        sViewsWithIds.put(R.id.group_recommend_progress_bar, 6);
        sViewsWithIds.put(R.id.group_recommend_progress_label1, 7);
        sViewsWithIds.put(R.id.group_recommend_progress_label2, 8);
        sViewsWithIds.put(R.id.group_recommend_frame, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 10 covers slots 0 through 9, the highest being group_recommend_frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. For example, backButton takes slot 2
        // (group_recommend_back) and frameLayout takes slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * invalidateAll sets 0x1 and executeBindings sets 0. hasPendingBindings tests for nonzero.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
