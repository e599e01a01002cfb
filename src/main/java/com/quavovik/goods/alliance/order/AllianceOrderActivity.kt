/*
 * The order sheet for one warehouse of an alliance goods. initData moves the intent's beans into
 * the view model and copies the recommended and the other sizes into its two lists. initView shows
 * the header, binds each list to a SizeListLayout and wires the buttons. Each size change updates
 * the view model's counts and totals, and showTotal then rereads totalCount and totalPrice.
 * Success index 1 saves the alliance cart cache and then opens the checkout, while totalCountData
 * drives the cart badge.
 */
package com.quavovik.goods.alliance.order

import android.content.Intent
import android.view.View
import app.binding.AllianceOrderBinding
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.cart.index.CartActivity
import com.quavovik.goods.views.SizeListLayout
import com.therouter.TheRouter

/**
 * Alliance order sheet for one warehouse of an alliance goods (extras "GoodsStorageBean", "goodsDetailBean", "hdId",
 * "hd_type" as the alliance tab sets them): the sizes with a quantity each and the total; the view model adds them to
 * the alliance cart, or checks the activity and hands them to the alliance checkout (/goods/AlliancePay).
 */
class AllianceOrderActivity : AacMvvmActivity<AllianceOrderBinding, AllianceOrderViewModel>() {

    override fun getLayoutId(): Int = R.layout.alliance_activity_order

    override fun createViewModel(): AllianceOrderViewModel = AllianceOrderViewModel()

    override fun initData() {
        viewModel?.run {
            goodsStorage = UiUtils.getSerializableExtraCompat(intent, "GoodsStorageBean", GoodsStorageBean::class.java)
            goodsDetail = UiUtils.getSerializableExtraCompat(intent, "goodsDetailBean", GoodsDetailBean::class.java)
            hdId = intent.getLongExtra("hdId", 0L)
            hdType = intent.getIntExtra("hd_type", 0)
            // A null goodsStorage or a null inventory list leaves the matching size list empty.
            // The lists are added to, not replaced.
            goodsStorage?.inventorys?.let { sizeList.addAll(it) }
            goodsStorage?.noRecommendInventorys?.let { noRecommendSizeList.addAll(it) }
        }
    }

    override fun initView() {
        val vm = viewModel ?: return
        // alliance_order_back, alliance_order_storage_name, alliance_order_goods_no
        viewDataBinding.headerLayout.setOnClickListener { finish() }
        viewDataBinding.detailText.text = vm.goodsStorage?.wareHouseName ?: ""
        viewDataBinding.tagText.text = vm.goodsDetail?.goods_no ?: ""
        // alliance_order_money_value (联盟价), alliance_order_market_money_value (市场价), alliance_order_threshold_money_value (起订金额)
        viewDataBinding.totalText.text = "¥${vm.goodsStorage?.proxyPrice ?: ""}"
        viewDataBinding.countText.text = getString(R.string.goods_double_money, vm.goodsDetail?.market_price ?: 0.0)
        // money is turned into a Double because goods_double_money is given a double, as
        // market_price is above. A missing value is passed as 0.0.
        viewDataBinding.summaryText.text = getString(R.string.goods_double_money, (vm.goodsDetail?.money ?: 0).toDouble())
        // alliance_order_cart (top) and alliance_order_cart_iv (bottom) open the cart
        viewDataBinding.bottomBar.setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }
        viewDataBinding.leftImage.setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }
        viewDataBinding.sizeList.setCanReduceToZero(true)
        viewDataBinding.sizeList.bindSizes(vm.sizeList, object : SizeListLayout.SizeChangeListener {
            override fun onSizeChanged(position: Int, num: Int, total: Double) {
                // The view model updates the counts first, so showTotal reads the new totals. The
                // other list calls its own view model method but feeds the same totals.
                vm.increaseSizeCount(num, total, position)
                showTotal()
            }

            override fun onMessage(message: String) = showToast(message)
        }, true)
        viewDataBinding.secondSizeList.setCanReduceToZero(true)
        viewDataBinding.secondSizeList.bindSizes(vm.noRecommendSizeList, object : SizeListLayout.SizeChangeListener {
            override fun onSizeChanged(position: Int, num: Int, total: Double) {
                vm.increaseNoRecommendCount(num, total, position)
                showTotal()
            }

            override fun onMessage(message: String) = showToast(message)
        }, true)
        // alliance_order_cart_bt adds to the cart, alliance_order_pay_bt checks out
        viewDataBinding.originText.setOnClickListener { vm.submitJxCart() }
        viewDataBinding.amountText.setOnClickListener { vm.checkJxStatus() }
        showTotal()
    }

    /** alliance_order_buy_num and alliance_order_total_money. */
    private fun showTotal() {
        val vm = viewModel ?: return
        viewDataBinding.subtitleText.text = vm.totalCount.toString()
        // Two decimals in the default locale, so a totalPrice of 12.5 shows as ¥12.50.
        viewDataBinding.contentText.text = "¥%.2f".format(vm.totalPrice)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val vm = viewModel ?: return
        vm.successLiveData.observe(this) {
            // Any non-empty success message is toasted, including the one with index 1.
            if (it.msg.isNotEmpty()) showToast(it.msg)
            if (it.index == 1) {
                // The cache is written before navigating, so it is in place when the checkout page
                // opens.
                vm.saveAllianceCartCache()
                TheRouter.build("/goods/AlliancePay").navigation()
            }
        }
        // alliance_order_cart_badge: the pieces in the alliance cart after an add
        vm.totalCountData.observe(this) {
            viewDataBinding.priceText.text = it.toString()
            // The badge is hidden at 0 or below, so an empty cart shows no number.
            viewDataBinding.priceText.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        vm.errorLiveData.observe(this) {
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
    }
}
