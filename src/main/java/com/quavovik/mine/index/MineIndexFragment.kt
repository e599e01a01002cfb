package com.quavovik.mine.index

import android.view.View
import com.quavovik.mine.R
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import mine.databinding.MineFragmentBindingBase

/**
 * The mall's "mine" tab (/mine/Index): the account header, the order counters and the
 * recommended goods. Visitors see the sign-in card instead of the account.
 */
@AndroidEntryPoint
class MineIndexFragment : Hilt_MineIndexFragment<MineFragmentBindingBase, MineIndexViewModel>() {
    override fun getViewModelClass(): Class<MineIndexViewModel> = MineIndexViewModel::class.java
    override fun getLayoutId(): Int = R.layout.mine_fragment_index

    override fun initView() {
        binding.visitorCl.visibility = if (viewModel.loggedIn) View.GONE else View.VISIBLE
        binding.indexAccountCl.visibility = if (viewModel.loggedIn) View.VISIBLE else View.GONE
        binding.visitorCl.setOnClickListener { TheRouter.build("/login/Login").navigation(requireActivity()) }
        binding.settingImg.setOnClickListener { TheRouter.build("/setting/Setting").navigation(requireActivity()) }
        binding.messageImg.setOnClickListener { TheRouter.build("/message/MessageCenter").navigation(requireActivity()) }
        binding.orderCenterTv.setOnClickListener {
            viewModel.trackClick(1, "order")
            TheRouter.build("/order/Activity").navigation(requireActivity())
        }
        binding.refreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        viewModel.loadGoodsList(0)
        if (viewModel.loggedIn) {
            viewModel.checkCertification()
            viewModel.loadRankInfo()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.infoLiveData.observe(viewLifecycleOwner) {
            binding.nameTv.text = it.nickname
            binding.pendingPayCountTv.text = it.order0.toString()
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { (_, list) ->
            binding.refreshLayout.finishRefresh()
            binding.goodsNull.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.goodsRecycler.adapter?.notifyDataSetChanged()
        }
    }
}
