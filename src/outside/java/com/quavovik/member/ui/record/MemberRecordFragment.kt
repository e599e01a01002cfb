package com.quavovik.member.ui.record

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavovik.base.utils.UiUtils
import com.quavovik.member.R
import com.quavovik.member.bean.MemberIncomeRecordListBean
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
class MemberRecordFragment(private val tabIndex: Int = 0) :
    Hilt_MemberRecordFragment<MemberRecordBaseBinding, MemberRecordViewModel>() {

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val resultLauncher = registerForActivityResult(PictureSelectorContract()) {
        onActivityResult(it)
    }

    /**
     * Assigned in initView, so the result and refresh callbacks must not run before initView.
     */
    private lateinit var redeemAdapter: MemberRedeemRecordAdapter

    @Inject
    lateinit var incomeAdapter: MemberIncomeRecordAdapter

    private fun onActivityResult(result: ActivityResult) {
        // The redeem list reloads only when the order screen returns data together with this exact
        // result code.
        if (result.data == null || result.resultCode != 539166232) {
            return
        }
        redeemAdapter.refresh()
    }

    private fun onRefresh(it: RefreshLayout) {
        when {
            tabIndex == 0 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
            else -> redeemAdapter.retry()
        }
    }

    override fun getLayoutId(): Int = R.layout.member_fragment_record

    override fun getViewModelClass(): Class<MemberRecordViewModel> =
        MemberRecordViewModel::class.java

    override fun initView() {
        // 初始化适配器
        redeemAdapter = MemberRedeemRecordAdapter(requireContext()) { position ->
            resultLauncher.launch(
                Intent(requireContext(), MemberOrderActivity::class.java)
                    .putExtra("redeemItem", redeemAdapter.snapshot()[position])
            )
        }
        binding.memberRedeemRv.adapter = redeemAdapter
        incomeAdapter.onlyOneGroupExpand = true

        binding.memberIncomeRv.layoutManager = LinearLayoutManager(requireContext())
        binding.memberIncomeRv.adapter = incomeAdapter
        binding.memberIncomeRv.itemAnimator = ExpandableItemAnimator(binding.memberIncomeRv, debug = true)
        binding.memberIncomeRv.addItemDecoration(RecordDividerDecoration())

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { onRefresh(it) }

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED again and stops when it
            // drops below.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                UiUtils.collectLoadState(
                    redeemAdapter,
                    endRefresh = {
                        dismissLoading()
                        val empty = redeemAdapter.snapshot().isEmpty()
                        binding.memberRecordNoGoodLl.visibility = if (empty) View.VISIBLE else View.GONE
                        binding.memberRedeemRv.visibility =
                            if (!redeemAdapter.snapshot().isEmpty()) View.VISIBLE else View.GONE
                        binding.noGoodText.text = "暂无兑换记录"
                    },
                    onError = {
                        dismissLoading()
                    }, binding.refreshLayout
                )
            }
        }
    }

    override fun initData() {
        viewModel.getRecordsData().observe(this) {
            binding.memberRecordNoGoodLl.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.memberIncomeRv.visibility =
                if (!it.isEmpty()) View.VISIBLE else View.GONE
            binding.noGoodText.text = "暂无收支明细"
            if (it.isNotEmpty()) {
                // 添加空数据项
                val list = it.toMutableList()
                // The footer goes only after real records, so an empty result shows the empty view
                // with no footer row.
                list.add(MemberIncomeRecordListBean(isFooter = true))
                // 设置数据
                incomeAdapter.setList(list)
                incomeAdapter.expandGroup(0, true)
            }
        }
    }

    override fun onLazyLoad(isLive: Boolean) {
        // Loading runs only when the fragment reports itself live.
        if (!isLive) {
            return
        }
        // Only tab 1 uses the paged redeem list. Every other value loads income records through
        // the view model.
        if (tabIndex == 1) {
            binding.memberRedeemRv.visibility = View.VISIBLE
            binding.memberIncomeRv.visibility = View.GONE
            lifecycleScope.launch {
                showLoading()
                // 分页刷新
                viewModel.getPagingFlow().collectLatest {
                    redeemAdapter.submitData(it)
                }
            }
        } else {
            binding.memberRedeemRv.visibility = View.GONE
            binding.memberIncomeRv.visibility = View.VISIBLE
            viewModel.loadRecords()
        }
    }

    companion object {
        fun newInstance(tabIndex: Int): Fragment = MemberRecordFragment(tabIndex)
    }
}
