/*
 * Declares typed references to eighteen views of one collection row. The protected constructor
 * passes the same eighteen views, in the same order, to the MineFragmentBaseBinding constructor,
 * then stores them in this class's own final fields. A subclass that has resolved the views from
 * the layout is expected to call that constructor.
 */
package mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one collection item: the left part (check box, image, flags, title, goods
 * number, prices and actions) and the right-hand menu behind the swipe. Parameters come in the
 * sorted order of the field names.
 */
public abstract class MineCollectionItemBinding extends MineFragmentBaseBinding {

  @NonNull
  public final TextView adapterMineCollectionBuy;

  @NonNull
  public final CheckBox adapterMineCollectionCb;

  @NonNull
  public final TextView adapterMineCollectionDiscount;

  @NonNull
  public final TextView adapterMineCollectionDown;

  @NonNull
  public final TextView adapterMineCollectionDownLabel;

  @NonNull
  public final TextView adapterMineCollectionDownMoney;

  @NonNull
  public final TextView adapterMineCollectionGoodsno;

  /**
   * Typed as ConstraintLayout's ImageFilterView rather than a plain ImageView, so its rounding and
   * filter setters can be used without a cast, unlike the top flag's plain ImageView.
   */
  @NonNull
  public final ImageFilterView adapterMineCollectionImg;

  @NonNull
  public final ConstraintLayout adapterMineCollectionImgDisableCl;

  @NonNull
  public final ConstraintLayout adapterMineCollectionLeftCl;

  @NonNull
  public final TextView adapterMineCollectionNotifyFlag;

  @NonNull
  public final TextView adapterMineCollectionPrice;

  @NonNull
  public final LinearLayout adapterMineCollectionRightCancel;

  @NonNull
  public final LinearLayout adapterMineCollectionRightCl;

  @NonNull
  public final LinearLayout adapterMineCollectionRightTop;

  @NonNull
  public final TextView adapterMineCollectionRightTopTv;

  @NonNull
  public final TextView adapterMineCollectionTitle;

  @NonNull
  public final ImageView adapterMineCollectionTopFlag;

  /**
   * Ten of the eighteen parameters are TextViews and three are LinearLayouts. Swapping two
   * arguments of the same type still compiles, but it shows text or handles taps in the wrong
   * view, so callers must keep the field-name order.
   */
  protected MineCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView adapterMineCollectionBuy
      , CheckBox adapterMineCollectionCb
      , TextView adapterMineCollectionDiscount
      , TextView adapterMineCollectionDown
      , TextView adapterMineCollectionDownLabel
      , TextView adapterMineCollectionDownMoney
      , TextView adapterMineCollectionGoodsno
      , ImageFilterView adapterMineCollectionImg
      , ConstraintLayout adapterMineCollectionImgDisableCl
      , ConstraintLayout adapterMineCollectionLeftCl
      , TextView adapterMineCollectionNotifyFlag
      , TextView adapterMineCollectionPrice
      , LinearLayout adapterMineCollectionRightCancel
      , LinearLayout adapterMineCollectionRightCl
      , LinearLayout adapterMineCollectionRightTop
      , TextView adapterMineCollectionRightTopTv
      , TextView adapterMineCollectionTitle
      , ImageView adapterMineCollectionTopFlag
  ) {
    // Java requires the super call before any field is assigned. The arguments go up in exactly
    // this parameter order, so the superclass's parameter order must match this one or its views
    // will be crossed.
    super(_bindingComponent, _root, _localFieldCount, adapterMineCollectionBuy, adapterMineCollectionCb,
        adapterMineCollectionDiscount, adapterMineCollectionDown, adapterMineCollectionDownLabel,
        adapterMineCollectionDownMoney, adapterMineCollectionGoodsno, adapterMineCollectionImg,
        adapterMineCollectionImgDisableCl, adapterMineCollectionLeftCl, adapterMineCollectionNotifyFlag,
        adapterMineCollectionPrice, adapterMineCollectionRightCancel, adapterMineCollectionRightCl,
        adapterMineCollectionRightTop, adapterMineCollectionRightTopTv, adapterMineCollectionTitle,
        adapterMineCollectionTopFlag);
    // Java requires each final field to be definitely assigned in the constructor, so leaving any
    // of these eighteen assignments out fails to compile rather than leaving a null field.
    this.adapterMineCollectionBuy = adapterMineCollectionBuy;
    this.adapterMineCollectionCb = adapterMineCollectionCb;
    this.adapterMineCollectionDiscount = adapterMineCollectionDiscount;
    this.adapterMineCollectionDown = adapterMineCollectionDown;
    this.adapterMineCollectionDownLabel = adapterMineCollectionDownLabel;
    this.adapterMineCollectionDownMoney = adapterMineCollectionDownMoney;
    this.adapterMineCollectionGoodsno = adapterMineCollectionGoodsno;
    this.adapterMineCollectionImg = adapterMineCollectionImg;
    this.adapterMineCollectionImgDisableCl = adapterMineCollectionImgDisableCl;
    this.adapterMineCollectionLeftCl = adapterMineCollectionLeftCl;
    this.adapterMineCollectionNotifyFlag = adapterMineCollectionNotifyFlag;
    this.adapterMineCollectionPrice = adapterMineCollectionPrice;
    this.adapterMineCollectionRightCancel = adapterMineCollectionRightCancel;
    this.adapterMineCollectionRightCl = adapterMineCollectionRightCl;
    this.adapterMineCollectionRightTop = adapterMineCollectionRightTop;
    this.adapterMineCollectionRightTopTv = adapterMineCollectionRightTopTv;
    this.adapterMineCollectionTitle = adapterMineCollectionTitle;
    this.adapterMineCollectionTopFlag = adapterMineCollectionTopFlag;
  }
}
