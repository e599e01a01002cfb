/*
 * Shows one wallet record that arrives in the launching intent under the key "RecordContentBean".
 * initView styles the system bars, sends debounced clicks to onClick, then fills the bound views
 * from the record. The record is kept in recordContent so that a later order click can route to
 * the order detail screen, and onDestroy clears it.
 */
package com.quavovik.wallet.record.detail

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.RecordContentBean
import app.wallet.databinding.AbstractRecordDetailBinding
import app.common.util.loadImage

class RecordDetailActivity : BaseDataBindActivity<AbstractRecordDetailBinding>(), View.OnClickListener {

    @JvmField
    var recordContent: RecordContentBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.wallet_activity_record_detail
    }

    override fun initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
        // Both layouts report clicks to onClick, which acts only on the order and back ids and
        // ignores any other id.
        ClickUtils.applyGlobalDebouncing(arrayOf(binding.contentLayout, binding.topLayout), this)
        bindRecordContent()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.record_detail_order_cl) {
            openOrderDetail()
        } else if (v.id == R.id.record_detail_back) {
            finish()
        }
    }

    private fun bindRecordContent() {
        // If the extra is absent, nothing is bound and recordContent stays null, so
        // openOrderDetail would send orderId "0".
        val recordContent = intent.getSerializableExtra("RecordContentBean")
        if (recordContent != null) {
            // The cast throws ClassCastException if a different Serializable is stored under this
            // key.
            this.recordContent = recordContent as RecordContentBean
            binding.titleTextView2.text = recordContent.proxyName ?: ""
            binding.titleTextView.text = recordContent.balance ?: ""
            binding.timeTextView.text = recordContent.dealTime ?: ""
            binding.backTextView.text = recordContent.dealAmount ?: ""
            binding.orderSizeTextView.text = recordContent.dealType.toString()
            // The refund label is shown only when dealType differs from the literal and
            // refundTypeStr has text; otherwise the layout keeps its default visibility.
            if ("充值" != recordContent.dealType
                    && !recordContent.refundTypeStr.isNullOrEmpty()) {
                binding.orderLabelLayout.visibility = View.VISIBLE
                binding.orderLabelTextView.text = recordContent.refundTypeStr ?: ""
            }
            if ("充值" == recordContent.dealType) {
                binding.typeTitleTextView.text = "充值时间"
            } else {
                binding.typeTitleTextView.text = "交易时间"
            }
            val orderId = recordContent.orderId
            // A positive orderId shows the product section, including topLayout, which opens the
            // order; zero or negative, for example 0, shows the reason section instead.
            if (orderId > 0) {
                binding.typeLayout.visibility = View.VISIBLE
                binding.nameTextView.text = orderId.toString()
                binding.topLayout.visibility = View.VISIBLE
                binding.moneyTextView.text = "货号：" + recordContent.articleno
                binding.typeTextView.text = "尺码：" + recordContent.size + "/" + recordContent.size1
                binding.thumbImageView.loadImage(this, recordContent.productUrl)
            } else {
                binding.reasonLayout.visibility = View.VISIBLE
                binding.reasonTextView.text = recordContent.reason ?: ""
            }
        }
    }

    fun openOrderDetail() {
        TheRouter.build("/order/Detail")
                .withString("orderId", (recordContent?.orderId ?: 0L).toString())
                .withBoolean("isBulkOrder", false)
                .navigation()
    }

    override fun onDestroy() {
        recordContent = null
        super.onDestroy()
        LogUtils.i("账户明细的列表页面-销毁")
    }

}
