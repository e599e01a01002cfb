/*
 * Shows a shop home screen built from one HomeIndexBean that the presenter delivers through
 * showHomeData, and turns taps on its sections into presenter calls, route navigations and click
 * reports. initView wires the views and starts a load. setHomeData copies the bean's lists into
 * the fragment's fields, and showHomeData2 paints every section from those fields, so later click
 * handlers read the same data the screen shows. Pull-to-refresh repeats the load, and loadMode
 * tells finishLoading which spinner to stop. Logged-out users see masked prices and get a login
 * dialog in place of most navigations.
 */
package com.quavovik.home.index;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpFragment;
import com.quavovik.common.bean.VideoCenterBean;
import com.quavovik.home.R;
import com.quavovik.home.bean.ChannelGoodsBean;
import com.quavovik.home.bean.HomeBannerBean;
import com.quavovik.home.bean.HomeChannelBean;
import com.quavovik.home.bean.HomeCustomBean;
import com.quavovik.home.bean.HomeDiscountBean;
import com.quavovik.home.bean.HomeIndexBean;
import com.quavovik.home.rank.HomeRankActivity;
import com.quavovik.home.video.VideoCenterActivity;

import home.adapter.ChannelGoodsAdapter;
import home.adapter.HomeBannerAdapter;
import home.adapter.HomeChannelAdapter;
import home.adapter.HomeCustomAdapter;
import app.home.binding.HomeIndexBinding;
import dialog.ConfirmDialog;
import home.HomePresenter;
import home.HomeView;
import dialog.PresaleTailPayDialog;
import app.session.UserSession;
import app.storage2.KvStore;
import app.common.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts both as the HomeView that receives presenter results and as the one OnClickListener for
 * every debounced section view.
 */
