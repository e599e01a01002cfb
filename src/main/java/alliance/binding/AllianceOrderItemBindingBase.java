/*
 * Holds a public final reference to each view of the order item layout. The constructor takes the
 * views as positional arguments and passes the binding component, root and local field count up to
 * ViewDataBinding. The concrete subclass resolves the views from its mapped slots, and callers
 * then reach the views through these fields without further lookups.
 */
package alliance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavovik.alliance.view.AllianceCardListLayout;

public abstract class AllianceOrderItemBindingBase extends ViewDataBinding {
  /**
   * Container for the countdown row; the subclass fills it from slot 5.
   */
  public final LinearLayout countdownLayout;
  /**
   * dayText, hourText, minuteText and secondText come from slots 8, 10, 12 and 14, the countdown
   * value views.
   */
  public final TextView dayText;
  public final TextView hourText;
  public final TextView minuteText;
  public final TextView secondText;
  /**
   * The title and the four numbered countdown text views come from slots 6, 7, 9, 11 and 13.
   */
  public final TextView countdownTitleText;
  public final TextView countdownTv1Text;
  public final TextView countdownTv2Text;
  public final TextView countdownTv3Text;
  public final TextView countdownTv4Text;
  /**
   * Custom card list view from slot 15.
   */
  public final AllianceCardListLayout cardListLayout;
  public final ImageView arrowIcon;
  /**
   * Root view of the item, taken from slot 0.
   */
  public final LinearLayout rootLayout;
  public final TextView recommendText;
  public final TextView remarkText;
  public final TextView titleText;

  /**
   * Arguments are matched by position only. Swapping two TextView arguments here or in the
   * subclass call still compiles but wires the wrong views.
   */
  public AllianceOrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countdownLayout, TextView dayText, TextView hourText, TextView minuteText,
      TextView secondText, TextView countdownTitleText, TextView countdownTv1Text,
      TextView countdownTv2Text, TextView countdownTv3Text, TextView countdownTv4Text,
      AllianceCardListLayout cardListLayout, ImageView arrowIcon, LinearLayout rootLayout,
      TextView recommendText, TextView remarkText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownLayout = countdownLayout;
    this.dayText = dayText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.countdownTitleText = countdownTitleText;
    this.countdownTv1Text = countdownTv1Text;
    this.countdownTv2Text = countdownTv2Text;
    this.countdownTv3Text = countdownTv3Text;
    this.countdownTv4Text = countdownTv4Text;
    this.cardListLayout = cardListLayout;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
    this.recommendText = recommendText;
    this.remarkText = remarkText;
    this.titleText = titleText;
  }
}
