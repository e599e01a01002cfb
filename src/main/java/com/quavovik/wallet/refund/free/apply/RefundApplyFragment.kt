/*
 * Collects a refund amount, checks it against limits held in the view model, and submits it
 * through an injected password dialog. newInstance packs six values into arguments, and initView
 * copies them into view-model fields and binds the amount labels. Every text change writes
 * refundAccount and re-runs updateViewState, which drives the over-limit views and the submit
 * button. Submit either shows a confirm dialog or opens the password dialog, whose callback calls
 * submitRefund. initData observes the error, verification and success LiveData to reset or dismiss
 * the dialog, refresh amounts or navigate; the host must be RefundActivity because it is cast
 * directly.
 */
package com.quavovik.wallet.refund.free.apply

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.quavovik.base.utils.TextInputFilter
import com.quavovik.wallet.R
import com.quavovik.wallet.refund.free.result.RefundFreeActivity
import com.quavovik.wallet.refund.index.RefundActivity
import dialog.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.RefundApplyBase
import app.common.util.DateUtils
import javax.inject.Inject
import refundhelper.RefundHelper as PasswordDialog

@AndroidEntryPoint
class RefundApplyFragment : Hilt_RefundApplyFragment<RefundApplyBase, RefundApplyViewModel>(), View.OnClickListener {

    /**
     * Shared by onClick, the LiveData observers, the keyboard listener and onDestroyView, so its
     * showing state matters to all of them.
     */
    @Inject
    lateinit var dialog: PasswordDialog

    override fun getLayoutId(): Int = R.layout.refund_fragment_apply
    override fun getViewModelClass(): Class<RefundApplyViewModel> = RefundApplyViewModel::class.java

