/*
 * Shows a paged, ranked goods list for one rank in a RecyclerView, with query and tracking values
 * copied from the fragment arguments into the view model. initView fills the view model and builds
 * the adapter, and onLazyLoad then shows a skeleton and feeds the view model's paging flow into
 * that adapter. Load-state callbacks dismiss the host activity's loading indicator and remove the
 * skeleton.
 */
package com.quavovik.home.rank.goods.detail

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavovik.base.paging.ext.buildAdapter
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.GoodsRankDetailBean
import com.quavovik.home.rank.adapter.GoodsRankDetailEmptyHolder
import com.quavovik.home.rank.adapter.GoodsRankDetailHolder
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.HomeFragmentGoodsRankDetailBinding
import app.widget.SpacingDecoration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import paging.PagingAdapter
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

@AndroidEntryPoint
class GoodsRankDetailFragment : Hilt_GoodsRankDetailFragment<HomeFragmentGoodsRankDetailBinding, GoodsRankDetailViewModel>() {
    private var skeleton: SkeletonScreen? = null
    /**
     * Placeholder until initView replaces it with the built adapter; showSkeleton and onLazyLoad
     * read this field, so they rely on initView having run first.
     */
    private var adapter: PagingAdapter = PagingAdapter()

    override fun getLayoutId(): Int = R.layout.home_fragment_goods_rank_detail

    override fun getViewModelClass(): Class<GoodsRankDetailViewModel> = GoodsRankDetailViewModel::class.java

    override fun initView() {
        // With no arguments the view model keeps its current values; a missing key reads as 0 from
        // getLong/getInt and null from getString.
        arguments?.let {
            viewModel.apply {
                rankId = it.getLong("rankId")
                secondCateId = it.getLong("secondCateId")
                entrance = it.getString("listEntrance")
                rankType = it.getInt("source")
                pageSource = it.getString("fitmentPrams")
            }
        }

        val activity = requireActivity()

        val holder = GoodsRankDetailHolder(
            activity
        ) { bean -> viewModel.trackExposure(bean) }
        adapter = binding.goodsRankDetailRv.buildAdapter {
            addHolder(holder, block = {
                onItemClick {
                    val goodsId = (it.data as GoodsRankDetailBean).goodsNo
                    // For rankType 2 the entrance is sent as is; otherwise the item's sort is
                    // appended, e.g. entrance "list" and sort 3 give "list,3", and a null entrance
                    // gives ",3".
                    val trackEntrance = if (viewModel.rankType == 2) viewModel.entrance ?: "" else "${viewModel.entrance ?: ""},${(it.data as GoodsRankDetailBean).sort}"
                    viewModel.jumpToGoodsDetail(goodsId, trackEntrance)
                }
            })
            addHolder(GoodsRankDetailEmptyHolder())
            layoutManager(LinearLayoutManager(requireContext()))
        }

        binding.goodsRankDetailRv.addItemDecoration(SpacingDecoration(0, UiUtils.dpToPx(10), 0, 0))

        if (viewModel.rankType == 2) {
            viewModel.parseEntrance()
        }
    }


    override fun initData() {
    }
    private fun showSkeleton() {
        // The skeleton swaps the RecyclerView's adapter for five shimmer rows and hide() restores
        // it; stopRefresh relies on that swap.
        skeleton = Skeleton.bind(binding.goodsRankDetailRv)
            .adapter(adapter)
            .count(5)
            .shimmer(true)
            .angle(20)
            .color(R.color.resource_background_color)
            .load(R.layout.adapter_goods_rank_detail_skeleton)
            .show()
    }

    fun bindPagingData(
        adapter: PagingAdapter,
        pagingData: Flow<PagingData<Any>>
    ) {
        // 展示内容
        lifecycleScope.launch {
            (activity as? GoodsRankDetailActivity)?.showLoading()
            // collectLatest cancels an unfinished submitData when newer PagingData arrives.
            pagingData.collectLatest(adapter::submitData)
        }

        // 处理加载结束效果
        val stopRefresh: () -> Unit = {
            (activity as? GoodsRankDetailActivity)?.dismissLoading()
            if (binding.goodsRankDetailRv.adapter != this.adapter) {
                // The RecyclerView holds a different adapter only while the skeleton is up, so
                // later callbacks skip hide.
                skeleton?.hide()
            }
        }
        lifecycleScope.launch {
            // stopRefresh fills two callback slots, so both clear the loading indicator and the
            // skeleton.
            UiUtils.collectLoadState(
                adapter,
                stopRefresh,
                stopRefresh,
                null
            )
        }
    }

    override fun onLazyLoad(lazyLoad: Boolean) {
        // When lazyLoad is false, nothing is loaded.
        if (lazyLoad) {
            showSkeleton()
            bindPagingData(adapter, viewModel.pagingFlow)
        }
    }
}
