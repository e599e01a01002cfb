/*
 * Wraps a layout whose single mapped view is a LinearLayout root, with no variables and no
 * observed fields. Construction maps one slot, clears the root's tag and calls invalidateAll,
 * which leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings resets
 * the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class LinearLayoutBinding extends AdapterCartRecommendEmptyBinding  {

  public final android.widget.LinearLayout rootLayout;

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Both lookup tables are null, so mapBindings fills a one-slot array. Slot 0 holds the root,
    // which the next constructor casts to LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
