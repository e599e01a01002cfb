/*
 * Edits or creates an invoice header. It reads an add flag and an optional bean from the launching
 * intent, fills the form, and copies every field change into InvoiceHeadEditViewModel. The commit
 * click submits through the view model. initView must keep its order: intent data is applied
 * before bindInputs attaches the text watchers, so prefilled text reaches the view model only
 * through loadFromBean. On success the activity returns RESULT_CODE with extras describing the
 * outcome and closes.
 */
package com.quavovik.invoice.head.edit

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.invoice.R
import com.quavovik.invoice.bean.InvoiceHeadBean
import invoice.databinding.InvoiceApplyFormBinding
import app.common.util.SpecialCharLengthFilter

class InvoiceHeadEditActivity :
    AacMvvmActivity<InvoiceApplyFormBinding, InvoiceHeadEditViewModel>(), View.OnClickListener {

    companion object {
        /**
         * Result code passed to setResult after a successful save; callers compare against it
         * before reading the returned extras.
         */
        val RESULT_CODE = 0x20230314
    }

    override fun getLayoutId(): Int {
        return R.layout.invoice_activity_head_edit
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
        // Routes clicks from these views to onClick with global debouncing, so rapid repeated
        // taps, such as a double tap on commit, do not each fire.
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                dataBinding.taxValue,
                dataBinding.taxLabel,
                dataBinding.commitButton,
                dataBinding.addressLayout,
                dataBinding.invoiceTypeGroup,
                dataBinding.screenShotClose
            ),
            this
        )
        initIntentData()
        bindInputs()
    }

    private fun initIntentData() {
        viewModel?.apply {
            // A missing "isAdd" extra defaults to false, so the screen is treated as an edit and
            // titled accordingly.
            isNew = this@InvoiceHeadEditActivity.intent.getBooleanExtra("isAdd", false)
        }
        dataBinding.invoiceTypeLabel.text = if (viewModel?.isNew == true) "新增发票抬头" else "编辑发票抬头"
        // With no bean, nothing is prefilled and updateTypeTabs is not called here, so the type
        // tabs keep their layout state until tapped.
        val invoiceHeadBean = intent.getSerializableExtra("invoiceHeadBean") as InvoiceHeadBean?
        if (invoiceHeadBean != null) {
            // The view model is loaded first; the watchers are not attached yet, so these setText
            // calls do not write back to it. phoneEdit receives company_address and goodsNameEdit
            // receives company_phone.
            viewModel?.loadFromBean(invoiceHeadBean)
            dataBinding.remarkEdit.setText(invoiceHeadBean.head)
            dataBinding.remarkInput.setText(invoiceHeadBean.tax_number)
            dataBinding.bankNameEdit.setText(invoiceHeadBean.account_bank)
            dataBinding.bankCodeEdit.setText(invoiceHeadBean.bank_account)
            dataBinding.phoneEdit.setText(invoiceHeadBean.company_address)
            dataBinding.goodsNameEdit.setText(invoiceHeadBean.company_phone)
            // Only an is_default equal to 1 checks the switch; any other value leaves it off.
            dataBinding.goodsSwitch.isChecked = invoiceHeadBean.is_default == 1
            updateTypeTabs(invoiceHeadBean.type)
        }

    }

    /**
     * Stores the type and restyles the two tabs. Type 1 highlights taxLabel and shows the remark,
     * address and bank sections. Type 2 highlights taxValue, hides those three sections and shows
     * divider2. Any other value highlights neither tab and hides all four views.
     */
    private fun updateTypeTabs(type: Int) {
        viewModel?.type = type
        dataBinding.taxLabel.setTextColor(ColorUtils.getColor(if (type == 1) R.color.resource_color_primary else R.color.resource_black))
        dataBinding.taxLabel.setBackgroundResource(if (type == 1) R.drawable.shape_10dp_outline_primary else R.drawable.shape_10dp_grey_bg)
        dataBinding.taxValue.setTextColor(ColorUtils.getColor(if (type == 2) R.color.resource_color_primary else R.color.resource_black))
        dataBinding.taxValue.setBackgroundResource(if (type == 2) R.drawable.shape_10dp_outline_primary else R.drawable.shape_10dp_grey_bg)
        dataBinding.remarkLayout.visibility = if (type == 1) View.VISIBLE else View.GONE
        dataBinding.addressLayout.visibility = if (type == 1) View.VISIBLE else View.GONE
        dataBinding.bankLayout.visibility = if (type == 1) View.VISIBLE else View.GONE

        dataBinding.divider2.visibility = if (type == 2) View.VISIBLE else View.GONE
    }

    private fun bindInputs() {
        // Set before the listener is attached, so this initial state does not trigger a write to
        // isDefault.
        dataBinding.goodsSwitch.isChecked = viewModel?.invoiceHead?.is_default == 1
        dataBinding.goodsSwitch.setOnCheckedChangeListener { view, isChecked ->
            viewModel?.isDefault = if (isChecked) 1 else 0
        }

        // Each field gets a SpecialCharLengthFilter with its own length argument (50 here, then
        // 20, 30 and 100); bankCodeEdit and goodsNameEdit get no filter.
        dataBinding.remarkEdit.filters = arrayOf(SpecialCharLengthFilter(50, true))
        dataBinding.remarkEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel?.head = s.toString()
                // The clear button follows the header text: it is visible while the text is
                // non-empty and gone when empty, and its visibility is set only when isShown
                // disagrees.
                val clearBtn = dataBinding.screenShotClose
                if (s.length > 0) {
                    if (!clearBtn.isShown) clearBtn.visibility = View.VISIBLE
                } else {
                    if (clearBtn.isShown) clearBtn.visibility = View.GONE
                }
            }
        })

        dataBinding.remarkInput.filters = arrayOf(SpecialCharLengthFilter(20, true))
        dataBinding.remarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel?.taxNumber = s.toString()
            }
        })

        dataBinding.bankNameEdit.filters = arrayOf(SpecialCharLengthFilter(30, true))
        dataBinding.bankNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel?.accountBank = s.toString()
            }
        })

        dataBinding.bankCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel?.bankAccount = s.toString()
            }
        })

        dataBinding.phoneEdit.filters = arrayOf(SpecialCharLengthFilter(100, true))
        dataBinding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel?.companyAddress = s.toString()
            }
        })

        dataBinding.goodsNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel?.companyPhone = s.toString()
            }
        })

    }
    
    override fun createViewModel(): InvoiceHeadEditViewModel {
        return InvoiceHeadEditViewModel()
    }

    override fun initData() {
        // Errors only close the loading indicator and show a non-empty message as a toast; the
        // screen stays open for another try.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
        viewModel?.successLiveData?.observe(this) {
            dismissLoading()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
            // The result always carries isAdd. setDefault is added only when the saved header is
            // the default, and the bean is returned only when editing, so a caller that added a
            // header receives no bean.
            setResult(RESULT_CODE, Intent().apply {
                putExtra("isAdd", viewModel?.isNew)
                if (viewModel?.invoiceHead?.is_default == 1) {
                    putExtra("setDefault", true)
                }
                if (viewModel?.isNew == false) {
                    putExtra("invoiceHeadBean", viewModel?.invoiceHead)
                }
            })
            finish()
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.invoice_head_top_back -> {
                finish()
            }
            R.id.invoice_head_head_clear -> {
                dataBinding.remarkEdit.setText("")
            }
            R.id.invoice_head_type_company -> {  //企业
                if (viewModel?.type == 1) return
                updateTypeTabs(1)
            }
            R.id.invoice_head_type_personal -> { //个人
                if (viewModel?.type == 2) return
                updateTypeTabs(2)
            }
            R.id.invoice_head_commit_btn -> { //保存
                // Submits whatever the watchers and the switch have copied into the view model;
                // the outcome arrives through the observers in initData.
                viewModel?.saveInvoiceHead()
            }
            R.id.invoice_head_choose_cl -> { //切换银行信息的展开状态，并旋转箭头
                // toggle returns the new expanded state; the arrow is set to 0 degrees when
                // expanded and 180 when collapsed.
                val expanded = dataBinding.bankLayout.toggle()
                dataBinding.screenShotIcon.rotation = (if (expanded) 0 else 180).toFloat()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("发票抬头编辑页面--销毁")
    }


}
