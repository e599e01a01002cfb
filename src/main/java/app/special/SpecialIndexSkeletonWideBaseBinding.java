/*
 * Exposes twelve plain Views as final public fields, skeletonV1 to skeletonV12. The constructor
 * forwards the context, root and local field count to ViewDataBinding, then stores each argument
 * in its field. SpecialIndexSkeletonWideBinding supplies the views from its mapped array.
 */
package app.special;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpecialIndexSkeletonWideBaseBinding extends ViewDataBinding {

  // views
  public final android.view.View skeletonV1;
  public final android.view.View skeletonV10;
  public final android.view.View skeletonV11;
  public final android.view.View skeletonV12;
  public final android.view.View skeletonV2;
  public final android.view.View skeletonV3;
  public final android.view.View skeletonV4;
  public final android.view.View skeletonV5;
  public final android.view.View skeletonV6;
  public final android.view.View skeletonV7;
  public final android.view.View skeletonV8;
  public final android.view.View skeletonV9;

  /**
   * Parameters run V1, V10, V11, V12, then V2 to V9. The subclass lines its arguments up with this
   * order, so each field number equals its slot; for example skeletonV10 takes bindings[10].
   */
  public SpecialIndexSkeletonWideBaseBinding(Object _bindingComponent, View _root,
      int localFieldCount, android.view.View skeletonV1, android.view.View skeletonV10,
      android.view.View skeletonV11, android.view.View skeletonV12, android.view.View skeletonV2,
      android.view.View skeletonV3, android.view.View skeletonV4, android.view.View skeletonV5,
      android.view.View skeletonV6, android.view.View skeletonV7, android.view.View skeletonV8,
      android.view.View skeletonV9) {
    super(_bindingComponent, _root, localFieldCount);
    this.skeletonV1 = skeletonV1;
    this.skeletonV10 = skeletonV10;
    this.skeletonV11 = skeletonV11;
    this.skeletonV12 = skeletonV12;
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
