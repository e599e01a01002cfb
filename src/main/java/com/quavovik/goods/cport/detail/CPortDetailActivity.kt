package com.quavovik.goods.cport.detail

import app.binding.AbstractScrollPageBinding
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsDetailBean
import org.json.JSONObject

/**
 * Goods detail for C users (/goods/cIndex): reads the entrance the caller passes like the other
 * detail screens ("json_params" with goods_no), loads the detail and shows its header.
 */
class CPortDetailActivity : Hilt_CPortDetailActivity<AbstractScrollPageBinding, CPortDetailViewModel>() {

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
    }

    override fun initView() {
        binding.backIcon.setOnClickListener { onBackPressed() }
        viewModel.loadGoodsDetail()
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
