/*
 * Shows one refund's detail screen: it reads the refund id from the launching intent, asks
 * RefundDetailViewModel to fetch it, and redraws the bound views each time detailLiveData emits.
 * Which rows appear depends on dealState. A non-empty dealPic shows the audit image and also
 * stores its URL in the view model, so a later tap can open it in an image preview with a
 * shared-element transition.
 */
package com.quavovik.wallet.refund.detail

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.therouter.TheRouter
import com.quavovik.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.AbstractRefundDetailBinding
import helper.PayTypeHelper
import app.common.util.loadImageWithFallback

/**
 * 退款详情
 */
@AndroidEntryPoint
class RefundDetailActivity :
    Hilt_RefundDetailActivity<AbstractRefundDetailBinding, RefundDetailViewModel>(),
    View.OnClickListener {

    override fun getViewModelClass(): Class<RefundDetailViewModel> {
        return RefundDetailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.wallet_activity_refund_detail
    }

    override fun initView() {
        immersionBar {
            statusBarView(binding.statusView)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
        }
        // Starts the fetch as soon as the views are set up; the result arrives later through
        // detailLiveData, which initData observes.
        loadDetail()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Both views share this activity as their listener, and onClick tells them apart by view
        // id; global debouncing drops rapid repeat taps.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(binding.completeText, binding.auditingLayout), this)
    }

    override fun initData() {
        viewModel.detailLiveData.observe(this) {
            binding.setRefundDetailBean(it)
            val status = it.dealState
            val type = it.type
            // Only dealState 3 counts as complete and only 4 as failure; any other value hides
            // every conditional row below and keeps the requested-amount wording.
            val completeStatus = status == 3
            val failureStatus = status == 4
            binding.styleLabel.isVisible = completeStatus
            binding.styleText.isVisible = completeStatus
            binding.styleText.text = PayTypeHelper.getPayTypeText(it.pay_type)
            binding.applyAmountLabel.isVisible = completeStatus
            binding.applyAmountText.isVisible = completeStatus
            binding.applyAmountText.text =
                getString(R.string.wallet_refund_money_double2, it.refundAccount)
            binding.originCodeLabel.isVisible = completeStatus
            binding.originCodeText.isVisible = completeStatus
            binding.originCodeText.text = it.bill_no
            // The handling-time row shows for either end state, so state 3 or 4 shows it while,
            // for example, state 1 hides it.
            val complete = completeStatus || failureStatus
            binding.dealTimeLabel.isVisible = complete
            binding.dealTimeText.isVisible = complete
            binding.dealTimeText.text = it.updateTime
            binding.auditingLayout.isVisible = it.dealPic.isNotEmpty()
            // For state 3 the headline amount is actualRefundAccount with the actual-amount label;
            // in every other state it is the requested refundAccount.
            if (completeStatus) {
                binding.refundAmountText.text = getString(R.string.wallet_money_double, it.actualRefundAccount)
                binding.refundAmountLabel.text = "（实际退款金额）"
            } else {
                binding.refundAmountText.text = getString(R.string.wallet_money_double, it.refundAccount)
                binding.refundAmountLabel.text = "（申请退款金额）"
            }
            binding.transactionTypeText.text = PayTypeHelper.getRefundTypeText(type)
            // photoUrl is written only here, so it stays empty when no picture came back, and the
            // tap handler then ignores the audit layout.
            if (it.dealPic.isNotEmpty()) {
                viewModel.photoUrl = it.dealPic
                binding.auditingIcon.loadImageWithFallback(this, it.dealPic)
            }
        }
    }

    private fun loadDetail() {
        viewModel.apply {
            // A missing "id" extra falls back to 0, and that 0 is still sent in the request.
            refundId = intent.getLongExtra("id", 0L)
            loadRefundDetail()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.refund_detail_complete -> {
                finish()
            }
            R.id.refund_detail_auditing_cl -> {
                // Ignores a tap that comes before the detail has loaded or when the detail had no
                // picture.
                if (viewModel.photoUrl.isEmpty()) return
                // Animates auditingIcon into the preview under the transition name
                // share_element_image.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    binding.auditingIcon,
                    "share_element_image"
                )
                // The preview opens with isShowDel set to false, and the tag extra carries the
                // current time in milliseconds.
                TheRouter.build("/preview/SingleImage").withOptionsCompat(options.toBundle())
                    .withBoolean("isShowDel", false)
                    .withLong("tag", System.currentTimeMillis())
                    .withSerializable("photo", viewModel.photoUrl).navigation(this)
            }
        }
    }
}
