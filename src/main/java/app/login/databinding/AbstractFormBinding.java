/*
 * Gives typed access to sixteen views of a form layout: containers, four dividers, four text
 * inputs, a submit button and several labels. A subclass resolves the views and passes them to the
 * constructor. The constructor sets up the base ViewDataBinding and then stores each view in a
 * final field, so callers reach the views directly without looking them up.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The dividers are plain View references, so only generic View calls such as visibility changes
   * apply without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final EditText inputFour;

  /**
   * The four inputs are not adjacent: inputFour comes last, after footerText. Many parameters
   * share a type, so a misordered call still compiles and binds the wrong view.
   */
  public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formLayout, Button submitBtn, TextView hintText,
      ConstraintLayout contentLayout, View divider1, View divider2, View divider3, View divider4,
      EditText inputOne, EditText inputTwo, EditText inputThree, TextView noteText,
      TextView detailText, ConstraintLayout bottomLayout, TextView footerText, EditText inputFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formLayout = formLayout;
    this.submitBtn = submitBtn;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.noteText = noteText;
    this.detailText = detailText;
    this.bottomLayout = bottomLayout;
    this.footerText = footerText;
    this.inputFour = inputFour;
  }
}
