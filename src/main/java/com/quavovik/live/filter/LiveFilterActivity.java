/*
 * Drives a two-column, paged goods list that can be filtered and sorted, with all query state held
 * in LiveGoodsViewModel. Taps on the sort tabs, the popups and the search screen's result each
 * update the view model's sort, filter or keyword and then request page 1 through loadGoods. The
 * list, filter and error observers turn the view model's results back into UI: they replace or
 * append list data and end the matching refresh, load-more or loading indicator based on
 * viewModel.state. Start-up loads the filter items first; goods are requested only after the
 * filter params arrive, which also enables load-more.
 */
package com.quavovik.live.filter;

import app.live.binding.LiveFilterBindingBase;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.util.PictureSelectorContract;
import app.listener.ViewHolderCallback;
import app.live.viewmodel.LiveGoodsAdapter;
import app.live.viewmodel.LiveGoodsViewModel;
import app.widget.GridSpacingDecoration;
import ui.adapter.BaseBindingAdapter;
import ui.popup.GridFilterPopup;
import ui.popup.RightFilterPopup;
import ui.popup.SortPopup;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quavovik.base.mvvm.MvvmBaseActivity;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.live.R;
import com.quavovik.live.bean.LiveFilterPramsBean;
import com.quavovik.live.detail.LiveDetailActivity;
import com.quavovik.live.search.FilterSearchActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveFilterActivity extends MvvmBaseActivity<LiveFilterBindingBase, LiveGoodsViewModel>
        implements View.OnClickListener, ANSAutoPageTracker {

    /**
     * Each popup is built lazily on its first tap, reused afterwards, and set back to null in
     * onDestroy, so any code outside the click path must null-check it.
     */
    public SortPopup sortPopup;
    public GridFilterPopup sexPopup;
    public GridFilterPopup categoryPopup;
    public GridFilterPopup brandPopup;
    public RightFilterPopup filterPopup;
    // 筛选条件是否已加载，决定下拉刷新时加载商品还是筛选条件
    public boolean filterUpdated;
    // 排序类型 1-综合 2-价格 3-佣金 4-销量 5-新款
    public int sortType = 1;
    // 价格是否升序
    public boolean priceAscending;
    /**
     * Created in initRecyclerView; the live-goods observer replaces its data for states 1 and 2
     * and appends to it for states 3 and 4.
     */
    public LiveGoodsAdapter goodsAdapter;
    // 搜索
    public ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(new
            PictureSelectorContract(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A search screen closed without returning data leaves the current keyword, filters
            // and list as they are.
            if (result.getData() == null)
                return;

            // Only this exact result code carries a new keyword; any other code with data is
            // ignored.
            if (result.getResultCode() == 33694740) {
                String keyword = result.getData().getStringExtra("search_keywords");
                binding.searchEt.setText(keyword);
                binding.clearIv.setVisibility(View.VISIBLE);
                // 切换搜索时，清空筛选项内容
                if (filterPopup != null) {
                    filterPopup.clearInputs();
                }
                // 切换搜索时，切换回综合排序条件
                sortBy(1);
                // By this point sortBy(1) has switched to the composite tab, or returned at once
                // if it was already active; this line restores the composite label, which the sort
                // popup may have changed, and the three grid tabs go back to the unselected style.
                binding.composeTv.setText("综合");
                applyTabStyle(binding.sexTv, 1);
                applyTabStyle(binding.categoryTv, 1);
                applyTabStyle(binding.brandTv, 1);
                // The view model's filters are rebuilt around the new keyword before page 1 is
                // requested, so the new results carry no earlier filter choices.
                showLoading();
                viewModel.resetFilters(keyword);
                viewModel.loadGoods(1);
            }
        }
    });
    // 顶部布局随 AppBar 折叠后的可见高度
    public int offsetHeight;
    // 当前弹窗类型:1 性别 2品类 3品牌
    public int filterType;

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_filter;
    }

    @Override
    public LiveGoodsViewModel createViewModel() {
        return new LiveGoodsViewModel();
    }

    @Override
    public void initView() {
        // Status bar and navigation bar colours are set here, with dark status-bar text, before
        // any content is loaded.
        ImmersionBar.with(this)
                .statusBarColor(R.color.resource_background_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // Taps on these views reach onClick through a single-debounce wrapper, so fast repeated
        // taps do not open a popup or start a load twice.
        ClickUtils.applySingleDebouncing(new View[]{binding.filterView, binding.backLayout, binding.searchEt, binding.searchBtn,
                binding.composeView, binding.priceView, binding.categoryTv, binding.brandTv, binding.moneyView,
                binding.newTv, binding.saleView, binding.sexTv, binding.clearIv}, this);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The visible height of the top block shrinks in step with the AppBar's collapse.
                // Example: verticalOffset -150 with a scroll range of 300 gives ratio 0.5, so a
                // 200px multipleLayout gives offsetHeight 100. Popups add this value to their Y
                // offset.
                float ratio = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                offsetHeight = (int) ((1f - ratio) * binding.multipleLayout.getHeight());
            }
        });
        // The adapter and the refresh listeners must exist before any data arrives, because the
        // observers call goodsAdapter directly.
        initRecyclerView();
        viewModel.trackSelectGoods();

        // The loading dialog opened here is closed by updateRefreshState when the view model
        // reports state 1.
        showLoading();
        // 加载筛选条件元素
        viewModel.loadFilterItems();
    }

    @Override
    public void initData() {
        // Every error, including one with empty text, first stops whichever indicator is running;
        // a toast appears only when text is present.
        viewModel.errorLiveData.observe(this, new Observer<MvvmErrorBean>() {
            @Override
            public void onChanged(MvvmErrorBean mvvmErrorBean) {
                updateRefreshState();

                if (!TextUtils.isEmpty(mvvmErrorBean.getErrorText())) {
                    showToast(mvvmErrorBean.getErrorText());
                }
            }
        });

        // Each delivery of filter params marks the filters as loaded, which changes what
        // pull-to-refresh does, enables load-more (off since initRecyclerView), and requests page
        // 1 of goods.
        viewModel.getFilterParams().observe(this, new Observer<LiveFilterPramsBean>() {
            @Override
            public void onChanged(LiveFilterPramsBean itemPramsBean) {
                filterUpdated = true;
                binding.refreshLayout.setEnableLoadMore(true);
                viewModel.loadGoods(1);
            }
        });

        // States 1 and 2 replace the list and replay the grid's layout animation, while 3 and 4
        // append a page; any other state only ends the indicators.
        viewModel.getLiveGoods().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                updateRefreshState();
                switch (viewModel.state) {
                    case 1:
                    case 2:
                        // An empty first page or refresh shows the empty-result layout; appended
                        // pages never change it.
                        binding.listNullLayout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        goodsAdapter.setNewInstance(list);
                        binding.resultGrid.scheduleLayoutAnimation();
                        break;
                    case 3:
                    case 4:
                        goodsAdapter.addData(list);
                        break;
                }
            }
        });
    }

    /**
     * The listener parameter sortType shadows the field of the same name. The popup's chosen sort
     * key and order go straight to the view model, and only the key decides the composite tab's
     * label.
     */
    public final SortPopup createSortPopup() {
        return new SortPopup(this, new SortPopup.OnSortListener() {
            @Override
            public void onSort(String sortType, String sortOrder) {
                sortPopup.dismiss();
                // Marks the composite tab as the active one, clearing the style of any price,
                // commission, sales or new-arrival tab. It does not load, because loadGoods(1)
                // follows below.
                sortBy(1);
                binding.composeTv.setText("brokerage_scale".equals(sortType) ? "佣金比" : "综合");
                viewModel.setSort(sortType, sortOrder);
                showLoading();
                viewModel.loadGoods(1);
            }
        });
    }

    /**
     * One factory serves all three grid popups. setCurrentType stores the filterType that is set
     * at creation, while the callbacks read the field again when they run, so they act on
     * whichever tab was tapped last.
     */
    public final GridFilterPopup createAttributePopup() {
        GridFilterPopup ruleListPopup = new GridFilterPopup(this, viewModel,
                new GridFilterPopup.FilterCallback() {
                    @Override
                    public void onDismissed() {
                        // Closing without confirming returns the tab from the open style to
                        // selected (2) when the view model's index for that group is above 0, and
                        // to unselected (1) when it is not.
                        if (filterType == 1) {
                            applyTabStyle(binding.sexTv, viewModel.getFirstIndex() > 0 ? 2 : 1);
                        } else if (filterType == 2) {
                            applyTabStyle(binding.categoryTv, viewModel.getSecondIndex() > 0 ? 2 : 1);
                        } else if (filterType == 3) {
                            applyTabStyle(binding.brandTv, viewModel.getThirdIndex() > 0 ? 2 : 1);
                        }
                    }

                    @Override
                    public void onConfirmed(int filterCount) {
                        // A confirmed filterCount of 0 shows the tab as unselected. For example,
                        // filterCount 2 on the brand popup dismisses it and marks the brand tab
                        // with style 2.
                        if (filterType == 1) {
                            sexPopup.dismiss();
                            applyTabStyle(binding.sexTv, filterCount > 0 ? 2 : 1);
                        } else if (filterType == 2) {
                            categoryPopup.dismiss();
                            applyTabStyle(binding.categoryTv, filterCount > 0 ? 2 : 1);
                        } else if (filterType == 3) {
                            brandPopup.dismiss();
                            applyTabStyle(binding.brandTv, filterCount > 0 ? 2 : 1);
                        }
                        // Filter choices are already held in the shared view model, so page 1 is
                        // simply requested again.
                        showLoading();
                        viewModel.loadGoods(1);
                    }
                });
        // 记录弹窗对应的筛选类型
        ruleListPopup.setCurrentType(filterType);
        return ruleListPopup;
    }

    /**
     * Type 1 gives the default colour, background and icon. Type 2 gives the primary colour, the
     * checked background and icon 2. Any other value, as used for 3 while a popup is open, gives
     * the checked look with icon 6.
     */
    private void applyTabStyle(TextView textView, int type) {
        int resId = type == 1 ? R.color.live_filter_font_select : R.color.resource_color_primary;
        int drawableRes = type == 1 ? R.drawable.shape_live_filter_btn_defulat : R.drawable.shape_live_filter_btn_check;
        int iconRes = type == 1 ? R.mipmap.sort_icons_1
                : type == 2 ? R.mipmap.sort_icons_2 : R.mipmap.sort_icons_6;

        textView.setTextColor(ColorUtils.getColor(resId));
        textView.setBackgroundResource(drawableRes);
        Drawable drawable = getResources().getDrawable(iconRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    // 1-综合 2-价格 3-佣金 4-销量 5-上新
    private void sortBy(int type) {
        // Each tap on price flips the direction and reloads, even if price is already active.
        // Starting from descending or from another tab (priceAscending false), the first tap gives
        // ascending, the second descending.
        if (type == 2) {
            if (priceAscending) {
                priceAscending = false;
                Drawable drawable = getResources().getDrawable(R.mipmap.sort_icons_5);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.priceTv.setCompoundDrawables(null, null, drawable, null);
                viewModel.setSort("live_stream_price", "desc");
            } else {
                priceAscending = true;
                Drawable drawable = getResources().getDrawable(R.mipmap.sort_icons_4);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.priceTv.setCompoundDrawables(null, null, drawable, null);
                viewModel.setSort("live_stream_price", "asc");
            }

            binding.priceTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_select));
            viewModel.loadGoods(1);
        }
        // A repeated tap on the active tab stops here. For price, the toggle above has already
        // run, so resetSortStyles never clears the price style on a second tap.
        if (type == sortType) {
            return;
        }
        // Type 2 matches no case here, since it was handled above. Case 1 only styles the tab and
        // leaves the sort key and the load to the caller.
        switch (type) {
            case 1: // 综合
                binding.composeTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_select));
                Drawable drawable = getResources().getDrawable(R.mipmap.sort_icons_2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.composeTv.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3: // 佣金
                binding.moneyTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_select));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.sort_icons_2);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                binding.moneyTv.setCompoundDrawables(null, null, drawable2, null);
                viewModel.setSort("brokerage", "desc");
                viewModel.loadGoods(1);
                break;
            case 4: // 销量
                binding.saleTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_select));
                Drawable drawable3 = getResources().getDrawable(R.mipmap.sort_icons_2);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                binding.saleTv.setCompoundDrawables(null, null, drawable3, null);
                viewModel.setSort("sales30", "desc");
                viewModel.loadGoods(1);
                break;
            case 5: // 上新
                binding.newTv.setTextColor(ColorUtils.getColor(R.color.resource_color_primary));
                binding.newTv.setBackgroundResource(R.drawable.shape_live_filter_btn_check);
                viewModel.setSort("season", "desc");
                viewModel.loadGoods(1);
                break;
        }
        // Must run before sortType is overwritten, because it clears the style of the previously
        // active tab stored in sortType.
        resetSortStyles();
        sortType = type;
    }

    // 刷新状态重置
    private void updateRefreshState() {
        // State 2 ends pull-to-refresh, 3 ends load-more with more pages possible, 4 ends
        // load-more and marks the end of data, and 1 closes the loading dialog.
        switch (viewModel.state) {
            case 2:
                binding.refreshLayout.finishRefresh();
                break;
            case 4:
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            case 3:
                binding.refreshLayout.finishLoadMore();
                break;
            case 1:
                dismissLoading();
                break;
        }
    }

    private void initRecyclerView() {
        // The spacing decoration is given the same column count of 2 as the layout manager, with a
        // 10dp gap.
        GridLayoutManager layoutManager = new GridLayoutManager(LiveFilterActivity.this, 2);
        binding.resultGrid.setLayoutManager(layoutManager);
        int spacingInPixels = ConvertUtils.dp2px(10);
        binding.resultGrid.addItemDecoration(new GridSpacingDecoration(spacingInPixels, 2));
        goodsAdapter = new LiveGoodsAdapter(R.layout.adapter_live_filter);
        binding.resultGrid.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LiveFilterActivity.this, LiveDetailActivity.class);
                // The whole bean is passed to the detail screen as a Serializable extra under this
                // key, so its class must be Serializable or the cast fails.
                intent.putExtra("LiveGoodsBean", (Serializable) goodsAdapter.getData().get(position));
                startActivity(intent);
            }
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(LiveFilterActivity.this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Until filter params have arrived once, pull-to-refresh retries loading the
                // filter items rather than the goods.
                if (filterUpdated) {
                    viewModel.loadGoods(2);
                } else {
                    viewModel.loadFilterItems();
                }
            }
        });

        // Load-more stays off until the filter params observer turns it on, so no page 3 request
        // can be made before filters exist.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(LiveFilterActivity.this));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadGoods(3);
            }
        });
    }

    /**
     * Restores the unselected look of the tab stored in sortType, which still holds the previous
     * type here. Leaving price also resets its direction, so the next price tap starts ascending.
     */
    private void resetSortStyles() {
        switch (sortType) {
            case 2: // 价格
                priceAscending = false;
                binding.priceTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_default));
                Drawable drawableV2 = getResources().getDrawable(R.mipmap.sort_icons_3);
                drawableV2.setBounds(0, 0, drawableV2.getMinimumWidth(), drawableV2.getMinimumHeight());
                binding.priceTv.setCompoundDrawables(null, null, drawableV2, null);
                break;
            case 3:
                binding.moneyTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_default));
                Drawable drawableV3 = getResources().getDrawable(R.mipmap.sort_icons_1);
                drawableV3.setBounds(0, 0, drawableV3.getMinimumWidth(), drawableV3.getMinimumHeight());
                binding.moneyTv.setCompoundDrawables(null, null, drawableV3, null);
                break;
            case 4:
                binding.saleTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_default));
                Drawable drawableV4 = getResources().getDrawable(R.mipmap.sort_icons_1);
                drawableV4.setBounds(0, 0, drawableV4.getMinimumWidth(), drawableV4.getMinimumHeight());
                binding.saleTv.setCompoundDrawables(null, null, drawableV4, null);
                break;
            case 5:
                binding.newTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_select));
                binding.newTv.setBackgroundResource(R.drawable.shape_live_filter_btn_defulat);
                break;
            case 1:
                binding.composeTv.setTextColor(ColorUtils.getColor(R.color.live_filter_font_default));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.sort_icons_1);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                binding.composeTv.setCompoundDrawables(null, null, drawable1, null);
                // Leaving the composite tab refreshes the sort popup, creating it first if it has
                // never been shown.
                if (sortPopup == null) {
                    sortPopup = createSortPopup();
                }
                sortPopup.update();
                break;
        }
    }

    // 右侧筛选
    private void showFilterDialog() {
        // The right-hand filter popup shares the view model with the grid popups, so its confirmed
        // choices become the query.
        if (filterPopup == null) {
            filterPopup = new RightFilterPopup(this, viewModel, new RightFilterPopup.OnFilterConfirmListener() {
                @Override
                public void onConfirm(int selectedSex, int selectedBrand, int quickWord) {
                    filterPopup.dismiss();
                    // The right-hand filter's three counts update the three tabs: sex to sexTv,
                    // quickWord to categoryTv, and brand to brandTv.
                    applyTabStyle(binding.sexTv, selectedSex > 0 ? 2 : 1);
                    applyTabStyle(binding.categoryTv, quickWord > 0 ? 2 : 1);
                    applyTabStyle(binding.brandTv, selectedBrand > 0 ? 2 : 1);

                    showLoading();
                    viewModel.loadGoods(1);
                }
            });
        }
        filterPopup.showPopupWindow();
    }

    /**
     * Expects filterType to have been set by onClick beforehand; style 3 marks the tab as open
     * until onDismissed or onConfirmed restyles it.
     */
    public final void showFilterPopup(GridFilterPopup popup) {
        if (filterType == 1) {
            applyTabStyle(binding.sexTv, 3);
        } else if (filterType == 2) {
            applyTabStyle(binding.categoryTv, 3);
        } else if (filterType == 3) {
            applyTabStyle(binding.brandTv, 3);
        }
        // Places the popup below the top block, adding the part of the header still visible after
        // collapse plus a fixed 88dp.
        popup.setOffsetY(binding.multipleLayout.getBottom() + offsetHeight + ConvertUtils.dp2px(88));
        popup.showPopupWindow(binding.newTv);
    }

    @Override
    public void onClick(View v) {
        // IDs are matched against the layout's IDs, which are also the debounced views registered
        // in initView.
        if (v.getId() == R.id.live_filter_back) {
            finish();
        } else if (v.getId() == R.id.live_filter_et || v.getId() == R.id.live_filter_search_btn) {
            // The current keyword is passed to the search screen, and its result returns through
            // searchLauncher with no transition animation.
            Intent intent = new Intent(LiveFilterActivity.this,
                    FilterSearchActivity.class);
            intent.putExtra("keyword", binding.searchEt.getText().toString());
            searchLauncher.launch(intent);
            overridePendingTransition(0, 0);
        } else if (v.getId() == R.id.live_filter_compose) {
            // The sort popup uses the same vertical offset rule as the grid popups but is anchored
            // to multipleLayout.
            if (sortPopup == null) {
                sortPopup = createSortPopup();
            }
            sortPopup.setOffsetY(binding.multipleLayout.getBottom() + offsetHeight + ConvertUtils.dp2px(88));
            sortPopup.showPopupWindow(binding.multipleLayout);
        } else if (v.getId() == R.id.live_filter_price) {
            sortBy(2);
        } else if (v.getId() == R.id.live_filter_money) {
            sortBy(3);
        } else if (v.getId() == R.id.live_filter_sale) {
            sortBy(4);
        } else if (v.getId() == R.id.live_filter_filter) {
            showFilterDialog();
        } else if (v.getId() == R.id.live_filter_new) {
            sortBy(5);
        } else if (v.getId() == R.id.live_filter_sex) {
            // filterType must be set before createAttributePopup and showFilterPopup, since both
            // read it.
            filterType = 1;
            if (sexPopup == null) {
                sexPopup = createAttributePopup();
            }
            showFilterPopup(sexPopup);
        } else if (v.getId() == R.id.live_filter_category) {
            filterType = 2;
            if (categoryPopup == null) {
                categoryPopup = createAttributePopup();
            }
            showFilterPopup(categoryPopup);
        } else if (v.getId() == R.id.live_filter_brand) {
            filterType = 3;
            if (brandPopup == null) {
                brandPopup = createAttributePopup();
            }
            showFilterPopup(brandPopup);
        } else if (v.getId() == R.id.live_filter_clear) {
            // Clearing the keyword keeps the other filters, unlike a new search, which resets
            // them; only the composite query is emptied before page 1 is reloaded.
            binding.clearIv.setVisibility(View.INVISIBLE);
            binding.searchEt.setText("");
            showLoading();
            viewModel.setCompositeQuery("");
            viewModel.loadGoods(1);
        }
    }

    @Override
    public void onDestroy() {
        // The result launcher is unregistered before the popups are torn down and super.onDestroy
        // runs.
        searchLauncher.unregister();
        if (sortPopup != null) {
            sortPopup.dismiss();
            sortPopup = null;
        }
        // Each grid and right-hand popup is released before dismiss() and then nulled. The sort popup
        // only gets dismiss().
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
    public Map registerPageProperties() {
        Map map = new HashMap();
        map.put("$title", "直播选货");
        return map;
    }

    @Override
    public String registerPageUrl() {
        // The page is identified to the tracker by its fully qualified class name.
        return getClass().getName();
    }
}
