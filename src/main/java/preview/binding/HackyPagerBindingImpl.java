/*
 * Concrete binding for the pager layout: it locates the views, fills the parent's fields and
 * tracks a single dirty flag, since the layout has no variables or observable fields to bind.
 */
package preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.preview.R;
import com.quavovik.preview.views.HackyViewPager;

public class HackyPagerBindingImpl extends HackyPagerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root; the pager is mapped to slot 1, which the second
    // constructor casts to HackyViewPager.
    sViewsWithIds.put(R.id.preview_image_hvp, 1);
  }

  // State Invalidator.
  public long mDirtyFlags = -1L;
  public HackyPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 2 sizes the array to match slots 0 and 1 above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public HackyPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (HackyViewPager) bindings[1]
        );
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind; executeBindings then only clears it, so
    // hasPendingBindings is true just between the two.
    invalidateAll();
  }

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
        mDirtyFlags = 0L;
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
