/*
 * Shows and changes two notification switches for the current user, one for orders and one for
 * system messages. On start it asks the presenter for the saved values and sets the switches from
 * the reply. Each later toggle sends one signed update request carrying a type code and an on/off
 * flag. A loading dialog covers each request, and the success and error callbacks close it.
 */
package com.quavovik.message.messagesetting;

import android.view.View;
import android.widget.CompoundButton;

import message.databinding.MessageSettingBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.message.R;
import com.quavovik.message.bean.MessageSettingBean;

import app.message2.MessageSettingPresenter;
import app.message2.MessageSettingView;
import app.storage2.KvStore;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: Message Settings
 */
public class MessageSettingActivity
        extends BaseMvpActivity<MessageSettingBinding, MessageSettingPresenter>
        implements MessageSettingView, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.message_setting_activity_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // The presenter must be created and attached before loadSettings, which uses it straight
        // away.
        presenter = new MessageSettingPresenter();
        presenter.attachView(this);

        ClickUtils.applySingleDebouncing(binding.messageSettingTopRlBack, this);

        // The switch listeners are attached before the saved values are requested.
        initSwitchListeners();
        loadSettings();
    }

    public final void loadSettings() {
        // Without a network connection nothing is requested, and the switches keep the state from
        // the layout.
        if (hasNoNetwork()) return;
        showLoading();
        String users = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", users);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().getSign(params));
        presenter.getUserInfo(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.message_setting_top_rl_back) {
            finish();
        }

    }

    public final void initSwitchListeners() {
        // The order switch sends type 2 and the system switch sends type 3, each with 1 when
        // checked and 0 when unchecked.
        binding.messageSettingOrderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    saveSetting(MessageSettingActivity.this, 2, 1);
                } else {
                    saveSetting(MessageSettingActivity.this, 2, 0);
                }
            }
        });

        binding.messageSettingSystemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    saveSetting(MessageSettingActivity.this, 3, 1);
                } else {
                    saveSetting(MessageSettingActivity.this, 3, 0);
                }
            }
        });

    }

    @Override
    public void onUserInfoLoaded(int code, MessageSettingBean data) {
        dismissLoading();
        if (data != null) {
            // Any nonzero value counts as on. A null reply leaves both switches as they are.
            binding.messageSettingOrderSwitch.setChecked(data.getIsNoticeOrder() == 0 ? false : true);
            binding.messageSettingSystemSwitch.setChecked(data.getIsNoticeSystem() == 0 ? false : true);
        }
    }

    @Override
    public void onError(int code, String message) {
        dismissLoading();
        showToast(message);
    }

    @Override
    public void onNoticeSwitchSuccess(int code, String message) {
        dismissLoading();
    }

    /**
     * Static bridge used by the anonymous listeners; it forwards to the instance method.
     */
    public static void saveSetting(MessageSettingActivity activity, int type, int isOpen) {
        activity.updateSetting(type, isOpen);
    }

    /**
     * 更换开关设置
     *
     * @param type   2采购单 3 系统
     * @param isOpen 1开 0关
     */
    public final void updateSetting(final int type, final int isOpen) {
        // Without a network connection it returns without a request or a loading dialog. Otherwise
        // the signature is computed before the sign key is added, as in loadSettings.
        if (hasNoNetwork()) return;
        showLoading();
        String users = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", users);
        params.put("type", String.valueOf(type));
        params.put("isOpen", String.valueOf(isOpen));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().getSign(params));
        presenter.updateNoticeSwitch(params);
    }

}
