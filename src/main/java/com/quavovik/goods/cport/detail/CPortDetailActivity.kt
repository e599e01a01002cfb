package com.quavovik.goods.cport.detail

import androidx.lifecycle.lifecycleScope
import app.binding.AbstractScrollPageBinding
import com.quavovik.goods.R
import com.quavovik.goods.adapter.GoodRecommendListAdapter
import com.quavovik.goods.adapter.RecommendPagingAdapter
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.bean.GoodsDetailBean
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
            }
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

    private fun showGoods(bean: GoodsDetailBean) {
        // cport_detail_title, cport_detail_goods_no, cport_detail_price
        binding.stepText.text = bean.name
        binding.tagText2.text = bean.goods_no
        binding.countText.text = bean.market_price.toString()
    }

    override fun onBackPressed() {
        viewModel.navigateBackToMall()
        super.onBackPressed()
    }
}
