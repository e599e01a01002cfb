/*
 * Drives a goods detail screen. It reads goods parameters from the intent's JSON extra, sends a
 * signed request through the presenter, and on the callback fills the header, the collect button
 * and a paged list of warehouse entries. initView attaches the presenter, shows a skeleton, routes
 * debounced clicks to onClick, parses the parameters, wires the views and fires the first request.
 * The full warehouse list is kept in storageList, while the adapter holds visibleStorageList,
 * which load-more extends by pageSize items at a time. The collapsing app bar's offset drives the
 * fades of the toolbar, the search view and the icons. Presenter callbacks close loading through
 * dismissLoading. EventBus registration happens in initViews and is undone in onDestroy.
 */
package com.quavovik.goods.common.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.cart.index.CartActivity;
import com.quavovik.goods.common.order.GoodsOrderActivity;
import com.quavovik.goods.params.GoodsParamsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.session.UserSession;

import databinding.GoodsActivityBinding;

import dialog.ConfirmDialog;

import com.quavovik.common.event.PreviewElementShowEvent;

import com.therouter.TheRouter;

import app.storage2.KvStore;

import presenter.GoodsPresenter;
import presenter.GoodsView;

import com.quavovik.base.utils.SignUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/goods/index")
public class GoodsActivity extends BaseMvpActivity<GoodsActivityBinding, GoodsPresenter> implements GoodsView, View.OnClickListener {
    /**
     * 商品编号
     */
    public String goodsNo;
    /**
     * Both are optional and are sent in the detail request only when non-empty; liveStreamFlag is
     * also forwarded to the order screen.
     */
    public String flagId;
    public String liveStreamFlag;

    /**
     * 产品Id
     */
    public String productId;
    /**
     * Stays empty unless the JSON carries a btnid key; it is forwarded to the order screen.
     */
    public String btnId = "";

    /**
     * Toggled by the two filter buttons and combined into orderType in requestGoodsList, or passed
     * as is when there are no goods parameters.
     */
    public boolean filter1;
    public boolean filter2;
    /**
     * 是否收藏
     */
    public boolean collected;

    /**
     * Read from the stored login_status in parseIntentParams. It gates the cart, the filters,
     * collecting and the visible price.
     */
    public boolean loggedIn;
    /**
     * Set when the intent has no json_params, which switches requestGoodsList to
     * requestWithoutParams.
     */
    public boolean noGoodsParams;

    public ConfirmDialog loginDialog;

    /**
     * 商品详情数据
     */
    public GoodsDetailBean goodsDetail;
    /**
     * Fixed when the activity is constructed. It is sent as the preview's tag and compared in
     * handleShareElementShow, so only events answering this instance's preview are acted on.
     */
    public final long startTime = System.currentTimeMillis();

    public String picUrl;

    /**
     * True when a filter toggle triggered the request, so onGoodsDetailLoaded leaves image, price,
     * title and goods number untouched; pull-to-refresh sets it back to false.
     */
    public boolean refreshing;

    /**
     * page counts the pageSize chunks already shown, and pageCount is the total number of chunks
     * from the last response.
     */
    public int page = 1;
    public int pageCount;
    public int pageSize = 10;

    /**
     * Shown until the first response or a no-network check. It is nulled once hidden, and that
     * null is how dismissLoading tells the first load from later ones.
     */
    public com.ethanhua.skeleton.ViewSkeletonScreen loadingView;
    public StorageAdapter adapter;
    /**
     * storageList holds every warehouse from the last response; visibleStorageList is the list
     * object the adapter displays and grows a page at a time.
     */
    public List<GoodsStorageBean> storageList = new ArrayList<>();
    public List<GoodsStorageBean> visibleStorageList = new ArrayList<>();

    /**
     * Filled by onKefuUserLoaded and read later by onKefuServiceLoaded to build the chat URL.
     */
    public String fromUser = "";
    public String token = "";

