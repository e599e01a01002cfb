/*
 * Shows a paged list of invoices for one invoice type, with a skeleton placeholder until the first
 * load completes. On the first lazy load it passes the type from the arguments to the view model,
 * shows the skeleton and feeds the view model's paging flow into the adapter. Later lazy loads and
 * pull-to-refresh reload the adapter instead. Load-state callbacks switch between the list and the
 * empty view, then either hide the skeleton or end the refresh animation. Tapping an item opens
 * the invoice detail or the invoice application screen for its order id.
 */
package com.quavovik.invoice.index.list

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.utils.collectLoadState
import com.quavovik.base.utils.dpToPx
import com.quavovik.invoice.R
import com.quavovik.invoice.adapter.InvoiceListAdapter
import com.quavovik.invoice.apply.InvoiceApplyActivity
import com.quavovik.invoice.bean.InvoiceListBean
import com.quavovik.invoice.detail.InvoiceDetailActivity
import invoice.databinding.InvoiceFragmentListBinding
import kotlinx.coroutines.flow.collectLatest
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

class InvoiceListFragment(invoiceType: Int = 0) :
    AacMvvmFragment<InvoiceFragmentListBinding, InvoiceListViewModel>() {
    // Kept in the arguments, which the framework hands back to a fragment it recreates.
    init { arguments = bundleOf("invoiceType" to invoiceType) }

    companion object {
        // 卡片间距 dp
        private const val itemSpacing = 8

        /**
         * The constructor's init block stores the type under "invoiceType", which is where
         * collectPagingData reads it back.
         */
        fun newInstance(invoiceType: Int): Fragment {
            return InvoiceListFragment(invoiceType)
        }
    }

    /**
     * Assigned in initView. The load-state handlers, paging collection and refresh all use it, so
     * initView must run before any of them.
     */
    private lateinit var adapter: InvoiceListAdapter
    /**
     * Stays null until the first lazy load calls showSkeleton. The load-state handlers hide it.
     */
    private var skeleton: SkeletonScreen? = null

    override fun getLayoutId(): Int {
        return R.layout.invoice_fragment_list
    }

    override fun initView() {
        val context: Context = requireContext()
        // The two method references become the adapter's item callbacks, one for opening the
        // detail screen and one for applying for an invoice.
        adapter = InvoiceListAdapter(context, this::goDetailOrderId, this::goApplyInvoice)
        viewDataBinding.invoiceIndexRv.adapter = adapter
        viewDataBinding.invoiceIndexRv.addItemDecoration(SpacingDecoration())

        observeLoadState()
    }

    //监听加载状态
    private fun observeLoadState() {
        viewDataBinding.refreshLayout.setOnRefreshListener {
            refreshAdapter()
        }
        // Load-more is bound to retry, which re-runs page loads that failed.
        viewDataBinding.refreshLayout.setOnLoadMoreListener {
            retryAdapter()
        }

        // Starts once the lifecycle reaches CREATED and keeps collecting for as long as the
        // fragment's lifecycle scope lives.
        lifecycleScope.launchWhenCreated {
            // Both handlers choose between the list and the empty view from the adapter's item
            // count. For example, 0 items shows invoiceIndexListNull. The refresh handler makes
            // this switch only when loadState equals 1, the value the paging source last reported
            // through the view model.
            collectLoadState(adapter,
                refresh = {
                    if (viewModel.loadState == 1) {
                        if (adapter.itemCount > 0) {
                            viewDataBinding.invoiceIndexRv.visibility = View.VISIBLE
                            viewDataBinding.invoiceIndexListNull.visibility = View.GONE
                        } else {
                            viewDataBinding.invoiceIndexRv.visibility = View.GONE
                            viewDataBinding.invoiceIndexListNull.visibility = View.VISIBLE
                        }
                    }
                    if (viewDataBinding.invoiceIndexRv.adapter != adapter) {
                        skeleton?.hide()
                    } else {
                        viewDataBinding.refreshLayout.finishRefresh()
                    }
                },
                error = {
                    if (adapter.itemCount > 0) {
                        viewDataBinding.invoiceIndexRv.visibility = View.VISIBLE
                        viewDataBinding.invoiceIndexListNull.visibility = View.GONE
                    } else {
                        viewDataBinding.invoiceIndexRv.visibility = View.GONE
                        viewDataBinding.invoiceIndexListNull.visibility = View.VISIBLE
                    }
                    if (viewDataBinding.invoiceIndexRv.adapter != adapter) {
                        skeleton?.hide()
                    } else {
                        viewDataBinding.refreshLayout.finishRefresh()
                    }
                },
                viewDataBinding.refreshLayout
            )
        }
    }

    private fun refreshAdapter() {
        adapter.refresh()
    }

    private fun retryAdapter() {
        adapter.retry()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) {
            // Errors whose message is null or empty produce no toast.
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
        }
    }

    private fun collectPagingData() {
        // This must come before getPagingFlow, which reads the type when it builds the request
        // parameters.
        viewModel.setInvoiceType(requireArguments().getInt("invoiceType"))
        lifecycleScope.launchWhenCreated {
            showSkeleton()
            // collectLatest cancels an unfinished submitData as soon as a newer PagingData
            // arrives.
            viewModel.getPagingFlow().collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun showSkeleton() {
        // Covers the RecyclerView with 20 placeholder rows from adapter_invoice_index_skeleton
        // until hide() puts the real adapter back.
        skeleton = Skeleton.bind(viewDataBinding.invoiceIndexRv)
            .adapter(adapter)
            .frozen(true)
            .shimmer(true)
            .count(20)
            .color(R.color.white)
            .load(R.layout.adapter_invoice_index_skeleton)
            .show()
    }

    override fun createViewModel(): InvoiceListViewModel {
        return InvoiceListViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("\u53d1\u7968\u5217\u8868\u6a21\u677f\u9875\u9762--\u9500\u6bc1")
    }

    // 跳转至发票详情页
    private fun goDetailOrderId(bean: InvoiceListBean) {
        startActivity(Intent(requireContext(), InvoiceDetailActivity::class.java)
                .putExtra("orderId", bean.orderId))
    }

    // 跳转至申请开票
    private fun goApplyInvoice(bean: InvoiceListBean) {
        // Sends source = 1 along with the order id.
        startActivity(Intent(requireContext(), InvoiceApplyActivity::class.java)
                .putExtra("source", 1)
                .putExtra("orderId", bean.orderId))
    }

    /**
     * The first load starts collecting for this invoice type. Each later load refreshes the
     * adapter so the list reloads.
     */
    override fun onLazyLoad(firstLoad: Boolean) {
        if (firstLoad) {
            collectPagingData()
        } else {
            adapter.refresh()
        }
    }

    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the top edge is offset, so the first card also gets the gap above it.
            outRect.top = dpToPx(itemSpacing)
        }
    }

}
