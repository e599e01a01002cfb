/*
 * Concrete binding for the remittance block. The static map assigns slots 1 to 15 to the block's
 * view ids, and the first constructor fills a sixteen-slot array from the root through
 * mapBindings. The second casts each slot and passes them to the base in its parameter order. No
 * values are bound, so the remaining methods only manage the dirty flag that invalidateAll sets
 * and executeBindings clears.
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

import com.quavovik.wallet.R;

public class RemittanceBinding extends AbstractRemittanceBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The constructor's casts rely on these slot numbers; renumbering an id requires changing the
    // matching index there.
    viewsWithIds.put(R.id.adapter_remittance_bank_line, 1);
    viewsWithIds.put(R.id.adapter_remittance_remittance_title, 2);
    viewsWithIds.put(R.id.adapter_remittance_remittance_label11, 3);
    viewsWithIds.put(R.id.adapter_remittance_remittance_bank_copy, 4);
    viewsWithIds.put(R.id.adapter_remittance_remittance_bank_tv, 5);
    viewsWithIds.put(R.id.adapter_remittance_remittance_label12, 6);
    viewsWithIds.put(R.id.adapter_remittance_remittance_name_copy, 7);
    viewsWithIds.put(R.id.adapter_remittance_remittance_name_tv, 8);
    viewsWithIds.put(R.id.adapter_remittance_remittance_label13, 9);
    viewsWithIds.put(R.id.adapter_remittance_remittance_code_copy, 10);
    viewsWithIds.put(R.id.adapter_remittance_remittance_code_tv, 11);
    viewsWithIds.put(R.id.adapter_remittance_bank_code_cl, 12);
    viewsWithIds.put(R.id.adapter_remittance_remittance_label14, 13);
    viewsWithIds.put(R.id.adapter_remittance_bank_code_copy, 14);
    viewsWithIds.put(R.id.adapter_remittance_bank_code_tv, 15);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Set to 1 by invalidateAll during construction and back to 0 by each executeBindings, so
   * hasPendingBindings is true until the first pass.
   */
  public long mDirtyFlags = -1L;

  public RemittanceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }

  public RemittanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bankCodeLayout, the first base parameter, comes from slot 12, and the separator
    // from slot 1 is passed fourth.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2]);
    // Slot 0 holds the layout's top ConstraintLayout, kept in this class because the base has no
    // field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Asks the library to schedule executeBindings rather than running it here.
    requestRebind();
  }
}
