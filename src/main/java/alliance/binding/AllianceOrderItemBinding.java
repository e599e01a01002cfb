/*
 * Binds the order list item layout to typed view fields. The static table assigns each view id a
 * slot from 1 to 15. The two-argument constructor has mapBindings fill 16 slots and passes each
 * slot, cast, to the base constructor. It then marks the binding dirty. No variables or observable
 * fields are bound, so a rebind pass only clears dirtyFlags, and setVariable keeps nothing it is
 * given.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.alliance.R;
import com.quavovik.alliance.view.AllianceCardListLayout;

public class AllianceOrderItemBinding extends AllianceOrderItemBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is not listed here; the
   * constructor reads it as the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.alliance_orders_item_title, 1);
    sViewsWithIds.put(R.id.alliance_orders_item_recommend, 2);
    sViewsWithIds.put(R.id.alliance_orders_item_arrow, 3);
    sViewsWithIds.put(R.id.alliance_orders_item_remark, 4);
    sViewsWithIds.put(R.id.alliance_orders_countdown_cl, 5);
    sViewsWithIds.put(R.id.alliance_orders_countdown_title, 6);
    sViewsWithIds.put(R.id.alliance_orders_countdown_tv1, 7);
    sViewsWithIds.put(R.id.alliance_orders_countdown_day, 8);
    sViewsWithIds.put(R.id.alliance_orders_countdown_tv2, 9);
    sViewsWithIds.put(R.id.alliance_orders_countdown_hour, 10);
    sViewsWithIds.put(R.id.alliance_orders_countdown_tv3, 11);
    sViewsWithIds.put(R.id.alliance_orders_countdown_min, 12);
    sViewsWithIds.put(R.id.alliance_orders_countdown_tv4, 13);
    sViewsWithIds.put(R.id.alliance_orders_countdown_second, 14);
    sViewsWithIds.put(R.id.alliance_orders_item_acll, 15);
  }

  /**
   * Any nonzero value means a rebind is pending. Starting at -1 sets every bit, so the binding
   * reports pending work even before invalidateAll runs.
   */
  public long dirtyFlags = -1;

  public AllianceOrderItemBinding(DataBindingComponent bindingComponent, View root) {
    // 16 is the 15 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public AllianceOrderItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because nothing is observed. The casts must follow the base
    // constructor's parameter order. For example, slot 5 is the countdown container and slots 8,
    // 10, 12 and 14 are day, hour, minute and second.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (AllianceCardListLayout) bindings[15]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Clears the tag the layout put on the root once its slot has been resolved. setRootTag then
    // links this binding to the root view so it can be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first rebind pass by setting the flag and requesting a rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports true for every variableId while ignoring the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no observable fields are registered, so every change report
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Locks on this because invalidateAll may write dirtyFlags from another thread.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 1 makes hasPendingBindings return true until the next executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
