/*
 * Maps a view tree of 24 slots to typed references for the superclass and keeps a single dirty
 * flag. mapBindings builds the array, the second constructor casts the slots in the superclass
 * parameter order, then setRootTag and invalidateAll run. The flag moves from -1 to 1 in
 * invalidateAll and to 0 in executeBindings, and hasPendingBindings reads it. Nothing is bound to
 * the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class CartPayBinding extends ItemOrderBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The values are array indices read by the casts below, so an entry and its cast must change
   * together.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sparseIdMap.put(R.id.cart_pay_title, 1);
    sparseIdMap.put(R.id.top_title_back, 2);
    sparseIdMap.put(R.id.top_title_center, 3);
    sparseIdMap.put(R.id.cart_pay_address_default, 4);
    sparseIdMap.put(R.id.cart_pay_address_icon, 5);
    sparseIdMap.put(R.id.cart_pay_address_region, 6);
    sparseIdMap.put(R.id.cart_pay_address_flag, 7);
    sparseIdMap.put(R.id.cart_pay_address_arrow, 8);
    sparseIdMap.put(R.id.cart_pay_address_content, 9);
    sparseIdMap.put(R.id.cart_pay_address_master, 10);
    sparseIdMap.put(R.id.cart_pay_address_phone, 11);
    sparseIdMap.put(R.id.cart_pay_address_null, 12);
    sparseIdMap.put(R.id.cart_pay_address_null_icon, 13);
    sparseIdMap.put(R.id.cart_pay_rlv, 14);
    sparseIdMap.put(R.id.cart_pay_total_cl, 15);
    sparseIdMap.put(R.id.cart_pay_price_iv, 16);
    sparseIdMap.put(R.id.cart_pay_price, 17);
    sparseIdMap.put(R.id.cart_pay_logistic_iv, 18);
    sparseIdMap.put(R.id.cart_pay_logistic_total, 19);
    sparseIdMap.put(R.id.cart_pay_total_label, 20);
    sparseIdMap.put(R.id.cart_pay_total_sign, 21);
    sparseIdMap.put(R.id.cart_pay_total_money, 22);
    sparseIdMap.put(R.id.cart_pay_bt, 23);
  }

  /**
   * -1 sets every bit, so the binding reads as dirty from construction until the first
   * executeBindings.
   */
  public long dirtyFlags = -1;

  public CartPayBinding(DataBindingComponent bindingComponent, View root) {
    // 24 slots: 0 for the root ConstraintLayout and 1 to 23 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, sparseIdMap));
  }

  public CartPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match the superclass parameters; a mismatch, such as slot 23 no longer being
    // a Button, fails at the cast with ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[12]
        , (ImageView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (Button) bindings[23]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (ImageView) bindings[16]
        , (RecyclerView) bindings[14]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[22]
        , (TextView) bindings[21]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
    );
    this.actionLayout.setTag(null);

    // Ties the binding to the root view through its tag so the binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and stores nothing, since no variable is read when binding.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were passed to super, so no field id can arrive here and the result is
    // always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting to 0 is the only work done, and it is what makes hasPendingBindings return false
    // afterwards.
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

  // marks everything dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // Runs after the monitor is released and lets the base class schedule executeBindings.
    requestRebind();
  }
}
