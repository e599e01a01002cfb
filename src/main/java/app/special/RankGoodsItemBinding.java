package app.special;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 *
排行榜项目数据绑定

 */
public abstract class RankGoodsItemBinding extends ViewDataBinding {

  public final TextView discountText;
  public final TextView dsrText;
  public final ImageFilterView goodsImage;
  public final TextView priceText;

  /**
   * RankGoodsItemBindingImpl passes bindings[4], [2], [1] and [3] in this order. The three
   * TextViews share a type, so reordering them compiles but swaps views.
   */
  public RankGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView discountTv, TextView dsrTv, ImageFilterView goodsImg, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountText = discountTv;
    this.dsrText = dsrTv;
    this.goodsImage = goodsImg;
    this.priceText = priceTv;
  }

}
