/*
 * Shows the confirmation screen for a member points exchange. It reads the goods detail from the
 * intent, fills in the goods views and asks the view model to load an address. The view model
 * reports back through errorLiveData and successLiveData. Their index picks the follow-up: 1 is
 * about the address, 2 is about the exchange result. An address picked elsewhere is read from
 * KvStore in onRestart. The result dialog closes the screen and returns EXCHANGE_RESULT_CODE to
 * the caller.
 */
package com.quavovik.member.ui.exchange

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.common.bean.AddressBean
import com.quavovik.member.R
import com.quavovik.member.bean.MemberGoodsDetailBean
import com.quavovik.member.ui.detail.MemberDetailActivity
import dialog.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import member.binding.ExchangeBinding
import app.common.util.loadImage
import kotlin.jvm.internal.FunctionAdapter
import app.dialog.ExchangeTipDialog
import app.storage2.KvStore

/**
 * 会员兑换确认页面
 */
@AndroidEntryPoint
class MemberExchangeActivity : Hilt_MemberExchangeActivity<ExchangeBinding, MemberExchangeViewModel>(),
    View.OnClickListener {
    private var confirmDialog: ConfirmDialog? = null // 地址选择确认弹框
    private var resultDialog: ExchangeTipDialog? = null // 兑换结果弹框

    override fun getLayoutId(): Int {
        return R.layout.member_activity_exchange
    }

    override fun getViewModelClass(): Class<MemberExchangeViewModel> {
        return MemberExchangeViewModel::class.java
    }

    /**
     * The four clickable views are debounced, so repeated taps inside the debounce window call
     * onClick only once.
     */
    override fun initView() {
        // 状态栏字体与导航栏颜色
        val statusBar = ImmersionBar.with(this, false).statusBarDarkFont(true)
        statusBar.navigationBarColor(R.color.white).init()

        // 绑定监听
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.topBack, binding.exchangeButton, binding.addressNull, binding.addressDefault), this)
        // 绑定产品详情数据
        bindGoodsDetail()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this, FunctionObserver {
            // The value must be an MvvmErrorBean, otherwise the cast throws.
            val errorBean = it as MvvmDataBean.MvvmErrorBean
            if (errorBean.msg.isNotEmpty()) {
                showToast(errorBean.msg)
            }

            // Index 1 asks the user to choose an address. Index 2 shows the failure dialog.
            if (errorBean.index == 1) {
                showConfirmDialog("请先设置默认收货地址！")
            } else if (errorBean.index == 2) {
                showResultDialog(false)
            }
        })

        viewModel.successLiveData.observe(this, FunctionObserver {
            val successBean = it as MvvmDataBean.MvvmSuccessBean
            if (successBean.msg.isNotEmpty()) {
                showToast(successBean.msg)
            }

            // Index 1 shows the current selectedAddress. Index 2 shows the success dialog.
            if (successBean.index == 1) {
                bindAddress()
            } else if (successBean.index == 2) {
                showResultDialog(true)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.member_exchange_top_back -> finish()
            // The outcome comes back through the live data with index 2.
            R.id.member_exchange_bottom_btn -> viewModel.submitExchange()
            R.id.member_exchange_address_default, R.id.member_exchange_address_null -> viewModel.openAddressPicker(false)
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroy()
        LogUtils.i("兑换页面--销毁")
    }

    override fun onRestart() {
        super.onRestart()
        // Picks up an address left under "AddressBean" while another screen was in front.
        val addressBean = KvStore.getInstance().getObject("AddressBean", AddressBean::class.java)
        if (addressBean != null) {
            // Removed at once, so each stored address is applied only once.
            KvStore.getInstance().remove("AddressBean")
            // 选择地址
            if (addressBean.id == -1) {
                // An id of -1 clears the address and shows the empty placeholder.
                binding.addressDefault.visibility = View.GONE
                binding.addressNull.visibility = View.VISIBLE
            } else {
                // Kept in the view model so that a later submit can use it.
                viewModel.selectedAddress = addressBean
                bindAddress()
            }
        }
    }

    /**
     * 绑定商品详情信息
     */
    private fun bindGoodsDetail() {
        (intent.getSerializableExtra("detailBean"))?.apply {
            // Throws if the extra is not a MemberGoodsDetailBean. If the extra is missing, this
            // whole block is skipped.
            val bean = this as MemberGoodsDetailBean
            viewModel.bindGoodsDetail(bean)

            // 加载图片
            binding.goodsIcon.loadImage(this@MemberExchangeActivity, bean.picUrl)
            // 商品标题
            binding.goodsTitle.text =
                if (TextUtils.isEmpty(bean.name)) StringUtils.getString(R.string.common_default_goods_name) else bean.name
            // 商品积分
            binding.goodsPoint.text = "${bean.exchangePoints}积分"
            // 商品价格
            binding.goodsPrice.text = getString(R.string.member_exchange_label35, bean.price)
            // 选中尺码
            binding.goodsSize.text = getString(R.string.member_exchange_label36, bean.selectSize)
            // 兑换积分
            binding.moneyValue.text = "${bean.exchangePoints}积分"
        }
        // Runs even when no detail bean was passed.
        viewModel.loadAddress()
    }

    /**
     * 绑定地址信息
     */
    private fun bindAddress() {
        // Switches from the empty placeholder to the filled address card only if the card is not
        // already showing.
        if (!binding.addressDefault.isShown) {
            binding.addressNull.visibility = View.GONE
            binding.addressDefault.visibility = View.VISIBLE
        }
        viewModel.selectedAddress?.apply {
            val regionStr = "$recv_province$recv_city$recv_area"
            // Type 1 marks the default address, which gets the "默认" tag after the region.
            if (type == 1) {
                appendDefaultTag(binding.addressRegion, regionStr)
            } else {
                binding.addressRegion.text = regionStr
            }
            // 详细地址
            binding.addressContent.text = recv_adress
            // 收货姓名
            binding.addressMaster.text = name
            // 收货手机
            binding.addressPhone.text = phone
        }
    }

    /**
     * 拼接默认标签
     */
    private fun appendDefaultTag(view: TextView, str: String?) {
        // The tag covers the two spaces appended after the text. For example, a 9-character region
        // gives a span from 9 to 11, and RoundBackgroundSpan draws the label there. A null str
        // starts at 0.
        val start = str?.length ?: 0
        val builder = SpannableStringBuilder()
        builder.append(str)
        builder.append("  ")
        builder.setSpan(
            RoundBackgroundSpan(
                this,
                R.color.resource_color_light_primary,
                R.color.resource_color_primary,
                ConvertUtils.sp2px(4f).toFloat(),
                "默认",
                ConvertUtils.sp2px(12f)
            ),
            start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }

    /**
     * 兑换结果 弹框
     * 兑换成功 或 兑换失败
     */
    private fun showResultDialog(success: Boolean) {
        // Built once and reused. Its callback sets EXCHANGE_RESULT_CODE and finishes on both
        // success and failure, because the same dialog serves both.
        if (resultDialog == null) {
            resultDialog = ExchangeTipDialog(this) {
                setResult(MemberDetailActivity.EXCHANGE_RESULT_CODE, Intent())
                finish()
            }
        }
        resultDialog?.updateContent(success, false)
        resultDialog?.show()
    }

    /**
     * 地址选择确认 弹框
     */
    fun showConfirmDialog(msg: String) {
        // Built once and reused, and only the message changes on each show. Confirm opens the
        // address picker, and cancel only closes the dialog.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(
                this,
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        viewModel.openAddressPicker(false)
                    }

                    override fun onCancel() {}
                })
        }
        confirmDialog?.setContent(msg, "确定")
        confirmDialog?.show()
    }

    /**
     * Wraps a lambda as a LiveData Observer. Equality and hashCode go by the wrapped function, so
     * two wrappers around the same lambda count as the same observer.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun getFunctionDelegate() = function
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            // Only another Observer that is also a FunctionAdapter can be equal, and only when
            // their delegates are equal.
            return if ((other is Observer<*>) && (other is FunctionAdapter)) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
