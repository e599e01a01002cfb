package app.special;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class GoodsItemBinding extends ViewDataBinding {

  public final TextView countText;
  public final TextView nameText;
  public final TextView priceText;
  public final RoundImageView avatarImage;
  public final TextView tagText;
  public final TextView sellText;

  /**
   * Parameter order differs from field order: img comes third, but avatarImage is declared fourth.
   * Callers follow the parameter list.
   */
  public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countTv, TextView nameTv, RoundImageView img, TextView priceTv, TextView tagTv, TextView sellTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countTv;
    this.nameText = nameTv;
    this.avatarImage = img;
    this.priceText = priceTv;
    this.tagText = tagTv;
    this.sellText = sellTv;
  }

}
