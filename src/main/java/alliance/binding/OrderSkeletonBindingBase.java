/*
 * Abstract base that holds eleven final View references, one per placeholder, assigned once from
 * the subclass's mapped array.
 */
package alliance.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderSkeletonBindingBase extends ViewDataBinding {

  /**
   * Fields and parameters run v1, v10, v11, then v2 to v9, and the subclass's argument order
   * depends on that sequence.
   */
  public final View skeletonV1;

  public final View skeletonV10;

  public final View skeletonV11;

  public final View skeletonV2;

  public final View skeletonV3;

  public final View skeletonV4;

  public final View skeletonV5;

  public final View skeletonV6;

  public final View skeletonV7;

  public final View skeletonV8;

  public final View skeletonV9;

  /**
   * Each argument is stored unchanged in the field of the same name.
   */
  public OrderSkeletonBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonV1, View skeletonV10, View skeletonV11,
      View skeletonV2, View skeletonV3, View skeletonV4, View skeletonV5, View skeletonV6,
      View skeletonV7, View skeletonV8, View skeletonV9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonV1 = skeletonV1;
    this.skeletonV10 = skeletonV10;
    this.skeletonV11 = skeletonV11;
    this.skeletonV2 = skeletonV2;
    this.skeletonV3 = skeletonV3;
    this.skeletonV4 = skeletonV4;
    this.skeletonV5 = skeletonV5;
    this.skeletonV6 = skeletonV6;
    this.skeletonV7 = skeletonV7;
    this.skeletonV8 = skeletonV8;
    this.skeletonV9 = skeletonV9;
  }

}