    companion object {
        /**
         * The keys written here must match the ones initView reads back; changing one without the
         * other silently yields 0.0 or an empty string.
         */
        fun newInstance(
            refundableAmount: Double,
            refundingAmount: Double,
            noAuditMsg: String,
            noTimeStart: String,
            noTimeEnd: String,
            noTimeMsg: String
        ): Fragment {
            val args = Bundle().apply {
                putDouble("refundableAmount", refundableAmount)
                putDouble("refundingAmount", refundingAmount)
                putString("noAuditMsg", noAuditMsg)
                putString("noTimeStart", noTimeStart)
                putString("noTimeEnd", noTimeEnd)
                putString("noTimeMsg", noTimeMsg)
            }
            return RefundApplyFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Built on first use and reused afterwards, so only its content changes between calls.
     */
    private var confirmDialog: ConfirmDialog? = null

    override fun initView() {
        // When arguments are absent the view-model fields keep their own defaults; missing keys
        // fall back to 0.0 or an empty string.
        arguments?.let { args ->
            viewModel.refundAmountLimit = args.getDouble("refundableAmount", 0.0)
            viewModel.minRefundAmount = args.getDouble("refundingAmount", 0.0)
            viewModel.remark = args.getString("noAuditMsg", "")
            viewModel.phone = args.getString("noTimeStart", "")
            viewModel.verifyCode = args.getString("noTimeEnd", "")
            viewModel.smsCode = args.getString("noTimeMsg", "")
        }
        setupAmountInput()
        // Clicks on these three views are debounced and routed to onClick, which matches them by
        // view id.
        ClickUtils.applyGlobalDebouncing(arrayOf(binding.submitButton, binding.fullRefund, binding.clearIcon), this)
        // 监听键盘高度,调整密码弹窗
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height: Int ->
            if (height > 0 && dialog.isShowing) {
                dialog.setKeyboardHeight(height)
            }
            // A height of zero is treated as the keyboard closing.
            if (height == 0) hideKeyboard()
        }

        binding.refundableAmount.text = getString(R.string.wallet_money_double, viewModel.refundAmountLimit)
        binding.refundingAmount.text = getString(R.string.wallet_money_double, viewModel.minRefundAmount)
        binding.tips.text = viewModel.remark
    }

    override fun initData() {
        // Resetting the dialog after any error lets the user retry; a toast appears only when a
        // message is present.
        viewModel.errorLiveData.observe(this) { result ->
            if (result.msg.isNotEmpty()) showToast(result.msg)
            dialog.reset()
        }
        // The labels are rebound from the result and the view state is re-evaluated, and the
        // parent activity receives the same two amounts.
        viewModel.verificationLiveData.observe(this) { verificationResult ->
            dialog.dismiss()
            binding.refundableAmount.text = getString(R.string.wallet_money_double, verificationResult.canRefundAccount)
            binding.refundingAmount.text = getString(R.string.wallet_money_double, verificationResult.refundingAccount)
            updateViewState()

            // 通知父Activity更新金额
            (requireActivity() as RefundActivity).updateAmounts(
                verificationResult.canRefundAccount,
                verificationResult.refundingAccount
            )
        }
        // Index 1 leaves for RefundFreeActivity and finishes the host; index 2 shows statusMessage
        // when it is non-null; any other index leaves the dialog open.
        viewModel.successLiveData.observe(this) { result ->
            if (result.index == 1) {
                dialog.dismiss()
                startActivity(Intent(requireActivity(), RefundFreeActivity::class.java))
                requireActivity().finish()
            } else if (result.index == 2) {
                dialog.dismiss()
                viewModel.statusMessage?.let { showConfirmDialog(it) }
            }
        }
    }

    private fun setupAmountInput() {
        binding.amountEdit.filters = arrayOf<InputFilter>(TextInputFilter(9))
        binding.amountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is hidden only for empty text; a null sequence keeps it visible.
                binding.clearIcon.visibility = if (s != null && s.isEmpty()) View.GONE else View.VISIBLE
                if (s != null && s.isEmpty()) {
                    // Empty text uses 14sp and any entered text uses 24sp.
                    binding.amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    binding.amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // The raw text becomes refundAccount before the view state is recomputed, so
                // updateViewState always sees the latest input.
                viewModel.refundAccount = s.toString()
                updateViewState()
            }
        })
    }

    private fun showConfirmDialog(msg: String) {
        // The listener does nothing on either button and the title is set once; content and button
        // labels are applied on every call.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(
                requireActivity(),
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {}
                    override fun onCancel() {}
                }
            ).apply {
                setTitle("提示")
            }
        }
        confirmDialog?.setContent(msg, "确认", "取消")
        confirmDialog?.show()
    }

    /**
     * 刷新余额显示 - 从父Activity获取最新数据
     */
    fun refreshBalances() {
        // Throws a ClassCastException if the host is not RefundActivity.
        val refundParams = (requireActivity() as RefundActivity).getRefundParams()
        // Missing or null entries in the parameter map count as 0.0.
        val newCanRefundAmount = refundParams["refundableAmount"] as Double? ?: 0.0
        val newRefundingAmount = refundParams["refundingAmount"] as Double? ?: 0.0

        // 只有当数据发生变化时才更新
        if (newCanRefundAmount != viewModel.refundAmountLimit || newRefundingAmount != viewModel.minRefundAmount) {
            viewModel.refundAmountLimit = newCanRefundAmount
            viewModel.minRefundAmount = newRefundingAmount
            binding.refundableAmount.text = getString(R.string.wallet_money_double, newCanRefundAmount)
            binding.refundingAmount.text = getString(R.string.wallet_money_double, newRefundingAmount)
            updateViewState()
        }
    }

    private fun updateViewState() {
        // Empty input counts as 0.0. With a limit of 100.0, "150" hides refundableAmount and its
        // label and shows exceedingBalance, while "100" keeps both labels visible because the
        // comparison is inclusive.
        val amount = if (viewModel.refundAccount.isEmpty()) 0.0 else viewModel.refundAccount.toDouble()
        val isOver = amount > viewModel.refundAmountLimit
        binding.exceedingBalance.visibility = if (isOver) View.VISIBLE else View.GONE
        binding.refundableAmount.visibility = if (amount <= viewModel.refundAmountLimit) View.VISIBLE else View.GONE
        binding.refundableLabel.visibility = if (amount <= viewModel.refundAmountLimit) View.VISIBLE else View.GONE

        // Enabling follows isRefundAmountValid, and the disabled button is dimmed to 0.6 alpha.
        val isValid = viewModel.isRefundAmountValid()
        binding.submitButton.alpha = if (isValid) 1f else 0.6f
        binding.submitButton.isEnabled = isValid
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.refund_apply_full_refund -> {
                // setText fires the text watcher, so refundAccount and the view state update
                // without an explicit call, and the cursor is moved to the end.
                val formatted = getString(R.string.wallet_money_double2, viewModel.refundAmountLimit)
                binding.amountEdit.setText(formatted)
                binding.amountEdit.setSelection(formatted.length)
            }
            R.id.refund_apply_amount_clear -> {
                // Clearing also goes through the watcher, leaving refundAccount empty and the
                // amount at 0.0.
                binding.amountEdit.setText("")
            }
            R.id.refund_apply_submit -> {
                // When isVerifyCodeValid holds, smsCode is shown in the confirm dialog and the
                // password dialog is not opened.
                if (viewModel.isVerifyCodeValid()) {
                    showConfirmDialog(viewModel.smsCode)
                } else {
                    val valid = viewModel.isRefundAmountValid()
                    if (valid) {
                        // A non-empty message from the dialog is toasted; otherwise the password
                        // goes to submitRefund, and its outcome arrives through the observers in
                        // initData.
                        dialog.setup(viewModel.refundAccount) { psw: String, msg: String? ->
                            if (!TextUtils.isEmpty(msg)) {
                                showToast(msg!!)
                            } else {
                                viewModel.submitRefund(psw)
                            }
                        }
                        dialog.show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed and the listener registered in initView is removed before super,
        // so neither outlives the view.
        if (dialog.isShowing) dialog.dismiss()
        requireActivity().window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        super.onDestroyView()
    }

    override fun onLazyLoad(firstLoad: Boolean) {
        // On the first load, non-empty phone and verifyCode values are prefixed once with today's
        // date in DATE_PATTERN; on later loads the balances are pulled again from the parent
        // activity.
        if (firstLoad) {
            // 为时间段补全当前日期
            val currentDate = DateUtils.formatNow(DateUtils.DATE_PATTERN)
            if (!TextUtils.isEmpty(viewModel.phone)) viewModel.phone = "${currentDate} ${viewModel.phone}"
            if (!TextUtils.isEmpty(viewModel.verifyCode)) viewModel.verifyCode = "${currentDate} ${viewModel.verifyCode}"
        } else {
            refreshBalances()
        }
    }
}
