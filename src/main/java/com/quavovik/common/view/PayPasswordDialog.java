package com.quavovik.common.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import app.pay.databinding.PaySheetMultiChooseBinding;

/**
 * The pay-method sheet of a multi-method payment (sheet_pay_multi_chose): the balance row reports
 * choice 0 (pay by password) while the balance covers the order, the aggregated-pay row choice 1;
 * the close icon dismisses the sheet.
 */
public class PayPasswordDialog extends BottomSheetDialog implements View.OnClickListener {

    public interface PayChoiceListener {
        void onFinish(int choice);
    }

    public PaySheetMultiChooseBinding binding;
    public PayChoiceListener listener;
    /** 0 when the balance covers the order, 1 when it does not. */
    public int isBalanceEnough;

    public PayPasswordDialog(Context context, PayChoiceListener listener) {
        super(context);
        this.listener = listener;
        binding = PaySheetMultiChooseBinding.inflate(LayoutInflater.from(context));
        binding.titleText.setText("选择支付方式");
        binding.accountText.setText("余额支付");
        binding.unionText.setText("聚合支付");
        ClickUtils.applySingleDebouncing(new View[]{binding.closeIcon, binding.accountLayout, binding.unionLayout}, this);
        setContentView(binding.getRoot());
    }

    public void setPayInfo(int isBalanceEnough, double balance) {
        this.isBalanceEnough = isBalanceEnough;
        String money = String.format(Locale.CHINA, "%.2f", balance);
        binding.accountContent.setText(isBalanceEnough == 0 ? "可用余额 ¥" + money : "余额不足 (¥" + money + ")");
        binding.accountText.setTextColor(Color.parseColor(isBalanceEnough == 0 ? "#333333" : "#999999"));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeIcon) {
            dismiss();
        } else if (v == binding.accountLayout) {
            if (isBalanceEnough == 0 && listener != null) listener.onFinish(0);
        } else if (v == binding.unionLayout) {
            if (listener != null) listener.onFinish(1);
        }
    }
}
