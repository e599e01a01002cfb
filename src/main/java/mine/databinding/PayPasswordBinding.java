/*
 * Keeps final references to twenty views of one form layout, including the root ConstraintLayout.
 * Code can then read the four EditTexts and wire the Button and other views directly. A subclass
 * finds the views and passes them to the constructor, which assigns each field once.
 */
package mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PayPasswordBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final Button confirmBt;

  public final EditText et1;

  public final EditText et2;

  public final EditText et3;

  public final EditText et4;

  public final TextView forgetBt;

  /**
   * A plain View, so only View methods such as click listeners are available without a cast.
   */
  public final View hideShow;

  public final ImageView hideShowImg;

  /**
   * Typed as TextView, unlike line2 to line4, which are plain Views; only this one exposes text
   * methods.
   */
  public final TextView line1;

  public final View line2;

  public final View line3;

  public final View line4;

  public final LinearLayout topTitleBack;

  public final TextView topTitleCenter;

  public final ConstraintLayout topTitleLayout;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  /**
   * Twenty views arrive in field order. Neighbouring parameters of the same type, such as et1 to
   * et4 or tv1 to tv4, can be swapped without any compile error, so order must be checked by hand.
   */
  public PayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button confirmBt, EditText et1, EditText et2, EditText et3,
      EditText et4, TextView forgetBt, View hideShow, ImageView hideShowImg, TextView line1,
      View line2, View line3, View line4, LinearLayout topTitleBack, TextView topTitleCenter,
      ConstraintLayout topTitleLayout, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmBt = confirmBt;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.forgetBt = forgetBt;
    this.hideShow = hideShow;
    this.hideShowImg = hideShowImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.topTitleBack = topTitleBack;
    this.topTitleCenter = topTitleCenter;
    this.topTitleLayout = topTitleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }
}
