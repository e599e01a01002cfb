/*
 * Binds a filter popup layout of 53 views: a root ConstraintLayout plus 52 children passed to
 * SpecialMainBaseBinding. The public constructor has mapBindings walk the inflated tree into a
 * 53-slot array, placing each id in sViewsWithIds at its index and the root at slot 0. The second
 * constructor casts all 52 child slots into the base constructor, keeps slot 0 as rootLayout, tags
 * the root with this binding and calls invalidateAll. dirtyFlags is the only mutable state; the
 * other methods read or write it under one lock.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class SpecialRightPopupBinding extends SpecialMainBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices 1 to 52 are each used once; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 come from the bottom, reset, ok and filter_nsv ids; slot 4 is cast to
    // NestedScrollView.
    sViewsWithIds.put(R.id.pop_special_right_bottom, 1);
    sViewsWithIds.put(R.id.pop_special_right_reset, 2);
    sViewsWithIds.put(R.id.pop_special_right_ok, 3);
    sViewsWithIds.put(R.id.pop_special_right_filter_nsv, 4);
    // The sex section takes three slots (5 to 7): cl, title and flv, with no toggle, iv, tv or
    // ecl.
    sViewsWithIds.put(R.id.pop_special_right_filter_sex_cl, 5);
    sViewsWithIds.put(R.id.pop_special_right_filter_sex_title, 6);
    sViewsWithIds.put(R.id.pop_special_right_filter_sex_flv, 7);
    // The price (8 to 12) and money (13 to 17) sections each take five slots: cl, title, line and
    // two EditTexts; the money section's EditTexts use discount_et ids.
    sViewsWithIds.put(R.id.pop_special_right_filter_price_cl, 8);
    sViewsWithIds.put(R.id.pop_special_right_filter_price_title, 9);
    sViewsWithIds.put(R.id.pop_special_right_filter_price_line, 10);
    sViewsWithIds.put(R.id.pop_special_right_filter_price_et1, 11);
    sViewsWithIds.put(R.id.pop_special_right_filter_price_et2, 12);
    sViewsWithIds.put(R.id.pop_special_right_filter_money_cl, 13);
    sViewsWithIds.put(R.id.pop_special_right_filter_money_title, 14);
    sViewsWithIds.put(R.id.pop_special_right_filter_money_line, 15);
    sViewsWithIds.put(R.id.pop_special_right_filter_discount_et1, 16);
    sViewsWithIds.put(R.id.pop_special_right_filter_discount_et2, 17);
    // Five sections of seven slots follow in one pattern: category 18-24, brand 25-31, season
    // 32-38, color 39-45 and size 46-52. The offsets are cl +0, title +1, toggle +2, iv +3, tv +4,
    // ecl +5, flv +6; for example color's flv is 39 + 6 = 45.
    sViewsWithIds.put(R.id.pop_special_right_filter_category_cl, 18);
    sViewsWithIds.put(R.id.pop_special_right_filter_category_title, 19);
    sViewsWithIds.put(R.id.pop_special_right_filter_category_toggle, 20);
    sViewsWithIds.put(R.id.pop_special_right_filter_category_iv, 21);
    sViewsWithIds.put(R.id.pop_special_right_filter_category_tv, 22);
    sViewsWithIds.put(R.id.pop_special_right_filter_category_ecl, 23);
    sViewsWithIds.put(R.id.pop_special_right_filter_category_flv, 24);
    sViewsWithIds.put(R.id.pop_special_right_filter_brand_cl, 25);
    sViewsWithIds.put(R.id.pop_special_right_filter_brand_title, 26);
    sViewsWithIds.put(R.id.pop_special_right_filter_brand_toggle, 27);
    sViewsWithIds.put(R.id.pop_special_right_filter_brand_iv, 28);
    sViewsWithIds.put(R.id.pop_special_right_filter_brand_tv, 29);
    sViewsWithIds.put(R.id.pop_special_right_filter_brand_ecl, 30);
    sViewsWithIds.put(R.id.pop_special_right_filter_brand_flv, 31);
    sViewsWithIds.put(R.id.pop_special_right_filter_season_cl, 32);
    sViewsWithIds.put(R.id.pop_special_right_filter_season_title, 33);
    sViewsWithIds.put(R.id.pop_special_right_filter_season_toggle, 34);
    sViewsWithIds.put(R.id.pop_special_right_filter_season_iv, 35);
    sViewsWithIds.put(R.id.pop_special_right_filter_season_tv, 36);
    sViewsWithIds.put(R.id.pop_special_right_filter_season_ecl, 37);
    sViewsWithIds.put(R.id.pop_special_right_filter_season_flv, 38);
    sViewsWithIds.put(R.id.pop_special_right_filter_color_cl, 39);
    sViewsWithIds.put(R.id.pop_special_right_filter_color_title, 40);
    sViewsWithIds.put(R.id.pop_special_right_filter_color_toggle, 41);
    sViewsWithIds.put(R.id.pop_special_right_filter_color_iv, 42);
    sViewsWithIds.put(R.id.pop_special_right_filter_color_tv, 43);
    sViewsWithIds.put(R.id.pop_special_right_filter_color_ecl, 44);
    sViewsWithIds.put(R.id.pop_special_right_filter_color_flv, 45);
    sViewsWithIds.put(R.id.pop_special_right_filter_size_cl, 46);
    sViewsWithIds.put(R.id.pop_special_right_filter_size_title, 47);
    sViewsWithIds.put(R.id.pop_special_right_filter_size_toggle, 48);
    sViewsWithIds.put(R.id.pop_special_right_filter_size_iv, 49);
    sViewsWithIds.put(R.id.pop_special_right_filter_size_tv, 50);
    sViewsWithIds.put(R.id.pop_special_right_filter_size_ecl, 51);
    sViewsWithIds.put(R.id.pop_special_right_filter_size_flv, 52);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public SpecialRightPopupBinding(DataBindingComponent bindingComponent, View root) {
    // 53 is the largest index (52) plus one; a new id at 53 would need this raised.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }
  public SpecialRightPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameters, not slot order. Slot 1 comes first, then brand (25,
    // 30, 31, 28, 26, 27, 29), category, color, money, slot 4, price, season, sex and size, and
    // lastly ok (3) and reset (2). Each seven-slot section passes cl, ecl, flv, iv, title, toggle,
    // tv in that order. A slip between two slots of the same type wires the wrong view silently,
    // while a type mismatch throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[30]
        , (com.quavovik.special.view.SpecialListView) bindings[31]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[23]
        , (com.quavovik.special.view.SpecialListView) bindings[24]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[44]
        , (com.quavovik.special.view.SpecialListView) bindings[45]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.TextView) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
        , (android.widget.TextView) bindings[43]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[37]
        , (com.quavovik.special.view.SpecialListView) bindings[38]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.TextView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (android.widget.TextView) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.quavovik.special.view.SpecialListView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
        , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[51]
        , (com.quavovik.special.view.SpecialListView) bindings[52]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.TextView) bindings[47]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root; it is kept here because no base parameter takes it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so every field, rootLayout included, is assigned before requestRebind runs.
    invalidateAll();
  }

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * The super call registered 0 local fields; returning false for every id means no field change
   * asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Clears every flag and updates no view; hasPendingBindings then returns false until
   * invalidateAll runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Replaces any flags with just bit 0x1, dropping other bits. It then calls requestRebind() outside the lock,
   * so the lock is not held during that call.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The flag is read under the same lock that invalidateAll and executeBindings write it under, so
   * this read sees their latest value; the false return runs after the lock is released.
   */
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
