/*
 * Holds final references to every view of a goods detail layout, set once from the constructor.
 * Many of them are exposed again through accessors whose names differ from the fields. Reading a
 * view through its accessor or through its field gives the identical object, but the wording does
 * not match: getGoodsDetailTitle, for example, returns panelText, not titleText. Each accessor is
 * a plain field read, with nothing lazy or mutable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout;

public abstract class GoodsDetailBinding extends androidx.databinding.ViewDataBinding {

  public final ConsecutiveScrollerLayout scrollerLayout;

  public final TextView titleText;

  public final LinearLayout linearBox;

  public final TextView subtitleText;

  public final RelativeLayout headerContainer;

  public final ImageView headerIcon;

  public final ImageFilterView filterImage;

  public final RelativeLayout actionContainer;

  public final ImageView actionIcon;

  public final TextView labelText;

  public final LapseXDrawerLayout drawerLayout;

  public final ConstraintLayout contentLayout;

  public final TextView tabText1;

  public final TextView tabText2;

  public final ImageView tabIcon;

  public final TextView optionText;

  public final TextView optionLabelText;

  public final RelativeLayout optionContainer;

  public final ImageView optionIcon;

  public final ConstraintLayout listHeaderLayout;

  public final View listHeaderDivider;

  /**
   * refreshLayout and refreshLayout2 are two separate SmartRefreshLayout instances.
   * getGoodsDetailFootprintRefresh returns the first and getGoodsDetailRefresh the second, so
   * choose by accessor rather than by number.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * recyclerView and panelList are both RecyclerViews. The footprint accessor reads recyclerView
   * and the store accessor reads panelList.
   */
  public final RecyclerView recyclerView;

  public final ConstraintLayout sectionLayout;

  public final View sectionDivider;

  public final TextView sectionTitleText;

  public final TextView sectionValueText;

  public final ConstraintLayout firstRowLayout;

  public final TextView firstRowText;

  public final ConstraintLayout secondRowLayout;

  public final TextView secondRowText;

  public final TextView secondRowLabelText;

  public final View secondRowDivider;

  public final ConstraintLayout thirdRowLayout;

  public final View thirdRowDivider;

  public final TextView thirdRowText;

  public final ConstraintLayout fourthRowLayout;

  public final TextView fourthRowText;

  public final SmartRefreshLayout refreshLayout2;

  public final TextView panelTitleText;

  public final RelativeLayout panelHeader;

  public final ImageView panelIcon;

  public final View panelDivider;

  public final View panelLine;

  public final RecyclerView panelList;

  public final TextView panelText;

  public final ConstraintLayout panelBottomLayout;

  public final View panelBottomDivider;

  public final TextView panelBottomText;

  /**
   * There are 49 view parameters and they must arrive in this order. Runs of same-typed ones
   * (TextViews, plain Views, ConstraintLayouts) mean a misordered call still compiles but binds
   * the wrong view.
   */
  public GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout scrollerLayout, TextView titleText, LinearLayout linearBox,
      TextView subtitleText, RelativeLayout headerContainer, ImageView headerIcon, ImageFilterView filterImage,
      RelativeLayout actionContainer, ImageView actionIcon, TextView labelText, LapseXDrawerLayout drawerLayout,
      ConstraintLayout contentLayout, TextView tabText1, TextView tabText2, ImageView tabIcon,
      TextView optionText, TextView optionLabelText, RelativeLayout optionContainer, ImageView optionIcon,
      ConstraintLayout listHeaderLayout, View listHeaderDivider, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, ConstraintLayout sectionLayout, View sectionDivider, TextView sectionTitleText,
      TextView sectionValueText, ConstraintLayout firstRowLayout, TextView firstRowText,
      ConstraintLayout secondRowLayout, TextView secondRowText, TextView secondRowLabelText,
      View secondRowDivider, ConstraintLayout thirdRowLayout, View thirdRowDivider,
      TextView thirdRowText, ConstraintLayout fourthRowLayout, TextView fourthRowText,
      SmartRefreshLayout refreshLayout2, TextView panelTitleText, RelativeLayout panelHeader,
      ImageView panelIcon, View panelDivider, View panelLine, RecyclerView panelList, TextView panelText,
      ConstraintLayout panelBottomLayout, View panelBottomDivider, TextView panelBottomText) {
    // Each argument is stored unchanged. A null argument becomes a null field, and the accessor
    // that reads that field then returns null as well.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollerLayout = scrollerLayout;
    this.titleText = titleText;
    this.linearBox = linearBox;
    this.subtitleText = subtitleText;
    this.headerContainer = headerContainer;
    this.headerIcon = headerIcon;
    this.filterImage = filterImage;
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
    this.labelText = labelText;
    this.drawerLayout = drawerLayout;
    this.contentLayout = contentLayout;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabIcon = tabIcon;
    this.optionText = optionText;
    this.optionLabelText = optionLabelText;
    this.optionContainer = optionContainer;
    this.optionIcon = optionIcon;
    this.listHeaderLayout = listHeaderLayout;
    this.listHeaderDivider = listHeaderDivider;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.sectionLayout = sectionLayout;
    this.sectionDivider = sectionDivider;
    this.sectionTitleText = sectionTitleText;
    this.sectionValueText = sectionValueText;
    this.firstRowLayout = firstRowLayout;
    this.firstRowText = firstRowText;
    this.secondRowLayout = secondRowLayout;
    this.secondRowText = secondRowText;
    this.secondRowLabelText = secondRowLabelText;
    this.secondRowDivider = secondRowDivider;
    this.thirdRowLayout = thirdRowLayout;
    this.thirdRowDivider = thirdRowDivider;
    this.thirdRowText = thirdRowText;
    this.fourthRowLayout = fourthRowLayout;
    this.fourthRowText = fourthRowText;
    this.refreshLayout2 = refreshLayout2;
    this.panelTitleText = panelTitleText;
    this.panelHeader = panelHeader;
    this.panelIcon = panelIcon;
    this.panelDivider = panelDivider;
    this.panelLine = panelLine;
    this.panelList = panelList;
    this.panelText = panelText;
    this.panelBottomLayout = panelBottomLayout;
    this.panelBottomDivider = panelBottomDivider;
    this.panelBottomText = panelBottomText;
  }

    // The generated view names (from the layout ids) that the code reads.
    public ConstraintLayout getGoodsDetailFilter() { return contentLayout; }
    /**
     * getGoodsDetailInfo and getGoodsDetailOtherStore read the first and third row layouts. The
     * second row layout is reached through getGoodsDetailContent further down.
     */
    public ConstraintLayout getGoodsDetailInfo() { return firstRowLayout; }
    public ConstraintLayout getGoodsDetailOtherStore() { return thirdRowLayout; }
    public ImageFilterView getGoodsDetailBgIv() { return filterImage; }
    public ImageView getGoodsDetailBackIv() { return headerIcon; }
    /**
     * getGoodsDetailCart returns the RelativeLayout actionContainer, and getGoodsDetailCartIv
     * returns the ImageView actionIcon. Back, Foot and Share follow the same container/icon split.
     */
    public ImageView getGoodsDetailCartIv() { return actionIcon; }
    public ImageView getGoodsDetailFilterCloseIv() { return tabIcon; }
    public ImageView getGoodsDetailFootIv() { return optionIcon; }
    public ImageView getGoodsDetailShareIv() { return panelIcon; }
    /**
     * linearBox is the only LinearLayout here, so this is the sole accessor of that type.
     */
    public LinearLayout getAdapterRecommendItemRankCl() { return linearBox; }
    public RecyclerView getGoodsDetailFootprintRlv() { return recyclerView; }
    public RecyclerView getGoodsDetailStoreRlv() { return panelList; }
    public RelativeLayout getGoodsDetailBack() { return headerContainer; }
    public RelativeLayout getGoodsDetailCart() { return actionContainer; }
    public RelativeLayout getGoodsDetailFoot() { return optionContainer; }
    public RelativeLayout getGoodsDetailShare() { return panelHeader; }
    public SmartRefreshLayout getGoodsDetailFootprintRefresh() { return refreshLayout; }
    public SmartRefreshLayout getGoodsDetailRefresh() { return refreshLayout2; }
    public TextView getGoodsDetailCollectTv() { return labelText; }
    /**
     * The filter accessors map tabText1, tabText2, optionText and optionLabelText to Bt1, Bt2,
     * Label and Rate, in that order.
     */
    public TextView getGoodsDetailFilterBt1() { return tabText1; }
    public TextView getGoodsDetailFilterBt2() { return tabText2; }
    public TextView getGoodsDetailFilterLabel() { return optionText; }
    public TextView getGoodsDetailFilterRate() { return optionLabelText; }
    /**
     * The text accessors do not follow field order: GoodsNo reads sectionValueText, KefuTv reads
     * firstRowText and Price reads thirdRowText. Check the return statement before assuming which
     * view a name gives.
     */
    public TextView getGoodsDetailGoodsNo() { return sectionValueText; }
    public TextView getGoodsDetailKefuTv() { return firstRowText; }
    public TextView getGoodsDetailPrice() { return thirdRowText; }
    /**
     * getGoodsDetailSearch and getGoodsDetailTitle both read panel fields, panelTitleText and
     * panelText respectively.
     */
    public TextView getGoodsDetailSearch() { return panelTitleText; }
    public TextView getGoodsDetailTitle() { return panelText; }
    public TextView getGoodsDetailWealthCode() { return panelBottomText; }
    /**
     * Both plain View accessors here return divider fields: listHeaderDivider and
     * secondRowDivider.
     */
    public View getGoodsDetailFootprintLeft() { return listHeaderDivider; }
    public View getGoodsDetailNull() { return secondRowDivider; }
    // The names the MVVM detail (CommonDetailActivity) reads these views by.
    public ConsecutiveScrollerLayout getGoodsDetailScroll() { return scrollerLayout; }
    /**
     * getGoodsDetailContent returns secondRowLayout and getGoodsDetailTitleBar returns
     * panelBottomLayout. The status bar accessor yields the plain View panelLine.
     */
    public LapseXDrawerLayout getGoodsDetailDrawer() { return drawerLayout; }
    public ConstraintLayout getGoodsDetailContent() { return secondRowLayout; }
    public ConstraintLayout getGoodsDetailTitleBar() { return panelBottomLayout; }
    public View getGoodsDetailStatusBar() { return panelLine; }
    public ConstraintLayout getGoodsDetailFootprint() { return listHeaderLayout; }
    /**
     * The footprint views span listHeaderLayout, sectionLayout and sectionTitleText, together with
     * recyclerView and refreshLayout read earlier.
     */
    public ConstraintLayout getGoodsDetailFootprintTitle() { return sectionLayout; }
    public TextView getGoodsDetailFootprintTv() { return sectionTitleText; }
    /**
     * RankName is subtitleText and RankNum is titleText.
     */
    public TextView getAdapterRecommendItemRankName() { return subtitleText; }
    public TextView getAdapterRecommendItemRankNum() { return titleText; }
}
