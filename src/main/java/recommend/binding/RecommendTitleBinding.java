/*
 * Binds the recommendation title layout: the static table puts the title id in slot 1 of the array
 * that ViewDataBinding.mapBindings fills, slot 0 holds the ConstraintLayout root, and the
 * constructor passes slot 1 to the base class as title. It stores no variables and observes no
 * fields, so mDirtyFlags is its only state, set to 1 by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package recommend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.recommend.R;

public class RecommendTitleBinding extends RecommendTitleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.common_recommend_title_tv, 1);
    }

    /**
     * -1 marks all flags dirty until invalidateAll() sets 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RecommendTitleBinding(DataBindingComponent bindingComponent,
                                 View root) {
        // The 2 is the array size: the root plus one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RecommendTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag(root) records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable never fails and never
        // changes the view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * mDirtyFlags == 0
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
