package com.quavovik.order.index

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.mvc.BaseDataBindFragment
import com.quavovik.order.R
import com.quavovik.order.compose.all.OrderAllFragment
import com.quavovik.order.compose.cancelled.OrderCancelledFragment
import com.quavovik.order.compose.pendpay.OrderPayIndexFragment
import com.quavovik.order.compose.pendsend.OrderPendSendFragment
import com.quavovik.order.compose.sended.OrderSendedFragment
import com.quavovik.order.event.OrderRefreshEvent
import com.quavovik.order.search.index.OrderSearchActivity
import app.order.databinding.OrderIndexBaseBinding
import org.greenrobot.eventbus.EventBus
import orderindex.OrderIndexRepository

/**
 * 订单中心 as a page (route /order/Index): the five order tabs of OrderIndexActivity over a
 * NoScrollViewPager, with the search entry. A page has no back button of its own.
 */
class OrderIndexFragment : BaseDataBindFragment<OrderIndexBaseBinding>(), View.OnClickListener {

    private val viewModel = OrderIndexViewModel(OrderIndexRepository())

    override fun getLayoutResId(): Int = R.layout.order_fragment_index

    override fun initView() {
        // Same tab ids as the activity: one base time, tab i gets base + i.
        val baseTabId = System.currentTimeMillis()
        for (i in 0 until 5) {
            viewModel.getTabIds()[i] = baseTabId + i
        }
        binding.orderIndexTopTitleBack.visibility = View.GONE
        ClickUtils.applySingleDebouncing(arrayOf(binding.orderIndexSearch), this)
        binding.orderIndexViewpager.offscreenPageLimit = 5
        binding.orderIndexViewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                val tabIds = viewModel.getTabIds()
                return when (position) {
                    1 -> OrderPayIndexFragment(tabIds[1])
                    2 -> OrderPendSendFragment(tabIds[2])
                    3 -> OrderSendedFragment(tabIds[3])
                    4 -> OrderCancelledFragment(tabIds[4])
                    else -> OrderAllFragment(tabIds[0])
                }
            }

            override fun getCount(): Int = viewModel.getTabTitles()!!.size

            override fun getPageTitle(position: Int): CharSequence = viewModel.getTabTitles()!![position]
        }
        binding.orderIndexTab.setupWithViewPager(binding.orderIndexViewpager)
        // Sticky, as in the activity, so the first tab still gets it once it is created.
        EventBus.getDefault().postSticky(OrderRefreshEvent(viewModel.getTabIds()[0]))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.order_index_search) {
            val intent = Intent(requireContext(), OrderSearchActivity::class.java)
            intent.putExtra("orderSearchPrams", viewModel.getSearchParams())
            startActivity(intent)
        }
    }
}
