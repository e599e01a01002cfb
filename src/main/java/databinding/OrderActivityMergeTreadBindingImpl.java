/*
 * Builds the merge panel's binding by scanning the inflated root for the six ids in the static
 * table, placing each view at its slot, and handing slots 1 to 6 to the abstract binding. The
 * layout has no variables or observed fields, so the dirty flags only record that a rebind was
 * requested. invalidateAll sets them, executeBindings clears them, and hasPendingBindings reports
 * whether they are nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

/** Fills OrderActivityMergeTreadBinding from the id-mapped views of order_activity_merge_tread; the root is slot 0. */
public class OrderActivityMergeTreadBindingImpl extends OrderActivityMergeTreadBinding {
  /**
   * Maps each view id to its index in the bindings array that the second constructor casts from.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.merge_tread_content, 1);
    sViewsWithIds.put(R.id.merge_tread_close, 2);
    sViewsWithIds.put(R.id.merge_tread_refresh, 3);
    sViewsWithIds.put(R.id.merge_tread_list, 4);
    sViewsWithIds.put(R.id.merge_tread_cancel, 5);
    sViewsWithIds.put(R.id.merge_tread_ok, 6);
  }

  public OrderActivityMergeTreadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  public OrderActivityMergeTreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (SmartRefreshLayout) bindings[3],
        (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
