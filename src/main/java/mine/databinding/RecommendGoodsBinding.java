/*
 * Holds five views of one layout, all typed as plain View, so callers must cast before using
 * subtype methods such as setting text.
 */
package mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendGoodsBinding extends ViewDataBinding {

  public final View price;

  public final View riv;

  public final View sale;

  public final View title;

  public final View title2;

  /**
   * Each view is stored once, as given.
   */
  public RecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View price, View riv, View sale, View title, View title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.riv = riv;
    this.sale = sale;
    this.title = title;
    this.title2 = title2;
  }
}
