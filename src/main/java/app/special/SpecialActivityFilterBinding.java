/*
 * Builds a filter-screen binding from an inflated view tree and tracks whether a bind pass is
 * pending. The public constructor has mapBindings walk the tree into a 26-slot array, placing each
 * of the 25 ids in sViewsWithIds at its mapped index and the root at slot 0. The second
 * constructor casts each slot and passes all 26, slot 0 included, to
 * SpecialActivityFilterBaseBinding. It then clears the root's tag and stores this binding on the
 * root. invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under one lock.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class SpecialActivityFilterBinding extends SpecialActivityFilterBaseBinding {

  /**
   * null tells mapBindings that there are no included layouts to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; indices run 1 to 25 with no gaps or
   * repeats, leaving 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.special_filter_abl, 1);
    sViewsWithIds.put(R.id.special_filter_status_view, 2);
    sViewsWithIds.put(R.id.special_filter_back, 3);
    sViewsWithIds.put(R.id.special_filter_search_btn, 4);
    sViewsWithIds.put(R.id.special_filter_et, 5);
    sViewsWithIds.put(R.id.special_filter_clear, 6);
    sViewsWithIds.put(R.id.special_filter_multiple_cl, 7);
    sViewsWithIds.put(R.id.special_filter_compose_tv, 8);
    sViewsWithIds.put(R.id.special_filter_filter_tv, 9);
    sViewsWithIds.put(R.id.special_filter_sale_tv, 10);
    sViewsWithIds.put(R.id.special_filter_price_tv, 11);
    sViewsWithIds.put(R.id.special_filter_discount_tv, 12);
    sViewsWithIds.put(R.id.special_filter_line1, 13);
    sViewsWithIds.put(R.id.special_filter_filter, 14);
    sViewsWithIds.put(R.id.special_filter_compose, 15);
    sViewsWithIds.put(R.id.special_filter_price, 16);
    sViewsWithIds.put(R.id.special_filter_discount, 17);
    sViewsWithIds.put(R.id.special_filter_sale, 18);
    sViewsWithIds.put(R.id.special_filter_new_cl, 19);
    sViewsWithIds.put(R.id.special_filter_sex, 20);
    sViewsWithIds.put(R.id.special_filter_category, 21);
    sViewsWithIds.put(R.id.special_filter_brand, 22);
    sViewsWithIds.put(R.id.special_filter_refresh, 23);
    sViewsWithIds.put(R.id.special_filter_list_null, 24);
    sViewsWithIds.put(R.id.special_filter_grv, 25);
  }
  /**
   * All bits are set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public SpecialActivityFilterBinding(DataBindingComponent bindingComponent, View root) {
    // 26 is the largest index (25) plus one; adding an id with a higher index needs this count
    // raised too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  public SpecialActivityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; for example brandTv
    // gets bindings[22] and categoryTv gets bindings[21]. Every slot from 0 to 25 is used once. A
    // swapped index puts the wrong view in a field if the types agree, or throws
    // ClassCastException if they don't.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.view.View) bindings[13]
        , (android.widget.LinearLayout) bindings[24]
        , (com.quavovik.base.widget.floatlayout.OffsetConstraintLayout) bindings[7]
        , (com.quavovik.base.widget.floatlayout.OffsetConstraintLayout) bindings[19]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[2]
        );
    // The super call set rootLayout from bindings[0]; its tag is cleared before setRootTag stores
    // this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x1 set and calls requestRebind() once every field is assigned.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false for any id; the super call registered 0 local fields, so no field change asks
   * for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Only clears the flags; no view is updated here, and hasPendingBindings returns false
   * afterwards until invalidateAll runs.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * The lock covers only the flag write, and requestRebind runs after the lock is released.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
