/*
 * Concrete binding for the popup: a static map gives each view id a slot, the first constructor
 * fills an eight-slot array from the root, and the second casts the slots into the base's
 * parameters. After that nothing is bound: setVariable stores nothing and executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.wallet.R;

public class PopRecordParamsBinding extends AbstractPopRecordParamsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot numbers are indexes into the array mapBindings returns; slot 0 is not listed because it
    // holds the root.
    viewsWithIds.put(R.id.pop_record_prams_bg_cl, 1);
    viewsWithIds.put(R.id.pop_record_prams_title1, 2);
    viewsWithIds.put(R.id.pop_record_prams_type_grv, 3);
    viewsWithIds.put(R.id.pop_record_prams_title2, 4);
    viewsWithIds.put(R.id.pop_record_prams_return_grv, 5);
    viewsWithIds.put(R.id.pop_record_prams_reset, 6);
    viewsWithIds.put(R.id.pop_record_prams_ok, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout8;
  /**
   * Nonzero means a rebind is pending. The initial -1 is replaced by 1 in the constructor's
   * invalidateAll, and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public PopRecordParamsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Size 8 gives slots 0 to 7: the root plus the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  public PopRecordParamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base expects. For example, slot 7, the ok id, becomes
    // okButton, and slot 1 becomes the base's rootLayout, a different view from rootLayout8.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (GridRecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (GridRecyclerView) bindings[3]);
    this.rootLayout8 = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then attaches this binding to the root.
    this.rootLayout8.setTag(null);
    setRootTag(root);
    invalidateAll();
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
