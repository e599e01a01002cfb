/*
 * Gives typed access to the fourteen views of the comment layout: a top bar, an input block with
 * four text inputs and three lines, an info label and two buttons. A subclass resolves each view,
 * and this constructor stores them in final fields after initializing ViewDataBinding, so the
 * references are fixed for the binding's lifetime.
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

public abstract class AbstractLoginCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText areaEt;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topTitle;

  /**
   * Parameters follow alphabetical field order, so areaEt comes first and topTitle last. Four
   * EditTexts, several TextViews and three plain Views share types, so only this exact order keeps
   * each view in its own field, and a swap would still compile.
   */
  public AbstractLoginCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText areaEt, Button backBtn, Button commitBtn, TextView infoText,
      ConstraintLayout inputLayout, View line1, View line2, View line3, EditText nameEt,
      EditText phoneEt, EditText remarkEt, LinearLayout topBack, ConstraintLayout topLayout,
      TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaEt = areaEt;
    this.backBtn = backBtn;
    this.commitBtn = commitBtn;
    this.infoText = infoText;
    this.inputLayout = inputLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.remarkEt = remarkEt;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
  }
}
