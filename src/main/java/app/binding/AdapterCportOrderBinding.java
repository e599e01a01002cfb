/*
 * Concrete binding for the order-quantity row. mapBindings fills a seven-slot array from the
 * inflated tree using the id table. The array constructor passes slots 1 to 6 to the base binding
 * and keeps slot 0, the root, in rootLayout. With no variables or observed fields, the remaining
 * methods only manage mDirtyFlags: invalidateAll sets it and requests a rebind, and
 * executeBindings resets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class AdapterCportOrderBinding extends AbstractCportOrderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Ids map to slots 1 through 6. Slot 0 is the root, so mapBindings needs seven slots.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * All bits set, so hasPendingBindings() stays true until executeBindings() clears them.
   */
  public long mDirtyFlags = -1L;
  /**
   * The base class has no root field, so this subclass keeps its own typed reference to the root
   * view.
   */
  public final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adapter_cport_order_size_tv, 1);
    sViewsWithIds.put(R.id.adapter_cport_order_money_tv, 2);
    sViewsWithIds.put(R.id.adapter_cport_order_size_add, 3);
    sViewsWithIds.put(R.id.adapter_cport_order_size_num, 4);
    sViewsWithIds.put(R.id.adapter_cport_order_size_et, 5);
    sViewsWithIds.put(R.id.adapter_cport_order_size_reduce, 6);
  }

  public AdapterCportOrderBinding(DataBindingComponent bindingComponent, View root) {
    // The count 7 must stay one above the highest slot in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AdapterCportOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, adapter_cport_order_money_tv sits in slot 2, so bindings[2] becomes moneyTv,
    // the first view argument.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (EditText) bindings[5]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping has read the tree. setRootTag then attaches the binding
    // itself.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared for this layout, so every id is accepted without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no observable fields are registered (localFieldCount is 0).
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated here. Clearing the flags is all executeBindings does, and it turns
      // hasPendingBindings false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Called after the lock is released; the flag is already set when the rebind is scheduled.
    requestRebind();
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
}
