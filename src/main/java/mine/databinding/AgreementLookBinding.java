/*
 * Holds typed references to eleven views of one layout, so screen code can reach them without
 * looking them up by id. A subclass finds the views and passes them to the constructor, which
 * stores each one in a final field exactly once.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementLookBinding extends ViewDataBinding {

  public final ImageView intoImg;

  public final TextView lookTv;

  public final TextView commitTv;

  public final ConstraintLayout bottomLayout;

  public final ImageView img1;

  public final ConstraintLayout topLayout;

  public final LinearLayout topBack;

  public final View v1;

  public final View v2;

  public final TextView topTitle;

  public final View tv1;

  /**
   * Fields are set only here and never change afterwards. Nothing here checks for null, so an
   * argument for a view the layout lacks is stored as null.
   */
  public AgreementLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView intoImg, TextView lookTv, TextView commitTv, ConstraintLayout bottomLayout,
      ImageView img1, ConstraintLayout topLayout, LinearLayout topBack, View v1, View v2,
      TextView topTitle, View tv1) {
    // The parent must be built before the fields are set. _localFieldCount tells the parent how
    // many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.intoImg = intoImg;
    this.lookTv = lookTv;
    this.commitTv = commitTv;
    this.bottomLayout = bottomLayout;
    this.img1 = img1;
    this.topLayout = topLayout;
    this.topBack = topBack;
    this.v1 = v1;
    this.v2 = v2;
    this.topTitle = topTitle;
    this.tv1 = tv1;
  }
}
