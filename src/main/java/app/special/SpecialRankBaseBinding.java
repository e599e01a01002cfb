/*
 * Exposes an ImageFilterView, a TextView and an ImageView as final public fields. The constructor
 * forwards the context, root and local field count to ViewDataBinding, then stores each view.
 */
package app.special;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpecialRankBaseBinding extends ViewDataBinding {

  // views
  public final androidx.constraintlayout.utils.widget.ImageFilterView rankGoodsImg;
  public final android.widget.TextView rankGoodsName;
  public final android.widget.ImageView rankLevelImg;

  /**
   * AdapterSpecialRankThreeBinding fills these parameters from slots 1, 2 and 3 in that order.
   */
  public SpecialRankBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
      androidx.constraintlayout.utils.widget.ImageFilterView rankGoodsImg,
      android.widget.TextView rankGoodsName, android.widget.ImageView rankLevelImg) {
    super(_bindingComponent, _root, localFieldCount);
    this.rankGoodsImg = rankGoodsImg;
    this.rankGoodsName = rankGoodsName;
    this.rankLevelImg = rankLevelImg;
  }

}
