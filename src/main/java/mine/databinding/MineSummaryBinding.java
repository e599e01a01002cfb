/*
 * Holds final references to four TextViews and one ImageView, each assigned once in the
 * constructor.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MineSummaryBinding extends ViewDataBinding {

  public final TextView titleTv;

  public final TextView valueTv;

  public final TextView subTv;

  public final ImageView iconImg;

  public final TextView noteTv;

  /**
   * Nothing here locates the views; a subclass must pass them in, and they are stored exactly as
   * given.
   */
  public MineSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView valueTv, TextView subTv, ImageView iconImg, TextView noteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.valueTv = valueTv;
    this.subTv = subTv;
    this.iconImg = iconImg;
    this.noteTv = noteTv;
  }
}
