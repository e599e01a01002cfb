/*
 * Shows the goods of an alliance order and its warehouse list; the activity only wires the views,
 * while the view model does the loading and paging. The view model gets the three extras, and the
 * adapter is built over vm.displayedWarehouses. Results come back on successLiveData and
 * errorLiveData: index 1 fills the header and resets the list, and index 5 only shows a toast.
 */
package com.quavovik.goods.alliance.detail

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AllianceDetailBinding
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.goods.R
import com.quavovik.goods.alliance.order.AllianceOrderActivity
import com.quavovik.goods.bean.GoodsStorageBean

/**
 * Alliance goods detail (/goods/AllianceDetail): the goods of one alliance order (extras goods_no,
 * hdId, hd_type as its callers set them) with its warehouses, paged by the view model.
 */
class AllianceDetailActivity : AacMvvmActivity<AllianceDetailBinding, AllianceDetailViewModel>() {

    private lateinit var adapter: AllianceStoreAdapter

    override fun getLayoutId(): Int = R.layout.alliance_activity_detail

    override fun createViewModel(): AllianceDetailViewModel = AllianceDetailViewModel()

    override fun initData() {
        viewModel?.run {
            // Missing extras fall back to null for goods_no and to 0 for hdId and hd_type.
            setGoodsNo(intent.getStringExtra("goods_no"))
            setHdId(intent.getLongExtra("hdId", 0L))
            setHdType(intent.getIntExtra("hd_type", 0))
        }
    }

    override fun initView() {
        val vm = viewModel ?: return
        viewDataBinding.allianceDetailBack.setOnClickListener { finish() }
        viewDataBinding.allianceDetailBottomCartBt.setOnClickListener { vm.submitCart() }
        // The adapter shares the view model's displayedWarehouses list. resetDisplayedGoods and
        // loadMore receive the adapter, so they can refresh it after they change that list.
        adapter = AllianceStoreAdapter(this, vm.displayedWarehouses, object : AllianceStoreAdapter.OnStoreClickListener {
            // A warehouse's 购买 opens its order sheet, where the user chooses the sizes' numbers.
            override fun onItemClick(position: Int, item: GoodsStorageBean) {
                startActivity(Intent(this@AllianceDetailActivity, AllianceOrderActivity::class.java)
                    .putExtra("GoodsStorageBean", item)
                    .putExtra("goodsDetailBean", vm.getGoodsDetail())
                    .putExtra("hdId", vm.getHdId())
                    .putExtra("hd_type", vm.getHdType()))
            }
        })
        viewDataBinding.allianceDetailStoreRlv.layoutManager = LinearLayoutManager(this)
        viewDataBinding.allianceDetailStoreRlv.adapter = adapter
        viewDataBinding.allianceDetailRefresh.setOnRefreshListener { vm.fetchGoods(1) }
        viewDataBinding.allianceDetailRefresh.setOnLoadMoreListener { vm.loadMore(adapter) }
        // The first load passes 0 and pull-to-refresh passes 1; the view model decides what each
        // value changes.
        vm.fetchGoods(0)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val vm = viewModel ?: return
        vm.successLiveData.observe(this) {
            // Every result ends both indicators, because one observer serves both refresh and
            // load-more.
            viewDataBinding.allianceDetailRefresh.finishRefresh()
            viewDataBinding.allianceDetailRefresh.finishLoadMore()
            if (it.index == 5) showToast(it.msg)
            if (it.index == 1) {
                vm.getGoodsDetail()?.let { bean ->
                    viewDataBinding.allianceDetailGoodName.text = bean.name
                    viewDataBinding.allianceDetailGoodNo.text = bean.goods_no
                }
                vm.resetDisplayedGoods(adapter)
            }
        }
        vm.errorLiveData.observe(this) {
            viewDataBinding.allianceDetailRefresh.finishRefresh()
            viewDataBinding.allianceDetailRefresh.finishLoadMore()
            // Empty messages are not toasted, so such an error only stops the indicators.
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
    }
}
