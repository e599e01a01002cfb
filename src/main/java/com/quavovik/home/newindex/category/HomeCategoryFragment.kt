/*
 * Shows a five-column grid of category entries and, below it, a two-column staggered list of
 * recommended goods that pages in from the view model's pagingFlow. initView wires the adapters
 * and layouts first, then starts watching load state, applies the fragment arguments, and starts
 * feeding pages; the two collectors read recommendAdapter, so setupViews must run before them. A
 * category tap opens either the mall or search results, and a recommend tap is passed to the view
 * model. Pull-to-refresh reloads the paged list, and load-state callbacks end the refresh
 * animation and hide the goods section when it has no items.
 */
package com.quavovik.home.newindex.category

import home.adapter.HomeCategoryAdapter
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.home.binding.HomeCategoryBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.paging.ext.setupPagingAdapter
import com.quavovik.base.utils.collectLoadState
import com.quavovik.base.utils.dpToPx
import com.quavovik.home.R
import com.quavovik.home.bean.CateListBundleBean
import com.quavovik.home.bean.HomeCategoryBean
import com.quavovik.home.bean.HomeCategoryItemBean
import com.quavovik.recommend.adapter.RecommendHolder
import com.quavovik.recommend.bean.RecommendBean
import dagger.hilt.android.AndroidEntryPoint
import app.widget.GridSpacingDecoration
import dialog.ConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.listener.ViewHolderCallback
import paging.PagingAdapter
import androidx.paging.PagingData
import ui.adapter.BaseBindingAdapter
import com.ethanhua.skeleton.SkeletonScreen
import app.storage2.KvStore

