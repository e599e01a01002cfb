/*
 * Shows one live-selection product: a header image, parameter list, HTML description, price, sales
 * and size data. Everything loads through LiveDetailViewModel. initView reads the goods bean from
 * the intent and starts the loads. initData subscribes to the view model's LiveData, and the on*
 * callbacks fill the views. Scrolling fades the header between transparent and white. Clicks open
 * routes, a shared-element image preview, or lazily created dialogs whose confirmations send
 * view-model requests. Every dialog, the EventBus subscription and the RichText resources are
 * released in onDestroy.
 */
package com.quavovik.live.detail;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.common.util.AppUtils;
import app.live.binding.FilterPageBindingBase;
import app.live.detail.LiveDetailViewModel;

import dialog.ConfirmDialog;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvvm.MvvmBaseActivity;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.common.event.PreviewElementShowEvent;
import com.quavovik.live.R;
import com.quavovik.live.bean.LiveDetailBean;
import com.quavovik.live.bean.LiveGoodsBean;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zzhoujay.richtext.ig.DefaultImageGetter;

import org.greenrobot.eventbus.ThreadMode;

import ui.popup.GoodsShelfDialog;

/**
 * 直播选货 商品详情 页面
 */
public class LiveDetailActivity extends MvvmBaseActivity<FilterPageBindingBase, LiveDetailViewModel>
        implements View.OnClickListener, ANSAutoPageTracker {

    /**
     * Scroll offset in pixels (40dp) below which the header stays fully transparent; set in the
     * constructor so initView can derive scrollRange from it.
     */
    public int scrollStart;
    /**
     * Set in initView to dp2px(120) minus scrollStart; at density 1 that is 120 - 40 = 80px.
     */
    public int scrollRange;
    /**
     * Last computed header opacity, 0 to 255, updated on every scroll change.
     */
    public int scrollAlpha;
    /**
     * Creation time of this instance, passed to the image preview as "tag" and compared in
     * handleShareElementShow so only events for this page's preview are handled.
     */
    public final long startTime = System.currentTimeMillis();

    public ConfirmDialog customerServiceDialog;
    public ConfirmDialog outOfStockDialog;
    public GoodsShelfDialog restockDialog;
    public GoodsShelfDialog shelfDialog;

    public LiveDetailActivity() {
        scrollStart = ConvertUtils.dp2px(40.0F);
    }

    /**
     * requestType 1 is the first load, which showed a loading dialog. Type 2 is a pull-to-refresh,
     * whose header must be closed. Any other value leaves both untouched.
     */
    private void finishRefreshing() {
        int type = viewModel.requestType;
        switch (type) {
            case 1: {
                dismissLoading();
                break;
            }
            case 2: {
                binding.refreshLayout.finishRefresh();
                break;
            }
        }
    }

    private void tintIcons(int color) {
        // SRC_ATOP replaces the icon pixels' color with the given color and keeps their alpha, so
        // the same filter recolors both icons uniformly.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        binding.closeIcon.setColorFilter(filter);
        binding.footerIcon.setColorFilter(filter);
    }

    private void setStatusBarPlaceholder() {
        // Width -1 is MATCH_PARENT and height is the screen width, so backIcon is laid out as a
        // full-width square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ScreenUtils.getScreenWidth());
        binding.backIcon.setLayoutParams(params);
    }

    private void updateTitleAlpha(int scrollAmountY) {
        // Traced at density 1 (scrollStart 40, scrollRange 80): y = 30 gives 0, y = 90 gives 255,
        // and y = 60 gives 255 * 20 / 40 = 127.
        if (scrollAmountY <= scrollStart) {
            scrollAlpha = 0;
        } else if (scrollAmountY > scrollRange) {
            scrollAlpha = 255;
        } else {
            scrollAlpha = (255 * (scrollAmountY - scrollStart)) / (scrollRange - scrollStart);
        }
        // At 0 the header and footer show their own backgrounds, resetLayout is transparent, the
        // hint is hidden and not clickable, and the icons are white.
        if (scrollAlpha <= 0) {
            binding.headerLayout.getBackground().setAlpha(255);
            binding.footerRow.getBackground().setAlpha(255);
            binding.resetLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
            binding.hintText.setAlpha(0.0f);
            binding.hintText.setEnabled(false);
            tintIcons(Color.parseColor("#ffffff"));
        } else if (scrollAlpha >= 255) {
            binding.headerLayout.getBackground().setAlpha(0);
            binding.footerRow.getBackground().setAlpha(0);
            binding.hintText.setAlpha(1.0f);
            binding.hintText.setEnabled(true);
            binding.resetLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tintIcons(Color.parseColor("#000000"));
        } else {
            // In between, the backgrounds cross-fade and the icon gray moves from white toward
            // black; alpha 127 tints the icons to (128, 128, 128).
            binding.headerLayout.getBackground().setAlpha(255 - scrollAlpha);
            binding.footerRow.getBackground().setAlpha(255 - scrollAlpha);
            binding.hintText.setAlpha(scrollAlpha / 255.0f);
            if (!binding.hintText.isEnabled()) {
                binding.hintText.setEnabled(true);
            }
            binding.resetLayout.setBackgroundColor(Color.argb(scrollAlpha, 255, 255, 255));
            tintIcons(Color.argb(255, 255 - scrollAlpha, 255 - scrollAlpha, 255 - scrollAlpha));
        }
    }

    private void loadDescriptionHtml(String html) {
        // Null or empty descriptions leave resultText unchanged.
        if (TextUtils.isEmpty(html)) {
            return;
        }
        // bind(this) ties the RichText load to this activity; onDestroy calls RichText.clear(this)
        // with the same key.
        RichText.fromHtml(html)
                .autoFix(true)
                .autoPlay(true)
                .scaleType(ImageHolder.ScaleType.center_crop)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .imageGetter(new DefaultImageGetter(){
                    @Override
                    public Drawable getDrawable(ImageHolder imageHolder, com.zzhoujay.richtext.RichTextConfig config, TextView textView) {
                        // Delegates unchanged to DefaultImageGetter; the override exists only as a
                        // hook.
                        return super.getDrawable(imageHolder, config, textView);
                    }
                })
                .bind(this)
                .into(binding.resultText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_activity_detail;
    }

    @Override
    public void initView() {
        // Dark status-bar text suits the white header shown after scrolling.
        ImmersionBar.with(this)
                .statusBarDarkFont(true).navigationBarColor(R.color.white)
                .init();
        // RichText needs its cache directory before loadDescriptionHtml runs.
        RichText.initCacheDir(this);
        EventBus.getDefault().register(this);

        // All of these views route to onClick, and repeated fast taps on the same view are
        // dropped.
        ClickUtils.applySingleDebouncing(new View[]{
                binding.headerLayout, binding.hintText, binding.footerRow, binding.divider,
                binding.footerText, binding.emptyText, binding.countText, binding.confirmButton, binding.backIcon
        }, this);
        setStatusBarPlaceholder();
        // Must follow the constructor's scrollStart assignment, since updateTitleAlpha reads both
        // values.
        scrollRange = ConvertUtils.dp2px(120.0F) - scrollStart;
        // Starts in the fully transparent state that updateTitleAlpha uses for scroll offset 0.
        binding.resetLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-to-refresh is used; its completion is signalled by finishRefreshing for
        // requestType 2.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> onRefreshLoad(layout));
        // 与图片预览页之间以背景图作为共享元素
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // Clearing first keeps only backIcon mapped, so the return transition from the
                // preview lands on it.
                names.clear();
                sharedElements.clear();
                names.add("share_element_image");
                sharedElements.put("share_element_image", binding.backIcon);
            }
        });

        // With no "LiveGoodsBean" extra, nothing is requested and the page stays empty.
        LiveGoodsBean goodsBean = (LiveGoodsBean) getIntent().getSerializableExtra("LiveGoodsBean");
        if (goodsBean != null) {
            viewModel.setGoods(goodsBean);
            showLoading();
            // Type 1 makes finishRefreshing dismiss the loading dialog shown just above.
            viewModel.loadProductDetail(1);
            viewModel.loadSizeDetail();
        }
    }

    @Override
    public void initData() {
        // Each stream feeds one handler. The success and error streams both end the loading or
        // refresh state through finishRefreshing.
        viewModel.successLiveData.observe(this, this::onSuccess);
        viewModel.errorData.observe(this, this::onError);
        viewModel.getProductData().observe(this, this::onProductDetail);
        viewModel.getGoodsData().observe(this, this::onGoodsInfo);
        viewModel.getSizeData().observe(this, this::onSizeList);
    }

    @Override
    public LiveDetailViewModel createViewModel() {
        return new LiveDetailViewModel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShareElementShow(PreviewElementShowEvent event) {
        // Events carrying another instance's startTime are ignored.
        if (event.getTag() == startTime) {
            binding.backIcon.setAlpha(1.0f);
        }
    }

    public final void onScrollChange(NestedScrollView v,
                                int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateTitleAlpha(scrollY);
    }

    public final void onRefreshLoad(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Type 2 marks this as a pull-to-refresh, so finishRefreshing closes the refresh header
        // rather than a loading dialog.
        viewModel.loadProductDetail(2);
        viewModel.loadSizeDetail();
    }

    public final void onSuccess(MvvmSuccessBean t) {
        finishRefreshing();
        // A success with index 6 opens the out-of-stock dialog, which can chain into the restock
        // reminder.
        if (t.getIndex() == 6) {
            showOutOfStockDialog();
        }
    }

    public final void onError(MvvmErrorBean e) {
        finishRefreshing();
        if (!TextUtils.isEmpty(e.getErrorText())) {
            showToast(e.getErrorText());
        }
        // For index 1, the header shows the same placeholder image used when the picture fails to
        // load.
        if (e.getIndex() == 1) {
            binding.backIcon.setImageResource(R.mipmap.image_null_big_icon);
        }
    }

    public final void onProductDetail(LiveDetailBean detailBean) {
        // The result is used without a null check, so the observed value must be non-null.
        finishRefreshing();
        // Falls back to image_null_big_icon when the picture URL fails to load.
        AppUtils.loadImageWithErrorIcon(binding.backIcon, this,
                detailBean.getPic_url(), R.mipmap.image_null_big_icon);

        // The list passed to populate() is expected to be non-null; detailBean itself is used without a
        // null check.
        binding.expandLayout.setOpen(true);
        binding.expandLayout.populate(0, detailBean.getPramsBeanList());
        loadDescriptionHtml(detailBean.getDescrp());
    }

    public final void onGoodsInfo(LiveGoodsBean goodsBean) {
        // getBname, getSex, getCname and getGoodsNo are joined with single spaces into one title.
        String goodsName = goodsBean.getBname() + " " + goodsBean.getSex() + " " + goodsBean.getCname()
                + " " + goodsBean.getGoodsNo();
        binding.rangeMax.setText(TextUtils.isEmpty(goodsName) ? StringUtils.getString(R.string.common_default_goods_name) : goodsName);

        binding.sortText1.setText(getString(R.string.live_money_double2, goodsBean.getLiveStreamPrice()));
        binding.priceText.setText(getString(R.string.live_money_double, goodsBean.getBrokerage()));
        binding.sortText3.setText(goodsBean.getBrokerageScale() + "%");

        binding.tagText.setText(goodsBean.getSales7Str());
        binding.titleText.setText(goodsBean.getSales30Str());
        binding.applyText.setText(goodsBean.getSalesStr());

        // INVISIBLE rather than GONE keeps the icon's layout space when the item is in stock.
        binding.filterIcon.setVisibility(goodsBean.getIsStock() == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public final void onSizeList(List sizeBeanList) {
        binding.sizeView.setList(sizeBeanList);
    }

    @Override
    public void onClick(View v) {
        // The ids are compared one by one, and only the first matching branch runs.
        if (v.getId() == R.id.live_detail_back) {
            finish();
        } else if (v.getId() == R.id.live_detail_cart) {
            TheRouter.build("/goods/cartActivity").navigation();
        } else if (v.getId() == R.id.live_detail_search) {
            TheRouter.build("/home/search").navigation();
        } else if (v.getId() == R.id.live_detail_bg_iv) {
            // The preview needs the loaded product; taps before it arrives, or with an empty
            // picture URL, do nothing.
            LiveDetailBean productBean = viewModel.getProductData().getValue();
            if (productBean == null) {
                return;
            }
            String url = productBean.getPic_url();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // The transition name "share_element_image" matches the one mapped in the exit
            // SharedElementCallback.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.backIcon, "share_element_image");
            List<String> list = new ArrayList<>();
            list.add(url);
            // The single-element list is opened at index 0, and startTime goes along as "tag" for
            // handleShareElementShow.
            TheRouter.build("/preview/Image").withOptionsCompat(options.toBundle()).withInt("index", 0)
                    .withLong("tag", startTime)
                    .withSerializable("photos", (ArrayList<String>) list).navigation(this);
        } else if (v.getId() == R.id.live_detail_customer) {
            // The loading dialog shown here is dismissed when the query's success or error result
            // reaches finishRefreshing.
            showLoading();
            viewModel.queryUserInfo();
        } else if (v.getId() == R.id.live_detail_sample_bt) {
            viewModel.selectGoods();
        } else if (v.getId() == R.id.live_detail_shelf) {
            showShelfDialog();
        } else if (v.getId() == R.id.live_detail_add_bt) {
            showAddProductDialog();
        } else if (v.getId() == R.id.live_detail_info_arrow) {
            // Arrow rotation follows the boolean toggle() returns: 0 when true, 180 when false.
            boolean open = binding.expandLayout.toggle();
            binding.expandIcon.setRotation(open ? 0.0f : 180.0f);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the EventBus.getDefault().register(this) call in initView. handleShareElementShow receives nothing
        // after this.
        EventBus.getDefault().unregister(this);
        RichText.clear(this);
        RichText.recycle();
        // Open dialogs are dismissed while the activity window still exists. Nulling the fields
        // makes any later show* call build a fresh dialog.
        if (customerServiceDialog != null) {
            customerServiceDialog.dismiss();
            customerServiceDialog = null;
        }
        if (outOfStockDialog != null) {
            outOfStockDialog.dismiss();
            outOfStockDialog = null;
        }
        if (restockDialog != null) {
            restockDialog.dismiss();
            restockDialog = null;
        }
        if (shelfDialog != null) {
            shelfDialog.dismiss();
            shelfDialog = null;
        }
        super.onDestroy();
        LogUtils.i("直播选货商品详情页面-销毁");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // -----------------------------------------对话框---------------------------
    
    public final void showShelfDialog() {
        // Built once and reused, so the title and goods number from getGoodsNo2 are captured at
        // first show.
        if (shelfDialog == null) {
            shelfDialog = new GoodsShelfDialog(this, new GoodsShelfDialog.GoodsShelfListener() {
                @Override
                public void onConfirm(String content) {
                    showLoading();
                    // The entered text is sent with type "2"; the restock reminder sends "1".
                    viewModel.addRequirement(content, "2");
                }

                @Override
                public void onCancel() {

                }
            });
            shelfDialog.setTitleAndGoodsNo("商品上架", viewModel.getGoodsNo2());
        }
        shelfDialog.show();
    }

    @Override
    public Map registerPageProperties() {
        Map<String, Object> properties = new HashMap<>();
        // 设置当前页面的名称
        properties.put("$title", "直播选货-商品详情页");
        return properties;
    }

    @Override
    public String registerPageUrl() {
        // The fully qualified class name serves as the tracked page URL.
        return getClass().getName();
    }

    public final void showRestockReminderDialog() {
        // Opened when the out-of-stock dialog is confirmed. Like the shelf dialog, it is created
        // once with the goods number read at that time.
        if (restockDialog == null) {
            restockDialog = new GoodsShelfDialog(this, new GoodsShelfDialog.GoodsShelfListener() {
                @Override
                public void onConfirm(String content) {
                    showLoading();
                    viewModel.addRequirement(content, "1");
                }

                @Override
                public void onCancel() {

                }
            });
            restockDialog.setTitleAndGoodsNo("提醒补货", viewModel.getGoodsNo2());
        }
        restockDialog.show();
    }

    public final void showAddProductDialog() {
        // Reused across taps of live_detail_add_bt; confirming shows the loading dialog and calls
        // addWindow.
        if (customerServiceDialog == null) {
            customerServiceDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    showLoading();
                    viewModel.addWindow();
                }

                @Override
                public void onCancel() {

                }
            });
            customerServiceDialog.setContent("如果想在您的抖音橱窗里添加该商品，请联系您的专属客服哦",
                    "好的");
        }
        customerServiceDialog.show();
    }

    public final void showOutOfStockDialog() {
        // Shown when onSuccess receives index 6. Its confirm button chains into
        // showRestockReminderDialog, and cancel does nothing.
        if (outOfStockDialog == null) {
            outOfStockDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    showRestockReminderDialog();
                }

                @Override
                public void onCancel() {

                }
            });
            outOfStockDialog.setContent("当前商品无库存，您可以点击【提醒补货】通知客服补货~",
                    "补货提醒", "取消");
        }
        outOfStockDialog.show();
    }
}
