/*
 * Screen for applying for a source-support policy for one warehouse. initView styles the status
 * and navigation bars, wires listeners, then copies intent extras into SupportPolicyViewModel and
 * fills the labels from them. initData observes the view model's error and success live data: it
 * toasts non-empty messages and closes the screen on a success with index 1, which submitApply
 * posts. Typing in the remark field keeps applyRemark and applyRemarkFilled current, and that flag
 * gates submission in onClick. Picking a policy in the lazily built dialog pushes the item into
 * the view model through selectPolicy.
 */
package com.quavovik.goods.support

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import app.binding.AbstractToolbarEditBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportPolicyActivity :
    Hilt_SupportPolicyActivity<AbstractToolbarEditBinding, SupportPolicyViewModel>(),
    View.OnClickListener {

    private var policyDialog: SupportPolicyDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_support_policy
    }

    override fun getViewModelClass(): Class<SupportPolicyViewModel> {
        return SupportPolicyViewModel::class.java
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarView(binding.dividerBottom)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        setupViews()
        loadPolicyData()
    }

    override fun initData() {
        viewModel.apply {
            errorLiveData.observe(this@SupportPolicyActivity) {
                if (!TextUtils.isEmpty(it.msg)) {
                    showToast(it.msg)
                }
            }
            successLiveData.observe(this@SupportPolicyActivity) {
                if (!TextUtils.isEmpty(it.msg)) {
                    showToast(it.msg)
                }
                // submitApply posts its success bean with index 1, so a successful application
                // closes the screen.
                if (it.index == 1) {
                    finish()
                }
            }
        }
    }

    /**
     * 设置View和监听
     */
    private fun setupViews() {
        // Debouncing drops repeated taps on these views, so a double tap does not send the
        // application twice.
        ClickUtils.applySingleDebouncing(arrayOf(binding.submitText, binding.divider), this)
        binding.toolbar.setNavigationOnClickListener { view ->
            finish()
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                viewModel.applyRemark = s.toString()
                // The flag changes only when the text goes between empty and non-empty, so the
                // button background is reset once per change. Typing "a" then "ab" sets the
                // enabled background once; deleting back to "" sets the disabled one once.
                if (s.isNotEmpty() && !viewModel.applyRemarkFilled) {
                    viewModel.applyRemarkFilled = true
                    binding.submitText.setBackgroundResource(R.drawable.shape_primary_22dp_button)
                } else if (s.isEmpty() && viewModel.applyRemarkFilled) {
                    viewModel.applyRemarkFilled = false
                    binding.submitText.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button)
                }
            }
        })
        var spannableString: Spannable = SpannableStringBuilder(binding.searchEdit.hint.toString())
        // Colors only the first '*' in the hint, spanning [start, start + 1).
        val start = binding.searchEdit.hint.toString().indexOf("*")
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.searchEdit.hint = spannableString
    }

    /**
     * 加载支持政策请求参数-页面回显
     */
    private fun loadPolicyData() {
        viewModel.policyBean =
            UiUtils.getSerializableExtraCompat(intent, "SupportPolicyBean", com.quavovik.goods.bean.SupportPolicyBean::class.java)
        // Missing extras fall back to warehouse id 0 and, below, selected index -1.
        viewModel.warehouseId = intent.getLongExtra("wareHouseId", 0L)
        viewModel.wareHouseName = intent.getStringExtra("wareHouseName")
        viewModel.selectPolicyIndex = intent.getIntExtra("selectPolicyIndex", -1)
        binding.rightText.text = "面向货源：" + (viewModel.wareHouseName ?: "")
        // Besides returning the preselected policy's name, this copies that policy's fields into
        // the view model, so submitting without opening the dialog still sends it.
        val listText = viewModel.getSelectedPolicyName()
        binding.hintText.text = listText
        binding.countText.text = viewModel.policyBean?.policyApplyRemark ?: ""
    }

    fun showPolicyDialog() {
        if (viewModel.policyBean == null) {
            showToast("货源支持政策数据为空")
            return
        }
        // The dialog is built once and showPolicy with the initial index runs only then. Later
        // calls reopen the same instance with whatever it last held. Its callback stores the
        // chosen item in the view model and shows its name.
        if (null == policyDialog) {
            policyDialog = SupportPolicyDialog(this) { _, itemBean ->
                viewModel.selectPolicy(itemBean)
                binding.hintText.text = itemBean.policyName ?: ""
            }
            // policyBean was checked for null at the top of this method.
            policyDialog!!.showPolicy(viewModel.policyBean!!, viewModel.selectPolicyIndex)
        }
        policyDialog?.show()
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        if (v.id == R.id.support_policy_apply_btn) {
            // Submission is refused until the remark field has text.
            if (!viewModel.applyRemarkFilled) {
                showToast("请先输入申请资源说明")
                return
            }
            viewModel.submitApply()
        } else if (v.id == R.id.support_policy_apply_policy_v) {
            showPolicyDialog()
        }

    }

    /**
     * Dismisses the dialog and drops the reference so it does not outlive this activity.
     */
    override fun onDestroy() {
        policyDialog?.dismiss()
        policyDialog = null
        LogUtils.i("货源支持政策申请页面 --销毁")
        super.onDestroy()
    }
}
