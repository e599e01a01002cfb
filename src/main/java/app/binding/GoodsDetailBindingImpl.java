/*
 * Maps a view tree of 49 slots, with a LapseXDrawerLayout at the root, to typed references for the
 * superclass. mapBindings fills the array from the id table and from binding tags. The second
 * constructor casts each slot in the superclass parameter order, clears the tags on the two tagged
 * views, ties the binding to the root and marks it dirty. Dirty state is one long: invalidateAll
 * sets 1 and schedules a rebind, executeBindings sets 0, and hasPendingBindings reports any
 * non-zero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout;
import com.quavovik.goods.R;

public class GoodsDetailBindingImpl extends GoodsDetailBinding {

  /**
   * Null tells mapBindings there are no included layouts to bind into sub-bindings.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Indices here must agree with the casts in the second constructor; an id moved to another index
   * changes which view each superclass parameter gets.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    // The numbering starts at 2 because slot 0, the root, and slot 1, the scroller, have no id
    // entry; mapBindings fills those two from their binding tags instead.
    sparseIdMap.put(R.id.goods_detail_null, 2);
    sparseIdMap.put(R.id.goods_detail_main_cl, 3);
    sparseIdMap.put(R.id.goods_detail_refresh, 4);
    sparseIdMap.put(R.id.goods_detail_bg_iv, 5);
    sparseIdMap.put(R.id.goods_detail_price_cl, 6);
    sparseIdMap.put(R.id.goods_detail_price_symbol, 7);
    sparseIdMap.put(R.id.goods_detail_price, 8);
    sparseIdMap.put(R.id.goods_detail_market_price, 9);
    sparseIdMap.put(R.id.goods_detail_collect_tv, 10);
    sparseIdMap.put(R.id.goods_detail_kefu_tv, 11);
    sparseIdMap.put(R.id.goods_detail_title, 12);
    sparseIdMap.put(R.id.goods_detail_goods_no, 13);
    sparseIdMap.put(R.id.goods_detail_no_real, 14);
    sparseIdMap.put(R.id.goods_detail_wealth_code, 15);
    sparseIdMap.put(R.id.adapter_recommend_item_rank_cl, 16);
    sparseIdMap.put(R.id.adapter_recommend_item_rank_label, 17);
    sparseIdMap.put(R.id.adapter_recommend_item_rank, 18);
    sparseIdMap.put(R.id.goods_detail_info, 19);
    sparseIdMap.put(R.id.goods_detail_top_line, 20);
    sparseIdMap.put(R.id.goods_detail_other_store, 21);
    sparseIdMap.put(R.id.goods_detail_other_store_line, 22);
    sparseIdMap.put(R.id.goods_detail_space, 23);
    sparseIdMap.put(R.id.goods_detail_filter, 24);
    sparseIdMap.put(R.id.goods_detail_filter_label, 25);
    sparseIdMap.put(R.id.goods_detail_filter_close_iv, 26);
    sparseIdMap.put(R.id.goods_detail_filter_rate, 27);
    sparseIdMap.put(R.id.goods_detail_filter_bt1, 28);
    sparseIdMap.put(R.id.goods_detail_filter_bt2, 29);
    sparseIdMap.put(R.id.goods_detail_store_rlv, 30);
    sparseIdMap.put(R.id.goods_detail_status_view, 31);
    sparseIdMap.put(R.id.goods_detail_title_cl, 32);
    sparseIdMap.put(R.id.goods_detail_back, 33);
    sparseIdMap.put(R.id.goods_detail_back_iv, 34);
    sparseIdMap.put(R.id.goods_detail_share, 35);
    sparseIdMap.put(R.id.goods_detail_share_iv, 36);
    sparseIdMap.put(R.id.goods_detail_foot, 37);
    sparseIdMap.put(R.id.goods_detail_foot_iv, 38);
    sparseIdMap.put(R.id.goods_detail_cart, 39);
    sparseIdMap.put(R.id.goods_detail_cart_iv, 40);
    sparseIdMap.put(R.id.goods_detail_search, 41);
    sparseIdMap.put(R.id.goods_detail_footprint_cl, 42);
    sparseIdMap.put(R.id.goods_detail_footprint_top, 43);
    sparseIdMap.put(R.id.goods_detail_footprint_top_space, 44);
    sparseIdMap.put(R.id.goods_detail_footprint_top_title, 45);
    sparseIdMap.put(R.id.goods_detail_footprint_refresh, 46);
    sparseIdMap.put(R.id.goods_detail_footprint_rlv, 47);
    sparseIdMap.put(R.id.goods_detail_footprint_left, 48);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports dirty even before invalidateAll() runs. invalidateAll() then narrows the value to 1.
   */
  public long dirtyFlags = -1;

  public GoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 49 slots: 0 and 1 come from tags, and 2 to 48 come from the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, includedLayouts, sparseIdMap));
  }

  public GoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so nothing is observed. Order must match the superclass parameters,
    // e.g. slot 1 goes first as a ConsecutiveScrollerLayout and slot 0 eleventh as the
    // LapseXDrawerLayout; a layout type change surfaces as a ClassCastException here.
    super(bindingComponent, root, 0
        , (ConsecutiveScrollerLayout) bindings[1]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[17]
        , (RelativeLayout) bindings[33]
        , (ImageView) bindings[34]
        , (ImageFilterView) bindings[5]
        , (RelativeLayout) bindings[39]
        , (ImageView) bindings[40]
        , (TextView) bindings[10]
        , (LapseXDrawerLayout) bindings[0]
        , (ConstraintLayout) bindings[24]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (ImageView) bindings[26]
        , (TextView) bindings[25]
        , (TextView) bindings[27]
        , (RelativeLayout) bindings[37]
        , (ImageView) bindings[38]
        , (ConstraintLayout) bindings[42]
        , (View) bindings[48]
        , (SmartRefreshLayout) bindings[46]
        , (RecyclerView) bindings[47]
        , (ConstraintLayout) bindings[43]
        , (View) bindings[44]
        , (TextView) bindings[45]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[19]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[21]
        , (View) bindings[22]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (SmartRefreshLayout) bindings[4]
        , (TextView) bindings[41]
        , (RelativeLayout) bindings[35]
        , (ImageView) bindings[36]
        , (View) bindings[23]
        , (View) bindings[31]
        , (RecyclerView) bindings[30]
        , (TextView) bindings[12]
        , (ConstraintLayout) bindings[32]
        , (View) bindings[20]
        , (TextView) bindings[15]
    );
    // These two views were located by tag rather than id, so their tags are cleared once the
    // references are held.
    this.scrollerLayout.setTag(null);
    this.drawerLayout.setTag(null);

    // After the drawer's tag is cleared, this stores the binding itself on the root so the binding
    // can be found from the view.
    setRootTag(root);
    // Must come last, after all fields are set, because it schedules a pass that may run
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing the value; no binding expression reads variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no case can match, and false tells the base class not to request a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Zeroing the flag is the only path by which hasPendingBindings() can return false.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero value counts, so both the initial -1 and the 1 from invalidateAll report
    // pending work.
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
    // Called after the monitor is released; the base class decides when the pending pass runs.
    requestRebind();
  }
}
