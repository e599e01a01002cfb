/*
 * Exposes twelve views of an item layout as final public fields: two ConstraintLayouts, eight
 * TextViews, an ImageFilterView and a ContentLoadingProgressBar. The constructor forwards the
 * context, root and local field count to ViewDataBinding. It then stores each argument in the
 * field of the same name, in the order given.
 */
package app.special;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpecialItemBaseBinding extends ViewDataBinding {

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView titleTv;
  public final androidx.constraintlayout.utils.widget.ImageFilterView iconImg;
  public final android.widget.TextView subtitleTv;
  public final android.widget.TextView countTv;
  public final androidx.core.widget.ContentLoadingProgressBar loadingBar;
  public final android.widget.TextView labelTv;
  public final android.widget.TextView valueTv;
  /**
   * detailLayout has the same type as rootLayout, so a subclass that swaps the two arguments still
   * compiles.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
  public final android.widget.TextView statusTv;
  public final android.widget.TextView actionTv;
  public final android.widget.TextView hintTv;

  public SpecialItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView titleTv,
      androidx.constraintlayout.utils.widget.ImageFilterView iconImg,
      android.widget.TextView subtitleTv, android.widget.TextView countTv,
      androidx.core.widget.ContentLoadingProgressBar loadingBar, android.widget.TextView labelTv,
      android.widget.TextView valueTv,
      androidx.constraintlayout.widget.ConstraintLayout detailLayout,
      android.widget.TextView statusTv, android.widget.TextView actionTv,
      android.widget.TextView hintTv) {
    // No argument is checked, so a null view leaves its field null; the fields are final and can't
    // be replaced after construction.
    super(_bindingComponent, _root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.iconImg = iconImg;
    this.subtitleTv = subtitleTv;
    this.countTv = countTv;
    this.loadingBar = loadingBar;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
    this.detailLayout = detailLayout;
    this.statusTv = statusTv;
    this.actionTv = actionTv;
    this.hintTv = hintTv;
  }

}
