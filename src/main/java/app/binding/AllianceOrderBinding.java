/*
 * Maps a view tree of 36 slots to typed view references and tracks only whether a rebind is
 * pending. The first constructor runs mapBindings over the root. The second constructor casts each
 * array slot, passes the views to the superclass constructor in its parameter order, tags the root
 * and calls invalidateAll. invalidateAll sets dirtyFlags to 1 and schedules a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero. No
 * variables or observed fields feed into the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.quavovik.goods.R;
import com.quavovik.goods.views.SizeListLayout;

public class AllianceOrderBinding extends SizeDetailBinding {

  /**
   * Null tells mapBindings there are no included layouts to bind, so slots are filled from view
   * ids and binding tags alone.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Each value is an index into the array mapBindings returns, and the casts in the second
   * constructor read those same indices, so renumbering an entry means changing the matching cast
   * too.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sparseIdMap.put(R.id.alliance_order_scroll, 1);
    sparseIdMap.put(R.id.alliance_order_bg_iv, 2);
    sparseIdMap.put(R.id.alliance_order_money_label, 3);
    sparseIdMap.put(R.id.alliance_order_money_value, 4);
    sparseIdMap.put(R.id.alliance_order_threshold_label, 5);
    sparseIdMap.put(R.id.alliance_order_threshold_money_value, 6);
    sparseIdMap.put(R.id.alliance_order_storage_name, 7);
    sparseIdMap.put(R.id.alliance_order_threshold_flag, 8);
    sparseIdMap.put(R.id.alliance_order_48_flag, 9);
    sparseIdMap.put(R.id.alliance_order_goods_no, 10);
    sparseIdMap.put(R.id.alliance_order_list_ll, 11);
    sparseIdMap.put(R.id.alliance_order_buy_label, 12);
    sparseIdMap.put(R.id.alliance_order_buy_num, 13);
    sparseIdMap.put(R.id.alliance_order_buy_label1, 14);
    sparseIdMap.put(R.id.alliance_order_sll, 15);
    sparseIdMap.put(R.id.alliance_order_buy_line1, 16);
    sparseIdMap.put(R.id.alliance_order_buy_label2, 17);
    sparseIdMap.put(R.id.alliance_other_order_sll, 18);
    sparseIdMap.put(R.id.alliance_order_status_view, 19);
    sparseIdMap.put(R.id.alliance_order_title_cl, 20);
    sparseIdMap.put(R.id.alliance_order_back, 21);
    sparseIdMap.put(R.id.alliance_order_back_iv, 22);
    sparseIdMap.put(R.id.alliance_order_cart, 23);
    sparseIdMap.put(R.id.alliance_order_cart_iv2, 24);
    sparseIdMap.put(R.id.alliance_order_search, 25);
    sparseIdMap.put(R.id.alliance_order_bottom_cl, 26);
    sparseIdMap.put(R.id.alliance_order_cart_iv, 27);
    sparseIdMap.put(R.id.alliance_order_pay_bt, 28);
    sparseIdMap.put(R.id.alliance_order_cart_bt, 29);
    sparseIdMap.put(R.id.alliance_order_logistics_money_label, 30);
    sparseIdMap.put(R.id.alliance_order_total_money, 31);
    sparseIdMap.put(R.id.alliance_order_cart_badge, 32);
    sparseIdMap.put(R.id.alliance_order_market_iv, 33);
    sparseIdMap.put(R.id.alliance_order_market_label, 34);
    sparseIdMap.put(R.id.alliance_order_market_money_value, 35);
  }

  /**
   * Starts at -1 so that a new binding already counts as dirty. It is public and not volatile, and
   * the methods here touch it only inside synchronized blocks.
   */
  public long dirtyFlags = -1;

  public AllianceOrderBinding(DataBindingComponent bindingComponent, View root) {
    // 36 is the array length: slot 0 holds the root and slots 1 to 35 hold the ids above, so
    // adding a view to the map means raising this count as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, sparseIdMap));
  }

  public AllianceOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, meaning nothing is observed, which is why onFieldChange has
    // no cases. Argument order must follow the superclass parameters, e.g. slot 0 goes in as a
    // RelativeLayout and slot 1 as a NestedScrollView, and a view whose type no longer matches
    // makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[21]
        , (ImageView) bindings[22]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[26]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (View) bindings[16]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[23]
        , (TextView) bindings[32]
        , (TextView) bindings[29]
        , (ImageView) bindings[27]
        , (ImageView) bindings[24]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[30]
        , (ImageView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[28]
        , (RelativeLayout) bindings[0]
        , (NestedScrollView) bindings[1]
        , (TextView) bindings[25]
        , (SizeListLayout) bindings[15]
        , (View) bindings[19]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[20]
        , (TextView) bindings[31]
        , (SizeListLayout) bindings[18]
    );
    this.footerBar.setTag(null);

    // Stores this binding as the root view's tag so the binding can be found again from the view.
    setRootTag(root);
    // Replaces the initial -1 with 1 and queues the first binding pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and keeps no reference to the value, because executeBindings reads
    // no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields the switch is empty, and returning false tells the base class that
    // no rebind is needed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; no view property is set here.
      dirtyFlags = 0;
    }
  }

  /**
   * Reads the flag under the same monitor that executeBindings() and invalidateAll() write it with. A plain long write is
   * not guaranteed atomic in Java, so this keeps a half-written value from being seen.
   */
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
    // Leaves to the base class when executeBindings actually runs; the flag is already 1 by then.
    requestRebind();
  }
}
