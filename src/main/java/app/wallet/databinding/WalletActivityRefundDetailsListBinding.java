/*
 * Concrete binding for a screen with a pager, tabs, a toolbar and a status view under a
 * CoordinatorLayout root. It looks up five slots, passes four views to the base and keeps the root
 * itself. No data is bound: invalidateAll marks the binding dirty, executeBindings clears the mark
 * and hasPendingBindings reports it.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.wallet.R;

public class WalletActivityRefundDetailsListBinding extends AbstractRefundDetailsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot order here is not the order the base constructor takes; the pager is slot 1 but the
    // last base argument.
    viewsWithIds.put(R.id.refund_details_vp, 1);
    viewsWithIds.put(R.id.refund_details_status_view, 2);
    viewsWithIds.put(R.id.refund_details_tool, 3);
    viewsWithIds.put(R.id.refund_details_tab, 4);
  }

  @NonNull
  public final CoordinatorLayout rootLayout;
  /**
   * Replaced with 1 by the constructor's invalidateAll, then cleared to 0 by each executeBindings.
   */
  public long mDirtyFlags = -1L;

  public WalletActivityRefundDetailsListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Five slots: the root at 0 and the four ids above at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public WalletActivityRefundDetailsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[2], (TabLayout) bindings[4], (MaterialToolbar) bindings[3], (ViewPager2) bindings[1]);
    // The base holds only the four child views, so the CoordinatorLayout root from slot 0 is
    // stored in this class.
    this.rootLayout = (CoordinatorLayout) bindings[0];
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
