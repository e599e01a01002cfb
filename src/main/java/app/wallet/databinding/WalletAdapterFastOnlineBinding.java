/*
 * Concrete binding for a small layout with one text view. It looks up two slots, passes the root
 * ConstraintLayout and the text view to the base, and binds no data. Only the dirty flag changes:
 * invalidateAll sets it and executeBindings clears it.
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

public class WalletAdapterFastOnlineBinding extends AbstractWalletAdapterFastOnlineBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Only the text view has an id entry; the root takes slot 0 without one.
    viewsWithIds.put(R.id.wallet_adapter_online_tv, 1);
  }

  public long mDirtyFlags = -1L;

  public WalletAdapterFastOnlineBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Size 2 gives slot 0 for the root and slot 1 for the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public WalletAdapterFastOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    // rootLayout here is the base field filled from slot 0, so the root tag is cleared through it
    // without a separate field.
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
    requestRebind();
  }
}
