/*
 * Shows one refund type as a paged list. The skeleton placeholder appears on the first visible
 * load, and pull-to-refresh and load-more are handled by the refresh layout. onLazyLoad sets the
 * view model's page from the fragment's type and pushes each PagingData from the flow into the
 * adapter. A load-state collector then either hides the skeleton or ends the refresh gesture, and
 * it switches between the list and the empty view. Tapping a row opens the detail screen with that
 * record's id.
 */
package com.quavovik.wallet.refund.list

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.quavovik.base.utils.UiUtils
import com.quavovik.wallet.R
import com.quavovik.wallet.refund.detail.RefundDetailActivity
import com.quavovik.wallet.refund.list.adapter.RefundDetailsAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.RefundDetailsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.widget.VerticalSpacingDecoration

@AndroidEntryPoint
class RefundDetailsFragment(
    refundType: Int = 0
) : Hilt_RefundDetailsFragment<RefundDetailsBinding, RefundDetailsViewModel>() {
    // Kept in the arguments, which the framework hands back to a fragment it recreates.
    init { arguments = bundleOf("refundType" to refundType) }
    /**
     * Read from the arguments on each access, so the value set at construction survives
     * recreation.
     */
    private val refundType get() = requireArguments().getInt("refundType")

    companion object {
        fun newInstance(refundType: Int): Fragment = RefundDetailsFragment(refundType)
    }

    /**
     * Set in initView. showSkeleton and onLazyLoad use it, so they rely on initView having run
     * first.
     */
    private lateinit var detailAdapter: RefundDetailsAdapter
    /**
     * Stays null until showSkeleton runs, so the hide calls do nothing before then.
     */
    private var skeletonScreen: SkeletonScreen? = null

    override fun getLayoutId(): Int = R.layout.wallet_fragment_refund_details_list

    override fun getViewModelClass(): Class<RefundDetailsViewModel> = RefundDetailsViewModel::class.java

    override fun initView() {
        // The callback receives an adapter position, NO_POSITION for a row being removed, which
        // opens nothing. snapshot() can hold null for a placeholder item, and then the "id" extra
        // is null.
        detailAdapter = RefundDetailsAdapter(requireContext()) {
            if (it == RecyclerView.NO_POSITION) return@RefundDetailsAdapter
            startActivity(
                Intent(
                    requireContext(),
                    RefundDetailActivity::class.java
                ).putExtra(
                    "id",
                    detailAdapter.snapshot()[it]?.id
                )
            )
        }
        binding.refundDetailsRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = detailAdapter
            val spacingPx = UiUtils.dpToPx(10)
            val spacingPx2 = UiUtils.dpToPx(10)
            addItemDecoration(VerticalSpacingDecoration(spacingPx, spacingPx2))
        }
        binding.refundRefreshLayout.apply {
            setOnRefreshListener{detailAdapter.refresh()}
            // Load-more only retries a failed page load. Further pages otherwise load as the user
            // scrolls.
            setOnLoadMoreListener{detailAdapter.retry()}
        }
        // Bound to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                UiUtils.collectLoadState(
                    pagingAdapter = detailAdapter,
                    refresh = {
                        if (binding.refundDetailsRv.adapter != detailAdapter) {
                            skeletonScreen?.hide()
                        } else {
                            binding.refundRefreshLayout.finishRefresh(true)
                        }
                        binding.refundNoGoodLl.visibility = if (detailAdapter.snapshot()
                                .isEmpty()
                        ) View.VISIBLE else View.GONE
                        binding.refundDetailsRv.visibility = if (detailAdapter.snapshot()
                                .isNotEmpty()
                        ) View.VISIBLE else View.GONE
                    }, error = {
                        if (binding.refundDetailsRv.adapter != detailAdapter) {
                            skeletonScreen?.hide()
                        } else {
                            // Ends the refresh gesture and marks it as failed.
                            binding.refundRefreshLayout.finishRefresh(false)
                        }
                    },
                    smartRefreshLayout = binding.refundRefreshLayout
                )


            }
        }
    }

    override fun initData() = Unit
    private fun showSkeleton() {
        // Shows ten shimmering placeholder rows until the first load state reaches refresh or
        // error.
        val builder: RecyclerViewSkeletonScreen.Builder = Skeleton.bind(binding.refundDetailsRv)
        skeletonScreen = builder
            .adapter(detailAdapter)
            .count(10)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_record_list_skeleton)
            .show()
    }

    /**
     * Loading starts on the first load, once the page first becomes visible.
     */
    override fun onLazyLoad(firstLoad: Boolean) {
        if (firstLoad) {//如果可见
            // Must be set before getPagingFlow, so the flow pages this tab's type, for example 0
            // on the first tab.
            viewModel.page = refundType
            lifecycleScope.launch {
                showSkeleton()
                // collectLatest cancels the previous submitData when a new PagingData arrives.
                viewModel.getPagingFlow().collectLatest {
                    detailAdapter.submitData(it)
                }
            }
        }
    }

}
