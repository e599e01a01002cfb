/*
 * Shows a bulk goods and the warehouses that offer it, and does its own loading without a view
 * model. initView parses goods_no and bulkId from json_params, wires the header buttons and the
 * warehouse list, then loads. loadGoods sends a signed request, and showGoods fills the header and
 * replaces the warehouse list. The customer-service button chains two signed requests before it
 * opens the chat page.
 */
package com.quavovik.goods.bulk.detail

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BulkDetailBinding
import app.session.UserSession
import app.storage2.KvStore
import com.bumptech.glide.Glide
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.base.utils.SignUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bulk.order.BulkOrderActivity
import com.quavovik.goods.cart.index.CartActivity
import com.quavovik.goods.chart.SizeChartActivity
import com.quavovik.goods.multi.bulk.BulkGoodsRepository
import com.quavovik.goods.multi.detail.GoodsDetailRepository
import com.quavovik.goods.params.GoodsParamsActivity
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import org.json.JSONObject
import presenter.GoodsPresenter

/**
 * Bulk goods detail (/goods/bulkDetail; "json_params" with goods_no and bulkId as the bulk lists, the bulk cart and
 * the orders pass it): the goods' header and the warehouses that offer it in bulk; a warehouse's buy opens the bulk
 * order sheet.
 */
class BulkDetailActivity : BaseDataBindActivity<BulkDetailBinding>() {

    private val repository = BulkGoodsRepository()
    /**
     * This list belongs to this activity and is shared with the adapter. showGoods clears and
     * refills it, then notifies the adapter, so it must not be replaced by a new list.
     */
    private val storages = ArrayList<GoodsStorageBean>()
    /**
     * Null until a load succeeds. Until then the size chart gets a null goods number, the picture
     * click does nothing and an order sheet receives a null goodsDetailBean.
     */
    private var goodsDetail: GoodsDetailBean? = null
    private var goodsNo = ""
    private var bulkId = 0L

    override fun getLayoutResId(): Int = R.layout.bulk_activity_detail

    override fun initView() {
        try {
            val json = JSONObject(intent.getStringExtra("json_params") ?: "{}")
            goodsNo = json.optString("goods_no")
            // optString turns a number or a string into text, so both 123 and "123" give 123. A
            // missing or non-numeric value gives 0.
            bulkId = json.optString("bulkId").toLongOrNull() ?: 0L
        } catch (e: Exception) {
            // Malformed JSON is only logged. goodsNo stays empty and bulkId stays 0, and the load
            // still runs with them.
            e.printStackTrace()
        }
        // bulk_detail_back, bulk_detail_cart
        binding.headerLayout.setOnClickListener { finish() }
        binding.cartLayout.setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }
        // bulk_detail_chart_tv, bulk_detail_search, bulk_detail_info, bulk_detail_bg_iv, bulk_detail_kefu_tv
        binding.badgeText.setOnClickListener {
            startActivity(Intent(this, SizeChartActivity::class.java).putExtra("goodsNo", goodsDetail?.goods_no))
        }
        binding.footerText.setOnClickListener { TheRouter.build("/home/search").navigation() }
        binding.bottomLayout.setOnClickListener {
            startActivity(Intent(this, GoodsParamsActivity::class.java).putExtra("goodsPramsBean", GoodsPresenter().buildParamsBean(goodsDetail)))
        }
        binding.backgroundImage.setOnClickListener {
            val url = goodsDetail?.pic_url ?: return@setOnClickListener
            TheRouter.build("/preview/Image").withInt("index", 0).withSerializable("photos", arrayListOf(url)).navigation(this)
        }
        binding.titleText.setOnClickListener { requestKefu() }
        // bulk_detail_store_rlv
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = BulkStoreAdapter(storages, object : BulkStoreAdapter.OnStoreClickListener {
            override fun onBuy(position: Int, bean: GoodsStorageBean) {
                val intent = Intent(this@BulkDetailActivity, BulkOrderActivity::class.java)
                intent.putExtra("GoodsStorageBean", bean)
                intent.putExtra("goodsDetailBean", goodsDetail)
                intent.putExtra("position", position)
                intent.putExtra("bulkId", bulkId.toString())
                startActivity(intent)
            }

            override fun onLoginRequired() {
                UserSession.getInstance().navigateToLogin()
            }
        })
        binding.refreshLayout.setOnRefreshListener { loadGoods() }
        loadGoods()
    }

    private fun loadGoods() {
        val params = HashMap<String, Any>()
        params["blukId"] = bulkId
        params["articleno"] = goodsNo
        params["userId"] = KvStore.getInstance().store.getString("user_id", "") ?: ""
        params["timestamp"] = System.currentTimeMillis()
        // The sign covers the four fields above, so it must be computed last and any new field
        // must be added before it.
        params["sign"] = SignUtils.getInstance().generateObjectSign(params)
        lifecycleScope.launch {
            repository.fetchGoods(params, {
                // On failure the refresh ends as unsuccessful, the message is toasted and divider,
                // the empty-list view, is shown. The previous goods and list stay on screen.
                binding.refreshLayout.finishRefresh(false)
                showToast(it)
                binding.divider.visibility = View.VISIBLE
            }) { showGoods(it) }
        }
    }

    /** Customer service: the user's chat account, then the pre-sale agent, then the chat page with the two. */
    private fun requestKefu() {
        // One GoodsDetailRepository serves both requests. The agent request starts only after the
        // user's chat account has arrived, and a failure in either one toasts and ends the chain.
        val chat = GoodsDetailRepository()
        val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""
        val user = hashMapOf<String, Any>("userid" to userId, "timestamp" to System.currentTimeMillis())
        user["sign"] = SignUtils.getInstance().generateObjectSign(user)
        lifecycleScope.launch {
            chat.loadMap(user, { showToast(it) }) { info ->
                val agent = hashMapOf<String, Any>("except" to "", "userId" to userId, "timestamp" to System.currentTimeMillis())
                agent["sign"] = SignUtils.getInstance().generateObjectSign(agent)
                lifecycleScope.launch {
                    chat.loadByMap(agent, { showToast(it) }) {
                        // The chat URL joins loginKey with the user's login name and token from
                        // the first reply and with the agent's login name and display name from
                        // the second.
                        TheRouter.build("/shop/KeFuH5").withInt("addNavBar", 1).withString("navTitle", "星河助手")
                            .withString("url", "${UserSession.getInstance().loginKey}?fromUser=${info.loginname}&toUser=${it.loginname}&token=${info.token}&showname=${it.showname}")
                            .navigation()
                    }
                }
            }
        }
    }

    private fun showGoods(bean: GoodsDetailBean) {
        // Called only on success, and the refresh ends as successful before the page is filled.
        binding.refreshLayout.finishRefresh(true)
        goodsDetail = bean
        // bulk_detail_bg_iv, bulk_detail_price, bulk_detail_title, bulk_detail_goods_no
        Glide.with(this).load(bean.pic_url).error(R.mipmap.goods_fail).into(binding.backgroundImage)
        binding.actionText.text = getString(R.string.goods_order_total_double, bean.market_price)
        binding.sideText.text = bean.name ?: "暂无名称"
        binding.payText.text = "货号：${bean.goods_no}"
        storages.clear()
        // A null wareHouses leaves the list empty, which shows divider below.
        storages.addAll(bean.wareHouses ?: arrayListOf())
        // bulk_detail_null: shown when no warehouse offers the goods
        binding.divider.visibility = if (storages.isEmpty()) View.VISIBLE else View.GONE
        // The whole list is redrawn because its contents were replaced in place.
        binding.listView.adapter?.notifyDataSetChanged()
    }
}
