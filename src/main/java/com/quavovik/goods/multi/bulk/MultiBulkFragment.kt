/*
 * Shows a bulk-purchase tab made of a warehouse offer list, backed directly by the view model's
 * warehouseList, and a paged two-column goods grid. initView builds both adapters, starts watching
 * the grid's load state, then copies the fragment arguments into the view model. onLazyLoad, on
 * creation, either shows a skeleton and calls loadBulkGoods or shows the empty state without a
 * request. The view model answers through successLiveData and errorLiveData; both hide the loading
 * UI, and success (or an error with index 1) then starts feeding paged goods into goodsAdapter.
 */
package com.quavovik.goods.multi.bulk

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.session.UserSession
import app.widget.GridSpacingDecoration
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.quavovik.base.utils.handleLoadState
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bean.MultiBulkGoodsBean
import com.quavovik.goods.bulk.detail.BulkStoreAdapter
import com.quavovik.goods.bulk.order.BulkOrderActivity
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ConsecutiveScrollBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

@AndroidEntryPoint
class MultiBulkFragment :
    Hilt_MultiBulkFragment<ConsecutiveScrollBinding, MultiBulkViewModel>(),
    View.OnClickListener {

    /**
     * Non-null only between onLazyLoad showing the skeleton and the first hideLoading call; null
     * makes hideLoading fall back to dismissLoading.
     */
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Built over viewModel.warehouseList itself, so the success observer refreshes it with
     * notifyDataSetChanged instead of passing new data.
     */
    private lateinit var bulkDetailAdapter: BulkStoreAdapter
    private lateinit var goodsAdapter: GoodsListAdapter

    override fun getLayoutId(): Int = R.layout.multi_fragment_bulk

    override fun getViewModelClass(): Class<MultiBulkViewModel> = MultiBulkViewModel::class.java

    override fun initView() {
        // Order matters: observeAdapterLoadState reads the lateinit goodsAdapter set here, and
        // restoreArguments writes title text through the binding.
        initAdapters()
        observeAdapterLoadState()
        readArguments()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this, Observer { errorBean ->
            hideLoading()
            errorBean.msg.let { if (it.isNotEmpty()) showToast(it) }
            // Index 1 shows the empty warehouse state but still starts goods paging; any other
            // index only shows the toast, if its message is non-empty.
            if (errorBean.index == 1) {
                binding.multiBulkNull.visibility = View.VISIBLE
                binding.multiBulkStoreRlv.visibility = View.GONE
                observePagingData()
            }
        })

        viewModel.successLiveData.observe(this, Observer { successBean ->
            hideLoading()
            // Tests the shared list rather than successBean, because the adapter renders that
            // list.
            if (viewModel.warehouseList.isEmpty()) {
                binding.multiBulkNull.visibility = View.VISIBLE
                binding.multiBulkStoreRlv.visibility = View.GONE
            } else {
                binding.multiBulkNull.visibility = View.GONE
                binding.multiBulkStoreRlv.visibility = View.VISIBLE
                bulkDetailAdapter.notifyDataSetChanged()
            }
            observePagingData()
        })
    }

    // --- Helper Methods ---

    private fun initAdapters() {
        // Debounced clicks on the more button are routed to onClick.
        ClickUtils.applySingleDebouncing(binding.multiBulkGoodsTitleMore, this)

        val dataList = viewModel.warehouseList
        bulkDetailAdapter = BulkStoreAdapter(dataList, object : BulkStoreAdapter.OnStoreClickListener {
            override fun onBuy(position: Int, bean: GoodsStorageBean) {
                viewModel.trackClick(2, "大宗选货-立即下单")
                viewModel.setUmengSource()

                val intent = Intent(requireActivity(), BulkOrderActivity::class.java)
                intent.putExtra("GoodsStorageBean", bean)
                intent.putExtra("goodsDetailBean", viewModel.goodsDetail)
                intent.putExtra("position", position)
                // A null bulkId is sent as the string "0".
                intent.putExtra("bulkId", (viewModel.bulkId ?: 0L).toString())
                startActivity(intent)
            }

            override fun onLoginRequired() {
                reportNotification()
            }
        })
        binding.multiBulkStoreRlv.adapter = bulkDetailAdapter

        // Goods list
        goodsAdapter = GoodsListAdapter(requireActivity()) { holder, position ->
            if (position >= goodsAdapter.itemCount) return@GoodsListAdapter
            // The guard above keeps the snapshot index in range; the cast expects every loaded
            // item to be a MultiBulkGoodsBean.
            val item = goodsAdapter.snapshot()[position] as MultiBulkGoodsBean
            viewModel.openBulkDetail(item.goods_no, item.blukId)
        }

        binding.multiBulkGoodsRlv.adapter = goodsAdapter
        // Two vertical columns; the decoration receives 10dp converted to pixels and the same
        // column count of 2.
        binding.multiBulkGoodsRlv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val spacing = ConvertUtils.dp2px(10f)
        binding.multiBulkGoodsRlv.addItemDecoration(GridSpacingDecoration(spacing, 2))

        binding.refreshLayout.apply {
            // Pull-to-refresh is off, so the footer's load-more is the only gesture, and it calls
            // retry() on the paging adapter.
            setEnableRefresh(false)
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnLoadMoreListener {
                goodsAdapter.retry()
            }
        }
    }

    /**
     * Passes two blocks and the refresh layout to handleLoadState: the first ends with
     * finishRefresh(true) and only changes grid visibility when currentPage is 1, the second ends
     * with finishRefresh(false) and always changes it.
     */
    fun observeAdapterLoadState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops when the view is destroyed and
            // restarts for a new view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                goodsAdapter.loadStateFlow.collectLatest {
                    handleLoadState(goodsAdapter, {
                        if (viewModel.currentPage == 1) {
                            if (goodsAdapter.itemCount > 0) {
                                binding.multiBulkGoodsRlv.visibility = View.VISIBLE
                                binding.multiBulkGoodsTitleCl.visibility = View.VISIBLE
                                goodsAdapter.notifyDataSetChanged()
                            } else {
                                binding.multiBulkGoodsRlv.visibility = View.GONE
                                binding.multiBulkGoodsTitleCl.visibility = View.GONE
                            }
                        }
                        if (isLoading()) {
                            dismissLoading()
                        } else {
                            binding.refreshLayout.finishRefresh(true)
                        }
                    }, {
                        if (goodsAdapter.itemCount > 0) {
                            binding.multiBulkGoodsRlv.visibility = View.VISIBLE
                            binding.multiBulkGoodsTitleCl.visibility = View.VISIBLE
                        } else {
                            binding.multiBulkGoodsRlv.visibility = View.GONE
                            binding.multiBulkGoodsTitleCl.visibility = View.GONE
                        }
                        if (isLoading()) {
                            dismissLoading()
                        } else {
                            binding.refreshLayout.finishRefresh(false)
                        }
                    }, binding.refreshLayout)
                }
            }
        }
    }

    private fun observePagingData() {
        // Uses the fragment's lifecycleScope, not the view's; collectLatest cancels the previous
        // submitData when a new PagingData arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getBulkGoodsPagingFlow().collectLatest { pagingData ->
                    goodsAdapter.submitData(pagingData)
                }
            }
        }
    }

    private fun hideLoading() {
        // When a skeleton is showing it is hidden and cleared, so a later call takes the other
        // branch and dismisses the loading dialog only when viewModel.page is 1.
        skeletonScreen?.let {
            it.hide()
            skeletonScreen = null
        } ?: run {
            if (viewModel.page == 1) {
                dismissLoading()
            }
        }
    }

    fun readArguments() {
        // Without arguments nothing is read and the title text is left unchanged.
        arguments?.let { bundle ->
            viewModel.articleNo = bundle.getString("goodsNo")
            restoreArguments(bundle)
        }
    }

    fun restoreArguments(bundle: Bundle) {
        with(viewModel) {
            // Bundle keys map to differently named fields, e.g. "amount" to minPrice, "discount"
            // to maxPrice and "showFlag" to pageSize; missing numeric keys read as 0.
            searchKeyword = bundle.getString("bname")
            minPrice = bundle.getDouble("amount")
            maxPrice = bundle.getDouble("discount")
            bulkId = bundle.getLong("blukId")
            bid = bundle.getLong("bid")
            sourceType = bundle.getInt("type")
            // onLazyLoad loads data only when this value is 1.
            pageSize = bundle.getInt("showFlag")

            defaultLookUpSource = bundle.getString("lookUpSource") ?: ""
            sourceTitle = bundle.getString("entrance") ?: ""

            // The warehouse code list is read only for sourceType 13.
            if (sourceType == 13) {
                wealthCodeListStr = bundle.getString("wealthCodeListWarehouseVoList", "")
            }
        }

        val minVal = viewModel.minPrice ?: 0.0
        val maxVal = viewModel.maxPrice ?: 0.0
        // The title appears only for a positive minimum; e.g. minPrice 1000.0 and maxPrice 9.5
        // give "1000" and "9.5", while 0.0 hides both title views.
        if (minVal > 0.0) {
            // Drop trailing zeros and a trailing dot, e.g. "10.0" -> "10"
            val minStr = minVal.toString().trimEnd('0').trimEnd('.')
            val maxStr = maxVal.toString().trimEnd('0').trimEnd('.')
            binding.multiBulkStoreTitle.text =
                "大宗选货${viewModel.searchKeyword ?: ""}品牌满$minStr" +
                        "可享受${maxStr}折"
        } else {
            binding.multiBulkStoreTitle.visibility = View.GONE
            binding.multiBulkStoreTitleV1.visibility = View.GONE
        }

        // Called after all fields above are set, since it runs on the view model's copied state.
        viewModel.parseEntranceSource()
    }

    /**
     * Invoked from the store adapter when it needs a login; it only asks UserSession to open the
     * login flow.
     */
    fun reportNotification() {
        UserSession.getInstance().navigateToLogin()
    }

    override fun onClick(v: View) {
        // Only the more button is handled; other ids are ignored.
        if (v.id == R.id.multi_bulk_goods_title_more) {
            with(viewModel) {
                trackClick(2, "大宗选货-更多")
                reportSource()

                // Opens the bulk index route on tab flag 2, passing the article number or "" and
                // the bid or 0.
                TheRouter.build("/bulk/Index")
                    .withInt("bulkProductDetailTebFlag", 2)
                    .withString("goodsNoForBulkTeb", articleNo ?: "")
                    .withLong("bid", bid ?: 0L)
                    .navigation()
            }
        }
    }

    override fun onDestroyView() {
        LogUtils.i("sportlog", "大宗商品货源tep页面-销毁")
        super.onDestroyView()
    }

    override fun onLazyLoad(isCreated: Boolean) {
        // Does nothing when isCreated is false.
        if (isCreated) {
            if (viewModel.pageSize == 1) {
                // The skeleton is kept in skeletonScreen so hideLoading can hide it and then clear
                // it.
                skeletonScreen = Skeleton.bind(binding.listContainer)
                    .load(R.layout.goods_activity_half_placeholder)
                    .color(R.color.resource_background_color)
                    .duration(1000)
                    .angle(10)
                    .shimmer(true)
                    .show()
                // The skeleton is bound before the request so either observer's hideLoading can
                // find and hide it.
                viewModel.loadBulkGoods()
            } else {
                // Any pageSize other than 1 shows only the empty view and makes no request.
                binding.multiBulkNull.visibility = View.VISIBLE
                binding.multiBulkStoreRlv.visibility = View.GONE
                binding.multiBulkStoreTitle.visibility = View.GONE
                binding.multiBulkStoreTitleV1.visibility = View.GONE
                binding.multiBulkGoodsRlv.visibility = View.GONE
                binding.multiBulkGoodsTitleCl.visibility = View.GONE
            }
            LogUtils.i("普通商品详情页-大宗tep --创建")
        }
    }
}
