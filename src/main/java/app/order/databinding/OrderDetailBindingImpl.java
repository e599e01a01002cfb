/*
 * Builds the order-detail binding from an inflated view tree. A static table maps 97 view ids to
 * indices 1 through 97. The public constructor has mapBindings fill a 98-slot array from that
 * table, and slot 0 is read as the root ConstraintLayout. The second constructor casts each slot
 * and passes it to OrderDetailBinding in that class's parameter order. No variables or observed
 * fields are handled, so setVariable and onFieldChange do nothing. The dirty-flag methods only
 * record whether a rebind is pending: construction sets the flag through invalidateAll(), which
 * also calls requestRebind(), and executeBindings() clears it without writing to any view.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.order.R;

/**
 * Concrete subclass of the abstract OrderDetailBinding. It adds only the id table, the root field
 * and the dirty-flag handling.
 */
public class OrderDetailBindingImpl extends OrderDetailBinding {
  /**
   * There are no included layouts, so mapBindings receives null for the include table.
   */
  public static final IncludedLayouts sIncludes = null;

  /**
   * Filled in the static block when the class loads, and passed to mapBindings by the public
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // maps each view id to its index in the bindings array
  static {
    // Index 0 is left out of this table; that slot holds the root, which the second constructor
    // casts to ConstraintLayout. order_detail_refresh takes index 1 and becomes refreshLayout.
    sViewsWithIds.put(R.id.order_detail_refresh, 1);
    sViewsWithIds.put(R.id.order_detail_csl, 2);
    sViewsWithIds.put(R.id.order_detail_top_ui_cl, 3);
    sViewsWithIds.put(R.id.order_detail_pend_pay_cl, 4);
    sViewsWithIds.put(R.id.order_detail_pend_pay_time, 5);
    sViewsWithIds.put(R.id.order_detail_pend_pay_money, 6);
    sViewsWithIds.put(R.id.order_detail_pend_send_cl, 7);
    // iv2 is put at index 8, before iv1 at 9. The constructor still hands index 9 to pendSendIcon1
    // and index 8 to pendSendIcon2, so the icon names follow the ids.
    sViewsWithIds.put(R.id.order_detail_pend_send_iv2, 8);
    sViewsWithIds.put(R.id.order_detail_pend_send_iv1, 9);
    sViewsWithIds.put(R.id.order_detail_pend_send_iv3, 10);
    sViewsWithIds.put(R.id.order_detail_pend_send_pay, 11);
    sViewsWithIds.put(R.id.order_detail_other_cl, 12);
    sViewsWithIds.put(R.id.order_detail_other_iv, 13);
    sViewsWithIds.put(R.id.order_detail_other_goto_buy, 14);
    sViewsWithIds.put(R.id.order_detail_other_tv, 15);
    sViewsWithIds.put(R.id.order_detail_top_info_cl, 16);
    sViewsWithIds.put(R.id.order_detail_cancel_info_cl, 17);
    sViewsWithIds.put(R.id.order_detail_cancel_info_icon, 18);
    sViewsWithIds.put(R.id.order_detail_cancel_info_detail, 19);
    sViewsWithIds.put(R.id.order_detail_cancel_info_line, 20);
    sViewsWithIds.put(R.id.order_detail_express_info_cl, 21);
    sViewsWithIds.put(R.id.order_detail_express_info_icon, 22);
    sViewsWithIds.put(R.id.order_detail_express_info_detail, 23);
    sViewsWithIds.put(R.id.order_detail_express_info_copy, 24);
    sViewsWithIds.put(R.id.order_detail_express_info_code, 25);
    sViewsWithIds.put(R.id.order_detail_express_info_line, 26);
    sViewsWithIds.put(R.id.order_detail_address_info_cl, 27);
    sViewsWithIds.put(R.id.order_detail_address_info_icon, 28);
    sViewsWithIds.put(R.id.order_detail_address_info_name, 29);
    sViewsWithIds.put(R.id.order_detail_address_info_phone, 30);
    sViewsWithIds.put(R.id.order_detail_address_info_address, 31);
    sViewsWithIds.put(R.id.order_detail_return_address_cl, 32);
    // This id, order_detail_address_diving, supplies addressDivider, the first view argument
    // passed to the superclass constructor.
    sViewsWithIds.put(R.id.order_detail_address_diving, 33);
    sViewsWithIds.put(R.id.order_detail_return_address_copy, 34);
    sViewsWithIds.put(R.id.order_detail_return_address_label, 35);
    sViewsWithIds.put(R.id.order_detail_return_address_label2, 36);
    sViewsWithIds.put(R.id.order_detail_return_address, 37);
    sViewsWithIds.put(R.id.order_detail_goods_info_cl, 38);
    // order_detail_iv1 at index 39 becomes the goodsIcon field.
    sViewsWithIds.put(R.id.order_detail_iv1, 39);
    sViewsWithIds.put(R.id.order_detail_status_tv, 40);
    sViewsWithIds.put(R.id.order_detail_thumb, 41);
    sViewsWithIds.put(R.id.order_detail_goods_money, 42);
    sViewsWithIds.put(R.id.order_detail_goods_name, 43);
    sViewsWithIds.put(R.id.order_detail_type_ll, 44);
    sViewsWithIds.put(R.id.order_detail_type_tv, 45);
    sViewsWithIds.put(R.id.order_detail_size_info, 46);
    sViewsWithIds.put(R.id.order_detail_size_num, 47);
    sViewsWithIds.put(R.id.order_detail_remark_label, 48);
    sViewsWithIds.put(R.id.order_detail_remark_info, 49);
    sViewsWithIds.put(R.id.order_detail_order_info_cl, 50);
    sViewsWithIds.put(R.id.order_detail_custom_code_cl, 51);
    // label1 here becomes customCodeLabel.
    sViewsWithIds.put(R.id.order_detail_custom_code_label1, 52);
    sViewsWithIds.put(R.id.order_detail_custom_code_copy, 53);
    sViewsWithIds.put(R.id.order_detail_custom_code_tv, 54);
    sViewsWithIds.put(R.id.order_detail_order_booking_label, 55);
    sViewsWithIds.put(R.id.order_detail_order_booking_tv, 56);
    sViewsWithIds.put(R.id.order_detail_order_alloc_cl, 57);
    sViewsWithIds.put(R.id.order_detail_order_alloc_label, 58);
    sViewsWithIds.put(R.id.order_detail_order_alloc_tv, 59);
    // The order_detail_order_label ids are spread over indices 60 to 77 out of numeric order, for
    // example label8 at 66 and label7 at 69. The constructor maps each one back to the field with
    // the same number.
    sViewsWithIds.put(R.id.order_detail_order_label1, 60);
    sViewsWithIds.put(R.id.order_detail_info_code, 61);
    sViewsWithIds.put(R.id.order_detail_info_copy, 62);
    sViewsWithIds.put(R.id.order_detail_order_label2, 63);
    sViewsWithIds.put(R.id.order_detail_info_time, 64);
    sViewsWithIds.put(R.id.order_detail_info_update_cl, 65);
    sViewsWithIds.put(R.id.order_detail_order_label8, 66);
    sViewsWithIds.put(R.id.order_detail_info_update_express, 67);
    sViewsWithIds.put(R.id.order_detail_info_update_btn, 68);
    sViewsWithIds.put(R.id.order_detail_order_label7, 69);
    sViewsWithIds.put(R.id.order_detail_send_time, 70);
    sViewsWithIds.put(R.id.order_detail_info_line1, 71);
    sViewsWithIds.put(R.id.order_detail_order_label3, 72);
    sViewsWithIds.put(R.id.order_detail_order_price, 73);
    sViewsWithIds.put(R.id.order_detail_order_label4, 74);
    sViewsWithIds.put(R.id.order_detail_order_express, 75);
    sViewsWithIds.put(R.id.order_detail_info_line2, 76);
    sViewsWithIds.put(R.id.order_detail_order_label6, 77);
    sViewsWithIds.put(R.id.order_detail_order_total, 78);
    sViewsWithIds.put(R.id.order_detail_recommend_label, 79);
    sViewsWithIds.put(R.id.order_detail_recommend_rlv, 80);
    // order_detail_title at 81 becomes titleLayout, a ConstraintLayout, while top_title_center at
    // 84 becomes the titleText TextView.
    sViewsWithIds.put(R.id.order_detail_title, 81);
    sViewsWithIds.put(R.id.top_title_back, 82);
    sViewsWithIds.put(R.id.top_title_back_iv, 83);
    sViewsWithIds.put(R.id.top_title_center, 84);
    sViewsWithIds.put(R.id.order_detail_bottom_ll, 85);
    sViewsWithIds.put(R.id.order_detail_apply_invoice, 86);
    sViewsWithIds.put(R.id.order_detail_contact_service, 87);
    sViewsWithIds.put(R.id.order_detail_remark, 88);
    sViewsWithIds.put(R.id.order_detail_delete_order, 89);
    sViewsWithIds.put(R.id.order_detail_apply_saled, 90);
    sViewsWithIds.put(R.id.order_detail_apply_saled_tv, 91);
    sViewsWithIds.put(R.id.order_detail_apply_saled_dot, 92);
    sViewsWithIds.put(R.id.order_detail_confirm_received, 93);
    sViewsWithIds.put(R.id.order_detail_cancel_order, 94);
    sViewsWithIds.put(R.id.order_detail_update_address, 95);
    sViewsWithIds.put(R.id.order_detail_go_pay, 96);
    // 97 is the highest index, which is why the public constructor asks mapBindings for 98 slots.
    sViewsWithIds.put(R.id.order_detail_again_buy, 97);
  }
  // root view of the layout
  @NonNull
  public final ConstraintLayout rootLayout;

  // non-zero while the bindings still have to be executed
  public long dirtyFlags = -1L;

  /**
   * Used when a view tree is already inflated. mapBindings walks it once and fills the array that
   * the second constructor consumes.
   */
  public OrderDetailBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The slot count must be at least one more than the highest index in sViewsWithIds, because
    // slot 0 is the root: here 97 + 1 = 98.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
  }

  public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow OrderDetailBinding's parameter order, not index order: the first is
    // bindings[33] for addressDivider and the last is bindings[84] for titleText. Each cast is
    // checked at run time, so a view whose layout type differs from its cast throws
    // ClassCastException here. For example, a non-Button at order_detail_pend_pay_money would
    // throw. The 0 passed as localFieldCount matches onFieldChange having no cases.
    super(bindingComponent, root, 0, (android.view.View) bindings[33], (android.widget.TextView) bindings[31], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (android.widget.ImageView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[97], (android.widget.TextView) bindings[86], (androidx.constraintlayout.widget.ConstraintLayout) bindings[90], (android.widget.TextView) bindings[92], (android.widget.TextView) bindings[91], (android.widget.LinearLayout) bindings[85], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (android.widget.TextView) bindings[19], (android.widget.ImageView) bindings[18], (android.view.View) bindings[20], (android.widget.TextView) bindings[94], (android.widget.TextView) bindings[93], (android.widget.TextView) bindings[87], (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[51], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[52], (android.widget.TextView) bindings[54], (android.widget.TextView) bindings[89], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[23], (android.widget.ImageView) bindings[22], (android.view.View) bindings[26], (android.widget.TextView) bindings[96], (androidx.constraintlayout.widget.ConstraintLayout) bindings[38], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[61], (android.widget.TextView) bindings[62], (android.view.View) bindings[71], (android.view.View) bindings[76], (android.widget.TextView) bindings[64], (android.widget.TextView) bindings[68], (androidx.constraintlayout.widget.ConstraintLayout) bindings[65], (android.widget.TextView) bindings[67], (android.widget.ImageView) bindings[39], (androidx.constraintlayout.widget.ConstraintLayout) bindings[57], (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[59], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[56], (android.widget.TextView) bindings[75], (androidx.constraintlayout.widget.ConstraintLayout) bindings[50], (android.widget.TextView) bindings[60], (android.widget.TextView) bindings[63], (android.widget.TextView) bindings[72], (android.widget.TextView) bindings[74], (android.widget.TextView) bindings[77], (android.widget.TextView) bindings[69], (android.widget.TextView) bindings[66], (android.widget.TextView) bindings[73], (android.widget.TextView) bindings[78], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.Button) bindings[6], (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[79], (androidx.recyclerview.widget.RecyclerView) bindings[80], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (android.widget.TextView) bindings[88], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (android.widget.TextView) bindings[34], (com.quavovik.common.view.DrawableTextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[70], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[40], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[41], (androidx.constraintlayout.widget.ConstraintLayout) bindings[81], (android.widget.LinearLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.LinearLayout) bindings[44], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[95], (android.widget.LinearLayout) bindings[82], (android.widget.ImageView) bindings[83], (android.widget.TextView) bindings[84]
        );
    // Slot 0 is the root, and it must be a ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // rootLayout's plain tag is cleared, then setRootTag(root) attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, once every field is set, so requestRebind() never runs on a half-built binding.
    // It also turns the initial -1 in dirtyFlags into 0x1.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is accepted and the value is dropped; callers always see true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every local field change reports false and causes no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Uses the same lock as hasPendingBindings() and invalidateAll(), so reads and writes of dirtyFlags do not interleave.
    synchronized(this) {
        // No view is written; this pass only marks the binding clean.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // True from construction, through invalidateAll(), until executeBindings() clears the flags to 0.
          return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit 0x1. The lock is released before requestRebind() is called.
        dirtyFlags = 0x1L;
    }
    // requestRebind() is inherited from ViewDataBinding and schedules a later pass that reaches
    // executeBindings().
    requestRebind();
  }
}
