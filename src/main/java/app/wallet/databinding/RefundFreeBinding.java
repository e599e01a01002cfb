/*
 * Concrete binding for the screen with header texts, a list and an empty-state layout. It looks up
 * fourteen slots once and passes thirteen views to the abstract base. Afterwards it only tracks a
 * dirty flag, because it stores no variable and executeBindings writes nothing to any view.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.wallet.R;

public class RefundFreeBinding extends AbstractRefundFreeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot index in the lookup array; slot 0 is left for the root.
    viewsWithIds.put(R.id.refund_free_status_view, 1);
    viewsWithIds.put(R.id.refund_free_tool, 2);
    viewsWithIds.put(R.id.refund_free_csl, 3);
    viewsWithIds.put(R.id.refund_free_amount, 4);
    viewsWithIds.put(R.id.refund_free_label, 5);
    viewsWithIds.put(R.id.refund_free_applicant_label, 6);
    viewsWithIds.put(R.id.refund_free_applicant, 7);
    viewsWithIds.put(R.id.refund_free_time_label, 8);
    viewsWithIds.put(R.id.refund_free_time, 9);
    viewsWithIds.put(R.id.refund_free_title_label, 10);
    viewsWithIds.put(R.id.refund_free_more, 11);
    viewsWithIds.put(R.id.refund_free_rlv, 12);
    viewsWithIds.put(R.id.refund_free_empty, 13);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts at -1 only until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public RefundFreeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Size 14 holds the root and the thirteen mapped ids; it must be at least the highest slot,
    // 13, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  public RefundFreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base's parameter order, not slot order. For example, slot 4, the amount id,
    // comes first, and slot 2, the toolbar id, comes last.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (ConsecutiveScrollerLayout) bindings[3], (LinearLayout) bindings[13], (TextView) bindings[5], (TextView) bindings[11], (RecyclerView) bindings[12], (View) bindings[1], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (MaterialToolbar) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // setRootTag then attaches this binding to the root in place of the cleared tag.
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
