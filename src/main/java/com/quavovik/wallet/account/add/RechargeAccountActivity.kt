/*
 * Edits one of two account beans held by the view model and submits the one of the selected type.
 * initData loads a passed account into the slot matching its type and sets selectedType. initView
 * wires eight text watchers that write into the two beans and shows the panel for selectedType. A
 * confirm tap checks the selected bean's four fields before viewModel.submit, and the success
 * observer closes the screen.
 */
package com.quavovik.wallet.account.add

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletPublicAccountBean
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.RechargeAccountBinding

/**
 * Adds ("isAdd" true) or edits ("account") a remittance account: a corporate (type 1) or personal
 * (type 2) account with name, identifier, bank account and bank branch. A saved account answers
 * 539168775, which makes the account list reload.
 */
@AndroidEntryPoint
class RechargeAccountActivity : Hilt_RechargeAccountActivity<RechargeAccountBinding, RechargeAccountViewModel>() {

    override fun getLayoutId(): Int = R.layout.wallet_activity_recharge_account

    override fun getViewModelClass(): Class<RechargeAccountViewModel> = RechargeAccountViewModel::class.java

    override fun initData() {
        // The default is true, so only an explicit false loads an account.
        if (!intent.getBooleanExtra("isAdd", true)) {
            intent.getParcelableExtra<WalletPublicAccountBean>("account")?.let {
                // Type 2 fills secondaryAccount; every other value, 1 or not, fills primaryAccount
                // and selects type 1.
                if (it.accountType == 2) viewModel.secondaryAccount = it else viewModel.primaryAccount = it
                viewModel.selectedType = if (it.accountType == 2) 2 else 1
                binding.setAccount(it)
            }
        }
        viewModel.successLiveData.observe(this) {
            // Results with any other index leave the screen open.
            if (it.index == 1) {
                if (it.msg.isNotEmpty()) showToast(it.msg)
                setResult(539168775)
                finish()
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Corporate inputs feed primaryAccount and personal ones feed secondaryAccount, so
        // switching type keeps what was typed in the other panel.
        watch(binding.nameInput) { viewModel.primaryAccount.name = it }
        watch(binding.codeInput) { viewModel.primaryAccount.code = it }
        watch(binding.bankAccountInput) { viewModel.primaryAccount.bankAccount = it }
        watch(binding.bankNameInput) { viewModel.primaryAccount.bankName = it }
        watch(binding.personalNameInput) { viewModel.secondaryAccount.name = it }
        watch(binding.personalCodeInput) { viewModel.secondaryAccount.code = it }
        watch(binding.personalBankAccountInput) { viewModel.secondaryAccount.bankAccount = it }
        watch(binding.personalBankNameInput) { viewModel.secondaryAccount.bankName = it }
        // One debouncer covers all three views, so a quick second tap on confirm is dropped rather
        // than submitting twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.corporateAccountLabel, binding.personalAccountLabel, binding.confirmButton)
        ) { onClick(it) }
        showType(viewModel.selectedType)
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.recharge_corporate_account -> showType(1)
            R.id.recharge_personal_account -> showType(2)
            R.id.recharge_account_confirm -> {
                // Only the selected type's bean is checked; the other may stay incomplete.
                val item = if (viewModel.selectedType == 1) viewModel.primaryAccount else viewModel.secondaryAccount
                // The watchers trim, so input of only spaces arrives empty and fails here.
                if (item.name.isBlank() || item.code.isBlank() || item.bankAccount.isBlank() || item.bankName.isBlank()) {
                    showToast(getString(R.string.wallet_account_incomplete))
                } else {
                    hideKeyboard()
                    viewModel.submit()
                }
            }
        }
    }

    private fun showType(type: Int) {
        viewModel.selectedType = type
        binding.corporateLayout.visibility = if (type == 1) View.VISIBLE else View.GONE
        // Any type other than 1 shows the personal panel.
        binding.personalLayout.visibility = if (type == 1) View.GONE else View.VISIBLE
        mark(binding.corporateAccountLabel, type == 1)
        mark(binding.personalAccountLabel, type != 1)
    }

    private fun mark(label: TextView, selected: Boolean) {
        label.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        label.setTextColor(ContextCompat.getColor(this, if (selected) R.color.black else R.color.grey))
    }

    private fun watch(edit: EditText, onText: (String) -> Unit) {
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, and typed text reaches the bean without
                // surrounding spaces.
                onText(s?.toString()?.trim() ?: "")
            }
        })
    }
}
