/*
 * Shows a two-column staggered list of PDF entries with pull-to-refresh and load-more. When the
 * view model enables it, a recommendation section is appended below the list. The view model's
 * state code decides two things: whether each emitted list replaces the adapter data or is
 * appended to it, and which refresh indicator is closed. Recommendations are added through a
 * ConcatAdapter in a fixed order: the PDF adapter, then a title row, then a shimmer skeleton that
 * is swapped for the paging adapter on the first load-state callback. As the app bar collapses,
 * the title bar fades from transparent to opaque.
 */
package com.quavovik.special.pdf

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.mvvm.MvvmBaseActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.recommend.adapter.RecommendHolder
import com.quavovik.recommend.adapter.RecommendTitleAdapter
import com.quavovik.recommend.bean.RecommendBean
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialPdfBean
import app.special.AbstractPdfListBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import paging.PagingAdapter
import app.permission.ui.PermissionHelper
import com.ethanhua.skeleton.SkeletonAdapter as SkeletonConfig
import kotlin.math.abs

/**
 * Listens for clicks only so the debounced back button can finish the activity.
 */
class PdfListActivity : MvvmBaseActivity<AbstractPdfListBinding, PdfListViewModel>(),
    View.OnClickListener {

    private lateinit var pdfListAdapter: PdfListAdapter
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * This default instance is replaced in initList by one built with RecommendHolder, so the
     * field must be read only after initList has run.
     */
    private var pagingAdapter = PagingAdapter()
    private val recommendAdapter = RecommendTitleAdapter()
    /**
     * The placeholder rows shown in the recommendation area until the paging adapter reports its
     * first load state.
     */
    private var skeletonConfig = SkeletonConfig()

    override fun getLayoutId(): Int = R.layout.special_activity_pdf_list

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).init()
        ClickUtils.applySingleDebouncing(binding.pdfListTopBack, this)

        binding.pdfListTitle.setBackgroundColor(Color.argb(0, 0, 0, 0))
        binding.pdfListTitle.setTextColor(Color.argb(0, 0, 0, 0))
        binding.pdfListTopLayout.setBackgroundColor(Color.argb(0, 0, 0, 0))

        // The offset is negative while collapsing, so abs gives the collapsed distance. For
        // example, -50 gives alpha 0.5, and anything past 100 pixels clamps into the fully opaque
        // branch.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val alpha = abs(verticalOffset).toFloat() / 100
            updateTitleAlpha(alpha)
        })

        // The observers in initData use the lateinit adapters, so initList must run before any
        // data arrives.
        initList()

        // Paired with dismissLoading, which runs when a response arrives in state 1.
        showLoading()

        viewModel.loadPage(1)
    }

    override fun initData() {
        // Errors also stop the spinner or the refresh header, so the UI does not stay stuck
        // loading.
        viewModel.errorData.observe(this, { errorBean ->
            updateRefreshState()
            if (!TextUtils.isEmpty(errorBean.errorText)) {
                showToast(errorBean.errorText)
            }
        })

        viewModel.pdfList.observe(this, { dataBeans ->
            updateRefreshState()
            // States 1 and 2 replace the whole list and toggle the empty layout. States 3 and 4
            // append a page. Any other state leaves the list untouched.
            when (viewModel.state) {
                1, 2 -> {
                    binding.pdfListNullLayout.visibility = if (dataBeans.isEmpty()) View.VISIBLE else View.GONE
                    pdfListAdapter.setList(dataBeans)
                    binding.pdfListRecycler.scheduleLayoutAnimation()
                }
                3, 4 -> {
                    pdfListAdapter.addData(dataBeans)
                }
                else -> {}
            }

            if (viewModel.smartRecommendEnabled) {
                // The contains check makes sure the title, skeleton and flow collectors are added
                // only once, even though this observer runs on every emission.
                if (!concatAdapter.adapters.contains(recommendAdapter)) {
                    concatAdapter.addAdapter(recommendAdapter)
                    concatAdapter.addAdapter(skeletonConfig)
                    collectFlows(pagingAdapter, viewModel.pagingData)
                }
            } else {
                concatAdapter.removeAdapter(recommendAdapter)
                concatAdapter.removeAdapter(skeletonConfig)
            }
        })

    }

    private fun collectFlows(pagingAdapter: PagingAdapter, flows: Flow<PagingData<RecommendBean>>) {
        // The cast is needed because PagingAdapter accepts PagingData of Any. collectLatest drops
        // a stale page set when a newer one arrives.
        lifecycleScope.launch { flows.collectLatest { pagingAdapter.submitData(it as PagingData<Any>) } }

        lifecycleScope.launch {
            UiUtils.collectLoadState(pagingAdapter, {
                // The Boolean payload tells the title row whether any recommendations are loaded.
                recommendAdapter.notifyItemChanged(0, !pagingAdapter.snapshot().isEmpty())
                // removeAdapter returns true only while the skeleton is still attached, so the
                // paging adapter is added exactly once.
                if (concatAdapter.removeAdapter(skeletonConfig)) {
                    concatAdapter.addAdapter(this@PdfListActivity.pagingAdapter)
                }

                // The full empty layout shows, and the recycler hides, only when both the PDF list
                // and the recommendations are empty.
                binding.pdfListNullLayout.visibility = if (pdfListAdapter.data.isEmpty() && pagingAdapter.snapshot().isEmpty()) View.VISIBLE else View.GONE
                binding.pdfListRecycler.visibility = if (pdfListAdapter.data.isEmpty() && pagingAdapter.snapshot().isEmpty()) View.GONE else View.VISIBLE
                // The small empty layout shows only when the PDF list is empty but recommendations
                // exist.
                binding.pdfListSmallNullLayout.visibility = if (pdfListAdapter.data.isNotEmpty() || pagingAdapter.snapshot().isEmpty()) View.GONE else View.VISIBLE
            }, {
                recommendAdapter.notifyItemChanged(0, !pagingAdapter.snapshot().isEmpty())
                if (concatAdapter.removeAdapter(skeletonConfig)) {
                    concatAdapter.addAdapter(this@PdfListActivity.pagingAdapter)
                }
            }, binding.pdfListRefresh)
        }
    }

    private fun updateRefreshState() {
        // Clearing preloading after every response lets the adapter's load-more callback fire
        // again.
        pdfListAdapter.preloading = false
        when (viewModel.state) {
            1 -> {
                dismissLoading()
            }
            2 -> {
                binding.pdfListRefresh.finishRefresh()
            }
            3 -> {
                binding.pdfListRefresh.finishLoadMore()
            }
            4 -> {
                binding.pdfListRefresh.finishLoadMoreWithNoMoreData()
            }
            else -> {}
        }
    }

    private fun initList() {
        val manager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
        pdfListAdapter = PdfListAdapter(object : PdfListAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // Requests the next page in state 3 and mirrors the view model's loading flag, so
                // repeated scroll triggers are held back while a request is running.
                viewModel.loadPage(3)
                pdfListAdapter.preloading = viewModel.loading
            }
        })
        binding.pdfListRecycler.layoutManager = manager
        // Footer load-more depends on smartRecommendEnabled as it stands at this moment; later
        // changes to that flag do not update it.
        binding.pdfListRefresh.setEnableLoadMore(viewModel.smartRecommendEnabled)
        // A single item gives the title adapter exactly one row, at position 0, which is the
        // position notifyItemChanged targets.
        recommendAdapter.setList(listOf(true))
        pagingAdapter = PagingAdapter(RecommendHolder(this))
        pagingAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getData(position) as? RecommendBean ?: return@setOnItemClickListener
            viewModel.onRecommendClick(bean)
        }
        binding.pdfListRecycler.addItemDecoration(PdfGridDecoration())
        // 骨架图
        skeletonConfig.setLayoutRes(R.layout.adapter_common_recommend_skeleton)
        skeletonConfig.setShimmerAngle(20)
        skeletonConfig.setColor(Color.WHITE)
        skeletonConfig.setShimmerDuration(1000)
        skeletonConfig.setShimmer(true)
        // Six placeholder rows with a 20-degree white shimmer lasting 1000 ms.
        skeletonConfig.setItemCount(6)

        // Starts with only the PDF list. The recommendation adapters are added later in initData.
        concatAdapter = ConcatAdapter(pdfListAdapter)
        binding.pdfListRecycler.adapter = concatAdapter

        // position indexes pdfListAdapter.data directly, and the item is assumed to be a
        // SpecialPdfBean. The PDF page opens only if the permission is granted.
        pdfListAdapter.setOnItemClickListener { _, _, position ->
            PermissionHelper.request(this, "查看PDF文件详情服务") { b ->
                if (b) {
                    TheRouter.build("/pdf/pdfWebpage")
                        .withString(
                            "PdfUrl",
                            (pdfListAdapter.data[position] as SpecialPdfBean).artUrl
                        )
                        .navigation()
                } else {
                    showToast("查看PDF文件详情需要存储权限")
                }
            }
        }

        binding.pdfListRefresh.setRefreshHeader(ClassicsHeader(this))
        binding.pdfListRefresh.setOnRefreshListener {
            // State 2 reloads the PDF list, and the recommendation pager restarts from its first
            // page.
            viewModel.loadPage(2)
            // 刷新推荐
            pagingAdapter.refresh()
        }

        binding.pdfListRefresh.setRefreshFooter(ClassicsFooter(this))
        binding.pdfListRefresh.setOnLoadMoreListener {
            // Once the PDF pages are exhausted, pulling up retries the recommendation pager
            // instead of requesting another PDF page.
            val isNoMoreData = viewModel.lastPage
            if (isNoMoreData) {
                pagingAdapter.retry()
            } else {
                viewModel.loadPage(3)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pdf_list_top_back -> {
                finish()
            }

            else -> {}
        }
    }

    private fun tintBackIcon(color: Int) {
        // SRC_ATOP keeps the image's shape and replaces its colours, and the filter is applied to
        // messageNullImg.
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.messageNullImg.setColorFilter(colorFilter)
    }

    /**
     * For alpha 0.4: titleAlpha is 102 and iconColor is 153, so the title background alpha is 153,
     * the text and the bar are at alpha 102, and the icon is grey 153.
     */
    private fun updateTitleAlpha(alpha: Float) {
        when {
            alpha <= 0f -> {
                // At rest, the title's own background is opaque while its text and the top bar are
                // transparent, over a white icon and light status bar text.
                binding.pdfListTitle.background.alpha = 255
                binding.pdfListTitle.setTextColor(Color.argb(0, 0, 0, 0))
                binding.pdfListTopLayout.setBackgroundColor(Color.argb(0, 0, 0, 0))
                tintBackIcon(Color.parseColor("#ffffff"))

                ImmersionBar.with(this).statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .init()
            }

            alpha >= 1f -> {
                binding.pdfListTitle.background.alpha = 0
                binding.pdfListTitle.setTextColor(Color.argb(255, 17, 17, 17))
                binding.pdfListTopLayout.setBackgroundColor(Color.argb(255, 240, 240, 240))
                tintBackIcon(Color.parseColor("#000000"))

                // Dark status bar text is used only when fully collapsed, so it stays readable on
                // the light grey bar.
                ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white)
                    .init()
            }

            else -> {
                // The status bar font is not changed in between, so it only switches at the two
                // end states.
                val titleAlpha = (255 * alpha).toInt()
                val iconColor = 255 - titleAlpha
                binding.pdfListTitle.background.alpha = iconColor
                binding.pdfListTitle.setTextColor(
                    Color.argb(
                        titleAlpha,
                        17,
                        17,
                        17
                    )
                )
                binding.pdfListTopLayout.setBackgroundColor(
                    Color.argb(
                        titleAlpha,
                        240,
                        240,
                        240
                    )
                )
                tintBackIcon(Color.argb(255, iconColor, iconColor, iconColor))
            }
        }
    }

    override fun createViewModel(): PdfListViewModel {
        return PdfListViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("团购画册列表页面-销毁")
    }
}
