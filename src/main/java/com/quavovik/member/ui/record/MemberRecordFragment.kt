/*
 * Shows one of two member record lists, chosen by a tab index kept in the fragment arguments: a
 * paged redeem list (tab 1) or an expandable income list (any other value). initView builds both
 * adapters and wires load-more and paging load-state handling. initData feeds the income list from
 * the view model's LiveData. When the page becomes live, onLazyLoad shows one list and starts its
 * load. Both lists share the noGoodLayout empty view, whose text is set by whichever source
 * reported last.
 */
package com.quavovik.member.ui.record

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavovik.base.utils.UiUtils
import com.quavovik.member.R
import com.quavovik.member.bean.MemberIncomeRecordListBean
import com.quavovik.member.bean.MemberRedeemRecordBean
import androidx.paging.PagingData
import com.quavovik.member.ui.order.MemberOrderActivity
import com.quavovik.member.ui.record.adapter.MemberIncomeRecordAdapter
import com.quavovik.member.ui.record.adapter.MemberRedeemRecordAdapter
import com.quavovik.member.ui.record.adapter.RecordDividerDecoration
import app.common.util.PictureSelectorContract
import member.binding.MemberRecordBaseBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pokercc.android.expandablerecyclerview.ExpandableItemAnimator
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 会员记录：tabIndex 为 1 时展示兑换记录，否则展示收支明细
 */
class MemberRecordFragment(tabIndex: Int = 0) :
    Hilt_MemberRecordFragment<MemberRecordBaseBinding, MemberRecordViewModel>() {
    // Kept in the arguments, which the framework hands back to a fragment it recreates.
    init { arguments = bundleOf("tabIndex" to tabIndex) }
    /**
     * Read from the arguments on every access, so a recreated fragment keeps its tab instead of
     * getting the constructor default of 0.
     */
    private val tabIndex get() = requireArguments().getInt("tabIndex")

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * activity-result registration requires.
     */
    private val resultLauncher = registerForActivityResult(PictureSelectorContract()) {
        onActivityResult(it)
    }

    /**
     * Assigned in initView; onActivityResult and onRefresh assume initView has already run.
     */
    private lateinit var redeemAdapter: MemberRedeemRecordAdapter

    @Inject
    lateinit var incomeAdapter: MemberIncomeRecordAdapter

    private fun onActivityResult(result: ActivityResult) {
        // Refreshes the redeem pages only when the result has an Intent and exactly this result
        // code; a cancelled or otherwise coded result changes nothing.
        if (result.data == null || result.resultCode != 539166232) {
            return
        }
        redeemAdapter.refresh()
    }

    /**
     * Wired as the load-more listener. On tab 0 there is no paging, so it just closes the footer;
     * on any other tab it retries the redeem adapter's last failed load.
     */
    private fun onRefresh(it: RefreshLayout) {
        when {
            tabIndex == 0 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
            else -> redeemAdapter.retry()
        }
    }

    override fun getLayoutId(): Int = R.layout.member_fragment_record

    override fun getViewModelClass(): Class<MemberRecordViewModel> =
        MemberRecordViewModel::class.java

    /**
     * The click callback looks up the tapped item in the adapter snapshot by position and sends it
     * to MemberOrderActivity through resultLauncher.
     */
    override fun initView() {
        // 初始化适配器
        redeemAdapter = MemberRedeemRecordAdapter(requireContext()) { position ->
            resultLauncher.launch(
                Intent(requireContext(), MemberOrderActivity::class.java)
                    .putExtra("redeemItem", redeemAdapter.snapshot()[position])
            )
        }
        binding.redeemRecyclerView.adapter = redeemAdapter
        incomeAdapter.onlyOneGroupExpand = true

        binding.incomeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.incomeRecyclerView.adapter = incomeAdapter
        binding.incomeRecyclerView.itemAnimator = ExpandableItemAnimator(binding.incomeRecyclerView, debug = true)
        binding.incomeRecyclerView.addItemDecoration(RecordDividerDecoration())

        // Pull-to-refresh is off, so only the load-more gesture reaches onRefresh.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { onRefresh(it) }

        // Runs while the view is at least CREATED. After each redeem refresh it hides loading and
        // shows either the list or the empty view, based on the snapshot size.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                UiUtils.collectLoadState(
                    redeemAdapter,
                    refresh = {
                        dismissLoading()
                        val empty = redeemAdapter.snapshot().isEmpty()
                        binding.noGoodLayout.visibility = if (empty) View.VISIBLE else View.GONE
                        binding.redeemRecyclerView.visibility =
                            if (!redeemAdapter.snapshot().isEmpty()) View.VISIBLE else View.GONE
                        binding.noGoodText.text = "暂无兑换记录"
                    },
                    error = {
                        dismissLoading()
                    }, smartRefreshLayout = binding.refreshLayout
                )
            }
        }
    }

    override fun initData() {
        // An empty list only shows the empty view; the adapter keeps its old rows behind the
        // hidden list.
        viewModel.recordsData.observe(this) {
            binding.noGoodLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.incomeRecyclerView.visibility =
                if (!it.isEmpty()) View.VISIBLE else View.GONE
            binding.noGoodText.text = "暂无收支明细"
            if (it.isNotEmpty()) {
                // 添加空数据项
                val list = it.toMutableList()
                // Appends one divider-flag bean after the real groups, so 3 groups become 4
                // entries.
                list.add(MemberIncomeRecordListBean(isDivision = true))
                // 设置数据
                incomeAdapter.setList(list)
                // Expands the first group each time a new list arrives.
                incomeAdapter.expandGroup(0, true)
            }
        }
    }

    override fun onLazyLoad(isLive: Boolean) {
        if (!isLive) {
            return
        }
        // Tab 1 pages the redeem records; any other index loads income records.
        if (tabIndex == 1) {
            binding.redeemRecyclerView.visibility = View.VISIBLE
            binding.incomeRecyclerView.visibility = View.GONE
            lifecycleScope.launch {
                showLoading()
                // 分页刷新
                viewModel.pagingFlow().collectLatest {
                    redeemAdapter.submitData(it as PagingData<MemberRedeemRecordBean>)
                }
            }
        } else {
            binding.redeemRecyclerView.visibility = View.GONE
            binding.incomeRecyclerView.visibility = View.VISIBLE
            viewModel.loadRecords()
        }
    }

    companion object {
        /**
         * The tab index goes through the constructor, which copies it into the arguments.
         */
        fun newInstance(tabIndex: Int): Fragment = MemberRecordFragment(tabIndex)
    }
}