@AndroidEntryPoint
class HomeCategoryFragment : Hilt_HomeCategoryFragment<HomeCategoryBinding, HomeCategoryViewModel>() {
    private lateinit var categoryAdapter: HomeCategoryAdapter
    private lateinit var recommendAdapter: PagingAdapter
    private var loadingView: SkeletonScreen? = null
    private var progressDialog: ConfirmDialog? = null
    override fun getLayoutId(): Int = R.layout.home_fragment_category
    override fun getViewModelClass(): Class<HomeCategoryViewModel> = HomeCategoryViewModel::class.java
    /**
     * The order matters because recommendAdapter is lateinit and is only assigned inside
     * setupViews; calling either collector earlier would throw.
     */
    override fun initView() {
        setupViews()
        observeLoadState()
        bindArguments()
        collectRecommendPages()
    }
    override fun initData() {
        // Only errors with a non-empty msg reach the user; blank messages are dropped silently.
        viewModel.errorLiveData.observe(this) { if (it.msg.isNotEmpty()) showToast(it.msg) }
        viewModel.successLiveData.observe(this) { }

    }
    private fun setupViews() {
        categoryAdapter = HomeCategoryAdapter().apply {
            // The cast assumes every adapter item is a HomeCategoryItemBean, including the
            // synthetic "more" entry added by bindArguments and showCategories.
            setOnItemClickListener { adapter1, _, pos ->
                    val bean = adapter1.data[pos] as HomeCategoryItemBean
                    // The "more" entry stores sourceTitle (taken from the tabName argument) under
                    // lookGoodsOneName, then opens the mall with mallFragmentIndex 1 and skips the
                    // search logic below.
                    if (bean.isMoreCate){
                        KvStore.getInstance().store.putString("lookGoodsOneName",viewModel.sourceTitle)
                        // 跳转到商城页指定Tab
                        TheRouter.build("/shop/Mall").withInt("mallFragmentIndex", 1).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
                        return@setOnItemClickListener
                    }
                    // This key is removed on every tap that is not the "more" entry, even when
                    // cate_type matches neither branch below.
                    KvStore.getInstance().store.remove("appKeySearchListLastIndex")
                    // Any cate_type other than 1 or 2 does nothing.
                    when(bean.cate_type){
                        1 -> {
                            // A null btnid is sent as 0.
                            viewModel.selectThirdLevelCategory(bean.btnid?:0,bean)
                            TheRouter.build("/home/searchResult")
                                .withString("keyword",bean.name)
                                .withInt("wordFromType", 8)
                                .withString("cateid",bean.value)
                                .navigation()
                        }
                        // 品牌
                        2 -> {
                            // Brand taps report twice, once as a goods-index click and once as a
                            // brand click, before navigating.
                            viewModel.reportGoodsIndexClick(bean)
                            viewModel.reportBrandClick(bean)
                            TheRouter.build("/home/searchResult")
                                .withString("keyword",bean.name)
                                .withInt("wordFromType", 8)
                                .withString("brand_info","${bean.name},${bean.picUrl},${bean.brand_describe}")
                                .navigation()
                        }
                    }

            }
        }
        binding.categoryList.apply {
            adapter = categoryAdapter
            // The span count of 5 matches the decoration's 5, so the capped list of 15 entries
            // fills exactly three rows.
            layoutManager = GridLayoutManager(requireActivity(), 5)
            addItemDecoration(GridSpacingDecoration(dpToPx(10), 5))
        }
        // 推荐商品
        recommendAdapter = binding.goodsList.setupPagingAdapter {
            addHolder(RecommendHolder(requireActivity())){
                onItemClickListener {
                    // The cast assumes RecommendHolder only binds RecommendBean items.
                    viewModel.onRecommendClick(it.data as RecommendBean)
                }
            }
        }
        binding.goodsList.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridSpacingDecoration(dpToPx(10), 2))
        }

        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            // Pull-to-refresh reloads the paged list, while load-more only calls retry on the
            // adapter.
            setOnRefreshListener { recommendAdapter.refresh() }
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnLoadMoreListener { recommendAdapter.retry() }
        }

    }
    private fun collectRecommendPages() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives. The
            // scope is the view's lifecycle, not the fragment's.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The unchecked cast forces the flow's element type to Any so it fits this
                // adapter. Because the lifecycle state is CREATED, collection keeps running while
                // the view exists, even when the fragment is stopped.
                viewModel.pagingFlow.collectLatest { pagingData -> recommendAdapter.submitData(pagingData as PagingData<Any>)}
            }
        }
    }
    /**
     * The tabName argument becomes sourceTitle, which the "more" tap stores later; without a
     * CateListBundleBean argument the grid keeps its current state.
     */
    private fun bindArguments() {
        arguments?.let {
            viewModel.sourceTitle = it.getString("tabName")
            val serializable = it.getSerializable("CateListBundleBean")
            if (serializable!=null){
                val bean = serializable as CateListBundleBean
                val data = bean.list?:ArrayList()
                binding.categoryList.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE

                // 超过15个时只显示前14个，并追加“更多”入口
                if (data.size>15){
                    // slice(0..13) takes 14 items, so 20 categories become 14 plus "more", which
                    // is 15 cells. A list of exactly 15 is shown whole.
                    val list = arrayListOf<HomeCategoryItemBean>().apply { addAll(data.slice(0..13)) }
                    list.add(HomeCategoryItemBean(true))
                    categoryAdapter.setList(list)
                }else{
                    categoryAdapter.setList(bean.list)
                }
            }
        }

    }

    /**
     * This collector runs for the view's lifetime alongside collectRecommendPages, and every
     * emission reconfigures visibility from the current snapshot.
     */
    fun observeLoadState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
               recommendAdapter.loadStateFlow.collectLatest {
                   // The two lambdas differ only in the flag passed to finishRefresh.
                   collectLoadState(
                       recommendAdapter,
                       {
                           // When goodsList holds a different adapter, the skeleton is hidden;
                           // otherwise the pull-to-refresh animation is ended.
                           if (binding.goodsList.adapter != recommendAdapter){
                               loadingView?.hide()
                           }else{
                               binding.refreshLayout.finishRefresh(true)
                           }
                           // The goods list and its title hide together whenever no items are
                           // loaded, so an empty page leaves no orphan header.
                           binding.goodsList.visibility = if (recommendAdapter.snapshot().isEmpty()) View.GONE else View.VISIBLE
                           binding.goodsTitleLayout.visibility =if (recommendAdapter.snapshot().isEmpty()) View.GONE else View.VISIBLE


                       },
                       {
                           if (binding.goodsList.adapter != recommendAdapter){
                               loadingView?.hide()
                           }else{
                               binding.refreshLayout.finishRefresh(false)
                           }
                           binding.goodsList.visibility = if (recommendAdapter.snapshot().isEmpty()) View.GONE else View.VISIBLE
                           binding.goodsTitleLayout.visibility =if (recommendAdapter.snapshot().isEmpty()) View.GONE else View.VISIBLE
                       }, binding.refreshLayout
                   )

               }
            }
        }

    }

    /**
     * Categories can be replaced after creation, using the same rule of capping at 14 plus "more"
     * as bindArguments.
     */
    fun showCategories(categoryBean: HomeCategoryBean) {
        val data = categoryBean.itemList?:ArrayList()
        binding.categoryList.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        // 超过15个时只显示前14个，并追加“更多”入口
        if (data.size>15){
            val list = arrayListOf<HomeCategoryItemBean>().apply { addAll(data.slice(0..13)) }
            list.add(HomeCategoryItemBean(true))
            categoryAdapter.setList(list)
        }else{
            categoryAdapter.setList(categoryBean.itemList)
        }
    }

    /**
     * Both views are released and nulled before super so no references to them outlive the view.
     */
    override fun onDestroyView() {
        loadingView?.hide(); loadingView = null
        progressDialog?.dismiss(); progressDialog = null
        com.blankj.utilcode.util.LogUtils.i("sportlog", "大宗商品货源tep页面-销毁");
        super.onDestroyView()
    }
}
