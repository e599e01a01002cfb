/*
 * Holds final references to the views of a date filter popup: a bottom ConstraintLayout with two
 * plain View fields, start and end time texts, three labels, preset texts named today, week,
 * month, halfYear and year, and pend, process, reset and filter texts. The constructor hands the
 * first three arguments to ViewDataBinding and stores each view unchanged.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopDateFilterBinding extends ViewDataBinding {
  public final ConstraintLayout bottomContainer;

  public final View bottomV1;

  public final View bottomV2;

  public final TextView endTimeText;

  public final TextView filterText;

  public final TextView halfYearText;

  public final TextView label1Text;

  public final TextView label2Text;

  public final TextView label3Text;

  public final TextView monthText;

  public final TextView pendText;

  public final TextView processText;

  public final TextView resetText;

  public final TextView startTimeText;

  public final TextView todayText;

  public final TextView weekText;

  public final TextView yearText;

  /**
   * Apart from bottomContainer, bottomV1 and bottomV2, every parameter is a TextView, so the
   * compiler cannot catch two of them swapped; the order must follow the field list.
   */
  public PopDateFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, View bottomV1,
      View bottomV2, TextView endTimeText, TextView filterText,
      TextView halfYearText, TextView label1Text, TextView label2Text,
      TextView label3Text, TextView monthText, TextView pendText,
      TextView processText, TextView resetText, TextView startTimeText,
      TextView todayText, TextView weekText, TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomV1 = bottomV1;
    this.bottomV2 = bottomV2;
    this.endTimeText = endTimeText;
    this.filterText = filterText;
    this.halfYearText = halfYearText;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.monthText = monthText;
    this.pendText = pendText;
    this.processText = processText;
    this.resetText = resetText;
    this.startTimeText = startTimeText;
    this.todayText = todayText;
    this.weekText = weekText;
    this.yearText = yearText;
  }
}
