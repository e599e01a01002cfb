/*
 * Shows a goods ranking for one brand over a 7- or 30-day window, optionally narrowed to a second-
 * or third-level category. Loading runs as a chain of presenter callbacks: loadInitialData asks
 * for brands, onBrands picks the brand at brandIndex and asks for its categories, onCategories
 * rebuilds the category lists and requests a page of goods, and onGoodsPage or onError renders the
 * result. The first three goods of a fresh page fill a top list, and the rest fill a two-column
 * grid that can grow by load-more. Fields such as page, loadType, the indexes and the mode flags
 * are shared by every click, refresh and popup handler, so each handler sets them before starting
 * a request and the callbacks read them back.
 */
package com.quavovik.special.rank;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.special.R;
import com.quavovik.special.bean.SpecialRankBnameBean;
import com.quavovik.special.bean.SpecialRankCategoryBean;
import com.quavovik.special.bean.SpecialRankOneBean;
import com.quavovik.special.bean.SpecialRankThreeBean;
import com.quavovik.special.bean.SpecialRankTwoBean;

import app.special.adapter.SpecialRankBrandPlainAdapter;
import app.special.adapter.SpecialRankGoodsAdapter;
import app.special.adapter.SpecialRankThirdCategoryAdapter;
import app.special.SpecialFragmentBinding;
import special.popup.RankFilterPopup;
import rank.RankPresenter;
import rank.RankView;
import rank.TopCategoryAdapter;
import app.storage2.KvStore;
import app.common.util.DateUtils;
import app.widget.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as the RankPresenter's view, as the click handler for the debounced views registered in
 * initView, and as an analytics page tracker through the two register methods.
 */
