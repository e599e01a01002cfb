/*
 * Holds typed references to the views of a subscription search layout. These cover a top search
 * area with an input, a suggestion list and a history fold layout, and a list area with an
 * AppBarLayout, labelled option views, a SmartRefreshLayout and a result RecyclerView. A subclass
 * finds the views and passes them to the constructor, which stores them in final fields. A block
 * of getters returns the same fields under names built from the layout ids, so callers may use
 * either the field or the getter.
 */
package app.home.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

/**
 * The fields are public and final, so the view references cannot be replaced after construction,
 * though the views themselves stay mutable.
 */
public abstract class SubscribeSearchLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout searchContainer;

  public final ImageView clearIcon;

  public final EditText searchInput;

  public final TextView filterButton;

  public final RecyclerView filterResultList;

  public final ImageView historyClearIcon;

  public final PDDFoldLayout historyFoldLayout;

  public final TextView historyTitle;

  public final AppBarLayout listAppBar;

  public final LinearLayout listBackLayout;

  public final TextView brandText;

  public final TextView categoryText;

  public final CoordinatorLayout listCoordinator;

  public final ImageView listClearIcon;

  public final View composeView;

  public final TextView composeText;

  public final View discountView;

  public final TextView discountText;

  public final EditText listSearchInput;

  public final View filterView;

  public final TextView filterText;

  public final View line1View;

  /**
   * multipleLayout and newLayout are the two OffsetConstraintLayout fields. The getters below
   * expose them as the list header and the list filter layout.
   */
  public final OffsetConstraintLayout multipleLayout;

  public final OffsetConstraintLayout newLayout;

  public final View priceView;

  public final TextView priceText;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView resultList;

  public final View saleView;

  public final TextView saleText;

  public final TextView searchButton;

  public final TextView sexText;

  public final View listStatusView;

  public final NestedScrollView scrollView;

  public final View statusView;

  public final LinearLayout topBackLayout;

  public final ConstraintLayout topLayout;

  /**
   * Thirty-seven views arrive in field declaration order and are stored as given, with no null
   * checks. If a subclass passes two views of the same type in the wrong order, such as
   * composeText and discountText, they swap without any error.
   */
  public SubscribeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchContainer, ImageView clearIcon, EditText searchInput,
      TextView filterButton, RecyclerView filterResultList, ImageView historyClearIcon,
      PDDFoldLayout historyFoldLayout, TextView historyTitle, AppBarLayout listAppBar,
      LinearLayout listBackLayout, TextView brandText, TextView categoryText,
      CoordinatorLayout listCoordinator, ImageView listClearIcon, View composeView,
      TextView composeText, View discountView, TextView discountText, EditText listSearchInput,
      View filterView, TextView filterText, View line1View, OffsetConstraintLayout multipleLayout,
      OffsetConstraintLayout newLayout, View priceView, TextView priceText,
      SmartRefreshLayout refreshLayout, RecyclerView resultList, View saleView, TextView saleText,
      TextView searchButton, TextView sexText, View listStatusView, NestedScrollView scrollView,
      View statusView, LinearLayout topBackLayout, ConstraintLayout topLayout) {
    // The super call has to come first in Java. It gives ViewDataBinding the root view and its
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContainer = searchContainer;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.filterButton = filterButton;
    this.filterResultList = filterResultList;
    this.historyClearIcon = historyClearIcon;
    this.historyFoldLayout = historyFoldLayout;
    this.historyTitle = historyTitle;
    this.listAppBar = listAppBar;
    this.listBackLayout = listBackLayout;
    this.brandText = brandText;
    this.categoryText = categoryText;
    this.listCoordinator = listCoordinator;
    this.listClearIcon = listClearIcon;
    this.composeView = composeView;
    this.composeText = composeText;
    this.discountView = discountView;
    this.discountText = discountText;
    this.listSearchInput = listSearchInput;
    this.filterView = filterView;
    this.filterText = filterText;
    this.line1View = line1View;
    this.multipleLayout = multipleLayout;
    this.newLayout = newLayout;
    this.priceView = priceView;
    this.priceText = priceText;
    this.refreshLayout = refreshLayout;
    this.resultList = resultList;
    this.saleView = saleView;
    this.saleText = saleText;
    this.searchButton = searchButton;
    this.sexText = sexText;
    this.listStatusView = listStatusView;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.topBackLayout = topBackLayout;
    this.topLayout = topLayout;
  }

    // The generated view names (from the layout ids) that the code reads.
    public ConstraintLayout getSubscribeSearchCl() { return searchContainer; }
    /**
     * Each getter returns the stored final field with no lookup. Getter and field therefore always
     * refer to the same view, and a getter returns null only if the constructor was given null.
     */
    public EditText getSubscribeSearchEt() { return searchInput; }
    public EditText getSubscribeSearchListEt() { return listSearchInput; }
    /**
     * Of the three clear icons, only clearIcon and historyClearIcon have getters. listClearIcon,
     * like historyTitle, filterText and line1View, is reachable only as a field.
     */
    public ImageView getSubscribeSearchClear() { return clearIcon; }
    public ImageView getSubscribeSearchHistoryClear() { return historyClearIcon; }
    public LinearLayout getSubscribeSearchListBack() { return listBackLayout; }
    public LinearLayout getSubscribeSearchTopBack() { return topBackLayout; }
    public SmartRefreshLayout getSubscribeSearchListRefresh() { return refreshLayout; }
    public TextView getSubscribeSearchFilter() { return filterButton; }
    public TextView getSubscribeSearchListBrand() { return brandText; }
    public TextView getSubscribeSearchListCategory() { return categoryText; }
    public TextView getSubscribeSearchListComposeTv() { return composeText; }
    public TextView getSubscribeSearchListDiscountTv() { return discountText; }
    public TextView getSubscribeSearchListPriceTv() { return priceText; }
    public TextView getSubscribeSearchListSaleTv() { return saleText; }
    public TextView getSubscribeSearchListSearchBtn() { return searchButton; }
    public TextView getSubscribeSearchListSex() { return sexText; }
    /**
     * These View getters pair with the TextView getters above. For example,
     * getSubscribeSearchListPrice returns priceView, while getSubscribeSearchListPriceTv returns
     * priceText.
     */
    public View getSubscribeSearchListCompose() { return composeView; }
    public View getSubscribeSearchListDiscount() { return discountView; }
    public View getSubscribeSearchListFilter() { return filterView; }
    public View getSubscribeSearchListPrice() { return priceView; }
    public View getSubscribeSearchListSale() { return saleView; }
    public View getSubscribeSearchListStatusBar() { return listStatusView; }
    public View getSubscribeSearchStatusBar() { return statusView; }
    public CoordinatorLayout getSubscribeSearchListLayout() { return listCoordinator; }
    public AppBarLayout getSubscribeSearchAppBar() { return listAppBar; }
    /**
     * The header getter returns multipleLayout, and the filter layout getter below returns
     * newLayout.
     */
    public OffsetConstraintLayout getSubscribeSearchListHeader() { return multipleLayout; }
    public OffsetConstraintLayout getSubscribeSearchListFilterLayout() { return newLayout; }
    /**
     * There are two RecyclerView getters: this one returns resultList, and
     * getSubscribeSearchMindRv returns filterResultList.
     */
    public RecyclerView getSubscribeSearchListRv() { return resultList; }
    public PDDFoldLayout getSubscribeSearchHistoryFlow() { return historyFoldLayout; }
    public RecyclerView getSubscribeSearchMindRv() { return filterResultList; }
    public NestedScrollView getSubscribeSearchDefaultLayout() { return scrollView; }
    /**
     * Returns topLayout, the last constructor argument.
     */
    public ConstraintLayout getSubscribeSearchHistoryLayout() { return topLayout; }
}
