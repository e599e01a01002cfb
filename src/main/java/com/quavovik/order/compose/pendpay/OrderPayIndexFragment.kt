/*
 * Hosts the pending-payment screen: a horizontal category strip on top, and below it one of three
 * child order fragments chosen by category name. Search parameters arrive through a sticky
 * OrderTabRefreshEvent and are kept in PendPayViewModel. When the view model reports its category
 * list, initData picks a category, shows the matching child and posts OrderRefreshEvent with
 * tabId. viewModel.shopName records the visible child. hideCurrentTab reads it before switchTab
 * overwrites it, so the two must run in that order. The fragment registers with EventBus in
 * initView and unregisters and removes all children in onDestroyView.
 */
package com.quavovik.order.compose.pendpay

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavovik.order.R
import com.quavovik.order.bean.OrderPendCateBean
import com.quavovik.order.event.OrderRefreshEvent
import com.quavovik.order.event.OrderTabRefreshEvent
import app.order.databinding.OrderPayIndexBinding
import app.widget.HorizontalSpacingDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderPayIndexFragment(val tabId: Long) :
    Hilt_OrderPayIndexFragment<OrderPayIndexBinding, PendPayViewModel>() {
    /**
     * Each child is created on the first switch to its category and then reused. Null means it has
     * not been added yet, or that removeAllFragments has dropped it.
     */
    private var commonPayFragment: OrderCommonPayFragment? = null
    private var bradaViaFragment: OrderBradaViaFragment? = null
    private var presalePayFragment: OrderPresalePayFragment? = null

    lateinit var pendCateAdapter: PendCateAdapter

    /**
     * The framework recreates fragments through the no-argument constructor, which sets tabId to
     * 0.
     */
    constructor() : this(0L)

    override fun getLayoutId(): Int {
        return R.layout.order_fragment_pay_index
    }

    override fun initView() {
        // handleTabRefreshEvent is sticky, so registering here delivers the last posted
        // OrderTabRefreshEvent at once, before the adapter below exists.
        EventBus.getDefault().register(this)
        //取传入的tab名称
        val tabName: String? = requireActivity().intent.getStringExtra("tabName")
        // A non-empty tabName from the host activity's intent presets shopName before any category
        // list arrives.
        if (tabName.isNullOrEmpty().not()) {
            viewModel.shopName = tabName!!
        }
        pendCateAdapter = PendCateAdapter(R.layout.adapter_pend_cate_item)
        pendCateAdapter.setOnItemClickListener { adapter, view, position ->
            onCateItemClick(adapter, view, position)
        }
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        viewDataBinding.headerList.layoutManager = mLayoutManager
        // Puts 10dp of space, converted to pixels, between the category items.
        viewDataBinding.headerList.addItemDecoration(
            HorizontalSpacingDecoration(
                ConvertUtils.dp2px(10f)
            )
        )
        viewDataBinding.headerList.adapter = pendCateAdapter
    }

    override fun initData() {
        viewModel.getSuccessLiveData().observe(this, Observer {
            dismissLoading()
            if (viewModel.cateList.isNotEmpty()) {
                pendCateAdapter.setList(viewModel.cateList)
                //先判断是否有已经选中的
                val shopIndex: Int = viewModel.findShopIndex()
                if (shopIndex > -1) {
                    viewModel.position = shopIndex
                    if (viewModel.cateList.size > 1) {
                        viewDataBinding.headerList?.visibility = View.VISIBLE
                        pendCateAdapter.notifyItemChanged(shopIndex, 1)
                    } else {
                        viewDataBinding.headerList?.visibility = View.GONE
                    }
                    // notRefreshOrder works once. It is cleared here, and for this one emission
                    // both the tab switch and the refresh broadcast are skipped.
                    if (viewModel.notRefreshOrder) {
                        viewModel.notRefreshOrder = false
                        return@Observer
                    }
                    switchTab(viewModel.shopName ?: "")
                    EventBus.getDefault().post(OrderRefreshEvent(tabId, viewModel.searchParams))
                } else {
                    // With no match and several categories, the first one is marked selected. With
                    // a single category, for example "预售", the strip is hidden and switchTab("预售")
                    // still runs.
                    if (viewModel.cateList.size > 1) {
                        viewDataBinding.headerList?.visibility = View.VISIBLE
                        viewModel.cateList[0].setSelect(true)
                        viewModel.position = 0
                        pendCateAdapter.notifyItemChanged(0, 1)
                    } else {
                        viewDataBinding.headerList?.visibility = View.GONE
                    }
                    switchTab(viewModel.cateList[0].shop)
                    EventBus.getDefault().post(OrderRefreshEvent(tabId, viewModel.searchParams))
                }
            } else {
                viewDataBinding.headerList?.visibility = View.GONE
                switchTab("普通")
            }
        })
        // An error falls back the same way as an empty list: the strip is hidden and "普通" is
        // shown, without a refresh broadcast.
        viewModel.getErrorLiveData().observe(this, Observer {
            dismissLoading()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
            viewDataBinding.headerList?.visibility = View.GONE
            switchTab("普通")
        })

        viewModel.selectIndexLiveData.observe(this, Observer {
            pendCateAdapter.notifyItemChanged(it, 1)
        })
    }

    override fun createViewModel(): PendPayViewModel {
        return PendPayViewModel()
    }

    /**
     * Tapping the current position does nothing. mTabFlag records, by position, whether a refresh
     * has been posted for that category, so it needs an entry for every category. Example: a first
     * tap on 2 sets the flag and posts. Tapping 0 and then 2 again only switches the child.
     */
    private fun onCateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (viewModel.position == position) return
        (pendCateAdapter.data[viewModel.position] as OrderPendCateBean).setSelect(false)
        pendCateAdapter.notifyItemChanged(viewModel.position, 1)
        (pendCateAdapter.data[position] as OrderPendCateBean).setSelect(true)
        pendCateAdapter.notifyItemChanged(position, 1)
        switchTab((pendCateAdapter.data[position] as OrderPendCateBean).shop)
        viewModel.position = position
        if (viewModel.mTabFlag[position]) return
        viewModel.mTabFlag[position] = true
        EventBus.getDefault().post(OrderRefreshEvent(tabId, viewModel.searchParams))
    }

    /**
     * For an unknown cate the previous child is hidden and nothing is shown. shopName still
     * becomes cate, so the next hideCurrentTab finds nothing to hide.
     */
    private fun switchTab(cate: String) {
        val fm: FragmentManager = childFragmentManager
        //1、获取事务
        val transaction = fm.beginTransaction()
        //2、隐藏之前的，显示现在的
        hideCurrentTab(transaction)
        //3、添加或显示当前的Fragment
        when (cate) {
            "预售" -> {
                if (presalePayFragment == null) {
                    // hasRecommend is set true on the child being shown and false on the child
                    // being hidden.
                    presalePayFragment = OrderPresalePayFragment(tabId)
                    presalePayFragment!!.hasRecommend = true
                    transaction.add(R.id.order_pay_index_frame_layout, presalePayFragment!!)
                } else {
                    presalePayFragment!!.hasRecommend = true
                    transaction.show(presalePayFragment!!)
                }
            }
            "大宗" -> {
                if (bradaViaFragment == null) {
                    bradaViaFragment = OrderBradaViaFragment(tabId)
                    bradaViaFragment!!.hasRecommend = true
                    transaction.add(R.id.order_pay_index_frame_layout, bradaViaFragment!!)
                } else {
                    bradaViaFragment!!.hasRecommend = true
                    transaction.show(bradaViaFragment!!)
                }
            }
            "普通" -> {
                if (commonPayFragment == null) {
                    commonPayFragment = OrderCommonPayFragment(tabId)
                    commonPayFragment!!.hasRecommend = true
                    transaction.add(R.id.order_pay_index_frame_layout, commonPayFragment!!)
                } else {
                    commonPayFragment!!.hasRecommend = true
                    transaction.show(commonPayFragment!!)
                }
            }
            else -> {}
        }
        //4、提交 (now: a child added here is registered before the refresh its callers post next)
        transaction.commitNow()
        // shopName changes only after the commit, so hideCurrentTab in this call acted on the
        // previous category.
        viewModel.shopName = cate
    }

    //1.1 隐藏之前的
    private fun hideCurrentTab(transaction: FragmentTransaction) {
        //先判断是哪一个是否存在
        when (viewModel.shopName) {
            "预售" -> {
                if (presalePayFragment != null) {
                    presalePayFragment!!.hasRecommend = false
                    transaction.hide(presalePayFragment!!)
                }
            }
            "大宗" -> {
                if (bradaViaFragment != null) {
                    bradaViaFragment!!.hasRecommend = false
                    transaction.hide(bradaViaFragment!!)
                }
            }
            "普通" -> {
                if (commonPayFragment != null) {
                    commonPayFragment!!.hasRecommend = false
                    transaction.hide(commonPayFragment!!)
                }
            }
        }
    }

    //移除所有fragment
    private fun removeAllFragments() {
        // commitAllowingStateLoss does not throw if the state has already been saved. The fields
        // are then cleared, so a new view creates fresh children.
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        if (commonPayFragment != null) {
            transaction.remove(commonPayFragment!!)
        }
        if (bradaViaFragment != null) {
            transaction.remove(bradaViaFragment!!)
        }
        if (presalePayFragment != null) {
            transaction.remove(presalePayFragment!!)
        }
        transaction.commitAllowingStateLoss()
        commonPayFragment = null
        bradaViaFragment = null
        presalePayFragment = null
    }


    /**
     * Runs on the main thread. searchParams is replaced only when the event carries parameters,
     * but onTabRefresh is called every time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleTabRefreshEvent(event: OrderTabRefreshEvent) {
        event.pramsBean?.apply {
            viewModel.searchParams = this
        }
        viewModel.onTabRefresh(event)
    }

    override fun onDestroyView() {
        // Unregistering first means no further events arrive while the children are being torn
        // down.
        EventBus.getDefault().unregister(this)
        removeAllFragments()
        super.onDestroyView()
    }
}
