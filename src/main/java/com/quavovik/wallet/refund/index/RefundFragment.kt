/*
 * Collects a refund amount plus either a remark (type 0) or corporate bank details (any other
 * type) and submits it after a password check. Arguments from newInstance seed the view model.
 * Each text watcher writes its field into the view model, and most of them then call
 * updateSubmitState, which recomputes the over-limit hint and enables submit according to
 * viewModel.canSubmit. Submitting opens the injected dialog to verify the password, and the view
 * model's LiveData then drives navigation or error toasts. Amounts are shared with RefundActivity:
 * the page pushes verified figures up and pulls them back whenever it becomes visible again.
 */
package com.quavovik.wallet.refund.index

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.quavovik.base.utils.TextInputFilter
import com.quavovik.wallet.R
import com.quavovik.wallet.refund.detail.RefundDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.AbstractRefundBinding
import refundhelper.RefundHelper as LoadingDialog
import app.common.util.SpecialCharLengthFilter
import javax.inject.Inject

@AndroidEntryPoint
class RefundFragment : Hilt_RefundFragment<AbstractRefundBinding, RefundViewModel>(), View.OnClickListener {
    companion object {
        /**
         * Stores the amounts and type as arguments so they survive recreation; type 0 selects the
         * first layout, and any other value selects the corporate layout.
         */
        fun newInstance(
            refundableAmount: Double,
            refundingAmount: Double,
            type: Int
        ): Fragment {
            return RefundFragment().apply {
                arguments = Bundle().apply {
                    putDouble("refundableAmount", refundableAmount)
                    putDouble("refundingAmount", refundingAmount)
                    putInt("type", type)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.wallet_fragment_refund

    override fun getViewModelClass(): Class<RefundViewModel> {
        return RefundViewModel::class.java
    }

    override fun initView() {
        // With no arguments the view-model values stay as they are; a missing key falls back to
        // 0.0 or 0.
        arguments?.let { bundle ->
            viewModel.canRefund = bundle.getDouble("refundableAmount", 0.0)
            viewModel.refunding = bundle.getDouble("refundingAmount", 0.0)
            viewModel.refundType = bundle.getInt("type", 0)
        }

        // 更新UI显示
        binding.unionpayLayout.isVisible = (viewModel.refundType == 0)
        // The two conditions are complements, so exactly one layout is visible.
        binding.corporateLayout.isVisible = (viewModel.refundType != 0)
        binding.refundableTextView.text =
            getString(R.string.wallet_refundable_amount, viewModel.canRefund)
        binding.refundLabelTextView.text =
            getString(R.string.wallet_refunding_amount, viewModel.refunding)

        // 设置输入过滤器和监听器
        setupInputs()
        // 设置点击事件
        ClickUtils.applyGlobalDebouncing(arrayOf(binding.submitTextView, binding.fullRefundTextView, binding.clearIcon), this)
        // 监听键盘事件
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            onKeyboardVisibilityChanged(height)
        }
    }

    private fun setupInputs() {
        // 金额输入过滤器
        binding.amountEditText.filters = arrayOf<InputFilter>(
            TextInputFilter()
        )

        // 备注输入过滤器
        binding.remarkEditText.filters =
            arrayOf<InputFilter>(SpecialCharLengthFilter(100, true))
        // 对公过滤器
        binding.corporateNameEditText.filters =
            arrayOf<InputFilter>(SpecialCharLengthFilter(50, true))
        binding.bankBranchEditText.filters =
            arrayOf<InputFilter>(SpecialCharLengthFilter(50, true))
        binding.corporateRemarkEditText.filters =
            arrayOf<InputFilter>(SpecialCharLengthFilter(100, true))

        binding.amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is not length 0 here, so it leaves the clear icon visible.
                binding.clearIcon.visibility= if (s?.length == 0) View.GONE else View.VISIBLE
                // 动态调整字体大小逻辑
                if (s?.length == 0) {
                    binding.amountEditText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        14f
                    )
                } else {
                    //  调整字体大小
                    binding.amountEditText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        24f
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The raw amount text is stored in refundAccount, and updateSubmitState parses it.
                viewModel.refundAccount = s.toString()
                updateSubmitState()
            }
        })
        // Remark edits, like corporate remark edits, do not call updateSubmitState, so they never
        // change whether submit is enabled here.
        binding.remarkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.refundRemark = s.toString()
            }
        })
        binding.corporateNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.companyName = s.toString()
                updateSubmitState()
            }
        })
        binding.bankAccountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.bankAccount = s.toString()
                updateSubmitState()
            }
        })
        binding.bankBranchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.bankBranchName = s.toString()
                updateSubmitState()
            }
        })

        binding.corporateRemarkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.bankRemark = s.toString()
            }
        })
    }

    @Inject
    lateinit var dialog: LoadingDialog

    private fun onKeyboardVisibilityChanged(height: Int) {
        // The keyboard height goes to the dialog only while the dialog is showing; a height of 0
        // means the keyboard has closed.
        if (height > 0 && dialog.isShowing) {
            dialog.setProgress(height)
        }
        if (height == 0) {
            hideKeyboard()
        }
    }

    private fun syncAmountsFromActivity() {
        val activity = requireActivity() as RefundActivity
        val params = activity.getRefundParams()
        // Missing keys default to 0.0.
        val canRefundAmount = params["refundableAmount"] ?: 0.0
        val refundingAmount = params["refundingAmount"] ?: 0.0

        // Compares the values and touches the UI only when either amount differs from what this
        // page already holds.
        if (canRefundAmount != viewModel.canRefund || refundingAmount != viewModel.refunding) {
            viewModel.canRefund = canRefundAmount
            viewModel.refunding = refundingAmount
            binding.refundableTextView.text = getString(R.string.wallet_refundable_amount, canRefundAmount)
            binding.refundLabelTextView.text = getString(R.string.wallet_refunding_amount, refundingAmount)
            updateSubmitState()
        }
    }

    private fun updateSubmitState() {
        // Empty or unparseable text counts as 0.0. With canRefund 10.0, the text "12.5" shows the
        // exceeding hint and hides the refundable line, while "abc" becomes 0.0 and shows the
        // refundable line; exactly one of the two is visible.
        val amount = viewModel.refundAccount.toDoubleOrNull() ?: 0.0
        // 更新提示显示
        binding.exceedingTextView.isVisible = amount > viewModel.canRefund
        binding.refundableTextView.isVisible = amount <= viewModel.canRefund


        val submitEnable = viewModel.canSubmit()

        // A disabled button is dimmed to 60% alpha.
        binding.submitTextView.alpha = if (submitEnable) 1f else 0.6f
        binding.submitTextView.isEnabled = submitEnable
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) { error ->
            if (error?.let { it.msg.isNotEmpty() } == true) {
                showToast(error.msg)
            }
            dialog.dismissLoading()
        }
        // Opens the detail screen with the emitted value as the "id" extra, then finishes the host
        // activity so Back does not return to the form.
        viewModel.refundedAmountLive.observe(this) {
            startActivity(
                Intent(
                    requireActivity(),
                    RefundDetailActivity::class.java
                ).putExtra("id", it)
            )
            requireActivity().finish()
        }
        viewModel.verificationLive.observe(this) { bean ->
            dialog.dismiss()
            // Shows the verified amounts, re-checks submit, and pushes the figures to the activity
            // so other pages sync when shown.
            binding.refundableTextView.text =
                getString(R.string.wallet_refundable_amount, bean.canRefundAccount)
            binding.refundLabelTextView.text =
                getString(R.string.wallet_refunding_amount, bean.refundingAccount)
            updateSubmitState()
            (requireActivity() as RefundActivity).updateAmounts(
                bean.canRefundAccount,
                bean.refundingAccount
            )

        }

    }

    /**
     * Runs each time this page becomes visible again, so amounts changed on another tab are shown.
     */
    override fun onLazyLoad(firstLoad: Boolean) {
        // On first load initView has already applied the arguments, so syncing is needed only on
        // later visits.
        if (!firstLoad) {
            syncAmountsFromActivity()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.full_refund -> {
                // 点击全部退款
                binding.amountEditText.setText(getString(R.string.wallet_money_double2, viewModel.canRefund))
            }

            R.id.refund_amount_clear -> {
                // Clearing fires the watcher too, which hides the clear icon and returns the font
                // to 14sp.
                binding.amountEditText.setText("")
            }

            R.id.refund_submit -> {
                // 点击提交
                if (viewModel.canSubmit()) {
                    // The dialog receives the amount text and a callback: a null or empty errorMsg
                    // means the password passed, and it is then handed to submitRefund; otherwise
                    // the message is toasted. The callback is registered before show.
                    dialog.verifyPassword(viewModel.refundAccount) { psw, errorMsg ->
                        if (errorMsg.isNullOrEmpty()) {
                            // 校验成功
                            viewModel.submitRefund(psw)
                        } else {
                            showToast(errorMsg)
                        }
                    }
                    dialog.show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed so it does not outlive the view, and the keyboard listener from
        // initView is removed.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        requireActivity().window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        super.onDestroyView()
    }
}
