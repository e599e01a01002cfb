/*
 * Abstract binding holding five text-and-icon pairs: thirty days, seven days, ninety days, half
 * before and half inner. The constructor takes them in that order, text before icon, and stores
 * each in a final field after ViewDataBinding is set up.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CollectTimeBinding extends ViewDataBinding {

  @NonNull
  public final TextView thirtyDayText;

  @NonNull
  public final ImageView thirtyDayIcon;

  @NonNull
  public final TextView sevenDayText;

  @NonNull
  public final ImageView sevenDayIcon;

  @NonNull
  public final TextView ninetyDayText;

  @NonNull
  public final ImageView ninetyDayIcon;

  @NonNull
  public final TextView halfBeforeText;

  @NonNull
  public final ImageView halfBeforeIcon;

  @NonNull
  public final TextView halfInnerText;

  @NonNull
  public final ImageView halfInnerIcon;

  /**
   * Parameter order is 30, 7, 90, half before, half inner, not ascending day count. A subclass
   * must pass the views in exactly this order, because same-typed views in the wrong place would
   * compile and still land in the wrong fields.
   */
  public CollectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView thirtyDayText, ImageView thirtyDayIcon, TextView sevenDayText, ImageView sevenDayIcon,
      TextView ninetyDayText, ImageView ninetyDayIcon, TextView halfBeforeText,
      ImageView halfBeforeIcon, TextView halfInnerText, ImageView halfInnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirtyDayText = thirtyDayText;
    this.thirtyDayIcon = thirtyDayIcon;
    this.sevenDayText = sevenDayText;
    this.sevenDayIcon = sevenDayIcon;
    this.ninetyDayText = ninetyDayText;
    this.ninetyDayIcon = ninetyDayIcon;
    this.halfBeforeText = halfBeforeText;
    this.halfBeforeIcon = halfBeforeIcon;
    this.halfInnerText = halfInnerText;
    this.halfInnerIcon = halfInnerIcon;
  }
}