public class SpecialRankActivity
        extends BaseMvpActivity<SpecialFragmentBinding, RankPresenter>
        implements RankView, View.OnClickListener, ANSAutoPageTracker {

    public SpecialRankBrandPlainAdapter brandAdapter;
    public SpecialRankGoodsAdapter goodsAdapter;
    public SpecialRankThirdCategoryAdapter thirdAdapter;
    public TopCategoryAdapter topCategoryAdapter;
    /**
     * Holds SpecialRankBnameBean items from onBrands; brandIndex points into it and its entries
     * carry the selection flag shown by brandAdapter.
     */
    public List brandList;
    /**
     * Holds the full current result, including the first three items shown in the top list;
     * load-more pages are appended here too.
     */
    public List rankList;
    /**
     * Third-level categories of the chosen second category, rebuilt in onCategories only when
     * categoryFilter is set.
     */
    public List thirdList;
    /**
     * Second-level categories of the current brand, rebuilt on every onCategories call and shared
     * with the filter popup.
     */
    public List secondList;
    /**
     * Mirrors the grid adapter's items in the same order, so grid click positions index it
     * directly.
     */
    public List goodsList;
    /**
     * Either "7" or "30"; it is sent as the days parameter and toggled in onClick.
     */
    public String days;
    public String brandName;
    public String secondCategory;
    public String category;
    public boolean loggedIn;
    /**
     * One-based page sent with each goods request; load-more advances it only while it is below
     * totalPage, which comes from the last response.
     */
    public int page;
    public int pageSize;
    public int totalPage;
    /**
     * 0 means a full load behind the loading dialog, 1 a pull-to-refresh, and 2 a load-more;
     * finishRefresh, onGoodsPage and onError all branch on it.
     */
    public int loadType;
    /**
     * Set while categories are fetched for the popup, so that the next onCategories only feeds the
     * popup and clears the flag.
     */
    public boolean skipLoad;
    /**
     * allCategories makes onCategories request the whole-brand rank; categoryFilter makes it build
     * the third list from secondList at categoryIndex.
     */
    public boolean allCategories;
    public boolean categoryFilter;
    /**
     * When set, refresh, load-more and the window switch request by category instead of by brand.
     */
    public boolean categoryMode;
    public int brandIndex;
    public int categoryIndex;
    public int thirdIndex;
    /**
     * When set, the next page that is not a load-more refills the top list; onGoodsPage then
     * clears it.
     */
    public boolean needTopList;
    public RankFilterPopup filterPopup;
    /**
     * JSON text of the last built goods request, passed to reportRankEvent when a page arrives.
     */
    public String requestBody;

    /**
     * Defaults to page 1, ten items per page and the 7-day window; loadType 0 makes the first
     * callback close the loading dialog.
     */
    public SpecialRankActivity() {
        this.loadType = 0;
        this.brandList = new ArrayList();
        this.rankList = new ArrayList();
        this.thirdList = new ArrayList();
        this.skipLoad = false;
        this.categoryFilter = false;
        this.secondList = new ArrayList();
        this.goodsList = new ArrayList();
        this.page = 1;
        this.pageSize = 10;
        this.days = "7";
    }

    /**
     * Ends whichever progress indicator the current loadType started: the loading dialog, the
     * refresh header or the load-more footer. Any other value does nothing. Each presenter
     * callback calls it first.
     */
    private void finishRefresh() {
        switch (this.loadType) {
            case 0:
                dismissLoading();
                return;
            case 1:
                ((SpecialFragmentBinding) this.binding).refreshLayout.finishRefresh();
                return;
            case 2:
                ((SpecialFragmentBinding) this.binding).refreshLayout.finishLoadMore();
                return;

            default:
                break;
        }
    }

    /**
     * Wires the brand strip, the top list, the third-category strip and the goods grid, plus the
     * refresh handlers and the chip clicks. It must run after the presenter is attached, because
     * these listeners call it.
     */
    private void initRecyclerViews() {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the brand chips scroll sideways; the
        // other strips below use it too.
        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(this, 0, false);
        ((SpecialFragmentBinding) this.binding).listView.setLayoutManager(brandLayoutManager);
        brandAdapter = new SpecialRankBrandPlainAdapter(R.layout.item_rank_brand_select_adapter);
        ((SpecialFragmentBinding) this.binding).listView.setAdapter(brandAdapter);

        LinearLayoutManager thirdLayoutManager = new LinearLayoutManager(this, 0, false);
        ((SpecialFragmentBinding) this.binding).tabList.setLayoutManager(thirdLayoutManager);
        topCategoryAdapter = new TopCategoryAdapter(R.layout.adapter_special_rank_three);
        ((SpecialFragmentBinding) this.binding).tabList.setAdapter(topCategoryAdapter);
        // A top-list position maps straight into rankList, because the adapter shows
        // rankList.subList(0, 3), whose positions 0 to 2 are rankList's first three items.
        topCategoryAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View itemView, int position) {
                ((RankPresenter) SpecialRankActivity.this.presenter).reportGoodsClick(((SpecialRankOneBean) SpecialRankActivity.this.rankList.get(position)).getGoods_no(), String.valueOf(((SpecialRankOneBean) SpecialRankActivity.this.rankList.get(position)).getBtnId()));
            }
        });

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this, 0, false);
        ((SpecialFragmentBinding) this.binding).recommendList.setLayoutManager(categoryLayoutManager);
        thirdAdapter = new SpecialRankThirdCategoryAdapter(R.layout.item_special_rank_three_adapter, this);
        ((SpecialFragmentBinding) this.binding).recommendList.setAdapter(thirdAdapter);

        // Two columns with 10dp spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        ((SpecialFragmentBinding) this.binding).gridList.setLayoutManager(gridLayoutManager);
        ((SpecialFragmentBinding) this.binding).gridList.addItemDecoration(new GridSpacingDecoration(com.blankj.utilcode.util.ConvertUtils.dp2px(10.0f), 2));
        goodsAdapter = new SpecialRankGoodsAdapter(R.layout.item_special_rank_goods_list_adapter);
        ((SpecialFragmentBinding) this.binding).gridList.setAdapter(goodsAdapter);
        // Grid positions index goodsList, which is filled from the same list and in the same order
        // as the adapter.
        goodsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View itemView, int position) {
                ((RankPresenter) SpecialRankActivity.this.presenter).reportGoodsClick(((SpecialRankOneBean) SpecialRankActivity.this.goodsList.get(position)).getGoods_no(), String.valueOf(((SpecialRankOneBean) SpecialRankActivity.this.goodsList.get(position)).getBtnId()));
            }
        });

        ((SpecialFragmentBinding) this.binding).refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        ((SpecialFragmentBinding) this.binding).refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Without a network, the header is stopped as failed and no state changes.
                if (SpecialRankActivity.this.hasNoNetwork()) {
                    ((SpecialFragmentBinding) SpecialRankActivity.this.binding).refreshLayout.finishRefresh(false);
                    return;
                }
                // Reloads page 1 in the current mode and asks for the top list to be refilled.
                SpecialRankActivity.this.loadType = 1;
                SpecialRankActivity.this.page = 1;
                SpecialRankActivity.this.needTopList = true;
                if (SpecialRankActivity.this.categoryMode) {
                    SpecialRankActivity.this.requestCategoryRank(SpecialRankActivity.this.brandName, SpecialRankActivity.this.category);
                } else {
                    SpecialRankActivity.this.requestBrandRank();
                }
            }
        });
        ((SpecialFragmentBinding) this.binding).refreshLayout.setEnableLoadMore(false);
        ((SpecialFragmentBinding) this.binding).refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        ((SpecialFragmentBinding) this.binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // For example, at page 2 of totalPage 3 this requests page 3; at page 3 the footer
                // shows that there is no more data.
                if (SpecialRankActivity.this.page < SpecialRankActivity.this.totalPage) {
                    if (SpecialRankActivity.this.hasNoNetwork()) {
                        ((SpecialFragmentBinding) SpecialRankActivity.this.binding).refreshLayout.finishLoadMore(false);
                        return;
                    }
                    // The page is advanced before the request; onError steps it back if the
                    // request fails.
                    SpecialRankActivity.this.page++;
                    SpecialRankActivity.this.loadType = 2;
                    // Appended pages must leave the top list as it is.
                    SpecialRankActivity.this.needTopList = false;
                    if (SpecialRankActivity.this.categoryMode) {
                        SpecialRankActivity.this.requestCategoryRank(SpecialRankActivity.this.brandName, SpecialRankActivity.this.category);
                    } else {
                        SpecialRankActivity.this.requestBrandRank();
                    }
                } else {
                    ((SpecialFragmentBinding) SpecialRankActivity.this.binding).refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        brandAdapter.addChildClickViewIds(R.id.special_rank_bname_tv);
        // Tapping a brand chip returns to whole-brand mode on page 1 and loads that brand's
        // categories. Because allCategories is true, onCategories then requests the whole-brand
        // rank.
        brandAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View itemView, int position) {
                // Ignores taps before any brands have loaded.
                if (SpecialRankActivity.this.brandList.size() == 0) {
                    return;
                }
                ((SpecialFragmentBinding) SpecialRankActivity.this.binding).priceText.setBackgroundResource(R.drawable.shape_14dp_f65730_tv_bg);
                ((SpecialFragmentBinding) SpecialRankActivity.this.binding).priceText.setTextColor(Color.parseColor("#F65730"));
                if (itemView.getId() == R.id.special_rank_bname_tv) {
                    ((SpecialFragmentBinding) SpecialRankActivity.this.binding).refreshLayout.setNoMoreData(false);
                    SpecialRankActivity.this.brandIndex = position;
                    SpecialRankActivity.this.allCategories = true;
                    SpecialRankActivity.this.categoryFilter = false;
                    SpecialRankActivity.this.needTopList = true;
                    SpecialRankActivity.this.skipLoad = false;
                    SpecialRankActivity.this.categoryMode = false;
                    SpecialRankActivity.this.page = 1;
                    SpecialRankActivity.this.loadType = 0;
                    SpecialRankActivity.this.brandName = ((SpecialRankBnameBean) SpecialRankActivity.this.brandList.get(SpecialRankActivity.this.brandIndex)).getBrandName();
                    ((SpecialRankBnameBean) SpecialRankActivity.this.brandList.get(SpecialRankActivity.this.brandIndex)).setSelect(true);
                    // Runs after the chosen item is marked, so only that brand stays selected.
                    SpecialRankActivity.this.clearBrandSelection(SpecialRankActivity.this.brandIndex);
                    SpecialRankActivity.this.showLoading();
                    ((RankPresenter) SpecialRankActivity.this.presenter).loadCategories(SpecialRankActivity.this.days, SpecialRankActivity.this.brandName);
                    ((RankPresenter) SpecialRankActivity.this.presenter).reportRankBrand(SpecialRankActivity.this.brandName, "");
                }
            }
        });

        thirdAdapter.addChildClickViewIds(R.id.special_rank_set_tv);
        // Tapping a third-category chip switches to category mode and requests the rank for that
        // third category from page 1, with the price chip shown unhighlighted.
        thirdAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View itemView, int position) {
                // Ignores taps when no third categories exist.
                if (SpecialRankActivity.this.thirdList == null || SpecialRankActivity.this.thirdList.size() == 0) {
                    return;
                }
                SpecialRankActivity.this.categoryFilter = false;
                SpecialRankActivity.this.allCategories = false;
                SpecialRankActivity.this.needTopList = true;
                SpecialRankActivity.this.skipLoad = false;
                SpecialRankActivity.this.categoryMode = true;
                if (itemView.getId() == R.id.special_rank_set_tv) {
                    ((SpecialFragmentBinding) SpecialRankActivity.this.binding).refreshLayout.setNoMoreData(false);
                    SpecialRankActivity.this.thirdIndex = position;
                    ((SpecialFragmentBinding) SpecialRankActivity.this.binding).priceText.setBackgroundResource(R.drawable.shape_14dp_white_tv_bg);
                    ((SpecialFragmentBinding) SpecialRankActivity.this.binding).priceText.setTextColor(Color.parseColor("#111111"));
                    // The lookups by stored index into thirdList and brandList can throw; an
                    // exception is printed and no request is sent.
                    try {
                        ((SpecialRankThreeBean) SpecialRankActivity.this.thirdList.get(SpecialRankActivity.this.thirdIndex)).setSelect(true);
                        // allCategories was just set false, so this clears every chip except
                        // thirdIndex.
                        SpecialRankActivity.this.resetThirdSelection(SpecialRankActivity.this.thirdIndex);
                        SpecialRankActivity.this.thirdAdapter.notifyDataSetChanged();
                        SpecialRankActivity.this.brandName = ((SpecialRankBnameBean) SpecialRankActivity.this.brandList.get(SpecialRankActivity.this.brandIndex)).getBrandName();
                        SpecialRankActivity.this.loadType = 0;
                        SpecialRankActivity.this.page = 1;
                        SpecialRankActivity.this.showLoading();
                        // The third category's name becomes the category parameter of the request.
                        SpecialRankActivity.this.category = ((SpecialRankThreeBean) SpecialRankActivity.this.thirdList.get(SpecialRankActivity.this.thirdIndex)).getThirdCategory();
                        SpecialRankActivity.this.requestCategoryRank(SpecialRankActivity.this.brandName, SpecialRankActivity.this.category);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * SRC_ATOP keeps the image's own alpha but paints its visible pixels in the given colour.
     */
    private void tintBackButton(int color) {
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((SpecialFragmentBinding) this.binding).shareImage.setColorFilter(filter);
    }

    /**
     * Fades between the expanded header, at fraction 0, and the collapsed bar, at fraction 1. The
     * title text and the grey content background fade in while the avatar and the title background
     * fade out.
     */
    private void updateToolbarAlpha(float fraction) {
        // Fully expanded: the title text is hidden, the icon is white, and the status bar uses
        // light font.
        if (fraction <= 0.0f) {
            ((SpecialFragmentBinding) this.binding).actionText.getBackground().setAlpha(255);
            ((SpecialFragmentBinding) this.binding).actionText.setTextColor(Color.argb(0, 0, 0, 0));
            ((SpecialFragmentBinding) this.binding).avatarImage.setAlpha(1.0f);
            ((SpecialFragmentBinding) this.binding).contentLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tintBackButton(Color.parseColor("#ffffff"));
            ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).init();
        } else if (fraction >= 1.0f) {
            ((SpecialFragmentBinding) this.binding).actionText.getBackground().setAlpha(0);
            ((SpecialFragmentBinding) this.binding).actionText.setTextColor(Color.argb(255, 17, 17, 17));
            ((SpecialFragmentBinding) this.binding).avatarImage.setAlpha(0.0f);
            ((SpecialFragmentBinding) this.binding).contentLayout.setBackgroundColor(Color.argb(255, 240, 240, 240));
            tintBackButton(Color.parseColor("#000000"));
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        } else {
            // Between the two ends the status bar is not touched, so it keeps the font set at the
            // last end reached.
            Drawable background = ((SpecialFragmentBinding) this.binding).actionText.getBackground();
            // For example, fraction 0.4 gives alpha 102 and iconColor 153: background alpha 153,
            // text alpha 102, and an icon tinted grey 153,153,153.
            int alpha = (int) (fraction * 255.0f);
            int iconColor = 255 - alpha;
            background.setAlpha(iconColor);
            ((SpecialFragmentBinding) this.binding).actionText.setTextColor(Color.argb(alpha, 17, 17, 17));
            ((SpecialFragmentBinding) this.binding).avatarImage.setAlpha(1.0f - fraction);
            ((SpecialFragmentBinding) this.binding).contentLayout.setBackgroundColor(Color.argb(alpha, 240, 240, 240));
            tintBackButton(Color.argb(255, iconColor, iconColor, iconColor));
        }
    }

    /**
     * Rebuilds the category lists, then either hands them to the popup or decides which goods
     * request to send. errorCode is not checked here.
     */
    @Override
    public void onCategories(int errorCode, List list) {
        finishRefresh();

        int i = 0;
        if (this.thirdList != null && this.thirdList.size() > 0) {
            this.thirdList.clear();
        }
        if (this.secondList != null && this.secondList.size() > 0) {
            this.secondList.clear();
        }
        // One second-level entry is made per category bean, in the same order, so categoryIndex
        // means the same position in list and in secondList.
        while (i < list.size()) {
            SpecialRankTwoBean two = new SpecialRankTwoBean();
            two.setSecondCategory(((SpecialRankCategoryBean) list.get(i)).getSecondCategory());
            this.secondList.add(two);
            i++;
        }
        // Categories requested from the filter popup only refresh its second-level list
        if (this.skipLoad) {
            this.skipLoad = false;
            this.filterPopup.setTwoData(this.secondList);
            return;
        }
        // The third-category strip and the price chip are hidden unless a category filter is
        // active and categories exist. Otherwise the strip is built from list at categoryIndex,
        // which must be in range.
        if (!this.categoryFilter || list.size() <= 0) {
            ((SpecialFragmentBinding) this.binding).priceText.setVisibility(8);
            ((SpecialFragmentBinding) this.binding).recommendList.setVisibility(8);
        } else {
            for (int j = 0; j < ((SpecialRankCategoryBean) list.get(this.categoryIndex)).getThirdCategory().size(); j++) {
                SpecialRankThreeBean three = new SpecialRankThreeBean();
                three.setThirdCategory((String) ((SpecialRankCategoryBean) list.get(this.categoryIndex)).getThirdCategory().get(j));
                this.thirdList.add(three);
            }
            ((SpecialFragmentBinding) this.binding).priceText.setVisibility(0);
            ((SpecialFragmentBinding) this.binding).recommendList.setVisibility(0);
        }
        // Refreshes brandName from the stored brand index before it is used in the request and the
        // titles.
        this.brandName = ((SpecialRankBnameBean) this.brandList.get(this.brandIndex)).getBrandName();
        // allCategories asks for the whole brand. Otherwise, if a filter and second categories
        // exist, the second category at categoryIndex is selected and requested by name; in any
        // other case the request falls back to the whole brand.
        if (this.allCategories) {
            requestBrandRank();
        } else {
            ((SpecialFragmentBinding) this.binding).priceText.setBackgroundResource(R.drawable.shape_14dp_f65730_tv_bg);
            ((SpecialFragmentBinding) this.binding).priceText.setTextColor(Color.parseColor("#F65730"));
            if (!this.categoryFilter || this.secondList.size() <= 0) {
                requestBrandRank();
            } else {
                ((SpecialRankTwoBean) this.secondList.get(this.categoryIndex)).setSelect(true);
                clearSecondSelection(this.categoryIndex);
                this.category = ((SpecialRankTwoBean) this.secondList.get(this.categoryIndex)).getSecondCategory();
                requestCategoryRank(this.brandName, this.category);
            }
        }
        ((SpecialFragmentBinding) this.binding).countText.setText(getString(R.string.special_rank_title, this.brandName));
        // Labels the collapsed title for the 7-day or 30-day window.
        if ("7".equals(this.days)) {
            ((SpecialFragmentBinding) this.binding).actionText.setText(this.brandName + "七日排行");
        } else {
            ((SpecialFragmentBinding) this.binding).actionText.setText(this.brandName + "三十日排行");
        }
        // Pushes the rebuilt third list and redraws the brand chips so the selection marks show.
        this.thirdAdapter.setList(this.thirdList);
        this.brandAdapter.notifyDataSetChanged();
    }

    /**
     * Renders a goods page according to loadType. pageInfo must map totalPage to an Integer for
     * the unboxing cast.
     */
    @Override
    public void onGoodsPage(int code, List list, HashMap pageInfo) {
        finishRefresh();
        ((RankPresenter) this.presenter).reportRankEvent("/Special/Rank", this.requestBody);
        this.totalPage = (int) pageInfo.get("totalPage");
        // A load-more page is appended everywhere, so the grid keeps the earlier pages.
        if (this.loadType == 2) {
            this.rankList.addAll(list);
            this.goodsList.addAll(list);
            this.goodsAdapter.addData(list);
            this.goodsAdapter.notifyDataSetChanged();
        } else {
            // A fresh page replaces rankList with every item, before the list is trimmed for the
            // grid.
            this.rankList.clear();
            this.rankList.addAll(list);
            ((SpecialFragmentBinding) this.binding).footerLayout.setVisibility(list.size() > 0 ? 8 : 0);
            // The first three items go to the top list, the grid shows the rest
            switch (list.size()) {
                case 1:
                    list.remove(0);
                    break;
                case 2:
                    list.remove(0);
                    list.remove(0);
                    break;
                default:
                    if (list.size() >= 3) {
                        list.remove(0);
                        list.remove(0);
                        list.remove(0);
                        break;
                    }
                    break;
            }
            this.goodsList.clear();
            this.goodsList.addAll(list);
            this.goodsAdapter.setList(list);
            ((SpecialFragmentBinding) this.binding).gridList.scheduleLayoutAnimation();
            ((SpecialFragmentBinding) this.binding).refreshLayout.setEnableLoadMore(list.size() > 0);
        }
        if (this.loadType != 2 && this.needTopList) {
            this.needTopList = false;
            // Shows at most the first three items of rankList.
            this.topCategoryAdapter.setList((this.rankList.size() > 3) ? this.rankList.subList(0, 3) : this.rankList);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.special_rank_activity_layout;
    }

    /**
     * Creates and attaches the presenter before initRecyclerViews and loadInitialData, because
     * both use it.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        this.presenter = new RankPresenter();
        ((RankPresenter) this.presenter).attachView(this);
        ((SpecialFragmentBinding) this.binding).actionText.setBackgroundColor(Color.argb(0, 0, 0, 0));
        ((SpecialFragmentBinding) this.binding).actionText.setTextColor(Color.argb(0, 0, 0, 0));
        ((SpecialFragmentBinding) this.binding).contentLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
        ((SpecialFragmentBinding) this.binding).appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is negative while collapsing; dividing its size by 100 gives the
                // fraction, and offsets past 100px land in the collapsed branch.
                SpecialRankActivity.this.updateToolbarAlpha(Math.abs(i) / 100.0f);
            }
        });
        // Single debouncing drops rapid repeat taps; each of these views routes to onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{((SpecialFragmentBinding) this.binding).topLayout, ((SpecialFragmentBinding) this.binding).priceText, ((SpecialFragmentBinding) this.binding).bottomLayout, ((SpecialFragmentBinding) this.binding).emptyView}, this);
        ((SpecialFragmentBinding) this.binding).titleText.setText(getString(R.string.special_rank_change_time, DateUtils.formatNow(DateUtils.DATE_PATTERN)));
        // Read from the key-value store, defaulting to false.
        this.loggedIn = KvStore.getInstance().getStore().getBoolean("login_status", false);
        initRecyclerViews();
        loadInitialData();
    }

    /**
     * Applies the popup's choice to the indexes and mode flags and dismisses the popup. Kind 0
     * only resets to whole-brand mode with the given indexes. Any other kind selects either the
     * whole brand or a second category. The caller then reloads brands, so these indexes take
     * effect in onBrands and onCategories.
     */
    public final void applyPopupSelection(int kind, boolean fromBrand, int brandPos, int categoryPos) {
        if (kind != 0) {
            this.needTopList = true;
            this.skipLoad = false;
            this.brandIndex = brandPos;
            this.categoryIndex = categoryPos;
            this.thirdIndex = 0;
            this.filterPopup.dismiss();
            if (fromBrand) {
                this.categoryFilter = false;
                this.allCategories = true;
                this.categoryMode = false;
                if (this.brandList != null && this.brandList.size() > 0) {
                    ((SpecialRankBnameBean) this.brandList.get(this.brandIndex)).setSelect(true);
                    this.brandName = ((SpecialRankBnameBean) this.brandList.get(this.brandIndex)).getBrandName();
                }
                // This runs even when brandList is empty; the loop then does nothing.
                clearBrandSelection(this.brandIndex);
            } else {
                this.categoryFilter = true;
                this.allCategories = false;
                this.categoryMode = true;
                if (this.brandList != null && this.brandList.size() > 0) {
                    this.brandName = ((SpecialRankBnameBean) this.brandList.get(this.brandIndex)).getBrandName();
                }
                // categoryIndex refers to secondList as last filled by onCategories, which the
                // popup's brand selection refreshes.
                if (this.secondList != null && this.secondList.size() > 0) {
                    this.secondCategory = ((SpecialRankTwoBean) this.secondList.get(this.categoryIndex)).getSecondCategory();
                    ((SpecialRankTwoBean) this.secondList.get(this.categoryIndex)).setSelect(true);
                }
                clearSecondSelection(this.categoryIndex);
                ((RankPresenter) this.presenter).reportRankBrand(this.brandName, this.secondCategory);
            }
            return;
        }
        this.categoryFilter = false;
        this.skipLoad = false;
        this.categoryMode = false;
        this.filterPopup.dismiss();
        this.allCategories = true;
        this.brandIndex = brandPos;
        this.categoryIndex = categoryPos;
        this.thirdIndex = 0;
    }

    /**
     * Builds and signs the whole-brand request for the current page, window and brand. userId is
     * empty when none is stored.
     */
    public final void requestBrandRank() {
        String user_id = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap<>();
        params.put("isNewResponse", "1");
        params.put("page", String.valueOf(this.page));
        params.put("size", String.valueOf(this.pageSize));
        params.put("brandName", this.brandName);
        params.put("userId", user_id);
        params.put("days", this.days);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed over every key put so far, before the sign key itself is
        // added. A key added after this line would not be covered.
        params.put("sign", SignUtils.getInstance().sign(params));
        // A JSON copy is kept for the event reported in onGoodsPage.
        this.requestBody = new JSONObject(params).toString();
        ((RankPresenter) this.presenter).loadGoodsRank(params);
    }

    /**
     * Same as requestBrandRank, plus a category parameter. Brand and category are taken as
     * arguments, so callers can pass either a second- or a third-level category name.
     */
    public final void requestCategoryRank(String brandName, String category) {
        String user_id = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap<>();
        params.put("size", String.valueOf(this.pageSize));
        params.put("page", String.valueOf(this.page));
        params.put("days", this.days);
        params.put("isNewResponse", "1");
        params.put("brandName", brandName);
        params.put("category", category);
        params.put("userId", user_id);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        this.requestBody = new JSONObject(params).toString();
        ((RankPresenter) this.presenter).loadGoodsRank(params);
    }

    /**
     * Starts the brand, category and goods chain from the first brand in whole-brand mode. Without
     * a network it returns before showing the loading dialog, leaving every list as it is.
     */
    public final void loadInitialData() {
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        this.needTopList = true;
        this.allCategories = true;
        this.skipLoad = false;
        this.categoryMode = false;
        this.brandIndex = 0;
        this.categoryIndex = 0;
        this.thirdIndex = 0;
        this.loadType = 0;
        ((RankPresenter) this.presenter).loadBrandRank();
    }

    /**
     * Handles a failed request of any kind after closing its progress indicator.
     */
    @Override
    public void onError(int errorCode, String message) {
        finishRefresh();
        // Undoes the load-more step: if page 3 failed, page goes back to 2, so the next load-more
        // retries page 3.
        if (this.loadType == 2 && this.page > 1) {
            this.page--;
        }
        // Any code other than 2 only shows the message and keeps the current lists.
        if (errorCode != 2) {
            showToast(message);
            return;
        }
        // Code 2 empties the top list and the grid. The footer is shown for a full load or
        // refresh, and left as it is for a load-more.
        this.rankList.clear();
        this.topCategoryAdapter.setList(this.rankList);
        this.goodsList.clear();
        this.goodsList.addAll(new ArrayList());
        this.goodsAdapter.setList(new ArrayList());
        switch (this.loadType) {
            case 0:
            case 1:
                ((SpecialFragmentBinding) this.binding).footerLayout.setVisibility(0);
                break;

            default:
                break;
        }
    }

    /**
     * Unselects every brand except keepIndex; it does not select keepIndex, so callers mark that
     * item first.
     */
    public final void clearBrandSelection(int keepIndex) {
        for (int i = 0; i < this.brandList.size(); i++) {
            if (i != keepIndex) {
                ((SpecialRankBnameBean) this.brandList.get(i)).setSelect(false);
            }
        }
    }

    /**
     * In allCategories mode keepIndex is ignored and every chip is cleared; for example, the all
     * button passes 0 and index 0 is cleared too.
     */
    public final void resetThirdSelection(int keepIndex) {
        if (this.allCategories) {
            for (int i = 0; i < this.thirdList.size(); i++) {
                ((SpecialRankThreeBean) this.thirdList.get(i)).setSelect(false);
            }
            return;
        }

        for (int i = 0; i < this.thirdList.size(); i++) {
            if (i != keepIndex) {
                ((SpecialRankThreeBean) this.thirdList.get(i)).setSelect(false);
            }
        }
    }

    /**
     * Unselects every second category except keepIndex, which callers mark selected first.
     */
    public final void clearSecondSelection(int keepIndex) {
        for (int i = 0; i < this.secondList.size(); i++) {
            if (i != keepIndex) {
                ((SpecialRankTwoBean) this.secondList.get(i)).setSelect(false);
            }
        }
    }

    /**
     * Creates the popup once and reuses it, then positions it 10dp below the top of infoLayout,
     * anchored on the divider.
     */
    public final void showFilterPopup() {
        if (this.filterPopup == null) {
            this.filterPopup = new RankFilterPopup(this, new RankFilterPopup.RankFilterListener() {
                @Override
                public void onBrandSelected(String brandName) {
                    ((SpecialFragmentBinding) SpecialRankActivity.this.binding).refreshLayout.setNoMoreData(false);
                    SpecialRankActivity.this.skipLoad = true;
                    SpecialRankActivity.this.categoryMode = false;
                    SpecialRankActivity.this.needTopList = true;
                    SpecialRankActivity.this.allCategories = true;
                    SpecialRankActivity.this.page = 1;
                    ((RankPresenter) SpecialRankActivity.this.presenter).loadCategories(SpecialRankActivity.this.days, brandName);
                    ((RankPresenter) SpecialRankActivity.this.presenter).reportRankBrand(brandName, "");
                }

                @Override
                public void onFilterConfirmed(int mode, boolean applyBrand, int brandIndex, int categoryIndex) {
                    ((SpecialFragmentBinding) SpecialRankActivity.this.binding).refreshLayout.setNoMoreData(false);
                    SpecialRankActivity.this.skipLoad = false;
                    SpecialRankActivity.this.needTopList = true;
                    SpecialRankActivity.this.page = 1;
                    SpecialRankActivity.this.applyPopupSelection(mode, applyBrand, brandIndex, categoryIndex);
                    SpecialRankActivity.this.showLoading();
                    // loadType is set before the request so finishRefresh in onBrands dismisses
                    // the loading dialog.
                    SpecialRankActivity.this.loadType = 0;
                    ((RankPresenter) SpecialRankActivity.this.presenter).loadBrandRank();
                }
            });
        }

        int top = ((SpecialFragmentBinding) this.binding).infoLayout.getTop();
        this.filterPopup.setOffsetY(top + com.blankj.utilcode.util.ConvertUtils.dp2px(10.0f));
        this.filterPopup.showPopupWindow(((SpecialFragmentBinding) this.binding).divider);
    }

    /**
     * Dispatches debounced taps by view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.special_rank_detail_back) {
            finish();
        } else if (view.getId() == R.id.special_rank_three_all_tv) {
            // Goes back to all third categories of the current second category and requests by
            // secondCategory. category is set to it so a later refresh in category mode asks for
            // the same category.
            this.allCategories = true;
            this.categoryFilter = false;
            this.needTopList = true;
            this.thirdIndex = 0;
            this.loadType = 0;
            this.page = 1;
            this.category = this.secondCategory;
            resetThirdSelection(0);
            this.thirdAdapter.notifyDataSetChanged();
            ((SpecialFragmentBinding) this.binding).priceText.setBackgroundResource(R.drawable.shape_14dp_f65730_tv_bg);
            ((SpecialFragmentBinding) this.binding).priceText.setTextColor(Color.parseColor("#F65730"));
            showLoading();
            requestCategoryRank(this.brandName, this.secondCategory);
        } else if (view.getId() == R.id.special_rank_show_pop_ll) {
            // The popup must exist before it is given the brand and category data.
            showFilterPopup();
            if (this.brandList.size() > 0) {
                this.filterPopup.setBnameData(this.brandList, this.brandIndex);
            }
            if (this.secondList != null) {
                this.filterPopup.setTwoData(this.secondList);
            }
        } else if (view.getId() == R.id.special_rank_change) {
            // Toggles "7" to "30" and back, updates both titles, and re-requests the current mode
            // from page 1 with a refilled top list.
            if ("7".equals(this.days)) {
                this.days = "30";
                ((SpecialFragmentBinding) this.binding).subtitleText.setText("当前是近三十天排行榜");
                ((SpecialFragmentBinding) this.binding).actionText.setText(this.brandName + "三十日排行");
            } else {
                this.days = "7";
                ((SpecialFragmentBinding) this.binding).subtitleText.setText("当前是近七天排行榜");
                ((SpecialFragmentBinding) this.binding).actionText.setText(this.brandName + "七日排行");
            }
            showLoading();
            this.loadType = 0;
            this.page = 1;
            this.needTopList = true;
            if (this.categoryMode) {
                requestCategoryRank(this.brandName, this.category);
            } else {
                requestBrandRank();
            }
        }
    }

    /**
     * Empties and drops each list before the base class tears down the screen.
     */
    @Override
    public void onDestroy() {
        this.rankList.clear();
        this.rankList = null;
        this.thirdList.clear();
        this.thirdList = null;
        this.goodsList.clear();
        this.goodsList = null;
        this.secondList.clear();
        this.secondList = null;
        this.brandList.clear();
        this.brandList = null;
        LogUtils.i("排行榜页面-销毁");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("$title", "排行榜");
        return properties;
    }

    @Override
    public String registerPageUrl() {
        return getClass().getName();
    }

    /**
     * Replaces the brand list and continues the chain by loading categories for the brand at
     * brandIndex, which must be in range.
     */
    @Override
    public void onBrands(int errorCode, List list) {
        finishRefresh();

        this.brandList.clear();
        this.brandList.addAll(list);
        // With no brands the strip is cleared and the chain stops; finishRefresh has already
        // closed any indicator.
        if (list.size() == 0) {
            this.brandAdapter.setList(this.brandList);
            return;
        }
        ((SpecialRankBnameBean) this.brandList.get(this.brandIndex)).setSelect(true);
        this.brandAdapter.setList(this.brandList);
        this.brandName = ((SpecialRankBnameBean) this.brandList.get(this.brandIndex)).getBrandName();
        ((RankPresenter) this.presenter).loadCategories(this.days, this.brandName);
        ((SpecialFragmentBinding) this.binding).refreshLayout.setEnableLoadMore(false);
    }
}
