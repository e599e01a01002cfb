/*
 * Lets the user enter a return-shipment tracking number for an after-sale record and submit it.
 * initView attaches the presenter, sets up debounced clicks and a text watcher, and only then
 * calls initData, whose prefilled code passes through the watcher. Codes longer than eight
 * characters trigger a courier lookup, whose name comes back through setExpressName; submitExpress
 * sends record id, order id, code and courier name as a signed map to presenter.backExpress. On
 * success the code and name are returned with result code 139537, and the back button returns the
 * same code with an empty tracking number.
 */
package com.quavovik.saled.express;

import express.ExpressPresenter;
import express.ExpressView;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.saled.binding.SaledExpressBindingBase;
import app.storage2.KvStore;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.saled.R;

import java.util.HashMap;
import java.util.Map;

public class SaledExpressActivity extends BaseMvpActivity<SaledExpressBindingBase, ExpressPresenter>
    implements ExpressView, View.OnClickListener {

    /**
     * initData replaces missing extras with "", so the request maps never receive null for these
     * keys.
     */
    public String orderId = "", recordId = "";
    public String expressName = "";
    public String expressCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.saled_activity_express;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init();
    
        // The presenter must exist before initData, because setting the prefilled code fires the
        // watcher and may call presenter.queryExpress.
        presenter = new ExpressPresenter();
        presenter.attachView(this);

        // Debouncing drops rapid repeated taps, so a double tap on submit sends one request.
        ClickUtils.applySingleDebouncing(
            new View[]{binding.expressRoot, binding.backLayout, binding.commitButton},
                SaledExpressActivity.this);

        binding.codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Each edit past eight characters starts a new lookup; typing a ten-character
                    // code queries at the ninth and tenth characters.
                    if (s.length() > 8) {
                        queryExpress(s.toString());
                    }
                    if (!binding.commitButton.isEnabled()) {
                        binding.commitButton.setEnabled(true);
                        binding.commitButton.setBackgroundResource(R.drawable.shape_primary_22dp_button);
                    }
                } else {
                    // Clearing the field also clears the courier name, so a name from an earlier
                    // lookup is not submitted with a new code.
                    if (expressName.length() > 0) {
                        expressName = "";
                        binding.companyText.setText(expressName);
                    }
                    if (binding.commitButton.isEnabled()) {
                        binding.commitButton.setEnabled(false);
                        binding.commitButton.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button);
                    }
                }
            }
        });

        // Runs after the watcher is registered, so a prefilled code enables the commit button just
        // as typing would.
        initData();
    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
        recordId = getIntent().getStringExtra("id");
        expressName = getIntent().getStringExtra("expressName");
        expressCode = getIntent().getStringExtra("expressCode");
        if (orderId == null) {
            orderId = "";
        }
        if (recordId == null) {
            recordId = "";
        }
        if (!TextUtils.isEmpty(expressName)) {
            binding.companyText.setText(expressName);
        } else {
            expressName = "";
        }
        if (!TextUtils.isEmpty(expressCode)) {
            binding.codeEditText.setText(expressCode);
        } else {
            expressCode = "";
        }
    }

    @Override
    public void onError(int code, String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onSuccess() {
        dismissLoading();
        showToast("提交成功");
        finishWithResult();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // The submitted code is returned whether or not a courier name is known.
        intent.putExtra("expressCode", expressCode);
        intent.putExtra("expressName", expressName);
        // The back path uses the same result code, so callers tell the cases apart by whether
        // expressCode is empty.
        setResult(139537, intent);
        finish();
    }

    public final void submitExpress() {
        // The code is read from the field at submit time, while expressName holds the latest
        // lookup result or the intent value.
        expressCode = binding.codeEditText.getText().toString();
        if (TextUtils.isEmpty(expressCode)) {
            showToast("快递单号不能为空");
            return;
        }
        // Returns before showing the loading indicator, so nothing needs dismissing on this path.
        if (hasNoNetwork()) return;

        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", recordId);
        params.put("orderId", orderId);
        params.put("backExpressNo", expressCode);
        params.put("backDelivery", expressName);
        params.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        // The timestamp and user id are added before signing so the signature covers them; the
        // sign entry is added afterwards and is not part of its own input.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);

        presenter.backExpress(params);
    }

    @Override
    public void setExpressName(String name) {
        // Called back from the presenter after a lookup and overwrites whatever name was shown.
        expressName = name;
        binding.companyText.setText(expressName);
    }

    public final void queryExpress(String code) {
        if (hasNoNetwork()) return;
        Map<String, String> params = new HashMap<>();
        params.put("expressNo", code);
        params.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
        presenter.queryExpress(params);
    }

    @Override
    public void onClick(View view) {
        // Tapping the background only hides the keyboard.
        if (view.getId() == R.id.saled_express_cl) {
            hideKeyboard();
        } else if (view.getId() == R.id.saled_express_commit) {
            submitExpress();
        } else if (view.getId() == R.id.top_title_back) {
            // Returning an empty code tells the caller that nothing was submitted.
            Intent intent = new Intent();
            intent.putExtra("expressCode", "");
            setResult(139537, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("售后快递单号页-销毁");
    }
}
