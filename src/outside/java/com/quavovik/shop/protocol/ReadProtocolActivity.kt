/*
 * Shows a protocol dialog when the activity starts and hands the server time and version string
 * from the launching intent to the view model, which loads the protocol content. Agreeing records
 * the agreement state in the view model. Rejecting records the same state except the agree flag,
 * then opens an exit confirmation that either reopens the protocol dialog or exits the app. The
 * activity finishes only when the view model's submit-agree event fires. Both dialogs are built
 * once and reused, and the protocol dialog is told when the host stops and restarts.
 */
package com.quavovik.shop.protocol

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.shop.R
import databinding.ReadProtocolBinding
import dialog.ConfirmDialog
import popup.ProtocolDialog

class ReadProtocolActivity : AacMvvmActivity<ReadProtocolBinding, ItemChildClickListener>() {

    private var protocolDialog: ProtocolDialog? = null
    private var exitDialog: ConfirmDialog? = null


    override fun getLayoutId(): Int {
        return R.layout.mall_activity_read_protocol
    }

    override fun initData() {
        mViewModel?.let {
            // Missing extras fall back to 0 and an empty string.
            it.baseServerTime = intent.getLongExtra("baseServerTime", 0L)
            it.setUserProxyVersionStr(intent.getStringExtra("userProxyVersionStr") ?: "")
            it.getAssetsProtocolContent()
        }
        // The dialog opens straight away, without waiting for the content request to finish.
        showProtocolDialog()
    }

    override fun observeData() {
        mViewModel?.let {
            it.getGetAssetsProtocolContentEvent()
                .observe(this, Observer { bean: MvvmDataBean.MvvmErrorBean -> if (bean.msg.isNotEmpty()) showMessage(bean.msg) })
            it.getSubmitAgreeProtocolEvent().observe(this, Observer { bean: MvvmDataBean.MvvmSuccessBean ->
                if (bean.msg.isNotEmpty()) {
                    showMessage(bean.msg)
                }
                // Dismissing first keeps the dialog from staying attached to a finishing activity.
                protocolDialog?.dismiss()
                finish()
            })
        }
    }

    override fun createViewModel() = ItemChildClickListener()

    // 弹出协议弹窗, 重复调用时只更新弹窗状态
    private fun showProtocolDialog() {
        // Built only once, so later calls, such as the exit dialog's confirm, reuse it and only
        // refresh colour and read state.
        if (null == protocolDialog) {
            protocolDialog = ProtocolDialog(this, true, { invalidateProtocol, expired ->
                // 同意协议
                mViewModel?.let {
                    it.refreshAgreeProtocolTime()
                    it.clearReadProtocol()
                    // The weak-invalidate flag is only ever set to true here, never cleared.
                    if (invalidateProtocol) {
                        it.setWeaklyInvalidateProtocol(true)
                    }
                    it.setPrivacyExpired(expired)
                    it.setAgreeProtocol(true)
                    it.setNeedSubmitAgreedProtocol()
                    it.pullRegionAlertBeforeEvent()
                }
            }, { invalidateProtocol, expired ->
                // 拒绝协议, 弹出退出确认弹窗
                mViewModel?.let {
                    // Unlike agreeing, this path neither clears the read state nor sets the agree
                    // flag.
                    it.refreshAgreeProtocolTime()
                    if (invalidateProtocol) {
                        it.setWeaklyInvalidateProtocol(true)
                    }
                    it.setPrivacyExpired(expired)
                    it.setNeedSubmitAgreedProtocol()
                    showExitDialog()
                }
            })
            // A dim amount of 0 leaves the activity behind the dialog undarkened.
            protocolDialog?.window?.setDimAmount(0f)
        }
        protocolDialog?.setUseNewColor(mViewModel?.useNewColor ?: false)
        mViewModel?.showReadProtocol()
    }

    fun showExitDialog() {
        if (null == exitDialog) {
            exitDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    showProtocolDialog()
                }

                override fun onCancel() {
                    mViewModel?.pagerExitEvent(2)
                    AppUtils.exitApp()
                }
            })
            exitDialog?.let { dialog ->
                dialog.window?.setDimAmount(0f)
                // The user must pick one of the two buttons to close it.
                dialog.setCancelable(false)
                dialog.setTitleText("提示")
                dialog.setContent(getString(R.string.shop_read_protocol_label1), "查看协议", "退出")
            }
        }
        exitDialog?.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("sportlog", "首页阅读协议弹窗页面 -- 销毁")
    }

    override fun onRestart() {
        super.onRestart()
        protocolDialog?.onHostRestart()
    }

    override fun onStop() {
        super.onStop()
        protocolDialog?.onHostStop()
    }
}
