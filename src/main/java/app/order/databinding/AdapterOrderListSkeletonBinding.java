/*
 * Holds final references to the twelve views of an order-list skeleton row, one View field each. A
 * subclass supplies them through the constructor, which passes the first three arguments to
 * ViewDataBinding and stores the rest unchanged.
 */
package app.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterOrderListSkeletonBinding extends ViewDataBinding {
  public final View skeletonLine;

  public final View skeletonV1;

  public final View skeletonV4;

  public final View skeletonV5;

  public final View skeletonV51;

  public final View skeletonV6;

  public final View skeletonV61;

  public final View skeletonV7;

  public final View skeletonV71;

  public final View skeletonV8;

  public final View skeletonV81;

  public final View skeletonV9;

  /**
   * Parameters follow the field order, not any slot order. Every view parameter has the same View
   * type, so two swapped arguments still compile and the wrong view lands in the field.
   */
  public AdapterOrderListSkeletonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View skeletonLine,
      View skeletonV1, View skeletonV4, View skeletonV5,
      View skeletonV51, View skeletonV6, View skeletonV61,
      View skeletonV7, View skeletonV71, View skeletonV8,
      View skeletonV81, View skeletonV9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonLine = skeletonLine;
    this.skeletonV1 = skeletonV1;
    this.skeletonV4 = skeletonV4;
    this.skeletonV5 = skeletonV5;
    this.skeletonV51 = skeletonV51;
    this.skeletonV6 = skeletonV6;
    this.skeletonV61 = skeletonV61;
    this.skeletonV7 = skeletonV7;
    this.skeletonV71 = skeletonV71;
    this.skeletonV8 = skeletonV8;
    this.skeletonV81 = skeletonV81;
    this.skeletonV9 = skeletonV9;
  }
}
