/*
 * Keeps final references to eleven views of one layout, including the root ConstraintLayout, each
 * assigned once by the constructor.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingPasswordBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final LinearLayout topBack;

  public final TextView topTitle;

  public final ConstraintLayout topLayout;

  public final ImageView img1;

  public final View line1;

  public final ImageView img2;

  public final TextView tv1;

  public final TextView tv2;

  public final View view1;

  public final View view2;

  /**
   * The subclass passes views it has already located. Two ImageViews, three TextViews and three
   * plain Views are easy to mix up by position, so argument order matters.
   */
  public SettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout topBack, TextView topTitle,
      ConstraintLayout topLayout, ImageView img1, View line1, ImageView img2, TextView tv1,
      TextView tv2, View view1, View view2) {
    // The parent is initialised before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topBack = topBack;
    this.topTitle = topTitle;
    this.topLayout = topLayout;
    this.img1 = img1;
    this.line1 = line1;
    this.img2 = img2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
  }
}
