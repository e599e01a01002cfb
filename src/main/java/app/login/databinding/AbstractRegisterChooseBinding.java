/*
 * Gives typed access to seventeen views of a registration choice layout: a header, a question, two
 * option icons each paired with a selection icon, two label groups and an ok button. A subclass
 * resolves the views, and the constructor stores each one in a final field after initializing
 * ViewDataBinding.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRegisterChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView label31Text;

  @NonNull
  public final TextView label32Text;

  @NonNull
  public final TextView label33Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView label41Text;

  @NonNull
  public final TextView label42Text;

  @NonNull
  public final TextView label43Text;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final ImageView brandSelectIcon;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userSelectIcon;

  /**
   * Within the label group, label31Text comes before label3Text and label41Text before label4Text.
   * Nine TextViews and five ImageViews share types, so a reordered call still compiles but binds
   * the wrong views; the subclass's argument list must match this order exactly.
   */
  public AbstractRegisterChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label31Text, TextView label32Text, TextView label33Text,
      TextView label3Text, TextView label41Text, TextView label42Text, TextView label43Text,
      TextView label4Text, ImageView brandIcon, ImageView brandSelectIcon, Button okButton,
      TextView questionText, LinearLayout topBack, ConstraintLayout topLayout, ImageView topIcon,
      ImageView userIcon, ImageView userSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label31Text = label31Text;
    this.label32Text = label32Text;
    this.label33Text = label33Text;
    this.label3Text = label3Text;
    this.label41Text = label41Text;
    this.label42Text = label42Text;
    this.label43Text = label43Text;
    this.label4Text = label4Text;
    this.brandIcon = brandIcon;
    this.brandSelectIcon = brandSelectIcon;
    this.okButton = okButton;
    this.questionText = questionText;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topIcon = topIcon;
    this.userIcon = userIcon;
    this.userSelectIcon = userSelectIcon;
  }
}
