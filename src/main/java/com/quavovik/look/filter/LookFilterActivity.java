/*
 * Shows a two-column staggered grid of goods, filtered either by a category id or by brand info
 * taken from the launching intent, with four sort buttons and sex, category and brand filter
 * popups. Most sort or filter actions store the choice in the view model, call showLoading and
 * request page 1. Results come back through the LiveData observers registered in initData, and
 * viewModel.state then decides whether the list is replaced or appended and which loading
 * indicator is ended. The fields sortType, priceSortAsc and discountSortAsc hold the sort-button
 * state. filterType tells the callbacks shared by all three filter popups which title to restyle.
 * Popups and dialogs are built lazily on first use and released in onDestroy.
 */
package com.quavovik.look.filter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ui.adapter.BaseBindingAdapter;
import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvvm.MvvmBaseActivity;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.look.R;
import com.quavovik.look.bean.LookFilterPramsBean;
import com.quavovik.look.bean.LookGoodsBean;
import com.quavovik.look.views.FilterPopup;
import com.quavovik.recommend.bean.RankTag;
import com.quavovik.recommend.ext.RankTagUtilsKt;
import app.look.AbstractLookFilterBinding;
import app.look.dialog.BrandInfoDialog;
import app.look.dialog.LookFilterDialog;
import androidx.core.content.ContextCompat;
import look.LookFilterViewModel;
import app.widget.GridSpacingDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookFilterActivity extends MvvmBaseActivity<AbstractLookFilterBinding, LookFilterViewModel> implements View.OnClickListener, ANSAutoPageTracker {

    /**
     * Pixels of multipleLayout that are still visible, set by the app bar offset listener: the
     * full height when the bar is expanded and 0 when it is fully collapsed.
     */
    public int popupOffset;
    /**
     * Active sort button: 1 compose, 2 price, 3 discount, 4 sale. It starts at 1, so a first tap
     * on compose hits the early return in sortBy and does nothing.
     */
    public int sortType = 1;
    /**
     * Direction of the last price sort. It flips on every price tap, and resetSortColors sets it
     * to false, so the first tap after returning to price sorts ascending.
     */
    public boolean priceSortAsc;
    /**
     * Direction of the last discount sort. resetSortColors sets it to true, so the first tap after
     * returning to discount takes the descending branch.
     */
    public boolean discountSortAsc;
    /**
     * Which title popup is in use: 1 sex, 2 category, 3 brand. It is set before the popup is built
     * or shown, and the popup callbacks read it when they fire.
     */
    public int filterType;
    /**
     * Built in initRecyclerView; several callbacks read its preloading flag.
     */
    public RecommendGoodsAdapter adapter;
    public LookFilterDialog categoryPopup;
    public LookFilterDialog brandPopup;
    public LookFilterDialog sexPopup;
    public FilterPopup filterPopup;
    public BrandInfoDialog brandInfoDialog;



    @Override
    public int getLayoutId() {
        return R.layout.look_activity_filter;
    }

    @Override
    public LookFilterViewModel createViewModel() {
        return new LookFilterViewModel();
    }

    /**
     * A missing or empty cateid switches the screen to brand mode and reveals the brand info
     * button; otherwise category mode is used. The extras source and btnid default to 0 and 0L
     * when absent.
     */
    private void initIntentData() {
        String cateid = getIntent().getStringExtra("cateid");
        int source = getIntent().getIntExtra("source", 0);
        long btnId = getIntent().getLongExtra("btnid", 0L);
        
        if (TextUtils.isEmpty(cateid)) {
            binding.brandInfo.setVisibility(View.VISIBLE);
            String brandInfo = getIntent().getStringExtra("brand_info");
            viewModel.setBrandSource(source, btnId, brandInfo);
        } else {
            viewModel.setCateSource(source, btnId, cateid);
        }
    }

    private void showFilterPopup() {
        // Built once and reused. Its confirm callback passes the selected count for each of the
        // three groups.
        if (filterPopup == null) {
            filterPopup = new FilterPopup(this, viewModel,
                    (sexCount, brandCount, categoryCount) -> onBrandFilterConfirm(sexCount, brandCount, categoryCount));
        }
        filterPopup.showPopupWindow();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusView)
                .statusBarColor(R.color.resource_background_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // Repeated fast taps on these views are debounced, and every one of them is dispatched to
        // onClick.
        ClickUtils.applySingleDebouncing(new View[]{binding.filterView, binding.backButton, binding.searchEdit,
                binding.searchButton, binding.composeView, binding.priceView, binding.categoryTitle,
                binding.brandTitle, binding.discountView, binding.saleView, binding.sexText, binding.brandInfo}, this);
        // Visible height of the header block, used to place the filter popups below it
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                popupOffset = (int) ((1.0F - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange())
                        * binding.multipleLayout.getHeight()));
        // The adapter and refresh layout exist before any page is requested, and initIntentData
        // runs before requestPage(1) so the view model already holds the source and id.
        initRecyclerView();
        initIntentData();
        showLoading();
        viewModel.requestPage(1);
    }

    @Override
    public void initData() {
        // The view model pushes errors, available filter options and goods pages here; each
        // handler reads viewModel.state to see which load produced the result.
        viewModel.errorData.observe(this, this::handleError);
        viewModel.getFilterData().observe(this, this::updateFilterVisibility);
        viewModel.getGoodsData().observe(this, this::handleGoodsList);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. For the three filter titles, filterType is set before the popup
        // is lazily created, because createFilterPopup passes filterType to switchPage.
        if (v.getId() == R.id.look_filter_back) {
            finish();
        } else if (v.getId() == R.id.look_filter_et || v.getId() == R.id.look_filter_search_btn) {
            TheRouter.build("/home/search").navigation();
        } else if (v.getId() == R.id.look_filter_compose) {
            sortBy(1);
        } else if (v.getId() == R.id.look_filter_price) {
            sortBy(2);
        } else if (v.getId() == R.id.look_filter_discount) {
            sortBy(3);
        } else if (v.getId() == R.id.look_filter_sale) {
            sortBy(4);
        } else if (v.getId() == R.id.look_filter_filter) {
            showFilterPopup();
        } else if (v.getId() == R.id.look_filter_sex) {
            filterType = 1;
            if (sexPopup == null) {
                sexPopup = createFilterPopup();
            }
            showFilterPopupFor(sexPopup);
        } else if (v.getId() == R.id.look_filter_category) {
            filterType = 2;
            if (categoryPopup == null) {
                categoryPopup = createFilterPopup();
            }
            showFilterPopupFor(categoryPopup);
        } else if (v.getId() == R.id.look_filter_brand) {
            filterType = 3;
            if (brandPopup == null) {
                brandPopup = createFilterPopup();
            }
            showFilterPopupFor(brandPopup);
        } else if (v.getId() == R.id.look_filter_brand_info) {
            showBrandInfoDialog();
        }
    }

    /**
     * The dialog is built and bound only the first time; later calls just show the same instance.
     */
    public final void showBrandInfoDialog() {
        if (brandInfoDialog == null) {
            brandInfoDialog = new BrandInfoDialog(this, () -> {
            });

            String brandIds = viewModel.getBrandIds();
            if (!TextUtils.isEmpty(brandIds)) {
                // A comma-separated list is spread over up to three ids. For example, "a,b" gives
                // id1 "a", id2 "b" and id3 "". Any other count matches no case, so all three stay
                // empty, but bind is still called.
                String[] ids = brandIds.split(",");
                String id1 = "";
                String id2 = "";
                String id3 = "";
                switch (ids.length) {
                    case 3:
                        id1 = ids[0];
                        id2 = ids[1];
                        id3 = ids[2];
                        break;
                    case 2:
                        id1 = ids[0];
                        id2 = ids[1];
                        break;
                    case 1:
                        id1 = ids[0];
                        break;
                }
                brandInfoDialog.bind(id1, id2, id3);
            }
        }
        brandInfoDialog.show();
    }

    /**
     * Marks the tapped title as open (state 3) before the popup is shown. The popup is placed at
     * the bottom of multipleLayout plus the visible header height (popupOffset) plus ConvertUtils.dp2px(88.0F).
     */
    public final void showFilterPopupFor(LookFilterDialog popup) {
        // Gives the title of the popup being opened its open style (state 3) before the popup
        // appears.
        if (filterType == 1) {
            applyFilterStyle(binding.sexText, 3);
        } else if (filterType == 2) {
            applyFilterStyle(binding.categoryTitle, 3);
        } else if (filterType == 3) {
            applyFilterStyle(binding.brandTitle, 3);
        }
        popup.setOffsetY(binding.multipleLayout.getBottom() + popupOffset + ConvertUtils.dp2px(88.0F));
        popup.showPopupWindow(binding.sexText);
    }

    /**
     * Example: sexCount 0, brandCount 2 and categoryCount 0 leave sex and category in state 1 and
     * give the brand title state 2. The list is then reloaded from page 1.
     */
    public final void onBrandFilterConfirm(int sexCount, int brandCount, int categoryCount) {
        filterPopup.dismiss();
        applyFilterStyle(binding.sexText, sexCount > 0 ? 2 : 1);
        applyFilterStyle(binding.categoryTitle, categoryCount > 0 ? 2 : 1);
        applyFilterStyle(binding.brandTitle, brandCount > 0 ? 2 : 1);
        showLoading();
        viewModel.requestPage(1);
    }

    /**
     * The callback reads filterType when it fires, not when it is built. Because filterType is set
     * just before a popup is shown, each callback acts on the popup that is open.
     * switchPage(filterType) picks which option list the new popup shows.
     */
    public final LookFilterDialog createFilterPopup() {
        LookFilterDialog popup = new LookFilterDialog(this, viewModel, new LookFilterDialog.FilterDialogCallback() {
            @Override
            public void onCleared() {
                // Restyles the current title from the view model's count for that group. Unlike a
                // count change, it does not reload the list.
                if (filterType == 1) {
                    applyFilterStyle(binding.sexText, viewModel.getFirstCount() > 0 ? 2 : 1);
                } else if (filterType == 2) {
                    applyFilterStyle(binding.categoryTitle, viewModel.getSecondCount() > 0 ? 2 : 1);
                } else if (filterType == 3) {
                    applyFilterStyle(binding.brandTitle, viewModel.getThirdCount() > 0 ? 2 : 1);
                }
            }

            @Override
            public void onSelectedCountChanged(int count) {
                // The popup fields are assigned as soon as createFilterPopup returns, so the field
                // matching filterType refers to the popup that fired this callback.
                if (filterType == 1) {
                    sexPopup.dismiss();
                    applyFilterStyle(binding.sexText, count > 0 ? 2 : 1);
                } else if (filterType == 2) {
                    categoryPopup.dismiss();
                    applyFilterStyle(binding.categoryTitle, count > 0 ? 2 : 1);
                } else if (filterType == 3) {
                    brandPopup.dismiss();
                    applyFilterStyle(binding.brandTitle, count > 0 ? 2 : 1);
                }
                showLoading();
                viewModel.requestPage(1);
            }
        });
        popup.switchPage(filterType);
        return popup;
    }

    // state: 1 = nothing selected, 2 = something selected, 3 = popup open
    private void applyFilterStyle(TextView view, int state) {
        int colorResId = state == 1 ? R.color.look_filter_font_select : R.color.resource_color_primary;
        int drawableResId = state == 1 ? R.drawable.shape_look_filter_btn_defulat : R.drawable.shape_look_filter_btn_check;
        int iconResId = state == 1 ? R.mipmap.sort_icons_1 : (state == 2 ? R.mipmap.sort_icons_2 : R.mipmap.sort_icons_6);
        
        view.setTextColor(ColorUtils.getColor(colorResId));
        view.setBackgroundResource(drawableResId);
        
        Drawable drawable = getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Price and discount toggle direction and reload on every tap, including repeat taps on the
     * button already active. The check on sortType then stops repeat taps on compose or sale.
     * resetSortColors must run while sortType still holds the previous button, and only then is
     * sortType updated. Example: moving from price to discount sorts discount ascending
     * (discountSortAsc starts false), then resets the price button to its neutral icon with
     * priceSortAsc false, and sets sortType to 3.
     */
    private void sortBy(int type) {
        if (type == 2) {
            if (this.priceSortAsc) {
                this.priceSortAsc = false;
                Drawable drawable2 = getResources().getDrawable(R.mipmap.sort_icons_5);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                binding.priceText.setCompoundDrawables(null, null, drawable2, null);
                viewModel.setSort("market_price", "desc");
            } else {
                this.priceSortAsc = true;
                Drawable drawable2 = getResources().getDrawable(R.mipmap.sort_icons_4);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                binding.priceText.setCompoundDrawables(null, null, drawable2, null);
                viewModel.setSort("market_price", "asc");
            }
            binding.priceText.setTextColor(ColorUtils.getColor(R.color.look_filter_font_select));
            showLoading();
            viewModel.requestPage(1);
        } else if (type == 3) {
            if (this.discountSortAsc) {
                this.discountSortAsc = false;
                Drawable drawable2 = getResources().getDrawable(R.mipmap.sort_icons_5);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                binding.discountText.setCompoundDrawables(null, null, drawable2, null);
                viewModel.setSort("discount", "desc");
            } else {
                this.discountSortAsc = true;
                Drawable drawable2 = getResources().getDrawable(R.mipmap.sort_icons_4);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                binding.discountText.setCompoundDrawables(null, null, drawable2, null);
                viewModel.setSort("discount", "asc");
            }
            binding.discountText.setTextColor(ColorUtils.getColor(R.color.look_filter_font_select));
            showLoading();
            viewModel.requestPage(1);
        }

        // Re-tapping the active button ends here, so it neither resets its own styling nor sends a
        // second compose or sale request.
        if (type == sortType) return;
        if (type == 1) {
            binding.composeText.setTextColor(ColorUtils.getColor(R.color.look_filter_font_select));
            viewModel.setSort("season.keyword", "desc");
            showLoading();
            viewModel.requestPage(1);
        } else if (type == 4) {
            binding.saleText.setTextColor(ColorUtils.getColor(R.color.look_filter_font_select));
            Drawable searchBtnDrawable = getResources().getDrawable(R.mipmap.sort_icons_2);
            searchBtnDrawable.setBounds(0, 0, searchBtnDrawable.getMinimumWidth(), searchBtnDrawable.getMinimumHeight());
            binding.saleText.setCompoundDrawables(null, null, searchBtnDrawable, null);
            viewModel.setSort("sale_num", "desc");
            showLoading();
            viewModel.requestPage(1);
        }

        resetSortColors();
        sortType = type;
    }

    /**
     * Restores the button that was active before the switch. If its neutral drawable cannot be
     * loaded, the method returns after changing only the colour and the direction flag.
     */
    private void resetSortColors() {
        if (sortType == 1) {
            binding.composeText.setTextColor(ColorUtils.getColor(R.color.look_filter_font_default));
        } else if (sortType == 2) {
            priceSortAsc = false;
            binding.priceText.setTextColor(ColorUtils.getColor(R.color.look_filter_font_default));
            Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.sort_icons_3);
            if (drawable2 == null) {
                return;
            }
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.priceText.setCompoundDrawables(null, null, drawable2, null);
        } else if (sortType == 3) {
            discountSortAsc = true;
            binding.discountText.setTextColor(ColorUtils.getColor(R.color.look_filter_font_default));
            Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.sort_icons_3);
            if (drawable2 == null) {
                return;
            }
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.discountText.setCompoundDrawables(null, null, drawable2, null);
        } else if (sortType == 4) {
            binding.saleText.setTextColor(ColorUtils.getColor(R.color.look_filter_font_default));
            Drawable discountDrawable = ContextCompat.getDrawable(this, R.mipmap.sort_icons_1);
            if (discountDrawable == null) {
                return;
            }
            discountDrawable.setBounds(0, 0, discountDrawable.getMinimumWidth(), discountDrawable.getMinimumHeight());
            binding.saleText.setCompoundDrawables(null, null, discountDrawable, null);
        }
    }

    /**
     * Two columns with 10dp spacing. Load more stays disabled until handleGoodsList receives a
     * first or refreshed page. The adapter receives updatePreloading as a callback.
     */
    private void initRecyclerView() {
        binding.gridView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.gridView.addItemDecoration(new GridSpacingDecoration(ConvertUtils.dp2px(10.0F), 2));
        adapter = new RecommendGoodsAdapter(R.layout.adapter_common_recommend_item, 10, this::updatePreloading);
        binding.gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onGoodsItemClick);
        adapter.addChildClickViewIds(R.id.adapter_recommend_item_rank_cl);
        // This handler is static because it uses only the clicked item.
        adapter.setOnItemChildClickListener(LookFilterActivity::onGoodsChildClick);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onGoodsItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseBindingAdapter, View view, int position) {
        // The cast requires the adapter data to be LookGoodsBean items, which is what
        // handleGoodsList supplies.
        LookGoodsBean bean = (LookGoodsBean) baseBindingAdapter.getData().get(position);
        viewModel.openGoodsDetail(bean.getGoodsNo());
    }

    public static void onGoodsChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseBindingAdapter, View view, int position) {
        LookGoodsBean bean = (LookGoodsBean) baseBindingAdapter.getItem(position);
        RankTagUtilsKt.navigateToRankDetail(0, new RankTag(bean.getGoodsRankTag(), "商品列表页", bean.getGoodsNo(), 0), "");
    }

    /**
     * Pull-to-refresh uses request 2, which updateRefreshState ends with finishRefresh.
     */
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        viewModel.requestPage(2);
    }

    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Passes the adapter's preloading flag along with load type 3.
        viewModel.switchPage(3, adapter.isPreloading());
    }

    /**
     * Called from the adapter. The value returned by requestPage(5) becomes the adapter's
     * preloading flag, which is cleared again once a page arrives in state 3, 4 or 5, or after an
     * error.
     */
    public final void updatePreloading() {
        boolean shouldPreload = viewModel.requestPage(5);
        adapter.setPreloading(shouldPreload);
    }

    public final void handleError(MvvmErrorBean error) {
        // Errors with index 2 leave the loading indicators and the preloading flag untouched. A
        // non-empty error text is shown as a toast in every case.
        if (error.getIndex() != 2) {
            updateRefreshState();
            adapter.setPreloading(false);
        }
        if (!TextUtils.isEmpty(error.getErrorText())) {
            showToast(error.getErrorText());
        }
    }

    // Ends the loading indicator that matches the current load type
    private void updateRefreshState() {
        // Load type 5 and any other value match no branch, so no indicator is ended for them.
        int loadType = viewModel.state;
        if (loadType == 1) {
            dismissLoading();
        } else if (loadType == 2) {
            binding.refreshLayout.finishRefresh();
        } else if (loadType == 3) {
            binding.refreshLayout.finishLoadMore();
        } else if (loadType == 4) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The literal 8 is View.GONE and 0 is View.VISIBLE. A filter title is shown only when its list
     * has at least two entries; a null list or a single entry hides it. Popups that already exist
     * reload their page with the new options, and the combined filter popup is marked for refresh.
     * The whole row is hidden when no title is visible.
     */
    public final void updateFilterVisibility(LookFilterPramsBean data) {
        int dismiss = 8;
        boolean showBrand = false;
        boolean showCategory = false;
        boolean showSex = false;

        if (data.getBnameList() == null || data.getBnameList().size() <= 1) {
            binding.brandTitle.setVisibility(8);
        } else {
            if (brandPopup != null) {
                brandPopup.switchPage(3);
            }
            showBrand = true;
            binding.brandTitle.setVisibility(0);
        }

        if (data.getCnameList() == null || data.getCnameList().size() <= 1) {
            binding.categoryTitle.setVisibility(8);
        } else {
            if (categoryPopup != null) {
                categoryPopup.switchPage(2);
            }
            showCategory = true;
            binding.categoryTitle.setVisibility(0);
        }

        if (data.getSexList() == null || data.getSexList().size() <= 1) {
            binding.sexText.setVisibility(8);
        } else {
            if (sexPopup != null) {
                sexPopup.switchPage(1);
            }
            showSex = true;
            binding.sexText.setVisibility(0);
        }

        if (filterPopup != null) {
            filterPopup.setPendingRefresh(true);
        }

        binding.newLayout.setVisibility((showBrand || showCategory || showSex) ? 0 : dismiss);
    }

    public final void handleGoodsList(List<LookGoodsBean> goodsList) {
        // The indicator is ended before the list is touched, so it also stops when goodsList is
        // empty.
        updateRefreshState();
        int loadType = viewModel.state;
        // States 3 to 5 append the page. States 1 and 2 replace the list, toggle the empty view
        // and turn on load more. Any other state only ends the indicator.
        if (loadType == 3 || loadType == 4 || loadType == 5) {
            adapter.setPreloading(false);
            adapter.addData(goodsList);
        } else if (loadType == 1 || loadType == 2) {
            binding.listNullLayout.setVisibility(goodsList.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setNewInstance(goodsList);
            binding.gridView.scheduleLayoutAnimation();
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public Map registerPageProperties() {
        // Page properties for the analytics page tracker; "$title" names this screen.
        Map properties = new HashMap();
        properties.put("$title", "分类列表页");
        return properties;
    }

    @Override
    public String registerPageUrl() {
        // The activity's class name serves as the page URL for tracking.
        return getClass().getName();
    }

    /**
     * Each popup is released and dismiss() is called on it before its reference is dropped. This all
     * happens before super.onDestroy().
     */
    @Override
    public void onDestroy() {
        if (sexPopup != null) {
            sexPopup.release();
            sexPopup.dismiss();
            sexPopup = null;
        }
        if (categoryPopup != null) {
            categoryPopup.release();
            categoryPopup.dismiss();
            categoryPopup = null;
        }
        if (brandPopup != null) {
            brandPopup.release();
            brandPopup.dismiss();
            brandPopup = null;
        }
        if (filterPopup != null) {
            filterPopup.release();
            filterPopup.dismiss();
            filterPopup = null;
        }
        if (brandInfoDialog != null) {
            brandInfoDialog.clear();
            brandInfoDialog.dismiss();
            brandInfoDialog = null;
        }
        // The popups and dialogs are torn down first, then the base class, and the log line is
        // written last.
        super.onDestroy();
        LogUtils.i("直播选货筛选商品列表页面-销毁");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
