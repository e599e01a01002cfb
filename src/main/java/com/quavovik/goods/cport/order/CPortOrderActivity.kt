/*
 * Copies the intent extras into the view model and fills the size list from the size result. Each
 * quantity change the adapter reports updates a running piece count kept here and the pay amount
 * kept in the view model. Confirming is allowed only with at least one piece, and the view model's
 * success index then decides whether the sheet goes on to checkout or just closes.
 */
package com.quavovik.goods.cport.order

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CportOrderBinding
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.CportSizeResultBean
import com.quavovik.goods.bean.GoodsDetailBean
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/**
 * C-user order sheet: the sizes of one goods ("goodsDetail", "sizeResult" as the C-user detail loads them) with a
 * quantity each; confirming asks the view model for the warehouses' stock, saves the goods and opens the checkout
 * (in edit mode the view model adds them to the cart instead).
 */
@AndroidEntryPoint
class CPortOrderActivity : Hilt_CPortOrderActivity<CportOrderBinding, CPortOrderViewModel>() {

    /**
     * Sum of the num values the size adapter reports; it starts at 0 and gates the confirm button.
     */
    private var selectNum = 0

    override fun getLayoutId(): Int = R.layout.cport_activity_order

    override fun getViewModelClass(): Class<CPortOrderViewModel> = CPortOrderViewModel::class.java

    override fun initData() {
        viewModel.apply {
            goodsDetail = UiUtils.getSerializableExtraCompat(intent, "goodsDetail", GoodsDetailBean::class.java)
            // Absent extras fall back to 0 and false, and flagId and videoId stay null.
            sourceType = intent.getIntExtra("sourceType", 0)
            flagId = intent.getStringExtra("flagId")
            videoId = intent.getStringExtra("videoId")
            editMode = intent.getBooleanExtra("editMode", false)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.successLiveData.observe(this) {
            if (it.msg.isNotEmpty()) showToast(it.msg)
            // For index 3, the goods are saved before navigating so the checkout can find them;
            // index 2 only closes the sheet. The toast above runs for any index that carries a
            // message.
            if (it.index == 3) {
                viewModel.saveCartGoods()
                TheRouter.build("/goods/CommonGoodsPay").navigation()
                finish()
            } else if (it.index == 2) {
                finish()
            }
        }
        viewModel.errorLiveData.observe(this) {
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
    }

    override fun initView() {
        val result = UiUtils.getSerializableExtraCompat(intent, "sizeResult", CportSizeResultBean::class.java)
        result?.sizeInfo?.let { viewModel.cportSizeList.addAll(it) }
        // Both callback values are added to the running totals. For example, a call with 2 and
        // 398.0 followed by one with 1 and 199.0 gives 3 pieces and adds 597.0 to the pay amount.
        val sizeAdapter = CportOrderSizeAdapter({ showToast(it) }) { _, num, price, _ ->
            selectNum += num
            viewModel.payAmount += price
            showTotal()
        }
        // A missing size result or proxy price shows ¥0.00 as the unit price.
        sizeAdapter.price = result?.proxyPrice ?: 0.0
        binding.paramsTitle.text = "¥%.2f".format(sizeAdapter.price)
        binding.moreText.text = viewModel.goodsDetail?.name ?: ""
        binding.recommendList.layoutManager = LinearLayoutManager(this)
        binding.recommendList.adapter = sizeAdapter
        sizeAdapter.setList(viewModel.cportSizeList)
        binding.ctaLayout.setOnClickListener { finish() }
        binding.titleText.setOnClickListener {
            if (selectNum <= 0) showToast("请选择尺码数量") else viewModel.submitCportOrder()
        }
        showTotal()
    }

    private fun showTotal() {
        binding.subtitleText.text = "¥%.2f".format(viewModel.payAmount)
        binding.marketPriceText.text = selectNum.toString()
    }
}
