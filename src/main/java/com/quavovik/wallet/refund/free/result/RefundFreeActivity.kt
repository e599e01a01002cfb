/*
 * Shows the result of a no-audit refund: on the first resume it reads a WalletRefundNoAuditBean
 * from KvStore, keeps it in the view model, fills the summary and the record list, and may open a
 * confirm dialog. The view model's pendingLoad flag makes that load happen once, and later screens
 * rebuild from the kept bean. A tapped record opens RefundDetailActivity with its id, and the more
 * link opens RefundDetailsActivity. Back and the toolbar arrow both just finish.
 */
package com.quavovik.wallet.refund.free.result

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.UiUtils
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletRefundNoAuditBean
import com.quavovik.wallet.refund.detail.RefundDetailActivity
import com.quavovik.wallet.refund.list.RefundDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.AbstractRefundFreeBinding
import app.widget.VerticalSpacingDecoration
import dialog.ConfirmDialog
import app.storage2.KvStore

@AndroidEntryPoint
class RefundFreeActivity : Hilt_RefundFreeActivity<AbstractRefundFreeBinding, RefundFreeViewModel>(), View.OnClickListener {

    /**
     * Set in setupRecycler, which initView runs before any call to fillRefundViews, since that
     * method uses it.
     */
    lateinit var detailAdapter: RefundDetailAdapter
    /**
     * Built on first use, reused for later messages, and dismissed when the activity is destroyed.
     */
    private var confirmDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int = R.layout.refund_activity_free

    override fun getViewModelClass(): Class<RefundFreeViewModel> {
        return RefundFreeViewModel::class.java
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .init()

        setupListeners()
        setupRecycler()
        // A recreated screen refills its views from the retained data without showing the dialog.
        if (!this.viewModel.pendingLoad) {
            this.viewModel.refundBean?.let { fillRefundViews(it) }
        }
    }

    override fun initData() {
        // Errors with an empty message are dropped; the rest become a toast.
        this.viewModel.errorLiveData.observe(this) {
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
        }
        this.viewModel.successLiveData.observe(this) {}
    }

    override fun onClick(v: View) {
        // Only the refund_free_more id is handled; clicks from any other view do nothing.
        when (v.id) {
            R.id.refund_free_more -> {
                startActivity(
                    Intent(
                        this,
                        RefundDetailsActivity::class.java
                    )
                )
            }
        }
    }

    private fun setupRecycler() {
        detailAdapter = RefundDetailAdapter(clickCallback = { bean ->
            startActivity(
                Intent(
                    this,
                    RefundDetailActivity::class.java
                ).putExtra("id", bean.id)
            )
        })
        binding.recyclerView.adapter = detailAdapter
        binding.recyclerView.addItemDecoration(
            VerticalSpacingDecoration(
                UiUtils.dpToPx(10),
                UiUtils.dpToPx(10),
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog that is still showing from outliving its activity.
        confirmDialog?.dismiss()
        com.blankj.utilcode.util.LogUtils.i("银联聚合退款（免审核） -- 销毁")
    }

    private fun setupListeners() {
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf(binding.moreText), this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so coming back to this screen, for example from a
        // detail page, neither reloads nor shows the dialog again.
        if (this.viewModel.pendingLoad) {
            this.viewModel.pendingLoad = false
            loadRefundDetail()
        }
    }

    fun loadRefundDetail() {
        val bean = KvStore.getInstance()
            .getObject("WalletRefundNoAuditBean", WalletRefundNoAuditBean::class.java) ?: return
        this.viewModel.refundBean = bean
        fillRefundViews(bean)
        // The dialog appears only when the flag is exactly 1; a null message shows as empty text.
        if (bean.oneYearNoAuditFlag == 1) {
            this.showConfirmDialog(bean.oneYearNoAuditMsg ?: "")
        }
    }

    private fun fillRefundViews(bean: WalletRefundNoAuditBean) {
        binding.amountText.text = getString(R.string.wallet_money_double, bean.refundAccount)
        binding.applicantText.text = bean.proxyname ?: ""
        binding.timeText.text = bean.createTime ?: ""
        // A null or empty list hides the list and shows the empty layout instead.
        if (bean.dataList == null || bean.dataList!!.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            detailAdapter.setList(bean.dataList ?: ArrayList())
        }
    }

    private fun showConfirmDialog(message: String) {
        if (confirmDialog == null) {
            confirmDialog =
                ConfirmDialog(
                    this,
                    EmptyDialogListener()
                )
        }
        // Setting the content on every call lets the reused dialog show the current message.
        confirmDialog?.setContent(message, "确认")
        confirmDialog?.show()
    }

    /**
     * Both callbacks do nothing, so confirming or cancelling runs no extra code here.
     */
    private class EmptyDialogListener : ConfirmDialog.ConfirmDialogListener {

        override fun onConfirm() {

        }

        override fun onCancel() {

        }
    }
}