public class HomeFragment extends BaseMvpFragment<HomeIndexBinding, HomePresenter> implements HomeView, View.OnClickListener {
    /**
     * Raw lists that setHomeData refills in place on each load. Readers cast elements back to
     * HomeBannerBean, HomeDiscountBean or HomeChannelBean, so an element of another type fails
     * with a ClassCastException where it is used.
     */
    public List bannerList = new ArrayList<>();
    public List brandList = new ArrayList<>();
    public List discountList = new ArrayList<>();
    public List storageList = new ArrayList<>();
    public List channelList = new ArrayList<>();
    /**
     * The single 1x1 channel block. When it is null, the big image is grey, the product row is
     * empty and taps on it are ignored.
     */
    public HomeChannelBean channelBean;
    public final HomeCustomAdapter customAdapter = new HomeCustomAdapter();
    /**
     * Fixed entries for the top icon row. onCustomItemClick dispatches on these exact titles, so
     * renaming one here without changing its case makes that icon do nothing.
     */
    public List customItems = new ArrayList<>(Arrays.asList(
            new HomeCustomBean(R.mipmap.alliance_icon, "精选联盟"),
            new HomeCustomBean(R.mipmap.group_icon, "团购专区"),
            new HomeCustomBean(R.mipmap.store_rank_icon, "星途榜单"),
            new HomeCustomBean(R.mipmap.presale_icon, "预售下单"),
            new HomeCustomBean(R.mipmap.video_icon, "视频中心")));
    public VideoCenterBean videoCenterBean;
    public HomeChannelAdapter gridAdapter;
    public ChannelGoodsAdapter productAdapter;
    /**
     * Read from KvStore only in initRefreshLayout, so a login made while this view exists is not
     * seen until the view is built again.
     */
    public boolean loggedIn;
    /**
     * 0 means the blocking loading view is up and 1 means the refresh header is spinning. After a
     * refresh it stays 1 until initView runs again.
     */
    public int loadMode;
    /**
     * Both dialogs are created lazily on first use and reused, and onDestroyView dismisses them
     * and sets them to null.
     */
    public ConfirmDialog loginDialog;
    public PresaleTailPayDialog preSaleDialog;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_index;
    }

    @Override
    public void initView() {
        // The presenter must be attached before any load or click handler runs, because every one
        // of them calls it.
        presenter = new HomePresenter();
        presenter.attachView(this);
        // Debouncing drops rapid repeat taps, so one tap opens a topic or page once. Every view
        // listed here is handled in onClick.
        ClickUtils.applySingleDebouncing(new View[]{
                binding.discountContainer,
                binding.goodsContainer,
                binding.oneByTwoImageOne,
                binding.oneByTwoImageTwo,
                binding.oneByOneImage,
                binding.liveSelectIcon
        }, this);

        // Order matters: initRefreshLayout sets loggedIn, which initRecyclerViews passes into
        // ChannelGoodsAdapter. Swapping these calls would build the adapter with the default
        // false.
        initRefreshLayout();
        initRecyclerViews();
        // When hasNoNetwork returns true, the views stay wired but no request is made and no
        // loading view is shown.
        if (hasNoNetwork()) return;
        loadMode = 0;
        showLoading();
        // The result arrives in showHomeData, or in showError on failure, and both call
        // finishLoading first.
        presenter.loadHomeData();
    }

    @Override
    public void showHomeData(HomeIndexBean homeBean) {
        finishLoading();
        setHomeData(homeBean);
    }

    /**
     * Reads the field lists filled by setHomeData, not the bean's lists, so it must run after
     * them. Each paired section fills slots 1 and 2 from indices 0 and 1 and paints a missing slot
     * grey. With an empty list both images are grey, and with one element only the second is.
     * Exceptions are caught and printed, so a failure midway leaves the sections above it updated
     * and the rest unchanged.
     */
    public final void showHomeData2(HomeIndexBean homeBean) {
        try {
            // bannerList is the same list onBannerClick indexes, so page positions line up with
            // its elements.
            binding.banner.refreshData(bannerList);

            // 限时特惠
            binding.discountTitle.setText(homeBean.getLimitTopicName());
            if (discountList.size() >= 1) {
                loadImage(binding.discountImage1, ((HomeDiscountBean) discountList.get(0)).getPicPath());
                binding.discountPrice1.setText(formatPrice(((HomeDiscountBean) discountList.get(0)).getProxyPrice()));
            } else {
                binding.discountImage1.setImageResource(R.color.resource_line_grey_color);
                binding.discountImage2.setImageResource(R.color.resource_line_grey_color);
            }
            if (discountList.size() >= 2) {
                loadImage(binding.discountImage2, ((HomeDiscountBean) discountList.get(1)).getPicPath());
                binding.discountPrice2.setText(formatPrice(((HomeDiscountBean) discountList.get(1)).getProxyPrice()));
            } else {
                binding.discountImage2.setImageResource(R.color.resource_line_grey_color);
            }

            // 自营好货
            binding.goodsTitle.setText(homeBean.getTopicName());
            if (storageList.size() >= 1) {
                loadImage(binding.goodsImage1, ((HomeDiscountBean) storageList.get(0)).getPicPath());
                binding.goodsPrice1.setText(formatPrice(((HomeDiscountBean) storageList.get(0)).getProxyPrice()));
            } else {
                binding.goodsImage1.setImageResource(R.color.resource_line_grey_color);
                binding.goodsImage2.setImageResource(R.color.resource_line_grey_color);
            }
            if (storageList.size() >= 2) {
                loadImage(binding.goodsImage2, ((HomeDiscountBean) storageList.get(1)).getPicPath());
                binding.goodsPrice2.setText(formatPrice(((HomeDiscountBean) storageList.get(1)).getProxyPrice()));
            } else {
                binding.goodsImage2.setImageResource(R.color.resource_line_grey_color);
            }

            // 频道会场 1*2 区
            if (channelList.size() >= 1)
                loadImage(binding.oneByTwoImageOne, ((HomeChannelBean) channelList.get(0)).getAdImg());
            else {
                binding.oneByTwoImageOne.setImageResource(R.color.resource_line_grey_color);
                binding.oneByTwoImageTwo.setImageResource(R.color.resource_line_grey_color);
            }
            if (channelList.size() >= 2)
                loadImage(binding.oneByTwoImageTwo, ((HomeChannelBean) channelList.get(1)).getAdImg());
            else
                binding.oneByTwoImageTwo.setImageResource(R.color.resource_line_grey_color);

            // 频道会场 1*4 区
            gridAdapter.setList(homeBean.getHome1x4BeanList());

            // 频道会场 1*1 区
            if (this.channelBean != null) {
                // The image and the product row both come from the same bean, keeping the row in
                // step with the list onChannelItemClick indexes.
                loadImage(binding.oneByOneImage, this.channelBean.getAdImg());
                productAdapter.setList(this.channelBean.getProductList());
            } else {
                binding.oneByOneImage.setImageResource(R.color.resource_line_grey_color);
                productAdapter.setList(new ArrayList<>());
            }

            // The pre-sale dialog is shown on each load that sets this flag, refreshes included.
            // The instance is reused, so repeated loads do not stack dialogs.
            if (homeBean.isPreEndOrder())
                showPreSaleDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up four horizontal views: the 1x1 product row, the 1x4 channel grid, the banner pager,
     * and the top icon row with its sliding indicator bar.
     */
    public final void initRecyclerViews() {
        // 承载频道会场数据的表格
        binding.oneByOneList.setHasFixedSize(true);
        LinearLayoutManager llm1 = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.oneByOneList.setLayoutManager(llm1);
        productAdapter = new ChannelGoodsAdapter(R.layout.adapter_home_flag_one_item, loggedIn);
        binding.oneByOneList.setAdapter(productAdapter);
        // Taps in the product row go to onChannelItemClick, which looks items up by position in
        // channelBean's product list. The adapter must be fed that same list, as showHomeData2
        // does.
        productAdapter.setOnItemClickListener((adapter, view, position) -> HomeFragment.this.onChannelItemClick(adapter, view, position));

        binding.oneByFourList.setHasFixedSize(true);
        LinearLayoutManager llm2 = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.oneByFourList.setLayoutManager(llm2);
        gridAdapter = new HomeChannelAdapter(R.layout.adapter_home_flag_four_item);
        binding.oneByFourList.setAdapter(gridAdapter);

        //// 轮播广告
        // banner 适配器
        binding.banner.setLifecycleRegistry(getLifecycle())
                .setPageMargin(ConvertUtils.dp2px(10.0F))
                .setIndicatorSliderColor(Color.parseColor("#ffffff"), Color.parseColor("#F65730"))
                .setOnPageClickListener((view, position) -> onBannerClick(view, position))
                .setAdapter(new HomeBannerAdapter(requireActivity()))
                .create();

        // 设置顶部图标位
        LinearLayoutManager manager = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false);
        // The listener is set before the list is attached, and the fixed items are supplied at the
        // end of this method.
        customAdapter.setOnItemClickListener((adapter, view, position) -> HomeFragment.this.onCustomItemClick(adapter, view, position));
        binding.customList.setLayoutManager(manager);
        binding.customList.setAdapter(customAdapter);
        binding.customList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int range = recyclerView.computeHorizontalScrollRange();
                if (range <= 0) range = 0;

                // Moves the indicator bar across its track in proportion to how far the icon row
                // has scrolled. For example, with range 1000 and extent 400 there are 600 px to
                // scroll, so offset 300 gives 0.5. With a 100 px track and a 20 px bar, len is 80
                // and the bar moves 40 px. When nothing can scroll, the fraction is forced to 0 so
                // there is no division by zero.
                int scrollable = range - recyclerView.computeHorizontalScrollExtent();
                float percentage = scrollable > 0 ? (float) ((recyclerView.computeHorizontalScrollOffset() * 1.0) / scrollable) : 0f;
                float len = binding.customIndicatorLayout.getWidth() - binding.customLine.getWidth();
                binding.customLine.setTranslationX(len * percentage);
            }
        });
        customAdapter.setList(customItems);
    }

    /**
     * Refills the existing field lists with clear and addAll instead of replacing them, so the
     * list objects never change. ArrayList.addAll throws NullPointerException on a null argument,
     * so a null list getter fails here, outside showHomeData2's try, before anything is drawn.
     */
    public final void setHomeData(HomeIndexBean homeBean) {
        bannerList.clear();
        bannerList.addAll(homeBean.getHomeBannerList());

        videoCenterBean = homeBean.getVideoCenterBean();

        brandList.clear();
        brandList.addAll(homeBean.getHomeBrandList());

        discountList.clear();
        discountList.addAll(homeBean.getHomeDiscountList());

        storageList.clear();
        storageList.addAll(homeBean.getHomeStorageList());

        channelList.clear();
        channelList.addAll(homeBean.getHome1x2BeanList());

        channelBean = homeBean.getHome1x1Bean();

        // Must come last, because showHomeData2 paints from the fields just filled.
        showHomeData2(homeBean);
    }

    /**
     * 顶部banner点击
     * @param view view
     * @param position position
     */
    public final void onBannerClick(View view, int position) {
        HomeBannerBean bean = (HomeBannerBean) bannerList.get(position);
        // Start and end times are compared with System.currentTimeMillis, so they must be epoch
        // milliseconds. A tap exactly at either bound passes both checks.
        if (System.currentTimeMillis() < bean.getStartTime()) {
            showToast("活动未开始！");
            return;
        }

        if (System.currentTimeMillis() > bean.getEndTime()) {
            showToast("活动已结束");
            return;
        }
        // Only banners inside their active window reach the presenter.
        presenter.onBannerClick(bean);
    }

    /**
     * Static, so it can serve as the dialog's confirm callback. Before opening tab position 1 of
     * the order screen, it stamps the same KvStore key that onPreSaleDialogDismissed writes.
     */
    public static void openPresaleOrderList() {
        KvStore.getInstance().getStore().putLong("appTipPresaleInterval", System.currentTimeMillis());
        TheRouter.build("/order/Activity").withInt("position", 1).withString("tabName", "预售").navigation();
    }

    /**
     * 频道会场点击
     * @param adapter adapter
     * @param view view
     * @param position position
     */
    public final void onChannelItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The tap is reported before the null check, so it is counted even when no 1x1 block is
        // loaded.
        presenter.reportClick(6, "652");
        if (channelBean == null)
            return;

        // position indexes channelBean's product list, the same list showHomeData2 gave
        // productAdapter.
        ChannelGoodsBean bean = (ChannelGoodsBean) channelBean.getProductList().get(position);
        presenter.openGoods(bean.getGoodsNo());
        presenter.reportPageClick(1, "频道会场");
    }

    public final void finishLoading() {
        // loadMode 0 is the initial load started with showLoading. Mode 1 is set by
        // pull-to-refresh, and initView sets it back to 0.
        if (loadMode == 0) dismissLoading();
        else if (loadMode == 1) binding.refreshLayout.finishRefresh();
    }

    @Override
    public void showError(int modelCode, String msg) {
        finishLoading();
        // An error with model code 2, or with an empty message, ends the loading state without a
        // toast.
        if (modelCode != 2) if (!TextUtils.isEmpty(msg)) showToast(msg);
    }

    /**
     * Besides the refresh header, it reads the login flag and, for logged-out users, shows the
     * login strip and sends its taps to onClick. Load-more is turned off by marking it as having
     * no more data.
     */
    public final void initRefreshLayout() {
        loggedIn = KvStore.getInstance().getStore().getBoolean("login_status", false);
        if (!loggedIn) {
            binding.loginLayout.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(binding.loginLayout, this);
        }

        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    }

    /**
     * 商城顶部按钮点击
     * @param adapter adapter
     * @param view view
     * @param position position
     */
    public final void onCustomItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The switch matches the tapped item's title text, and a title with no case does nothing.
        // Most cases report the tap whether or not the user is logged in, but the first reports
        // only for logged-in users.
        HomeCustomBean item = (HomeCustomBean) adapter.getItem(position);
        switch (item.getTitle()) {
            case "大宗选货":
                if (loggedIn) {
                    presenter.reportPageClick(1, "大宗商品");
                    TheRouter.build("/bulk/Index").navigation();
                } else showLoginDialog();
                break;
            case "星途榜单":
                presenter.reportPageClick(1, "星途榜单");
                if (loggedIn) {
                    Intent intent = new Intent(requireActivity(), HomeRankActivity.class);
                    startActivity(intent);
                } else showLoginDialog();
                break;
            case "团购专区":
                if (loggedIn) TheRouter.build("/group/Service").navigation();
                else showLoginDialog();
                presenter.reportPageClick(1, "团购专区");
                break;
            case "精选联盟":
                if (loggedIn) TheRouter.build("/alliance/ManifestList").navigation();
                else showLoginDialog();
                presenter.reportPageClick(1, "精选联盟");
                break;
            case "视频中心":
                if (loggedIn) {
                    Intent intent = new Intent(requireActivity(), VideoCenterActivity.class);
                    // videoCenterBean comes from the last completed load and is null if none has
                    // finished.
                    intent.putExtra("VideoCenterBean", videoCenterBean);
                    startActivity(intent);
                } else showLoginDialog();
                presenter.reportClick(2, "660");
                presenter.reportPageClick(1, "视频中心");
                break;
            case "预售下单":
                if (loggedIn) TheRouter.build("/presale/BatchList").navigation();
                else showLoginDialog();
                presenter.reportPageClick(1, "预售");
                break;
        }
    }

    /**
     * With no network the refresh header is closed at once. Otherwise loadMode 1 makes
     * finishLoading close the header instead of the loading view when the result or error arrives.
     */
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (hasNoNetwork()) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        loadMode = 1;
        presenter.loadHomeData();
    }

    public final String formatPrice(String price) {
        // Logged-out users always get the masked text, and logged-in users get the price formatted
        // through the home_money_string resource.
        return loggedIn ? getString(R.string.home_money_string, price) : "¥***";
    }

    public final void loadImage(ImageFilterView imageView, String url) {
        AppUtils.loadImage(imageView, requireActivity(), url);
    }

    /**
     * 显示登录弹窗
     */
    private void showLoginDialog() {
        // Built once and reused. Each button's choice is reported, and only confirm leads to the
        // login screen.
        if (loginDialog == null) {
            loginDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    UserSession.getInstance().navigateToLogin();
                    presenter.reportPageClick(1, "立即登录");
                }

                @Override
                public void onCancel() {
                    presenter.reportPageClick(1, "再逛逛");
                }

            });
            loginDialog.setContent("您当前未登录，商品代理价格，详情信息以及部分功能未开放，建议您先去登录。", "立即登录", "再逛逛");
        }
        loginDialog.show();
    }

    public final void showPreSaleDialog() {
        if (preSaleDialog == null) {
            preSaleDialog = new PresaleTailPayDialog(requireActivity(), () -> openPresaleOrderList());
            // Dismissing the dialog stamps the current time under the same key that confirming
            // writes through openPresaleOrderList.
            preSaleDialog.setOnDismissListener(HomeFragment::onPreSaleDialogDismissed);
        }
        preSaleDialog.show();
    }

    public static void onPreSaleDialogDismissed(DialogInterface dialogInterface) {
        KvStore.getInstance().getStore().putLong("appTipPresaleInterval", System.currentTimeMillis());
    }

    /**
     * Views are matched by resource id. When a section's data is missing, its handler returns
     * before opening anything and before reporting the tap.
     */
    @Override
    public void onClick(View v) {
        // 直播选货
        if (v.getId() == R.id.home_index_live_select_iv) {
            if (loggedIn) TheRouter.build("/live/Select").navigation();
            else showLoginDialog();
            presenter.reportPageClick(1, "直播选货");
        }
        // 精选特惠更多按钮
        else if (v.getId() == R.id.home_index_discount_cl) {
            // The first element supplies the flag and topic ids for the whole section, so an empty
            // list leaves nothing to open.
            if (discountList.size() == 0) return;
            presenter.openTopic(4,
                    String.valueOf(((HomeDiscountBean) discountList.get(0))
                            .getFlagId()), String.valueOf(((HomeDiscountBean) discountList.get(0))
                            .getTopicId()));
            presenter.reportClick(4, "650");
            presenter.reportPageClick(1, "精选特惠");
        }
        // 自营热销更多按钮
        else if (v.getId() == R.id.home_index_goods_cl) {
            if (storageList.size() == 0) return;
            presenter.openTopic(2,
                    String.valueOf(((HomeDiscountBean) storageList.get(0))
                            .getFlagId()), String.valueOf(((HomeDiscountBean) storageList.get(0))
                            .getTopicId()));
            presenter.reportClick(5, "651");
            presenter.reportPageClick(1, "自营好货");
        }
        // 1*2 1号图
        else if (v.getId() == R.id.home_index_1x2_riv1) {
            if (channelList.size() == 0) return;
            HomeChannelBean bean = (HomeChannelBean) channelList.get(0);
            presenter.openTopic(3,
                    String.valueOf(bean.getFlagId()),
                    String.valueOf(bean.getTopicId()));
            presenter.reportClick(6, "652," + bean.getBtnid());
            presenter.reportPageClick(1, "频道会场");
        }
        // 1*2 2号图
        else if (v.getId() == R.id.home_index_1x2_riv2) {
            // The second image needs at least two entries, while the first needs only one.
            if (channelList.size() < 2) return;
            HomeChannelBean bean = (HomeChannelBean) channelList.get(1);
            presenter.openTopic(3,
                    String.valueOf(bean.getFlagId()),
                    String.valueOf(bean.getTopicId()));
            presenter.reportClick(6, "652," + bean.getBtnid());
            presenter.reportPageClick(1, "频道会场");
        }
        // 1*1 大图
        else if (v.getId() == R.id.home_index_1x1_riv) {
            if (channelBean == null) return;
            presenter.openTopic(3,
                    String.valueOf(channelBean.getFlagId()),
                    String.valueOf(channelBean.getTopicId()));
            presenter.reportClick(6, "652," + channelBean.getBtnid());
            presenter.reportPageClick(1, "频道会场");
        }
        // 登录区
        else if (v.getId() == R.id.home_index_login_rl) {
            presenter.reportPageClick(1, "立即登录");
            UserSession.getInstance().navigateToLogin();
        }
    }

    @Override
    public void onDestroyView() {
        // The lists are cleared, and the dialogs are dismissed before
        // super.onDestroyView so none outlive the view.
        bannerList.clear();
        brandList.clear();
        videoCenterBean = null;
        discountList.clear();
        storageList.clear();
        channelList.clear();
        channelBean = null;

        // Setting the dialogs to null makes the next view build fresh ones, bound to its own
        // activity and presenter.
        if (preSaleDialog != null) {
            preSaleDialog.dismiss();
            preSaleDialog = null;
        }

        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }

        super.onDestroyView();

        LogUtils.i("首页-销毁");
    }
}
