/*
 * Holds the views of a screen that has header texts for amount, applicant and time, a RecyclerView
 * list, an empty-state LinearLayout and a more text, all inside a ConsecutiveScrollerLayout under
 * a toolbar and a status view. The constructor stores the views a subclass passes in; no data is
 * bound at this level, and nothing here changes visibility or contents.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractRefundFreeBinding extends ViewDataBinding {
  @NonNull public final TextView amountText;
  @NonNull public final TextView applicantLabel;
  @NonNull public final TextView applicantText;
  @NonNull public final ConsecutiveScrollerLayout scroller;
  @NonNull public final LinearLayout emptyLayout;
  @NonNull public final TextView label;
  @NonNull public final TextView moreText;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final View statusView;
  @NonNull public final TextView timeLabel;
  @NonNull public final TextView timeText;
  @NonNull public final TextView titleLabel;
  @NonNull public final MaterialToolbar toolbar;

  /**
   * Parameters are positional and ordered unlike the fields. Eight of the thirteen are TextViews,
   * so a swapped pair among them still compiles and runs, but the wrong view is shown.
   */
  public AbstractRefundFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView applicantText, TextView applicantLabel,
      ConsecutiveScrollerLayout scroller, LinearLayout emptyLayout, TextView label,
      TextView moreText, RecyclerView recyclerView, View statusView, TextView timeText,
      TextView timeLabel, TextView titleLabel, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.applicantText = applicantText;
    this.applicantLabel = applicantLabel;
    this.scroller = scroller;
    this.emptyLayout = emptyLayout;
    this.label = label;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.timeText = timeText;
    this.timeLabel = timeLabel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }
}
