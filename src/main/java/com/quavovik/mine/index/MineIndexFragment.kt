/*
 * Runs the mall's "mine" tab from a Hilt view model. initView picks the visitor card or the
 * account block from loggedIn, wires each icon and counter to a route or activity, and sets up two
 * grids: a four-column service menu and a two-column goods list. initData, which pull-to-refresh
 * also calls, asks for goods for everyone and for account data only when logged in.
 * observeViewModel writes each reply into the bindings. Both the menu and the amount are redrawn
 * from view-model state whenever a reply arrives.
 */
package com.quavovik.mine.index

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.storage2.KvStore
import com.quavovik.home.subscribe.list.SubscribeListActivity
import com.quavovik.member.ui.index.MemberIndexActivity
import com.quavovik.mine.adapter.GoodsRecommendAdapter
import com.quavovik.mine.adapter.MineCustomAdapter
import com.quavovik.mine.collection.index.CollectGoodsActivity
import com.quavovik.mine.complaint.list.ComplaintListActivity
import com.quavovik.mine.footprint.FootprintActivity
import com.quavovik.mine.R
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import mine.WeekRankDialog
import mine.databinding.MineFragmentBindingBase

/**
 * The mall's "mine" tab (/mine/Index): the account header, the order counters and the
 * recommended goods. Visitors see the sign-in card instead of the account.
 */
@AndroidEntryPoint
class MineIndexFragment : Hilt_MineIndexFragment<MineFragmentBindingBase, MineIndexViewModel>() {
    override fun getViewModelClass(): Class<MineIndexViewModel> = MineIndexViewModel::class.java
    override fun getLayoutId(): Int = R.layout.mine_fragment_index

    private val menuAdapter = MineCustomAdapter()
    private val goodsAdapter = GoodsRecommendAdapter(R.layout.adapter_common_recommend_item)
    /**
     * Holds the last value from boolLiveData. It starts false, so 发票管理 shows no red point until
     * that value arrives.
     */
    private var invoiceGuide = false
    /**
     * Keyed by menu title for openMenu's fallback branch. A title missing here and not handled in
     * openMenu does nothing when clicked.
     */
    private val menuRoutes = mapOf(
        "订单追踪" to "/order/Delivery", "快速补货" to "/order/FastReplenish", "财富密码" to "/mine/WealthCode",
        "预售下单" to "/presale/BatchList", "发票管理" to "/Invoice/Index", "地址管理" to "/goods/Address"
    )

    override fun initView() {
        // Visibility is chosen once from loggedIn. Nothing in this file switches it later.
        binding.visitorCl.visibility = if (viewModel.loggedIn) View.GONE else View.VISIBLE
        binding.indexAccountCl.visibility = if (viewModel.loggedIn) View.VISIBLE else View.GONE
        binding.visitorCl.setOnClickListener { TheRouter.build("/login/Login").navigation(requireActivity()) }
        // Each listener is shared by two icons (settingImg and settingImg1, messageImg and
        // messageImg1), so either copy opens the same page.
        val openSetting = View.OnClickListener { TheRouter.build("/setting/Setting").navigation(requireActivity()) }
        val openMessages = View.OnClickListener { TheRouter.build("/message/MessageCenter").navigation(requireActivity()) }
        binding.settingImg.setOnClickListener(openSetting)
        binding.settingImg1.setOnClickListener(openSetting)
        binding.messageImg.setOnClickListener(openMessages)
        binding.messageImg1.setOnClickListener(openMessages)
        binding.indexAvatar.setOnClickListener { TheRouter.build("/personal/Personal").navigation(requireActivity()) }
        // 会员中心 opens the points mall's home.
        binding.memberCenterCl.setOnClickListener { open(MemberIndexActivity::class.java) }
        binding.memberCenterTv.setOnClickListener { open(MemberIndexActivity::class.java) }
        binding.footTv.setOnClickListener { open(FootprintActivity::class.java) }
        binding.collectTv.setOnClickListener { open(CollectGoodsActivity::class.java) }
        binding.subscribeStoreTv.setOnClickListener { open(SubscribeListActivity::class.java) }
        binding.pendingPayTv.setOnClickListener { openOrders(1) }
        binding.toBeShippedTv.setOnClickListener { openOrders(2) }
        binding.shippedTv.setOnClickListener { openOrders(3) }
        binding.saledTv.setOnClickListener { TheRouter.build("/saled/SaledActivity").navigation(requireActivity()) }
        binding.walletTv.setOnClickListener { TheRouter.build("/wallet/Recharge").navigation(requireActivity()) }
        binding.eyeImgV.setOnClickListener {
            // The flag is flipped, saved under "isOpenEye" with a synchronous commit, and then the
            // amount is redrawn with the new setting.
            viewModel.eyeOpen = !viewModel.eyeOpen
            KvStore.getInstance().store.putBoolean("isOpenEye", viewModel.eyeOpen).commit()
            showAccount()
        }
        binding.serviceRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.serviceRecycler.adapter = menuAdapter
        showMenu()
        // The click reads the title from the adapter's own data at that position, so it follows
        // whatever list showMenu last set.
        menuAdapter.setOnItemClickListener { _, _, position -> openMenu(menuAdapter.data[position].title) }
        // The recommended goods: the view model's list in two columns; a row opens its goods detail.
        binding.goodsRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        goodsAdapter.setNewInstance(viewModel.goodsList)
        binding.goodsRecycler.adapter = goodsAdapter
        // The position indexes viewModel.goodsList, the same list handed to the adapter above.
        goodsAdapter.setOnItemClickListener { _, _, position -> viewModel.openGoodsDetail(viewModel.goodsList[position]) }
        binding.orderCenterTv.setOnClickListener {
            viewModel.trackClick(1, "order")
            TheRouter.build("/order/Activity").navigation(requireActivity())
        }
        // The refresh spinner stops only in the resultLiveData observer, so it ends when the goods
        // reply arrives.
        binding.refreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        // Goods load for visitors as well. The push id, certification and rank calls run only for
        // a logged-in user.
        viewModel.loadGoodsList(0)
        if (viewModel.loggedIn) {
            viewModel.uploadPushRegisterId()
            viewModel.checkCertification()
            viewModel.loadRankInfo()
        }
    }

