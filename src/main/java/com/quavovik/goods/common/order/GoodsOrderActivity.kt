package com.quavovik.goods.common.order

import android.view.View
import androidx.lifecycle.Lifecycle
import app.binding.GoodsOrderBinding
import app.cart.CartPresenter
import app.cart.CartView
import app.lifecycle.scope.LifecycleScopeProvider
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.views.SizeListLayout
import com.therouter.TheRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import org.json.JSONArray

/**
 * Order sheet for one warehouse of a goods (extras "GoodsStorageBean", "goodsDetailBean", "btnid", "type", "flag_id"
 * as the detail screens set them): the warehouse's sizes with a quantity each and the total; paying saves the chosen
 * sizes as the goods to check out ("goods") and opens the checkout (/goods/CommonGoodsPay); adding them puts them in
 * the cart (CartPresenter, appapinew/addCar.do), whose piece count the cart badge shows.
 */
class GoodsOrderActivity : BaseDataBindActivity<GoodsOrderBinding>(), CartView {

    private var storage: GoodsStorageBean? = null
    private var goodsDetail: GoodsDetailBean? = null
    private var total = 0.0
    private val presenter = CartPresenter()

    override fun getLayoutResId(): Int = R.layout.goods_activity_order

    override fun initView() {
        storage = UiUtils.getSerializableExtraCompat(intent, "GoodsStorageBean", GoodsStorageBean::class.java)
        goodsDetail = UiUtils.getSerializableExtraCompat(intent, "goodsDetailBean", GoodsDetailBean::class.java)
        // goods_order_back, goods_order_storage_title, goods_order_storage_goodsno, goods_order_storage_discount
        binding.titleLayout.setOnClickListener { finish() }
        binding.moreText.text = storage?.wareHouseName ?: ""
        binding.saleLabel.text = goodsDetail?.goods_no ?: ""
        binding.priceText.text = if (storage?.discount == 10f) "无折扣" else "${storage?.discount}折"
        // goods_order_storage_distribute, goods_order_storage_deadline, goods_order_storage_deliver, as the detail's card
        binding.promoLabel.text = storage?.let { "${it.pickingRate}%" }
        binding.addCartText.text = storage?.paperDeadLine
        binding.stockLabel.text = if (storage?.deliveryTime.isNullOrEmpty()) "暂无" else storage?.deliveryTime
        binding.sizeList.setCanReduceToZero(true)
        binding.sizeList.bindSizes(startAtBuySize(storage?.inventorys), sizeListener(binding.sizeList), true)
        binding.colorList.setCanReduceToZero(true)
        binding.colorList.bindSizes(startAtBuySize(storage?.noRecommendInventorys), sizeListener(binding.colorList), true)
        // goods_order_pay_bt
        binding.tipText.setOnClickListener { pay() }
        // goods_order_cart_bt
        binding.titleText.setOnClickListener { addToCart() }
        presenter.attachView(this)
        showTotal()
    }

    override fun <T> bindAutoDispose(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY))

    /** The chosen sizes go to the cart of the signed-in user. */
    private fun addToCart() {
        val sizes = chosenSizes()
        val store = storage ?: return
        if (sizes.isEmpty()) {
            showToast("请选择尺码数量")
            return
        }
        presenter.addCar(cartAddParams(goodsDetail, store, sizes, presenter.token))
    }

    /** type 1: the cart add went through; count is the pieces now in the cart, on the badge (goods_order_cart_badge). */
    override fun onSuccessCount(type: Int, count: Int) {
        if (type != 1) return
        showToast("加入购物车成功")
        binding.brandText.text = count.toString()
        binding.brandText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun onFailure(type: Int, message: String?) = showToast(message ?: "")

    override fun onCheckResult(success: Boolean, message: String?) = showToast(message ?: "")

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun sizeListener(layout: SizeListLayout) = object : SizeListLayout.SizeChangeListener {
        override fun onSizeChanged(position: Int, num: Int, total: Double) {
            layout.sizes.getOrNull(position)?.let { it.buyNum += num }
            this@GoodsOrderActivity.total += total
            showTotal()
        }

        override fun onMessage(message: String) = showToast(message)
    }

    private fun chosenSizes() = (binding.sizeList.sizes + binding.colorList.sizes).filter { it.buyNum > 0 }

    /** goods_order_buy_num and goods_order_total_money: the pieces chosen and what the rows say they cost. */
    private fun showTotal() {
        binding.stockText.text = chosenSizes().sumOf { it.buyNum }.toString()
        binding.reviewText.text = "¥%.2f".format(total)
    }

    private fun pay() {
        val sizes = chosenSizes()
        val store = storage ?: return
        if (sizes.isEmpty()) {
            showToast("请选择尺码数量")
            return
        }
        val goods = cartGoodsOf(goodsDetail, store, sizes)
        goods.setIsInvalid(1)
        KvStore.getInstance().store.putString("goods", JSONArray().put(GsonUtils.toJson(goods)).toString())
        TheRouter.build("/goods/CommonGoodsPay")
            .withString("btnid", intent.getStringExtra("btnid"))
            .withInt("type", intent.getIntExtra("type", 0))
            .withLong("flag_id", intent.getStringExtra("flag_id")?.toLongOrNull() ?: 0L)
            .navigation()
    }
}
