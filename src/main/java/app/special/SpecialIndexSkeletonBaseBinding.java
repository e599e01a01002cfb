/*
 * Exposes nine views as final public fields: a ConstraintLayout, five plain Views and three
 * LinearLayouts. The constructor forwards the context, root and local field count to
 * ViewDataBinding and stores each view in its field. SpecialIndexSkeletonBinding supplies the
 * views from its mapped array.
 */
package app.special;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpecialIndexSkeletonBaseBinding extends ViewDataBinding {

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout skeletonV0;
  public final android.view.View skeletonV1;
  public final android.view.View skeletonV2;
  public final android.view.View skeletonV3;
  public final android.view.View skeletonV4;
  public final android.view.View skeletonV5;
  public final android.widget.LinearLayout skeletonV6;
  public final android.widget.LinearLayout skeletonV7;
  public final android.widget.LinearLayout skeletonV8;

  /**
   * Each field number is one below the subclass's slot number: skeletonV0 receives bindings[1] and
   * skeletonV8 receives bindings[9].
   */
  public SpecialIndexSkeletonBaseBinding(Object _bindingComponent, View _root,
      int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout skeletonV0,
      android.view.View skeletonV1, android.view.View skeletonV2, android.view.View skeletonV3,
      android.view.View skeletonV4, android.view.View skeletonV5, android.widget.LinearLayout skeletonV6,
      android.widget.LinearLayout skeletonV7, android.widget.LinearLayout skeletonV8) {
    super(_bindingComponent, _root, localFieldCount);
    this.skeletonV0 = skeletonV0;
    this.skeletonV1 = skeletonV1;
    this.skeletonV2 = skeletonV2;
    this.skeletonV3 = skeletonV3;
    this.skeletonV4 = skeletonV4;
    this.skeletonV5 = skeletonV5;
    this.skeletonV6 = skeletonV6;
    this.skeletonV7 = skeletonV7;
    this.skeletonV8 = skeletonV8;
  }

}
