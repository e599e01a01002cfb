/*
 * Shows a list of order messages with a first load, pull-to-refresh, footer load-more and
 * scroll-triggered preloading, all driven by OrderListViewModel. Each request passes an integer
 * code: 1 for the first load, 2 for refresh, 3 for load-more and 5 for preload. The observers read
 * the view model's page back to choose which indicator to stop and whether to replace or append
 * the list. The adapter's isPreloading flag is shared state: it is set when a preload fires and
 * cleared here on error or when appended data arrives.
 */
package com.quavovik.message.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.message.R
import com.quavovik.message.bean.MessageOrderBean
import message.databinding.MessageOrderBinding
import app.widget.VerticalSpacingDecoration

class MessageOrderActivity : AacMvvmActivity<MessageOrderBinding, OrderListViewModel>(),
    View.OnClickListener {

    private lateinit var messageOrderAdapter: MessageOrderAdapter

    override fun getLayoutId(): Int {
        return R.layout.message_activity_order
    }

    override fun initView() {
        //标题栏高度兼容
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init()

        // 设置OnClickListener
        ClickUtils.applyGlobalDebouncing(arrayOf(viewDataBinding.messageOrderBack), this)

        // 初始化RecyclerView
        setupRecyclerView()

        // 显示加载状态
        showLoading()

        // 初始化加载数据
        viewModel?.loadOrders(1)
    }

    // 根据当前加载类型结束对应的加载状态
    private fun finishLoadState() {
        // page is read when a response arrives, so it reflects the code of the latest request; 4
        // also shows the no-more-data footer, and code 5 matches no branch, so a preload stops no
        // indicator.
        when (viewModel?.page) {
            1 -> dismissLoading()
            2 -> viewDataBinding.messageOrderRefresh.finishRefresh()
            3 -> viewDataBinding.messageOrderRefresh.finishLoadMore()
            4 -> viewDataBinding.messageOrderRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun setupRecyclerView() {
        // 初始化适配器
        messageOrderAdapter = MessageOrderAdapter(R.layout.adapter_message_order, object : MessageOrderAdapter.PreloadListener {
            override fun onPreload() {
                // Overwrites the true set by checkPreload with whether loadOrders(5) returned
                // true; any other result drops the flag to false, so a later bind can try again.
                messageOrderAdapter.isPreloading = viewModel?.loadOrders(5) == true
            }
        })

        // 设置RecyclerView布局管理器
        val layoutManager = LinearLayoutManager(this)
        viewDataBinding.messageOrderRlv.layoutManager = layoutManager

        // 添加分割线
        val spacing = ConvertUtils.dp2px(10f) // 10dp 转换为像素
        viewDataBinding.messageOrderRlv.addItemDecoration(
            VerticalSpacingDecoration(spacing,spacing)
        )

        // 设置适配器
        viewDataBinding.messageOrderRlv.adapter = messageOrderAdapter

        // 设置适配器点击监听器
        messageOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val orderBean = adapter.data[position] as MessageOrderBean
            // The message id marks the message read, while the separate order_id opens the order
            // detail.
            viewModel?.markAsRead(orderBean.id.toString())
            viewModel?.openOrderDetail(orderBean.order_id.toString())
        }

        // 设置SmartRefresh头部和底部样式
        viewDataBinding.messageOrderRefresh.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.messageOrderRefresh.setOnRefreshListener {
            viewModel?.loadOrders(2)
        }
        // Load-more stays disabled until a first or refreshed page has been placed by the orders
        // observer, so the footer cannot request before any list exists.
        viewDataBinding.messageOrderRefresh.setEnableLoadMore(false)
        viewDataBinding.messageOrderRefresh.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.messageOrderRefresh.setOnLoadMoreListener {
            // Sends the load-more code 3 together with the current preload flag.
            viewModel?.requestOrders(3,messageOrderAdapter.isPreloading)
        }
    }


    override fun initData() {
        // 订阅错误信息
        viewModel?.errorLiveData?.observe(this@MessageOrderActivity) { errorBean ->
            finishLoadState()
            // Clearing the flag after a failure keeps a failed preload from blocking all later
            // preloads.
            messageOrderAdapter.isPreloading = false
            if (errorBean.msg.isNotEmpty()) {
                showToast(errorBean.msg)
            }
        }

        // 订阅成功信息
        viewModel?.successLiveData?.observe(this@MessageOrderActivity) {
            finishLoadState()
        }

        // 订阅订单数据
        viewModel?.orders?.observe(this@MessageOrderActivity) { orders ->
            finishLoadState()
            // Falls back to 1, so a missing view model is handled like a first load.
            val page: Int = viewModel?.page ?: 1
            when (page) {
                // Codes 1 and 2 replace the whole list; for example, a refresh that returns an
                // empty list clears the items and shows the empty-state view.
                1, 2 -> {
                    // 更新适配器数据
                    viewDataBinding.messageOrderNullCl.visibility = if (orders.isNullOrEmpty()) View.VISIBLE else View.GONE
                    messageOrderAdapter.setList(orders)
                    viewDataBinding.messageOrderRefresh.setEnableLoadMore(true)
                }
                // Codes 3 to 5 append and release the preload flag; orders!! throws if null is
                // posted for an appended page.
                3, 4, 5 -> {
                    messageOrderAdapter.isPreloading = false
                    messageOrderAdapter.addData(orders!!)
                }
            }
        }
    }

    override fun createViewModel(): OrderListViewModel? {
        return OrderListViewModel()
    }

    /**
     * Only the back button is registered, with debouncing applied in initView.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.message_order_back) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("订单消息列表页面-销毁")
    }
}
