/*
 * Shows goods search results in a two-column staggered grid, with pull-to-refresh, load-more and
 * preloading, plus sex, category and brand filter buttons and a side filter panel. Every load goes
 * through the view model's loadPage code, and the results come back through LiveData observers
 * registered in initData. The observers then read viewModel.state to decide whether to replace or
 * append the list and which loading indicator to close. The three filter popups share the
 * selectedFilter field, so their callbacks update whichever button was opened last.
 */
package com.quavovik.look.search;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.quavovik.look.bean.LookSearchPramsBean;
import com.quavovik.look.bean.SearchCateArrayBean;
import com.quavovik.look.bean.SearchGoodsBean;
import com.quavovik.look.bean.SearchRightPramsBean;
import com.quavovik.look.views.SearchRightPopup;
import com.quavovik.recommend.bean.RankTag;
import com.quavovik.recommend.ext.RankTagUtilsKt;

import ui.adapter.BaseBindingAdapter;
import app.look.AbstractLookSearchBinding;
import app.widget.GridSpacingDecoration;
import app.look.dialog.LookSearchFilterDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.look.search.LookSearchViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookSearchActivity extends MvvmBaseActivity<AbstractLookSearchBinding, LookSearchViewModel>
        implements View.OnClickListener, ANSAutoPageTracker {

    /**
     * These three codes are stored in selectedFilter and passed to switchPage; positionPopup and
     * the popup callbacks compare against the same literal values 1, 2 and 3.
     */
    private static final int TYPE_SEX = 1;
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_BRAND = 3;

    public SearchGoodsAdapter adapter;
    public LookSearchFilterDialog sexPopup;
    public LookSearchFilterDialog categoryPopup;
    public LookSearchFilterDialog brandPopup;
    public SearchRightPopup filterDialog;
    /**
     * Written in onClick before a popup is created or shown, and read later by that popup's
     * callbacks to choose which text view to restyle and which popup to dismiss.
     */
    public int selectedFilter;
    /**
     * Visible height of multipleLayout while the app bar collapses, kept current by
     * onOffsetChanged and used to place filter popups.
     */
    public int visibleHeight;

    /**
     * Load-more stays disabled here until onSearchResult receives a state 1 or 2 result, so the
     * footer cannot fire before the first page exists.
     */
    private void initRecycler() {
        binding.gridView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.gridView.addItemDecoration(new GridSpacingDecoration(ConvertUtils.dp2px(10.0F), 2));
        adapter = new SearchGoodsAdapter(R.layout.adapter_common_recommend_item, 10, this::preloadNextPage);
        binding.gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onGoodsItemClick);
        adapter.addChildClickViewIds(R.id.adapter_recommend_item_rank_cl);
        // The rank badge inside an item gets its own child click, separate from the whole-item
        // click that opens the goods group query.
        adapter.setOnItemChildClickListener(LookSearchActivity::onGoodsRankClick);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Called back by the adapter; the boolean returned by loadPage(5) is stored on the adapter,
     * and onLoadMore later passes it back to the view model.
     */
    private void preloadNextPage() {
        boolean preloading = viewModel.loadPage(5);
        adapter.setPreloading(preloading);
    }

    private void onGoodsItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        SearchGoodsBean bean = (SearchGoodsBean) baseAdapter.getData().get(position);
        viewModel.openGroupQuery(bean.getGoods_no());
    }

    private static void onGoodsRankClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        SearchGoodsBean item = (SearchGoodsBean) baseAdapter.getItem(position);
        RankTagUtilsKt.navigateToRankDetail(0, new RankTag(item.getGoodsRankTag(),
                "商品列表页", item.getGoods_no(), 0), "");
    }

    /**
     * Pull-to-refresh uses code 2, which makes onSearchResult replace the list and updateLoadState
     * finish the refresh header.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadPage(2);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadPageWithFlag(3, adapter.isPreloading());
    }

    /**
     * AppBarLayout offsets run from 0 down to minus the total scroll range. For example, with a
     * range of 200, an offset of -50 and a layout height of 120, the result is (1 - 50/200) * 120
     * = 90.
     */
    private void onOffsetChanged(AppBarLayout layout, int offset) {
        visibleHeight = (int) ((1 - (float) Math.abs(offset) / layout.getTotalScrollRange()) *
                binding.multipleLayout.getHeight());
    }

    /**
     * Closing the current indicator first means a failed refresh or load-more does not leave its
     * spinner running, and clearing the preload flag keeps it from staying set after a failed
     * load.
     */
    private void showError(MvvmErrorBean error) {
        updateLoadState();
        adapter.setPreloading(false);
        if (!TextUtils.isEmpty(error.getErrorText())) {
            showToast(error.getErrorText());
        }
    }

    private void onSearchResult(List result) {
        updateLoadState();
        int step = viewModel.state;
        // States 3, 4 and 5 add the new items after the existing ones. States 1 and 2 replace the
        // list, toggle the empty view and replay the layout animation; any other state leaves the
        // list unchanged.
        if (step == 3 || step == 4 || step == 5) {
            adapter.setPreloading(false);
            adapter.addData(result);
        } else if (step == 1 || step == 2) {
            binding.listNullLayout.setVisibility(result.size() != 0 ? View.GONE : View.VISIBLE);
            adapter.setList(result);
            binding.gridView.scheduleLayoutAnimation();
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * The filters are initialised only when the right-panel bean is present; the category array
     * may be null when passed on.
     */
    private void readIntentParams() {
        SearchCateArrayBean array = (SearchCateArrayBean) getIntent().getSerializableExtra("SearchCateArrayBean");
        SearchRightPramsBean rightBean = (SearchRightPramsBean) getIntent().getSerializableExtra("SearchRightPramsBean");
        if (rightBean != null) {
            viewModel.initFilters(array, rightBean);
        }
    }

    private void showFilterDialog() {
        // The panel is created once and reused, so its callback keeps working on the same activity
        // fields for the activity's lifetime.
        if (filterDialog == null) {
            filterDialog = new SearchRightPopup(this, viewModel, new SearchRightPopup.SearchCallback() {
                @Override
                public void onSearch(int sexCount, int brandCount, int categoryCount) {
                    filterDialog.dismiss();
                    // A count above zero marks that button as having a selection (style 2),
                    // otherwise it is reset to style 1; a new first-page load then starts with the
                    // loading dialog.
                    applyFilterStyle(binding.sexText, sexCount > 0 ? 2 : 1);
                    applyFilterStyle(binding.categoryText, categoryCount > 0 ? 2 : 1);
                    applyFilterStyle(binding.brandText, brandCount <= 0 ? 1 : 2);
                    showLoading();
                    viewModel.loadPage(1);
                }

                @Override
                public void onReset() {
                    if (categoryPopup != null) {
                        categoryPopup.switchPage(2);
                    }
                }
            });
        }
        filterDialog.showPopupWindow();
    }

    /**
     * Called each time the view model publishes search params. A filter button is hidden when its
     * list has at most one entry, since there is nothing to choose. Already-created popups are
     * told to switch to their page again, and the side panel is flagged to refresh.
     */
    public final void bindFilterList(LookSearchPramsBean paramsBean) {
        int sexListSize = paramsBean.getSexListSize();
        if (sexListSize <= 1) {
            binding.sexText.setVisibility(View.GONE);
        } else {
            binding.sexText.setVisibility(View.VISIBLE);
            if (sexPopup != null) {
                sexPopup.switchPage(1);
            }
            applyFilterStyle(binding.sexText,
                    paramsBean.getSexSelectCount() > 0 ? 2 : 1);
        }
        int categoryListSize = paramsBean.getSmallListSize();
        if (categoryListSize <= 1) {
            binding.categoryText.setVisibility(View.GONE);
        } else {
            binding.categoryText.setVisibility(View.VISIBLE);
            if (categoryPopup != null) {
                categoryPopup.switchPage(2);
            }
            applyFilterStyle(binding.categoryText,
                    paramsBean.getSmallSelectCount() > 0 ? 2 : 1);
        }
        int brandListSize = paramsBean.getBrandListSize();
        if (brandListSize <= 1) {
            binding.brandText.setVisibility(View.GONE);
        } else {
            binding.brandText.setVisibility(View.VISIBLE);
            if (brandPopup != null) {
                brandPopup.switchPage(3);
            }
            applyFilterStyle(binding.brandText,
                    paramsBean.getBrandSelectCount() <= 0 ? 1 : 2);
        }
        if (filterDialog != null) {
            filterDialog.setNeedsRefresh(true);
        }
    }

    // style 1: nothing selected, 2: has selection, 3: popup opened
    private void applyFilterStyle(TextView view, int style) {
        // Styles 2 and 3 share the primary colour and differ only in the arrow icon; any value
        // other than 1 or 2 gets the third icon.
        int colorRes = style == 1 ? R.color.look_filter_font_select : R.color.resource_color_primary;
        int iconRes = style == 1 ? R.mipmap.sort_icons_1 : style == 2 ? R.mipmap.sort_icons_2 : R.mipmap.sort_icons_6;
        view.setTextColor(ColorUtils.getColor(colorRes));
        Drawable drawable = getResources().getDrawable(iconRes);
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set to
        // its intrinsic minimum size first or the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * State 5 matches no branch, so no indicator is closed for it; state 4 also tells the footer
     * there is no more data.
     */
    private void updateLoadState() {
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

    @Override
    public int getLayoutId() {
        return R.layout.look_activity_search;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarView(binding.statusView)
                .statusBarColor(R.color.resource_background_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        // Single debouncing drops repeated taps within a short interval, so one fast double tap
        // cannot open a popup twice or start two navigations.
        ClickUtils.applySingleDebouncing(new View[]{binding.filterView, binding.backButton,
                binding.searchEdit, binding.searchButton, binding.categoryText,
                binding.brandText, binding.sexText}, this);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) ->
                onOffsetChanged(layout, offset));
        // The recycler must exist before the first load, because results can reach onSearchResult
        // through the adapter.
        initRecycler();
        readIntentParams();
        showLoading();
        viewModel.loadPage(1);
    }

    @Override
    public void initData() {
        // The observers cast the LiveData values to the types each handler expects.
        viewModel.errorData.observe(this, novalue -> showError((MvvmErrorBean) novalue));
        viewModel.getSearchParams().observe(this, novalue -> bindFilterList(
                (LookSearchPramsBean) novalue));
        viewModel.getSearchResult().observe(this, novalue -> onSearchResult((List) novalue));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.look_search_back) {
            finish();
        } else if (view.getId() == R.id.look_search_et || view.getId() == R.id.look_search_search_btn) {
            TheRouter.build("/home/search").navigation();
        } else if (view.getId() == R.id.look_search_filter) {
            showFilterDialog();
        } else if (view.getId() == R.id.look_search_sex) {
            // selectedFilter is set before createPopup because createPopup passes it to switchPage
            // to choose the popup's content.
            selectedFilter = TYPE_SEX;
            if (sexPopup == null) {
                sexPopup = createPopup();
            }
            positionPopup(sexPopup);
        } else if (view.getId() == R.id.look_search_category) {
            selectedFilter = TYPE_CATEGORY;
            if (categoryPopup == null) {
                categoryPopup = createPopup();
            }
            positionPopup(categoryPopup);
        } else if (view.getId() == R.id.look_search_brand) {
            selectedFilter = TYPE_BRAND;
            if (brandPopup == null) {
                brandPopup = createPopup();
            }
            positionPopup(brandPopup);
        }
    }

    /**
     * The opened button gets the open-arrow style 3. Every popup is anchored to sexText whatever
     * filter was tapped, so placement depends only on the computed Y offset.
     */
    public final void positionPopup(LookSearchFilterDialog dialog) {
        if (selectedFilter == 1) {
            applyFilterStyle(binding.sexText, 3);
        } else if (selectedFilter == 2) {
            applyFilterStyle(binding.categoryText, 3);
        } else if (selectedFilter == 3) {
            applyFilterStyle(binding.brandText, 3);
        }
        // Offset is the bottom of multipleLayout plus its visible height plus ConvertUtils.dp2px(88).
        dialog.setOffsetY(binding.multipleLayout.getBottom() + visibleHeight
                + ConvertUtils.dp2px(88.0F));
        dialog.showPopupWindow(binding.sexText);
    }

    /**
     * The callbacks read selectedFilter when they run, not when the popup was built; they assume
     * the popup matching the current selectedFilter was shown last and is non-null.
     */
    public final LookSearchFilterDialog createPopup() {
        LookSearchFilterDialog dialog = new LookSearchFilterDialog(this, viewModel, new LookSearchFilterDialog.SearchFilterDialogCallback() {
            @Override
            public void onCleared() {
                // Clearing restores the button's style from the view model's stored selection
                // count instead of reloading results.
                if (selectedFilter == 1) {
                    applyFilterStyle(binding.sexText,
                            viewModel.getSexSelectCount() <= 0 ? 1 : 2);
                } else if (selectedFilter == 2) {
                    applyFilterStyle(binding.categoryText,
                            viewModel.getSmallCateSelectCount() <= 0 ? 1 : 2);
                } else if (selectedFilter == 3) {
                    applyFilterStyle(binding.brandText,
                            viewModel.getBrandSelectCount() <= 0 ? 1 : 2);
                }
            }

            @Override
            public void onSelectedCountChanged(int selectedCount) {
                // Any change of selection closes that popup and restarts from the first page with
                // the loading dialog, as a filter search does.
                if (selectedFilter == 1) {
                    sexPopup.dismiss();
                    applyFilterStyle(binding.sexText, selectedCount <= 0 ? 1 : 2);
                } else if (selectedFilter == 2) {
                    categoryPopup.dismiss();
                    applyFilterStyle(binding.categoryText, selectedCount <= 0 ? 1 : 2);
                } else if (selectedFilter == 3) {
                    brandPopup.dismiss();
                    applyFilterStyle(binding.brandText, selectedCount <= 0 ? 1 : 2);
                }
                showLoading();
                viewModel.loadPage(1);
            }
        });
        dialog.switchPage(selectedFilter);
        return dialog;
    }

    @Override
    public LookSearchViewModel createViewModel() {
        return new LookSearchViewModel();
    }

    /**
     * Each popup is released and dismissed before its reference is cleared, and all of this
     * happens before super.onDestroy runs.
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
        if (filterDialog != null) {
            filterDialog.release();
            filterDialog.dismiss();
            filterDialog = null;
        }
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

    @Override
    public String registerPageUrl() {
        // The fully qualified class name is reported to the page tracker as this page's URL.
        return getClass().getName();
    }

    @Override
    public Map registerPageProperties() {
        // The tracker reads the page title from the "$title" key.
        Map map = new HashMap<String, String>();
        map.put("$title", "分类列表页");
        return map;
    }
}
