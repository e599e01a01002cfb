package com.quavovik.shop.mall;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.quavovik.common.event.GotoSubscribeEvent;
import com.quavovik.common.view.HomeBottomItem;
import com.quavovik.shop.R;
import com.quavovik.shop.bean.ADNewBean;
import com.quavovik.shop.bean.UpdateVersionBean;
import com.therouter.TheRouter;

import app.home.HomePresenter;
import app.home.MallInjectActivity;
import app.home.MallUpdateView;
import app.storage2.KvStore;
import app.ui.binding.MallHomeBinding;
import app.ui.binding.MallSplashBinding;
import dagger.hilt.android.AndroidEntryPoint;
import listener.OnTabItemSelectedListener;
import tabs.TabBar;

/**
 * The main screen (/shop/Mall): five tabs under a bottom bar, each tab the fragment of its route,
 * shown once its part is in the build. Extras: mallFragmentIndex (the tab to open) and adNewBean
 * (the splash ad to show over it). On start it checks the app version.
 */
@AndroidEntryPoint
public class MallActivity extends MallInjectActivity implements MallUpdateView {
    /** Tab routes in bar order: home, find goods, forum, cart, mine. */
    public static final String[] TAB_ROUTES = {"/home/Index", "/look/GoodsIndex", "/forum/Index", "/goods/cartIndex", "/mine/Index"};
    public static final String[] TAB_TITLES = {"首页", "分类", "论坛", "购物车", "我的"};

    public final Fragment[] fragments = new Fragment[TAB_ROUTES.length];
    public TabBar tabBar;
    public int current = -1;
    /** The splash ad shown over the mall, while it counts down. */
    public MallSplashBinding adBinding;
    public int adSeconds;
    private final Runnable adTick = new Runnable() {
        @Override
        public void run() {
            if (adSeconds > 0) {
                adBinding.adTime.setText(getString(R.string.splash_ad_down_count, adSeconds--));
                adBinding.getRoot().postDelayed(this, 1000);
            } else {
                closeAd();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_mall;
    }

    @Override
    public void initView() {
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.attachView(this);
        presenter = homePresenter;
        MallHomeBinding mallBinding = (MallHomeBinding) binding;
        com.quavovik.base.widget.pagerbottomtabstrip.PageNavigationView.CustomBuilder builder = mallBinding.navigationView.custom();
        for (String title : TAB_TITLES) {
            HomeBottomItem item = new HomeBottomItem(this);
            item.setItemTitle(title);
            item.setTextDefaultColor(android.graphics.Color.parseColor("#999999"));
            item.setTextCheckedColor(android.graphics.Color.parseColor("#333333"));
            item.setTitle(title);
            builder.addItem(item);
        }
        tabBar = builder.build();
        tabBar.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                showTab(index);
                homePresenter.trackTabSwitch(index);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        // A tab is created as it first shows: one created and hidden at once would never load (its lazy load waits
        // for it to show), and the home tab's search banner would turn with no words.
        for (int i = 0; i < TAB_ROUTES.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag(TAB_ROUTES[i]);
        }
        if (getIntent().getIntExtra("mallFragmentIndex", 0) <= 0) {
            showTab(0);
        }
        openIntentTab(getIntent());
        homePresenter.checkAppVersion(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openIntentTab(intent);
        // A subscribe push to the open mall: the home tab already made moves to its 订阅 channel.
        if (intent.hasExtra("subscribeIndex")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new GotoSubscribeEvent(intent.getStringExtra("subscribeIndex"), intent.getStringExtra("smsSendId")));
        }
    }

    /** Selects the tab named by mallFragmentIndex and opens the ad of adNewBean, if given. */
    public void openIntentTab(Intent intent) {
        int index = intent.getIntExtra("mallFragmentIndex", -1);
        if (index >= 0) {
            tabBar.setSelect(index);
        }
        ADNewBean ad = (ADNewBean) intent.getSerializableExtra("adNewBean");
        if (ad != null) {
            showAd(ad);
        }
    }

    /**
     * Shows the splash ad over the mall (layout_mall_ad), counting down from its limit time: a tap on the picture
     * checks the ad and opens its link, a tap on the time skips it; at the end of the count it goes.
     */
    public void showAd(ADNewBean ad) {
        closeAd();
        adBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_mall_ad, (ViewGroup) binding.getRoot(), false);
        ((ViewGroup) binding.getRoot()).addView(adBinding.getRoot());
        Glide.with(this).load(ad.getLocalPath()).into(adBinding.adImage);
        adSeconds = ad.getLimitTime();
        adBinding.adImage.setOnClickListener(v -> {
            closeAd();
            ((HomePresenter) presenter).checkAdStatus(ad);
        });
        adBinding.adTime.setOnClickListener(v -> closeAd());
        adTick.run();
    }

    public void closeAd() {
        if (adBinding != null) {
            adBinding.getRoot().removeCallbacks(adTick);
            ((ViewGroup) binding.getRoot()).removeView(adBinding.getRoot());
            adBinding = null;
        }
    }

    /** Shows the fragment of tab [index], creating it through the router on first use. */
    public void showTab(int index) {
        if (index == current) {
            return;
        }
        if (fragments[index] == null) {
            Object page = TheRouter.build(TAB_ROUTES[index]).navigation(this);
            if (!(page instanceof Fragment)) {
                return;
            }
            fragments[index] = (Fragment) page;
            if (index == 0) {
                // The home tab reads the push's subscribeIndex (and smsSendId) from its arguments.
                fragments[0].setArguments(getIntent().getExtras());
            }
        }
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (f != null && f != fragments[index]) {
                tx.hide(f);
            }
        }
        if (fragments[index].isAdded()) {
            tx.show(fragments[index]);
        } else {
            tx.add(R.id.mall_frame, fragments[index], TAB_ROUTES[index]);
        }
        tx.commitAllowingStateLoss();
        current = index;
    }

    @Override
    public void showUpdateVersion(UpdateVersionBean versionBean) {
        boolean force = versionBean.getForceUpdate() == 1;
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + versionBean.getUpdateVersion())
                .setMessage(versionBean.getUpdateNote())
                .setCancelable(!force)
                .setPositiveButton("立即更新", (d, w) -> {
                    if (!TextUtils.isEmpty(versionBean.getDownLoadUrl())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.getDownLoadUrl())));
                    }
                });
        if (!force) {
            // "Later" holds an optional update back for two days (HomePresenter reads the time).
            dialog.setNegativeButton("稍后再说", (d, w) -> KvStore.getInstance().getStore()
                    .putLong("appTipUpdateInterval", System.currentTimeMillis()));
        }
        AlertDialog shown = dialog.show();
        if (force) {
            // A forced update keeps the dialog open after the button opens the download.
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (!TextUtils.isEmpty(versionBean.getDownLoadUrl())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.getDownLoadUrl())));
                }
            });
        }
    }

    @Override
    public void showError(int requestCode, String errorMessage) {
    }

    @Override
    public void showWarning(int requestCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            showToast(errorMessage);
        }
    }
}