    /** Each later show of the tab (hasData is the base's firstLoad) loads the account again: nickname and order counters. */
    override fun onLazyLoad(hasData: Boolean) {
        // This body only uploads the push id, and only when hasData is false and the user is
        // logged in.
        if (!hasData && viewModel.loggedIn) viewModel.uploadPushRegisterId()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each info update writes both copies of the name and message count. Then it redraws the
        // amount and the menu.
        viewModel.infoLiveData.observe(viewLifecycleOwner) {
            binding.nameTv.text = it.nickname
            binding.nameTv1.text = it.nickname
            binding.totalCountTv.text = it.messagesNum.toString()
            binding.totalCountTv1.text = it.messagesNum.toString()
            binding.pendingPayCountTv.text = it.order0.toString()
            // Order counters map as follows: order0 goes to pending pay, order3040 to sending, and
            // shipped to sent.
            binding.sendingCountTv.text = it.order3040.toString()
            binding.sendedCountTv.text = it.shipped.toString()
            showAccount()
            showMenu()
        }
        viewModel.boolLiveData.observe(viewLifecycleOwner) {
            invoiceGuide = it
            showMenu()
        }
        // 售后说明 opens its PDF, as the after-sale application does.
        viewModel.saledExplainLiveData.observe(viewLifecycleOwner) {
            // An empty url opens nothing.
            if (it.url.isNotEmpty()) TheRouter.build("/pdf/pdfWebpage").withString("PdfUrl", it.url).withString("title", "售后说明")
                .withBoolean("isShowBtn", false).navigation(requireActivity())
        }
        // The week's place is reported once a week: the back end sets weekFlag on the week's first ask.
        viewModel.successLiveData.observe(viewLifecycleOwner) {
            val rank = viewModel.rankBean
            // The dialog needs three things: a success with index 2, a loaded rankBean, and
            // weekFlag set on it.
            if (it.index == 2 && rank != null && rank.weekFlag) WeekRankDialog(requireContext(), rank).show()
        }
        // Only the list half of the pair is read.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { (_, list) ->
            binding.refreshLayout.finishRefresh()
            binding.goodsNull.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.goodsRecycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun showAccount() {
        // With eyeOpen, an account of 12.5 shows "12.50", using two decimals in the default
        // locale. Otherwise the text is "****".
        binding.rmbTv.text = if (viewModel.eyeOpen) "%.2f".format(viewModel.account) else "****"
    }

    /** The invoice guide flag marks 发票管理 with a red point. */
    private fun showMenu() {
        // Only the first entry titled 发票管理 is marked. The flag is written into viewModel.menuList
        // itself before the list is handed to the adapter.
        viewModel.menuList.find { it.title == "发票管理" }?.isRedPointShow = invoiceGuide
        menuAdapter.setList(viewModel.menuList)
    }

    private fun open(screen: Class<*>) = startActivity(Intent(requireActivity(), screen))

    /**
     * The pending-pay, to-be-shipped and shipped counters pass positions 1, 2 and 3.
     */
    private fun openOrders(position: Int) =
        TheRouter.build("/order/Activity").withInt("position", position).navigation(requireActivity())

    /** 专属客服 and 售后说明 ask the back end first; the other entries open their pages. */
    private fun openMenu(title: String) {
        // Every menu click is tracked first, even for a title that then opens nothing.
        viewModel.trackClick(1, title)
        when (title) {
            "专属客服" -> viewModel.loadCustomerServiceInfo()
            "投诉建议" -> open(ComplaintListActivity::class.java)
            "售后说明" -> viewModel.loadAfterSalesExplain()
            else -> menuRoutes[title]?.let { TheRouter.build(it).navigation(requireActivity()) }
        }
    }
}
