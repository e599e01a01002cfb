/*
 * Binds a layout whose only mapped view is a root LinearLayout, with no variables or observed
 * fields handled. Construction maps the view tree, clears the root's tag, attaches the binding to
 * the root and marks it dirty. executeBindings later only clears that dirty state and never
 * touches a view.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBinding extends DeliveryListEmptyBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // root view of the layout
  @NonNull
  public final LinearLayout rootLayout;

  // non-zero while the bindings still have to be executed
  public long dirtyFlags = -1L;

  public LinearLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // A count of 1, with null include and id tables, gives a bindings array with a single slot.
    // That slot is index 0, which the next constructor reads as the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public LinearLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and value, stores nothing and always reports success.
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
          return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks everything pending, and the lock is released before requestRebind() runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
