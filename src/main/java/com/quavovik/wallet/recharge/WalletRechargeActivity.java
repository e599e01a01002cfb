/*
 * Hosts a two-page recharge screen: an online-payment fragment, which gets the intent's
 * optionType, isBulkOrder and isShowContinue as arguments, and a remittance fragment. Tab
 * selections are counted; one selection shows a warning that remittance is not real time, and
 * refusing it marks the remittance list for a reload. Both system back and the back button ask
 * whether to give up. Payment results from onNewIntent and WeChat mini-program broadcasts are
 * reposted as EventBus events. The broadcast receiver registered in initView is unregistered in
 * onDestroy.
 */
package com.quavovik.wallet.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsHelper;
import app.payment.PaymentPagerAdapter;
import app.storage2.KvStore;
import app.wallet.databinding.AbstractWalletRechargeBinding;

import dialog.ConfirmDialog;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.wallet.R;
import com.quavovik.wallet.event.RechargeRefreshEvent;
import com.quavovik.wallet.event.WalletPayResultEvent;
import com.quavovik.wallet.event.WeChatMiniProgramEvent;
import com.quavovik.wallet.online.WalletOnlineFragment;
import com.quavovik.wallet.receiver.WeChatMiniProgramReceiver;
import com.quavovik.wallet.record.list.RecordListActivity;
import com.quavovik.wallet.remittance.WalletRemittanceFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletRechargeActivity extends BaseDataBindActivity<AbstractWalletRechargeBinding>
        implements View.OnClickListener, View.OnLongClickListener, ANSAutoPageTracker {

    /**
     * 0 or 1 decides what giving up does; readIntentExtras must run before initTabs, which passes
     * this value to the online fragment.
     */
    public int optionType;
    public boolean isBulkOrder;
    public boolean isShowContinue;
    public PaymentPagerAdapter pagerAdapter;
    public ConfirmDialog giveUpDialog;
    public ConfirmDialog confirmDialog;
    public boolean pendingSwitchToOnline; // 标记下次切换Tab时是否需要刷新对公汇款页
    public int selectedTab;
    /**
     * Counts the selections the tab listener has seen; it is only incremented, so the value 1
     * occurs once.
     */
    public int tabSelectCount;

    public WeChatMiniProgramReceiver miniProgramReceiver;

    @Override
    public int getLayoutResId() {
        return R.layout.wallet_activity_recharge;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusView)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white).init();

        // Debounced so that quick repeated taps reach onClick only once.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.accountLayout, binding.titleTextView}, this);
        readIntentExtras();
        initTabs();
        registerMiniProgramReceiver();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // errCode is null when the extra is absent; the event is posted either way.
        String errCode = intent.getStringExtra("errCode");
        EventBus.getDefault().post(new WalletPayResultEvent(errCode));
    }

    private void initTabs() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                // At count 1 the current tab is posted and the remittance warning shown; all other
                // selections only handle the pending reload and tracking.
                if (tabSelectCount == 1) {
                    EventBus.getDefault().post(new RechargeRefreshEvent(selectedTab));
                    showRemittanceWarningDialog();
                }
                // This is set when the warning was refused; the next selection reloads the
                // remittance account list, which clears the flag.
                if (pendingSwitchToOnline) {
                    refreshRemittanceTab();
                }
                tabSelectCount++;
                // The tab text must be non-null here; it becomes the analytics click area.
                trackTabClick(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Page order is fixed, with online at index 0 and remittance at index 1;
        // refreshRemittanceTab relies on this order.
        pagerAdapter = new PaymentPagerAdapter(getSupportFragmentManager(), 0);
        binding.viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive across swipes.
        binding.viewPager.setOffscreenPageLimit(2);

        Fragment onlineFragment = new WalletOnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("optionType", optionType);
        bundle.putBoolean("isBulkOrder", isBulkOrder);
        bundle.putBoolean("isShowContinue", isShowContinue);
        onlineFragment.setArguments(bundle);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(onlineFragment);
        fragments.add(new WalletRemittanceFragment());
        pagerAdapter.addFragments(fragments);

        // 拦截Tab的长按事件
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // A missing tab is skipped; each tab found has its long press consumed by onLongClick.
            if (tab != null) {
                tab.view.setOnLongClickListener(this);
            }
        }

        KeyboardUtils.registerSoftInputChangedListener(this, this::clearFocusOnKeyboardHide);
    }

    public final void clearFocusOnKeyboardHide(int keyboardHeight) {
        // A keyboard height of 0 is treated as hidden and clears focus from the focused view, if
        // there is one.
        if (keyboardHeight == 0) {
            View v = getCurrentFocus();
            if (v != null) v.clearFocus();
        }
    }

    private void showRemittanceWarningDialog() {
        // Built only once: confirming reloads the remittance accounts, while the cancel button and
        // cancelling the dialog both return to page 0 and mark the reload as pending.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    refreshRemittanceTab();
                }

                @Override
                public void onCancel() {
                    binding.viewPager.setCurrentItem(0);
                    pendingSwitchToOnline = true;
                }
            });
            confirmDialog.setContent("对公支付非实时到账，充值后无法立即支付订单，确认使用该充值方式吗？", "确认", "取消");
            confirmDialog.setOnCancelListener(dialog -> onConfirmDialogCancel(dialog));
        }
        confirmDialog.show();
    }

    private void onConfirmDialogCancel(DialogInterface dialog) {
        binding.viewPager.setCurrentItem(0);
        pendingSwitchToOnline = true;
    }

    private void readIntentExtras() {
        optionType = getIntent().getIntExtra("optionType", 0);
        isBulkOrder = getIntent().getBooleanExtra("isBulkOrder", false);
        isShowContinue = getIntent().getBooleanExtra("isShowContinue", false);
    }

    private void refreshRemittanceTab() {
        // The pending flag is cleared only when page 1 really is the remittance fragment.
        Fragment fragment = pagerAdapter.getItem(1);
        if (fragment instanceof WalletRemittanceFragment) {
            ((WalletRemittanceFragment) fragment).loadAccountList();
            pendingSwitchToOnline = false;
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so system back only opens the give-up dialog.
        showGiveUpDialog();
    }

    private void showGiveUpDialog() {
        if (giveUpDialog == null) {
            // In onCancel, optionType 0 only closes this screen, 1 opens the order list at
            // position 1, and any other value does nothing.
            giveUpDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    //充值中途放弃，关闭充值界面跳转订单列表
                    if (optionType == 0) {
                        finish();
                    } else if (optionType == 1) {
                        //跳转订单列表页面
                        TheRouter.build("/order/Activity")
                                .withInt("position", 1)
                                .withBoolean("isBulkOrder", isBulkOrder)
                                .navigation();
                        // After routing, the activities at indices 0 and 1 of the list are
                        // finished; the loop expects at least two entries.
                        List<Activity> activityList = com.blankj.utilcode.util.ActivityUtils.getActivityList();
                        for (int i = 0; i < 2; i++) {
                            activityList.get(i).finish();
                        }
                    }
                }
            });
            giveUpDialog.setContent("是否放弃此次充值?", "继续充值", "放弃");
        }
        giveUpDialog.show();
    }

    private void registerMiniProgramReceiver() {
        IntentFilter filter = new IntentFilter();
        // Registered as not exported, so only the app itself or the system can deliver to it; it
        // is kept in a field so that onDestroy can unregister it.
        filter.addAction("weixin_action_miniprogram");
        registerReceiver(miniProgramReceiver = new WeChatMiniProgramReceiver(params -> postMiniProgramEvent(params)),
                filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void postMiniProgramEvent(String params) {
        // Null or empty params post the no-argument event instead of one that carries params.
        if (!TextUtils.isEmpty(params)) {
            EventBus.getDefault().post(new WeChatMiniProgramEvent(params));
        } else {
            EventBus.getDefault().post(new WeChatMiniProgramEvent());
        }
    }

    @Override
    public void onClick(View v) {
        // The back button shares the give-up dialog with system back; the account entry opens the
        // record list.
        if (v.getId() == R.id.top_title_back) { //返回按钮
            onBackPressed();
        } else if (v.getId() == R.id.wallet_recharge_account) {
            startActivity(new Intent(this, RecordListActivity.class));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return true; // 拦截长按事件
    }

    @Override
    public void onDestroy() {
        // Tears down the receiver, keyboard listener and dialogs before super, and removes the
        // stored WalletAccountBean entry so it does not outlive this screen.
        if (miniProgramReceiver != null) {
            unregisterReceiver(miniProgramReceiver);
        }
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (giveUpDialog != null) {
            giveUpDialog.dismiss();
            giveUpDialog = null;
        }
        KvStore.getInstance().remove("WalletAccountBean");
        super.onDestroy();
        LogUtils.i("钱包-充值页面-销毁");
    }

    @Override
    public String registerPageUrl() {
        // The page id for analytics is the class name, and the page title is sent as a property.
        return getClass().getName();
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "钱包充值");
        return properties;
    }

    private void trackTabClick(String tabName) {
        // Each tab selection is tracked as one event, with the tab text as its click area.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clickarea", tabName);
        AnalyticsHelper.INSTANCE.track("wallet_invest_money", map);
    }

}
