/*
 * Sets up the order sheet in initView: it reads the three extras, fills the header, binds two
 * SizeListLayouts (the warehouse's inventorys and its noRecommendInventorys) and attaches the
 * presenter. Each size change comes back through sizeListener, which adds the quantity delta to
 * that row's buyNum and the price delta to the running total, then redraws the piece count and the
 * sum. chosenSizes joins the rows of both layouts that have a positive buyNum and is the only
 * input to pay and addToCart. The presenter stays attached from initView until onDestroy, and its
 * onSuccessCount, onFailure and onCheckResult callbacks land here.
 */
package com.quavovik.goods.bulk.order

import android.view.View
import androidx.lifecycle.Lifecycle
import app.binding.BulkOrderBinding
import app.cart.CartPresenter
import app.cart.CartView
import app.lifecycle.scope.LifecycleScopeProvider
import app.storage2.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.common.order.cartAddParams
import com.quavovik.goods.common.order.cartGoodsOf
import com.quavovik.goods.common.order.startAtBuySize
import com.quavovik.goods.views.SizeListLayout
import com.therouter.TheRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import org.json.JSONArray

/**
 * Bulk order sheet for one warehouse of a goods (extras "GoodsStorageBean", "goodsDetailBean", "bulkId" as the bulk
 * tab sets them): the warehouse's sizes with a quantity each and the total; paying hands the chosen sizes to the bulk
 * checkout ("bulkGoods", /goods/BulkCartPay); adding them puts them in the bulk cart (CartPresenter), whose piece
 * count the cart badge shows.
 */
class BulkOrderActivity : BaseDataBindActivity<BulkOrderBinding>(), CartView {

    private var storage: GoodsStorageBean? = null
    private var goodsDetail: GoodsDetailBean? = null
    /**
     * Parsed from a string extra; a missing or non-numeric value such as "abc" leaves 0.
     */
    private var bulkId = 0L
    /**
     * Sum of the price deltas the size lists report, never recomputed from the rows: deltas of
     * +59.0, +59.0 and -59.0 leave 59.0.
     */
    private var total = 0.0
    private val presenter = CartPresenter()

    override fun getLayoutResId(): Int = R.layout.bulk_activity_order

    override fun initView() {
        storage = UiUtils.getSerializableExtraCompat(intent, "GoodsStorageBean", GoodsStorageBean::class.java)
        goodsDetail = UiUtils.getSerializableExtraCompat(intent, "goodsDetailBean", GoodsDetailBean::class.java)
        bulkId = intent.getStringExtra("bulkId")?.toLongOrNull() ?: 0L
        binding.headerLayout.setOnClickListener { finish() }
        // bulk_order_storage_title, bulk_order_storage_goodsno, bulk_order_price, bulk_order_discount
        binding.stockTag.text = storage?.wareHouseName ?: ""
        binding.priceTag.text = goodsDetail?.goods_no ?: ""
        binding.plusText.text = "¥${storage?.proxyPrice ?: ""}"
        binding.hintText.text = if (storage?.discount == 10f) "无折扣" else getString(R.string.goods_bulk_discount_label, storage?.discount)
        binding.sizeLayout.setCanReduceToZero(true)
        // The recommended inventorys go to sizeLayout and the other ones to colorLayout, each with
        // its own listener so that changes land on that list's rows.
        binding.sizeLayout.bindSizes(startAtBuySize(storage?.inventorys), sizeListener(binding.sizeLayout), true)
        binding.colorLayout.setCanReduceToZero(true)
        binding.colorLayout.bindSizes(startAtBuySize(storage?.noRecommendInventorys), sizeListener(binding.colorLayout), true)
        // bulk_order_pay_bt
        binding.minusText.setOnClickListener { pay() }
        // bulk_order_cart_bt, bulk_order_cart_iv, bulk_order_search, bulk_order_bg_iv
        binding.colorLabel.setOnClickListener { addToCart() }
        binding.arrowIcon.setOnClickListener { TheRouter.build("/goods/cartActivity").navigation() }
        binding.emptyText.setOnClickListener { TheRouter.build("/home/search").navigation() }
        Glide.with(this).load(goodsDetail?.pic_url).error(R.mipmap.goods_fail).into(binding.backIcon)
        binding.backIcon.setOnClickListener {
            // Without an image url the click does nothing.
            val url = goodsDetail?.pic_url ?: return@setOnClickListener
            TheRouter.build("/preview/Image").withInt("index", 0).withSerializable("photos", arrayListOf(url)).navigation(this)
        }
        // Attached before the count request so its result can reach onSuccessCount; showTotal then
        // draws the starting piece count and a total of 0.00.
        presenter.attachView(this)
        presenter.loadProductAndBulkCount()
        showTotal()
    }