    @Override
    public int getLayoutId() {
        return R.layout.goods_activity_index;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true) //状态栏字体是深色
                .navigationBarColor(R.color.white)
                .init();
        // Attached before parseIntentParams runs, because that method calls
        // presenter.setLiveStream.
        presenter = new GoodsPresenter();
        presenter.attachView(this);
        loadingView = com.ethanhua.skeleton.Skeleton.bind(binding.goodsDetailRefresh)
                .load(R.layout.goods_activity_placeholder)
                .color(R.color.resource_background_color)
                .duration(1000)
                .angle(10)
                .shimmer(true)
                .show();

        // Each listed view gets one debounced click handler that calls onClick, so rapid repeat
        // taps are dropped.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
                binding.goodsDetailBack,
                binding.goodsDetailCart,
                binding.goodsDetailFilterBt1,
                binding.goodsDetailFilterBt2,
                binding.goodsDetailInfo,
                binding.goodsDetailCollectTv,
                binding.goodsDetailKefuTv,
                binding.goodsDetailSearch,
                binding.goodsDetailBgIv,
        }, this);

        // Parameters are parsed before the request because it needs goodsNo and noGoodsParams;
        // initViews creates the adapter that onGoodsDetailLoaded notifies.
        parseIntentParams();
        initViews();
        requestGoodsList();
        AnalysysAgent.pageView(this, "商品详情");
    }

    /**
     * 获取传过来的商品相关参数
     */
    public final void parseIntentParams() {
        try {
            // Read before the early return, so the login state is known even when the intent
            // carries no goods parameters.
            loggedIn = KvStore.getInstance().getPreferences().getBoolean("login_status", false);
            String jsonParams = getIntent().getStringExtra("json_params");
            if (TextUtils.isEmpty(jsonParams)) {
                noGoodsParams = true;
                return;
            }

            // getString throws when goods_no is absent; the catch below then leaves goodsNo null
            // while noGoodsParams stays false.
            JSONObject jsonObject = new JSONObject(jsonParams);
            goodsNo = jsonObject.getString("goods_no");
            if (jsonObject.has("flag_id")) {
                flagId = jsonObject.getString("flag_id");
            }
            if (jsonObject.has("liveStreamFlag")) {
                liveStreamFlag = jsonObject.getString("liveStreamFlag");
                presenter.setLiveStream(true);
            }

            if (jsonObject.has("btnid")) {
                btnId = getIntent().getStringExtra("btnid");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件属性及数据
     */
    public final void initViews() {
        // Starts fully transparent, matching what applyScrollAlpha sets at offset 0.
        binding.goodsDetailToolbar.setBackgroundColor(Color.argb(0, 0, 0, 0));
        binding.goodsDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when expanded and negative while collapsing, so the fade
                // completes after 100 px; for example, -50 gives 0.5, and anything past -100 lands
                // in applyScrollAlpha's upper branch.
                float alpha = Math.abs(verticalOffset) / 100f;
                applyScrollAlpha(alpha);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.goodsDetailStorageRv.setLayoutManager(layoutManager);
        // The adapter receives visibleStorageList itself, so edits to that list followed by notify
        // calls are what it shows.
        adapter = new StorageAdapter(visibleStorageList, new StorageAdapter.OnStorageClickListener() {
            @Override
            public void onNeedLogin() {
                showLoginDialog();
            }

            @Override
            public void onOrderClick(int position, GoodsStorageBean goodsStorageBean) {
                presenter.trackClick(2, "立即下单");

                Intent intent = new Intent(GoodsActivity.this, GoodsOrderActivity.class);
                // The order screen receives the chosen warehouse, the whole detail, the row
                // position and btnId.
                intent.putExtra("GoodsStorageBean", goodsStorageBean);
                intent.putExtra("goodsDetailBean", goodsDetail);
                intent.putExtra("position", position);
                intent.putExtra("btnid", btnId);
                if (!TextUtils.isEmpty(liveStreamFlag)) {
                    intent.putExtra("liveStreamFlag", liveStreamFlag);
                }
                GoodsActivity.this.startActivity(intent);
            }
        });
        binding.goodsDetailStorageRv.setAdapter(adapter);

        binding.goodsDetailRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.goodsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without network the indicator is closed at once and no request is sent.
                if (hasNoNetwork()) {
                    binding.goodsDetailRefresh.finishRefresh();
                } else {
                    // Clearing refreshing lets the response redraw the header, and page restarts
                    // at the first chunk.
                    refreshing = false;
                    page = 1;
                    requestGoodsList();
                }
            }
        });
        binding.goodsDetailRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.goodsDetailRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With 23 warehouses and pageSize 10, pageCount is 3. Page 1 shows items 0-9. The
                // first load-more adds 10-19 because 23 > 20. The second adds 20-22, taking the
                // else branch with a count of 3. Page then equals pageCount, so the next call
                // reports no more data.
                if (page < pageCount) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.goodsDetailRefresh.finishLoadMore();
                            int start = page * pageSize;
                            int end = (page + 1) * pageSize;
                            if (storageList.size() > end) {
                                visibleStorageList.addAll(storageList.subList(start, end));
                                // When page < pageCount, the visible list holds exactly page *
                                // pageSize items, so start is both the sublist start and the
                                // adapter position where new rows begin.
                                adapter.notifyItemRangeInserted(start, pageSize);
                            } else {
                                visibleStorageList.addAll(storageList.subList(start, storageList.size()));
                                adapter.notifyItemRangeInserted(start, storageList.size() - start);
                            }
                            page++;
                        }
                    });
                } else {
                    binding.goodsDetailRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // Returning from the image preview maps the transition name share_element_image to
        // goodsDetailBgIv, the same name onClick passes when opening the preview.
        setExitSharedElementCallback(new androidx.core.app.SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                names.add("share_element_image");
                sharedElements.put("share_element_image", binding.goodsDetailBgIv);
            }
        });

        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * 设置筛选按钮的样式
     *
     * @param tempView 待处理的TextView
     * @param selected 是否选中
     */
    public final void setFilterButtonStyle(TextView tempView, boolean selected) {
        //设置按钮样式
        tempView.setBackgroundResource(selected ? R.drawable.shape_filter_button : R.drawable.shape_grey_button);
        // Selected buttons get the primary colour and the filter background; unselected ones get
        // black text on grey.
        tempView.setTextColor(getResources().getColor(selected ? R.color.resource_color_primary : R.color.resource_black));
    }

    /**
     * 设置收藏按钮的图标和文案
     */
    public final void refreshCollectButton() {
        Drawable drawable = getResources().getDrawable(collected ? R.mipmap.collect_icon : R.mipmap.uncollect_icon);
        // setCompoundDrawables uses the drawable's current bounds as given, so without this the
        // icon would be drawn with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.goodsDetailCollectTv.setCompoundDrawables(null, drawable, null, null);
        binding.goodsDetailCollectTv.setText(collected ? "已收藏" : "收藏商品");
    }

    public final void applyScrollAlpha(float alpha) {
        // Below 0 the header is fully expanded: the round button backgrounds are opaque, the image
        // is visible, the toolbar is clear, and search is hidden and disabled with white icons.
        if (alpha <= 0) {
            binding.goodsDetailBack.getBackground().setAlpha(255);
            binding.goodsDetailCart.getBackground().setAlpha(255);
            binding.goodsDetailBgIv.setAlpha(1f);

            binding.goodsDetailToolbar.setBackgroundColor(Color.argb(0, 0, 0, 0));
            binding.goodsDetailSearch.setAlpha(0);
            binding.goodsDetailSearch.setEnabled(false);
            tintIcons(Color.parseColor("#ffffff"));
        } else if (alpha >= 1f) {
            // At 1 or above everything is reversed: backgrounds and image vanish, search shows and
            // is enabled on a white toolbar, and the icons turn black.
            binding.goodsDetailBack.getBackground().setAlpha(0);
            binding.goodsDetailCart.getBackground().setAlpha(0);
            binding.goodsDetailBgIv.setAlpha(0);

            binding.goodsDetailSearch.setAlpha(1f);
            binding.goodsDetailSearch.setEnabled(true);
            binding.goodsDetailToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tintIcons(Color.parseColor("#000000"));
        } else {
            // In between, alpha 0.4 gives otherAlpha 102 and icAlpha 153. Button backgrounds sit
            // at 153, the toolbar is white at 102 and the icons are grey 153, so the icons darken
            // from white to black as the bar collapses.
            int otherAlpha = (int) (alpha * 255);
            int icAlpha = 255 - otherAlpha;
            binding.goodsDetailBack.getBackground().setAlpha(icAlpha);
            binding.goodsDetailCart.getBackground().setAlpha(icAlpha);
            binding.goodsDetailBgIv.setAlpha(1 - alpha);

            binding.goodsDetailSearch.setAlpha(alpha);
            // Search becomes tappable as soon as it starts to appear, not only when it is fully
            // visible.
            if (!binding.goodsDetailSearch.isEnabled()) {
                binding.goodsDetailSearch.setEnabled(true);
            }
            binding.goodsDetailToolbar.setBackgroundColor(Color.argb(otherAlpha, 255, 255, 255));
            tintIcons(Color.argb(255, icAlpha, icAlpha, icAlpha));
        }
    }

    public final void tintIcons(int color) {
        // SRC_ATOP keeps each icon's shape from its own alpha and replaces only its colour.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        binding.goodsDetailBackIv.setColorFilter(filter);
        binding.goodsDetailCartIv.setColorFilter(filter);
    }

    /**
     * 请求商品详情
     */
    public final void requestGoodsList() {
        // Hiding and dropping the skeleton here keeps the screen from staying on the placeholder
        // when no request can be sent.
        if (hasNoNetwork()) {
            if (loadingView != null) {
                loadingView.hide();
                loadingView = null;
            }
            return;
        }

        if (noGoodsParams) {
            //无商品参数
            presenter.requestWithoutParams(filter1, filter2);
            return;
        }

        String orderType;
        // The filter pair maps to an order type: both on gives 3, only the first gives 1, only the
        // second gives 2, and neither gives 0.
        if (filter1 && filter2) {
            orderType = "3";
        } else if (filter1) {
            orderType = "1";
        } else if (filter2) {
            orderType = "2";
        } else {
            orderType = "0";
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("goods_no", goodsNo);
        // Optional keys are added only when non-empty, so they are absent from both the request
        // and the signed map otherwise.
        if (!TextUtils.isEmpty(flagId)) {
            params.put("flagId", flagId);
        }
        if (!TextUtils.isEmpty(liveStreamFlag)) {
            params.put("liveStreamFlag", liveStreamFlag);
        }
        params.put("orderType", orderType);
        // An empty string is sent when no user_id is stored.
        params.put("userid", KvStore.getInstance().getPreferences().getString("user_id", ""));
        params.put("isPrice", "1");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed from the map before sign itself is inserted, so it covers
        // every other entry, including the timestamp.
        params.put("sign", SignUtils.getInstance().getSign(params));

        presenter.requestGoodsDetail(params);
    }

    public final void showLoginDialog() {
        // Built on first use and reused afterwards; being non-cancelable, it closes only through
        // one of its two buttons.
        if (loginDialog == null) {
            loginDialog = new ConfirmDialog(GoodsActivity.this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    UserSession.getInstance().navigateToLogin();
                    presenter.trackClick(1, "立即登录");
                }

                @Override
                public void onCancel() {
                    presenter.trackClick(1, "再逛逛");
                }
            });
            loginDialog.setCancelable(false);
            loginDialog.setContent("您当前未登录，商品代理价格，详情信息以及部分功能未开放，建议您先去登录。",
                    "立即登录", "再逛逛");
        }
        loginDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.goods_detail_back) {
            finish();
        } else if (view.getId() == R.id.goods_detail_cart) {
            // The cart click is tracked whether or not the user is logged in; only logged-in users
            // reach CartActivity, opened with position 1.
            if (!loggedIn) {
                showLoginDialog();
            } else {
                Intent intent = new Intent(this, CartActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
            }
            presenter.trackClick(2, "购物车");
        } else if (view.getId() == R.id.goods_detail_filter_bt1) {
            // Filters require login. Each click flips its flag, restyles the button and requests
            // again with refreshing set, so the header is not redrawn.
            if (!loggedIn) {
                showLoginDialog();
                return;
            }
            filter1 = !filter1;
            setFilterButtonStyle(binding.goodsDetailFilterBt1, filter1);
            refreshing = true;
            requestGoodsList();
        } else if (view.getId() == R.id.goods_detail_filter_bt2) {
            if (!loggedIn) {
                showLoginDialog();
                return;
            }
            filter2 = !filter2;
            setFilterButtonStyle(binding.goodsDetailFilterBt2, filter2);
            refreshing = true;
            requestGoodsList();
        } else if (view.getId() == R.id.goods_detail_collect_tv) {
            presenter.trackClick(2, "收藏商品");
            // The click is tracked before the login and network checks. On success,
            // onCollectChanged flips the local state rather than reloading the detail.
            if (!loggedIn) {
                showLoginDialog();
                return;
            }
            if (hasNoNetwork()) {
                return;
            }
            showLoading();
            presenter.toggleCollect(productId);
        } else if (view.getId() == R.id.goods_detail_info) {
            presenter.trackClick(2, "展开产品参数");
            Intent intent = new Intent(this, GoodsParamsActivity.class);
            // The params screen gets whatever bean the presenter builds from the current
            // goodsDetail.
            intent.putExtra("goodsPramsBean", presenter.buildParamsBean(goodsDetail));
            startActivity(intent);
        } else if (view.getId() == R.id.goods_detail_kefu_tv) {
            presenter.trackClick(2, "联系客服");
            if (hasNoNetwork()) {
                return;
            }
            showLoading();
            // This starts a chain: requestKefuUser, then onKefuUserLoaded, requestKefuService and
            // onKefuServiceLoaded. The loading shown here is closed by whichever step ends the
            // chain.
            presenter.requestKefuUser();
        } else if (view.getId() == R.id.goods_detail_search) {
            TheRouter.build("/home/search").navigation();
        } else if (view.getId() == R.id.goods_detail_bg_iv) {
            presenter.trackClick(2, "图片");
            // picUrl is set only by a non-refreshing response, so the preview opens only after the
            // header image has been loaded once.
            if (TextUtils.isEmpty(picUrl)) {
                return;
            }
            // The shared element name matches the exit callback in initViews, and startTime is
            // sent as the tag that handleShareElementShow checks.
            androidx.core.app.ActivityOptionsCompat activityOptionsCompat = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.goodsDetailBgIv, "share_element_image");
            ArrayList<String> thumbs = new ArrayList<>();
            thumbs.add(picUrl);
            TheRouter.build("/preview/Image")
                    .withOptionsCompat(activityOptionsCompat.toBundle())
                    .withInt("index", 0)
                    .withLong("tag", startTime)
                    .withSerializable("photos", thumbs)
                    .navigation(this);
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onGoodsDetailLoaded(GoodsDetailBean detail) {
        // Loading is closed before the null check, so a null response still clears the skeleton,
        // dialog or refresh indicator.
        dismissLoading();
        if (detail == null) {
            return;
        }
        goodsDetail = detail;

        // Responses triggered by a filter toggle skip this block and update only the collect state
        // and the warehouse list.
        if (!refreshing) {
            picUrl = goodsDetail.getPic_url();
            //商品图
            if (!TextUtils.isEmpty(goodsDetail.getPic_url())) {
                Glide.with(this)
                        .load(goodsDetail.getPic_url())
                        .skipMemoryCache(true)
                        .error(R.mipmap.goods_fail)
                        .into(binding.goodsDetailBgIv);
            } else {
                binding.goodsDetailBgIv.setImageResource(R.mipmap.goods_fail);
            }
            //市场价
            binding.goodsDetailPrice.setText(loggedIn ? getString(R.string.goods_order_total_double, goodsDetail.getMarket_price()) : "¥***");

            //商品名称
            if (!TextUtils.isEmpty(goodsDetail.getName())) {
                binding.goodsDetailTitle.setText(goodsDetail.getName());
            } else {
                // The placeholder is written back into goodsDetail, so the same object later
                // passed to the order screen and the params bean carries it too.
                goodsDetail.setName("暂无名称");
                binding.goodsDetailTitle.setText("暂无名称");
            }

            binding.goodsDetailGoodsNo.setText("货号：" + goodsDetail.getGoods_no());
        }

        //产品id
        productId = String.valueOf(goodsDetail.getProduct_id());
        //更新是否收藏
        collected = (goodsDetail.getIsCollect() == 1);
        refreshCollectButton();

        // The no-data view depends only on whether the warehouse list is empty.
        binding.goodsDetailNoData.setVisibility(goodsDetail.getWareHouses().size() == 0 ? View.VISIBLE : View.GONE);
        // Each response resets paging: the visible list is emptied, page returns to 1 and
        // storageList is replaced wholesale.
        visibleStorageList.clear();
        page = 1;
        storageList.clear();
        storageList.addAll(goodsDetail.getWareHouses());
        // 23 warehouses give ceil(2.3) = 3 pages, 10 give 1 and none give 0, so load-more then
        // goes straight to no more data.
        pageCount = (int) Math.ceil(1 * goodsDetail.getWareHouses().size() / (float) pageSize);
        // Only the first pageSize entries are shown at first; shorter lists are shown whole.
        if (storageList.size() > pageSize) {
            visibleStorageList.addAll(storageList.subList(0, pageSize));
        } else {
            visibleStorageList.addAll(goodsDetail.getWareHouses());
        }
        // The whole list was replaced, so per-item notifications would not describe the change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onKefuUserLoaded(String fromUser, String token) {
        this.fromUser = fromUser;
        this.token = token;

        // Without network the chain stops here and the loading dialog is closed.
        if (hasNoNetwork()) {
            super.dismissLoading();
            return;
        }
        presenter.requestKefuService();
    }

    @Override
    public void onCollectChanged() {
        super.dismissLoading();

        // Assumes the server toggled the state, so the local flag is flipped to match without a
        // reload.
        collected = !collected;
        refreshCollectButton();
    }

    @Override
    public void onKefuServiceLoaded(String serviceid, String showname) {
        super.dismissLoading();
        // The chat page URL is built from the login key plus the sender and token saved earlier
        // and the service id and display name from this callback.
        String url = UserSession.getInstance().getLoginKey() + "?fromUser=" + fromUser + "&toUser=" + serviceid + "&token=" + token + "&showname=" + showname;
        TheRouter.build("/shop/KeFuH5")
                .withInt("addNavBar", 1)
                .withString("navTitle", "在线助手")
                .withString("url", url)
                .navigation();
    }

    @Override
    public void onError(int resId, String msg) {
        dismissLoading();
        showToast(msg);
    }

    /**
     * 关闭加载（包括下拉加载和普通加载中状态）
     */
    public final void dismissLoading() {
        // The first load hides the skeleton. Later calls close the loading dialog when it is
        // showing and otherwise finish the pull-to-refresh indicator.
        if (loadingView != null) {
            loadingView.hide();
            loadingView = null;
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                super.dismissLoading();
            } else {
                binding.goodsDetailRefresh.finishRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShareElementShow(PreviewElementShowEvent event) {
        // The header image is restored to full opacity only when the event's tag matches this
        // instance's startTime.
        if (event.getTag() == startTime) {
            binding.goodsDetailBgIv.setAlpha(1f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistering from EventBus first stops events reaching the activity while it is being
        // torn down. The lists and detail are then released and the dialog is dismissed before
        // super.onDestroy runs.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        visibleStorageList.clear();
        visibleStorageList = null;
        goodsDetail = null;
        storageList.clear();
        storageList = null;
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        super.onDestroy();
        LogUtils.i("sportlog", "商品详情页-销毁");
    }
}
