/*
 * Holds direct references to the views of an alliance card layout for a data-binding subclass. A
 * concrete binding maps the inflated view tree, then hands each view to the constructor, which
 * stores it in a final field. The fields are written only there, so each view reference stays
 * fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.views.MultiAllianceCardLayout;

public abstract class AbstractAllianceCardBinding extends ViewDataBinding {

  public final MultiAllianceCardLayout cardLayout;
  public final ImageView avatarIv;
  public final LinearLayout topLayout;
  public final LinearLayout bottomLayout;
  public final TextView nameTv;
  public final TextView priceTv;
  public final TextView tagTv;
  public final TextView countTv;
  public final TextView descTv;
  public final TextView statusTv;
  public final TextView timeTv;
  public final TextView moneyTv;
  public final TextView linkTv;
  public final TextView remarkTv;
  public final TextView actionTv;

  /**
   * Parameter order must match the order in which a subclass passes its mapped views. Eleven of
   * the arguments are TextView, so two of them swapped in the call would compile and land in the
   * wrong fields.
   */
  public AbstractAllianceCardBinding(Object bindingComponent, View root, int localFieldCount,
      MultiAllianceCardLayout cardLayout, ImageView avatarIv, LinearLayout topLayout,
      LinearLayout bottomLayout, TextView nameTv, TextView priceTv, TextView tagTv,
      TextView countTv, TextView descTv, TextView statusTv, TextView timeTv, TextView moneyTv,
      TextView linkTv, TextView remarkTv, TextView actionTv) {
    // Java requires super to run first. localFieldCount sizes the listener slots that
    // ViewDataBinding keeps for observable fields.
    super(bindingComponent, root, localFieldCount);
    this.cardLayout = cardLayout;
    this.avatarIv = avatarIv;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.countTv = countTv;
    this.descTv = descTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.moneyTv = moneyTv;
    this.linkTv = linkTv;
    this.remarkTv = remarkTv;
    this.actionTv = actionTv;
  }

}
