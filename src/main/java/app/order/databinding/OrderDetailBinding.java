/*
 * Declares the order-detail screen's view holder. It is an abstract ViewDataBinding whose public
 * final fields reference the mapped views of that screen, from the refresh and scroller containers
 * to the address, express, goods, order-info and bottom-button views. It has no inflate method and
 * no logic: OrderDetailBindingImpl looks the views up by id and hands them to the constructor,
 * which stores each one in its field. Field names do not always match the view ids they come from,
 * so check the source id in OrderDetailBindingImpl before renaming a view or a field.
 */
package app.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.common.view.DrawableTextView;

/**
 * Abstract, so only a subclass such as OrderDetailBindingImpl can be built. All fields are final
 * and assigned only in the constructor.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  /**
   * Filled from bindings[33], the view with id order_detail_address_diving.
   */
  public final View addressDivider;

  /**
   * Filled from bindings[31], the view with id order_detail_address_info_address.
   */
  public final TextView addressText;

  public final ConstraintLayout addressInfoLayout;

  public final ImageView addressIcon;

  public final TextView addressName;

  public final TextView addressPhone;

  public final TextView againBuyButton;

  public final TextView applyInvoiceButton;

  /**
   * A ConstraintLayout container from id order_detail_apply_saled at index 90. Its text and dot
   * are separate fields, filled from indices 91 and 92.
   */
  public final ConstraintLayout applySaledLayout;

  public final TextView applySaledDot;

  public final TextView applySaledText;

  public final LinearLayout bottomLayout;

  public final ConstraintLayout cancelInfoLayout;

  public final TextView cancelInfoDetail;

  public final ImageView cancelInfoIcon;

  public final View cancelInfoLine;

  public final TextView cancelOrderButton;

  public final TextView confirmReceivedButton;

  public final TextView contactServiceButton;

  /**
   * Filled from index 2, the view with id order_detail_csl.
   */
  public final ConsecutiveScrollerLayout scrollerLayout;

  public final ConstraintLayout customCodeLayout;

  public final TextView customCodeCopy;

  /**
   * Comes from order_detail_custom_code_label1 at index 52; the trailing 1 in the id is not in the
   * field name.
   */
  public final TextView customCodeLabel;

  public final TextView customCodeText;

  public final TextView deleteOrderButton;

  public final ConstraintLayout expressInfoLayout;

  public final TextView expressInfoCode;

  public final TextView expressInfoCopy;

  public final TextView expressInfoDetail;

  public final ImageView expressInfoIcon;

  public final View expressInfoLine;

  /**
   * Comes from order_detail_go_pay at index 96. The bottom bar and its buttons take indices 85 to
   * 97.
   */
  public final TextView goPayButton;

  public final ConstraintLayout goodsInfoLayout;

  public final TextView goodsMoney;

  public final TextView goodsName;

  public final TextView infoCode;

  public final TextView infoCopy;

  public final View infoLine1;

  public final View infoLine2;

  public final TextView infoTime;

  /**
   * Comes from order_detail_info_update_btn at index 68. Its group's other ids are info_update_cl
   * at 65 and info_update_express at 67.
   */
  public final TextView infoUpdateButton;

  public final ConstraintLayout infoUpdateLayout;

  public final TextView infoUpdateExpress;

  /**
   * Comes from id order_detail_iv1 at index 39.
   */
  public final ImageView goodsIcon;

  public final ConstraintLayout orderAllocLayout;

  public final TextView orderAllocLabel;

  public final TextView orderAllocText;

  public final TextView orderBookingLabel;

  public final TextView orderBookingText;

  public final TextView orderExpress;

  public final ConstraintLayout orderInfoLayout;

  /**
   * The order labels run 1, 2, 3, 4, 6, 7 and 8, with no orderLabel5. They come from
   * order_detail_order_label ids at indices 60, 63, 72, 74, 77, 69 and 66 respectively.
   */
  public final TextView orderLabel1;

  public final TextView orderLabel2;

  public final TextView orderLabel3;

  public final TextView orderLabel4;

  public final TextView orderLabel6;

  public final TextView orderLabel7;

  public final TextView orderLabel8;

  public final TextView orderPrice;

  public final TextView orderTotal;

  public final ConstraintLayout otherLayout;

  public final TextView otherGotoBuyButton;

  public final ImageView otherIcon;

  public final TextView otherText;

  public final ConstraintLayout pendPayLayout;

  /**
   * Typed Button, not TextView. The view with id order_detail_pend_pay_money at index 6 must be a
   * Button, or the cast in OrderDetailBindingImpl throws ClassCastException.
   */
  public final Button pendPayMoney;

  public final TextView pendPayTime;

  public final ConstraintLayout pendSendLayout;

  /**
   * Comes from order_detail_pend_send_iv1 at index 9, while pendSendIcon2 comes from iv2 at index
   * 8. The numbers in the field names match the ids, not the indices.
   */
  public final ImageView pendSendIcon1;

  public final ImageView pendSendIcon2;

  public final ImageView pendSendIcon3;

  public final TextView pendSendPayButton;

  public final TextView recommendLabel;

  public final RecyclerView recommendList;

  /**
   * Comes from index 1, order_detail_refresh, the first id in the mapping table.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * Comes from id order_detail_remark at index 88. It is separate from remarkLabel and remarkInfo,
   * which come from indices 48 and 49.
   */
  public final TextView remarkButton;

  public final TextView remarkInfo;

  public final TextView remarkLabel;

  public final TextView returnAddress;

  public final ConstraintLayout returnAddressLayout;

  public final TextView returnAddressCopy;

  /**
   * Typed as DrawableTextView from com.quavovik.common.view, so the view at index 35 must be of
   * that type.
   */
  public final DrawableTextView returnAddressLabel;

  public final TextView returnAddressLabel2;

  public final TextView sendTime;

  public final TextView sizeInfo;

  public final TextView sizeNum;

  /**
   * Comes from order_detail_status_tv at index 40.
   */
  public final TextView statusText;

  public final ImageFilterView thumbImage;

  /**
   * A ConstraintLayout filled from id order_detail_title at index 81. The text field titleText is
   * a different view: top_title_center at index 84.
   */
  public final ConstraintLayout titleLayout;

  /**
   * A LinearLayout, even though its id, order_detail_top_info_cl, ends in _cl like the
   * ConstraintLayout ids.
   */
  public final LinearLayout topInfoLayout;

  public final ConstraintLayout topUiLayout;

  public final LinearLayout typeLayout;

  public final TextView typeText;

  public final TextView updateAddressButton;

  /**
   * The back row and its icon come from top_title_back and top_title_back_iv, at indices 82 and
   * 83. These are the only ids here without the order_detail prefix.
   */
  public final LinearLayout backLayout;

  public final ImageView backIcon;

  public final TextView titleText;

  /**
   * Takes the binding component, the root, the local field count and then one view per field, in
   * declaration order. OrderDetailBindingImpl passes the views in this parameter order, not in
   * index order. Adding a view therefore means keeping this parameter list, the field list and the
   * implementation's argument list aligned.
   */
  public OrderDetailBinding(Object bindingComponent, View root, int localFieldCount,
      View addressDivider, TextView addressText, ConstraintLayout addressInfoLayout,
      ImageView addressIcon, TextView addressName, TextView addressPhone,
      TextView againBuyButton, TextView applyInvoiceButton, ConstraintLayout applySaledLayout,
      TextView applySaledDot, TextView applySaledText, LinearLayout bottomLayout,
      ConstraintLayout cancelInfoLayout, TextView cancelInfoDetail, ImageView cancelInfoIcon,
      View cancelInfoLine, TextView cancelOrderButton, TextView confirmReceivedButton,
      TextView contactServiceButton, ConsecutiveScrollerLayout scrollerLayout,
      ConstraintLayout customCodeLayout, TextView customCodeCopy, TextView customCodeLabel,
      TextView customCodeText, TextView deleteOrderButton, ConstraintLayout expressInfoLayout,
      TextView expressInfoCode, TextView expressInfoCopy, TextView expressInfoDetail,
      ImageView expressInfoIcon, View expressInfoLine, TextView goPayButton,
      ConstraintLayout goodsInfoLayout, TextView goodsMoney, TextView goodsName,
      TextView infoCode, TextView infoCopy, View infoLine1, View infoLine2, TextView infoTime,
      TextView infoUpdateButton, ConstraintLayout infoUpdateLayout, TextView infoUpdateExpress,
      ImageView goodsIcon, ConstraintLayout orderAllocLayout, TextView orderAllocLabel,
      TextView orderAllocText, TextView orderBookingLabel, TextView orderBookingText,
      TextView orderExpress, ConstraintLayout orderInfoLayout, TextView orderLabel1,
      TextView orderLabel2, TextView orderLabel3, TextView orderLabel4, TextView orderLabel6,
      TextView orderLabel7, TextView orderLabel8, TextView orderPrice, TextView orderTotal,
      ConstraintLayout otherLayout, TextView otherGotoBuyButton, ImageView otherIcon,
      TextView otherText, ConstraintLayout pendPayLayout, Button pendPayMoney,
      TextView pendPayTime, ConstraintLayout pendSendLayout, ImageView pendSendIcon1,
      ImageView pendSendIcon2, ImageView pendSendIcon3, TextView pendSendPayButton,
      TextView recommendLabel, RecyclerView recommendList, SmartRefreshLayout refreshLayout,
      TextView remarkButton, TextView remarkInfo, TextView remarkLabel, TextView returnAddress,
      ConstraintLayout returnAddressLayout, TextView returnAddressCopy,
      DrawableTextView returnAddressLabel, TextView returnAddressLabel2, TextView sendTime,
      TextView sizeInfo, TextView sizeNum, TextView statusText, ImageFilterView thumbImage,
      ConstraintLayout titleLayout, LinearLayout topInfoLayout, ConstraintLayout topUiLayout,
      LinearLayout typeLayout, TextView typeText, TextView updateAddressButton,
      LinearLayout backLayout, ImageView backIcon, TextView titleText) {
    // ViewDataBinding keeps the component, the root and the observable-field slots.
    // OrderDetailBindingImpl passes 0 for the count, so no observable fields are tracked.
    super(bindingComponent, root, localFieldCount);
    // Each assignment stores its argument unchanged, and none is checked. A null argument is
    // stored as null.
    this.addressDivider = addressDivider;
    this.addressText = addressText;
    this.addressInfoLayout = addressInfoLayout;
    this.addressIcon = addressIcon;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.againBuyButton = againBuyButton;
    this.applyInvoiceButton = applyInvoiceButton;
    this.applySaledLayout = applySaledLayout;
    this.applySaledDot = applySaledDot;
    this.applySaledText = applySaledText;
    this.bottomLayout = bottomLayout;
    this.cancelInfoLayout = cancelInfoLayout;
    this.cancelInfoDetail = cancelInfoDetail;
    this.cancelInfoIcon = cancelInfoIcon;
    this.cancelInfoLine = cancelInfoLine;
    this.cancelOrderButton = cancelOrderButton;
    this.confirmReceivedButton = confirmReceivedButton;
    this.contactServiceButton = contactServiceButton;
    this.scrollerLayout = scrollerLayout;
    this.customCodeLayout = customCodeLayout;
    this.customCodeCopy = customCodeCopy;
    this.customCodeLabel = customCodeLabel;
    this.customCodeText = customCodeText;
    this.deleteOrderButton = deleteOrderButton;
    this.expressInfoLayout = expressInfoLayout;
    this.expressInfoCode = expressInfoCode;
    this.expressInfoCopy = expressInfoCopy;
    this.expressInfoDetail = expressInfoDetail;
    this.expressInfoIcon = expressInfoIcon;
    this.expressInfoLine = expressInfoLine;
    this.goPayButton = goPayButton;
    this.goodsInfoLayout = goodsInfoLayout;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.infoCode = infoCode;
    this.infoCopy = infoCopy;
    this.infoLine1 = infoLine1;
    this.infoLine2 = infoLine2;
    this.infoTime = infoTime;
    this.infoUpdateButton = infoUpdateButton;
    this.infoUpdateLayout = infoUpdateLayout;
    this.infoUpdateExpress = infoUpdateExpress;
    this.goodsIcon = goodsIcon;
    this.orderAllocLayout = orderAllocLayout;
    this.orderAllocLabel = orderAllocLabel;
    this.orderAllocText = orderAllocText;
    this.orderBookingLabel = orderBookingLabel;
    this.orderBookingText = orderBookingText;
    this.orderExpress = orderExpress;
    this.orderInfoLayout = orderInfoLayout;
    this.orderLabel1 = orderLabel1;
    this.orderLabel2 = orderLabel2;
    this.orderLabel3 = orderLabel3;
    this.orderLabel4 = orderLabel4;
    this.orderLabel6 = orderLabel6;
    this.orderLabel7 = orderLabel7;
    this.orderLabel8 = orderLabel8;
    this.orderPrice = orderPrice;
    this.orderTotal = orderTotal;
    this.otherLayout = otherLayout;
    this.otherGotoBuyButton = otherGotoBuyButton;
    this.otherIcon = otherIcon;
    this.otherText = otherText;
    this.pendPayLayout = pendPayLayout;
    this.pendPayMoney = pendPayMoney;
    this.pendPayTime = pendPayTime;
    this.pendSendLayout = pendSendLayout;
    this.pendSendIcon1 = pendSendIcon1;
    this.pendSendIcon2 = pendSendIcon2;
    this.pendSendIcon3 = pendSendIcon3;
    this.pendSendPayButton = pendSendPayButton;
    this.recommendLabel = recommendLabel;
    this.recommendList = recommendList;
    this.refreshLayout = refreshLayout;
    this.remarkButton = remarkButton;
    this.remarkInfo = remarkInfo;
    this.remarkLabel = remarkLabel;
    this.returnAddress = returnAddress;
    this.returnAddressLayout = returnAddressLayout;
    this.returnAddressCopy = returnAddressCopy;
    this.returnAddressLabel = returnAddressLabel;
    this.returnAddressLabel2 = returnAddressLabel2;
    this.sendTime = sendTime;
    this.sizeInfo = sizeInfo;
    this.sizeNum = sizeNum;
    this.statusText = statusText;
    this.thumbImage = thumbImage;
    this.titleLayout = titleLayout;
    this.topInfoLayout = topInfoLayout;
    this.topUiLayout = topUiLayout;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
    this.updateAddressButton = updateAddressButton;
    this.backLayout = backLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }
}
