/*
 * Binds a layout of 42 views to the fields of StoreMainBinding, with no variables and no observed
 * fields. The static table gives each child view id a slot from 1 to 41. mapBindings fills a
 * 42-entry array from that table with the root in slot 0, and the constructor hands those views to
 * the base constructor in its parameter order. Binding work is limited to one dirty flag, which
 * invalidateAll raises and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class MultiDetailBinding extends StoreMainBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the array slot that mapBindings uses for the view with that id. Values must
    // stay unique and below the 42 passed to mapBindings; slot 0 belongs to the root, and any
    // higher slot would fall outside the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multi_detail_cdl, 1);
    sViewsWithIds.put(R.id.multi_detail_abl, 2);
    sViewsWithIds.put(R.id.multi_detail_status_view, 3);
    sViewsWithIds.put(R.id.multi_detail_title_cl, 4);
    sViewsWithIds.put(R.id.multi_detail_back, 5);
    sViewsWithIds.put(R.id.multi_detail_back_iv, 6);
    sViewsWithIds.put(R.id.multi_detail_share, 7);
    sViewsWithIds.put(R.id.multi_detail_share_iv, 8);
    sViewsWithIds.put(R.id.multi_detail_foot, 9);
    sViewsWithIds.put(R.id.multi_detail_foot_iv, 10);
    sViewsWithIds.put(R.id.multi_detail_cart, 11);
    sViewsWithIds.put(R.id.multi_detail_cart_iv, 12);
    sViewsWithIds.put(R.id.multi_detail_search, 13);
    sViewsWithIds.put(R.id.multi_detail_bg_iv, 14);
    sViewsWithIds.put(R.id.multi_detail_price_cl, 15);
    sViewsWithIds.put(R.id.multi_detail_price_symbol, 16);
    sViewsWithIds.put(R.id.multi_detail_price, 17);
    sViewsWithIds.put(R.id.multi_detail_market_price, 18);
    sViewsWithIds.put(R.id.multi_detail_collect_tv, 19);
    sViewsWithIds.put(R.id.multi_detail_kefu_tv, 20);
    sViewsWithIds.put(R.id.multi_detail_chart_tv, 21);
    sViewsWithIds.put(R.id.multi_detail_title, 22);
    sViewsWithIds.put(R.id.multi_detail_goods_no, 23);
    sViewsWithIds.put(R.id.multi_detail_no_real, 24);
    sViewsWithIds.put(R.id.multi_detail_wealth_code, 25);
    sViewsWithIds.put(R.id.adapter_recommend_item_rank_cl, 26);
    sViewsWithIds.put(R.id.adapter_recommend_item_rank_label, 27);
    sViewsWithIds.put(R.id.adapter_recommend_item_rank, 28);
    sViewsWithIds.put(R.id.multi_detail_info, 29);
    sViewsWithIds.put(R.id.multi_detail_top_line, 30);
    sViewsWithIds.put(R.id.multi_detail_other_store, 31);
    sViewsWithIds.put(R.id.multi_detail_other_store_line, 32);
    sViewsWithIds.put(R.id.multi_detail_tab, 33);
    sViewsWithIds.put(R.id.multi_detail_frame, 34);
    sViewsWithIds.put(R.id.multi_detail_footprint_cl, 35);
    sViewsWithIds.put(R.id.multi_detail_footprint_top, 36);
    sViewsWithIds.put(R.id.multi_detail_footprint_top_space, 37);
    sViewsWithIds.put(R.id.multi_detail_footprint_top_title, 38);
    sViewsWithIds.put(R.id.multi_detail_footprint_refresh, 39);
    sViewsWithIds.put(R.id.multi_detail_footprint_rlv, 40);
    sViewsWithIds.put(R.id.multi_detail_footprint_left, 41);
  }

  public MultiDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 42 is the array length: the root plus the 41 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  public MultiDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // R.id.multi_detail_price maps to 17 above, so bindings[17] is cast to TextView and passed as
    // the 31st view argument. The root in bindings[0] goes 13th as a LapseXDrawerLayout. A wrong
    // cast here throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[28]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (android.view.View) bindings[41]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (android.view.View) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.FrameLayout) bindings[34]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (android.view.View) bindings[32]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[3]
        , (com.angcyo.tablayout.DslTabLayout) bindings[33]
        , (android.widget.TextView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[30]
        , (android.widget.TextView) bindings[25]
        );
    // Clears the tag of the base's storeMainDrawerLayout view. setRootTag then records this
    // binding on root, which is how the library finds the binding from the view later.
    this.storeMainDrawerLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so it overwrites the all-ones starting value of
    // mDirtyFlags with 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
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
        mDirtyFlags = 0;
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
