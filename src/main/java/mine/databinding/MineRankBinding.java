/*
 * Keeps final references to eleven views of one layout: nine TextViews, an ImageView and a Button.
 * The subclass constructor hands all of them in once.
 */
package mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MineRankBinding extends ViewDataBinding {

  public final TextView monthNum;

  public final TextView rank;

  public final TextView tv11;

  public final TextView tv12;

  public final TextView tv13;

  public final TextView tv14;

  public final ImageView upDownImg;

  public final TextView upDownNum;

  public final TextView weekNum;

  public final Button weekRankOk;

  public final TextView yearNum;

  /**
   * Parameters are in alphabetical order of field name, so callers must match views by name, not
   * by position in the layout.
   */
  public MineRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView monthNum, TextView rank, TextView tv11, TextView tv12, TextView tv13, TextView tv14,
      ImageView upDownImg, TextView upDownNum, TextView weekNum, Button weekRankOk,
      TextView yearNum) {
    // The parent is initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.monthNum = monthNum;
    this.rank = rank;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.upDownImg = upDownImg;
    this.upDownNum = upDownNum;
    this.weekNum = weekNum;
    this.weekRankOk = weekRankOk;
    this.yearNum = yearNum;
  }
}