    override fun <T> bindAutoDispose(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(LifecycleScopeProvider.fromLifecycleOwner(this, Lifecycle.Event.ON_DESTROY))

    /** The chosen sizes go to the bulk cart of the signed-in user. */
    private fun addToCart() {
        val sizes = chosenSizes()
        // A missing storage extra returns without any message; an empty choice shows a toast
        // instead.
        val store = storage ?: return
        if (sizes.isEmpty()) {
            showToast("请选择尺码数量")
            return
        }
        // Sends the cart request with the presenter's token and bulkId as an extra parameter; the
        // second call runs only when goodsDetail is present.
        presenter.addCar(cartAddParams(goodsDetail, store, sizes, presenter.token, mapOf("bulkId" to bulkId)))
        goodsDetail?.let { presenter.addSizesToCart(it, store.wareHouseName, sizes) }
    }

    /** type 1: the cart add went through (its count is the cart's); type 2: the bulk cart's pieces, on the badge. */
    override fun onSuccessCount(type: Int, count: Int) {
        // A successful add (type 1) asks for the counts again, and that answer comes back as type
        // 2, which sets the badge and hides it when the count is 0.
        if (type == 1) {
            showToast("加入购物车成功")
            presenter.loadProductAndBulkCount()
        } else {
            binding.stockLabel.text = count.toString()
            binding.stockLabel.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * A null message shows an empty toast.
     */
    override fun onFailure(type: Int, message: String?) = showToast(message ?: "")

    override fun onCheckResult(success: Boolean, message: String?) = showToast(message ?: "")

    override fun onDestroy() {
        // Pairs with attachView in initView.
        presenter.detachView()
        super.onDestroy()
    }

    private fun sizeListener(layout: SizeListLayout) = object : SizeListLayout.SizeChangeListener {
        override fun onSizeChanged(position: Int, num: Int, total: Double) {
            // num and total are deltas: a row at buyNum 2 that receives num -1 ends at 1, and
            // getOrNull ignores positions outside the list. The qualified this is needed because
            // the parameter total shadows the field.
            layout.sizes.getOrNull(position)?.let { it.buyNum += num }
            this@BulkOrderActivity.total += total
            showTotal()
        }

        override fun onMessage(message: String) = showToast(message)
    }

    /**
     * sizeLayout rows come first, then colorLayout rows; rows left at zero are dropped.
     */
    private fun chosenSizes() = (binding.sizeLayout.sizes + binding.colorLayout.sizes).filter { it.buyNum > 0 }

    /** bulk_order_buy_num and bulk_order_total_money: the pieces chosen and what the rows say they cost. */
    private fun showTotal() {
        binding.sizeLabel.text = chosenSizes().sumOf { it.buyNum }.toString()
        // Two decimals, so a total of 118.0 shows as ¥118.00.
        binding.cartText.text = "¥%.2f".format(total)
    }

    private fun pay() {
        val sizes = chosenSizes()
        val store = storage ?: return
        if (sizes.isEmpty()) {
            showToast("请选择尺码数量")
            return
        }
        val goods = cartGoodsOf(goodsDetail, store, sizes)
        goods.setBulkId(bulkId)
        // JSONArray.put(String) stores the Gson text as a string element, so the saved value is an
        // array holding one JSON string, like ["{...}"], not an array of objects.
        KvStore.getInstance().store.putString("bulkGoods", JSONArray().put(GsonUtils.toJson(goods)).toString())
        TheRouter.build("/goods/BulkCartPay").withBoolean("isSingleStore", true).navigation()
    }
}
