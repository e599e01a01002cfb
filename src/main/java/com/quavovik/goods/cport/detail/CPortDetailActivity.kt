package com.quavovik.goods.cport.detail

import android.content.Intent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.binding.AbstractScrollPageBinding
import com.quavovik.goods.R
import com.quavovik.goods.adapter.FootprintAdapter
import com.quavovik.goods.adapter.GoodRecommendListAdapter
import com.quavovik.goods.adapter.RecommendPagingAdapter
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.quavovik.goods.cart.index.CartActivity
import com.quavovik.goods.chart.SizeChartActivity
import com.quavovik.goods.cport.order.CPortOrderActivity
import com.therouter.TheRouter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Goods detail for C users (/goods/cIndex): reads the entrance the caller passes like the other
 * detail screens ("json_params" with goods_no), loads the detail and shows its header, and the goods like it: 相似推荐
 * (the view model's recommended goods) and 猜你喜欢 (its paged recommendations), each opening the goods tapped.
 */
class CPortDetailActivity : Hilt_CPortDetailActivity<AbstractScrollPageBinding, CPortDetailViewModel>() {

    private val goodsAdapter = GoodRecommendListAdapter()
    private lateinit var recommendPagingAdapter: RecommendPagingAdapter
    private var similarRequested = false

    override fun getLayoutId(): Int = R.layout.cport_activity_detail

    override fun getViewModelClass(): Class<CPortDetailViewModel> = CPortDetailViewModel::class.java

    override fun initData() {
        viewModel.apply {
            entrance = intent.getStringExtra("json_params")
            trollMouth = intent.getStringExtra("troll_sell_mouth")
            sellGoodsIlk = intent.getStringExtra("sell_goods_ilk")
            backToMall = intent.getBooleanExtra("isFirstPage", false)
            sourceName = intent.getStringExtra("btnid")
            try {
                if (!entrance.isNullOrEmpty()) {
                    val json = JSONObject(entrance!!)
                    goodsNo = json.getString("goods_no")
                    if (json.has("flag_id")) flagId = json.getString("flag_id")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loadLookUpSource()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.successLiveData.observe(this) {
            if (it.index == 2) {
                viewModel.goodsDetail?.let { bean -> showGoods(bean) }
            } else if (it.index == 1) {
                showToast(it.msg)
                showCollected()
            }
        }
        // 加入购物车 and 立即购买 load the sizes; the order sheet takes them (adding to the cart in edit mode).
        viewModel.sizeLiveData.observe(this) {
            startActivity(Intent(this, CPortOrderActivity::class.java)
                .putExtra("goodsDetail", viewModel.goodsDetail)
                .putExtra("sizeResult", it)
                .putExtra("flagId", viewModel.flagId)
                .putExtra("videoId", viewModel.videoId)
                .putExtra("editMode", it.isAddCart == true))
        }
        viewModel.errorLiveData.observe(this) {
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
        viewModel.recommendLiveData.observe(this) {
            it.data?.rows?.let { rows -> goodsAdapter.setList(rows) }
        }
    }

    override fun initView() {
        binding.backIcon.setOnClickListener { onBackPressed() }
        // cport_detail_cart_bt, cport_detail_pay_bt, cport_detail_cart and cport_detail_add_cart_tv, cport_detail_collect_tv,
        // cport_detail_kefu_tv, cport_detail_share, cport_detail_search, cport_detail_chart_tv
        binding.originalPriceText.setOnClickListener { viewModel.addToCart(true) }
        binding.ruleText.setOnClickListener { viewModel.addToCart(false) }
        val openCart = View.OnClickListener { startActivity(Intent(this, CartActivity::class.java).putExtra("position", 1)) }
        binding.bottomBar.setOnClickListener(openCart)
        binding.moreText.setOnClickListener(openCart)
        binding.saleText.setOnClickListener {
            viewModel.trackCollectRecommendClick()
            viewModel.requestProductStatus()
        }
        binding.tagText3.setOnClickListener { viewModel.requestUserInfo() }
        binding.emptyLayout.setOnClickListener { viewModel.shareGoods() }
        binding.emptyText.setOnClickListener { TheRouter.build("/home/search").navigation() }
        binding.shipText.setOnClickListener {
            startActivity(Intent(this, SizeChartActivity::class.java).putExtra("goodsNo", viewModel.goodsDetail?.goods_no))
        }
        initFootprints()
        initRecommendLists()
        viewModel.loadGoodsDetail()
    }

    // cport_common_params_recommend_rv (相似推荐) and cport_common_params_recommend_rv2 (猜你喜欢)
    private fun initRecommendLists() {
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GoodRecommendBean
            viewModel.trackRecommendClick(item, "商品详情-相关智能推荐")
            viewModel.openRecommendGoods(item, "商品详情-相关智能推荐", "智能推荐营销,商品详情-相关智能推荐,${item.source ?: ""}")
        }
        binding.firstList.adapter = goodsAdapter
        recommendPagingAdapter = RecommendPagingAdapter(this) { _, position ->
            val item = recommendPagingAdapter.snapshot().items[position]
            viewModel.trackRecommendClick(item, "商品详情-您可能还喜欢-智能推荐")
            viewModel.openRecommendGoods(item, "商品详情-您可能还喜欢-智能推荐", "智能推荐营销,商品详情-您可能还喜欢-智能推荐,${item.source ?: ""}")
        }
        binding.secondList.adapter = recommendPagingAdapter
        // 相似推荐 is asked for once 猜你喜欢 has its first page: its goods become the shown goods (recommendedList) that
        // the next pages leave out.
        recommendPagingAdapter.addOnPagesUpdatedListener {
            if (goodsAdapter.data.isEmpty() && !similarRequested) {
                similarRequested = true
                viewModel.loadRecommendGoods()
            }
        }
        lifecycleScope.launch {
            viewModel.observeGoodsPages().collectLatest { recommendPagingAdapter.submitData(it) }
        }
    }

    // cport_detail_foot opens the footprint drawer (cport_detail_footprint_cl), whose rows open their goods.
    private fun initFootprints() {
        lateinit var footprintAdapter: FootprintAdapter
        footprintAdapter = FootprintAdapter(this) { position, item ->
            if (footprintAdapter.snapshot()[position] != null) {
                binding.drawerLayout.closeDrawer(binding.tabLayout, false)
                viewModel.openFootprintDetail(item)
            }
        }
        binding.gridList.adapter = footprintAdapter
        binding.refreshLayout.setEnableRefresh(false)
        // Opened and closed at once: a sliding drawer moves only as its window is drawn, which the app's runtime does not
        // do, so a sliding one never opens (nor calls onDrawerOpened, which loads the footprints).
        binding.searchBar.setOnClickListener { binding.drawerLayout.openDrawer(binding.tabLayout, false) }
        binding.divider.setOnClickListener { binding.drawerLayout.closeDrawer(binding.tabLayout, false) }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                if (footprintAdapter.snapshot().isEmpty()) {
                    lifecycleScope.launch { viewModel.observePagerData().collectLatest { footprintAdapter.submitData(it) } }
                }
            }
        })
    }

    private fun showCollected() {
        binding.saleText.text = if (viewModel.collected) "已收藏" else "收藏"
    }

    private fun showGoods(bean: GoodsDetailBean) {
        // cport_detail_title, cport_detail_goods_no, cport_detail_price
        binding.stepText.text = bean.name
        binding.tagText2.text = bean.goods_no
        binding.countText.text = bean.market_price.toString()
        viewModel.productId = bean.product_id.toString()
        viewModel.collected = bean.isCollect == 1
        showCollected()
    }

    override fun onBackPressed() {
        viewModel.navigateBackToMall()
        super.onBackPressed()
    }
}
