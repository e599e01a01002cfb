/*
 * Shows the system message list in pages, with pull-to-refresh, load-more and a preload that the
 * adapter starts near the end of the list. Each request passes a mode number to the view model: 1
 * is the first load, 2 is refresh, 3 is load more and 5 is preload, and the view model can switch
 * to 4 when nothing is left. Both LiveData observers read that mode back to decide how to close
 * the refresh layout and whether to replace or append the list. Tapping an item opens a detail
 * page and remembers its position, so the item's readFlag can be updated on return.
 */
package com.quavovik.message.messagesystem.index

import message.adapter.MessageSystemComplaintAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.message.R
import com.quavovik.message.bean.MessageSystemBean
import com.quavovik.message.messagesystem.complaint.MessageSystemComplaintActivity
import com.quavovik.message.richtext.RichTextMessageActivity
import message.databinding.MessageSystemBinding

/**
 * 系统消息-首页面
 */
class MessageSystemActivity : AacMvvmActivity<MessageSystemBinding, MessageSystemViewModel>(),
    View.OnClickListener {

    /**
     * Assigned in initAdapterAndViews; any use before that throws because it is lateinit.
     */
    lateinit var adapter: MessageSystemComplaintAdapter

    /**
     * Ends whichever header or footer animation matches the current mode. Modes 1 and 5 start no
     * refresh-layout animation, so nothing is closed for them.
     */
    private fun refreshLoadState() {
        when (viewModel?.getPage()) {
            2 -> {
                //刷新加载完成
                viewDataBinding.messageSystemSrl.finishRefresh()
            }
            3 -> {
                //加载更多完成
                viewDataBinding.messageSystemSrl.finishLoadMore()
            }
            4 -> {
                //没有更多数据
                viewDataBinding.messageSystemSrl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initAdapterAndViews() {
        adapter =
            MessageSystemComplaintAdapter(object : MessageSystemComplaintAdapter.PreloadListener {
                override fun onPreload() {
                    // preloading records whether a mode-5 request actually launched. requestPage
                    // returns false once noMoreData is set, so no preload is pending and a later
                    // load-more must make its own request.
                    adapter.preloading = viewModel?.requestPage(5) == true
                }
            })

        adapter.setOnItemClickListener { adapter, _, position ->
            viewModel?.clickPosition = position
            val bean = adapter.data[position] as MessageSystemBean
            viewModel?.reportClickArea(bean.infoTitle)
            // suggestType 0 opens the rich-text page with the whole bean. Any other value opens
            // the complaint page with the id, type and title.
            if (bean.suggestType==0){
                startActivity(Intent(this, RichTextMessageActivity::class.java).apply {
                    putExtra("MessageSystemBean", bean)
                })
            }else{
                startActivity(Intent(this, MessageSystemComplaintActivity::class.java).apply {
                    putExtra("suggestId", bean.id)
                    putExtra("type", bean.suggestType)
                    putExtra("title", bean.infoTitle)
                })
            }
        }
        viewDataBinding.messageSystemRlv.layoutManager = LinearLayoutManager(this)
        viewDataBinding.messageSystemRlv.adapter = adapter
        //刷新和加载更多
        viewDataBinding.messageSystemSrl.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.messageSystemSrl.setOnRefreshListener {
            viewModel?.requestPage(2)
        }
        viewDataBinding.messageSystemSrl.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.messageSystemSrl.setOnLoadMoreListener {
            // If a preload is already in flight, requestLoad only switches the mode to 3, so the
            // preload's result closes the footer and no second request for the next page is sent.
            viewModel?.requestLoad(3, adapter.preloading)
        }
    }

    override fun getLayoutId(): Int = R.layout.message_system_activity_layout

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()

        ClickUtils.applySingleDebouncing(viewDataBinding.messageSystemTopRlBack, this)
        initAdapterAndViews()
        // Mode 1 makes the view model show its loading indicator until the first result or error
        // arrives.
        viewModel?.requestPage(1)
    }

    override fun initData() {
        // Errors also end the refresh or load animation. An empty message, as posted for no
        // network on refresh or for no more data, ends it without a toast; in mode 4 the footer
        // switches to its no-more-data state.
        viewModel?.errorLiveData?.observe(this, {
            refreshLoadState()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        })

        viewModel?.listLiveData?.observe(this, { list ->
            refreshLoadState()
            // Modes 1 and 2 replace the list and show the empty view when it is empty. Modes 3, 4
            // and 5 append and clear preloading, so the adapter may start the next preload; for
            // example, a preload result arriving after load-more switched the mode to 3 is
            // appended and also closes the footer.
            when (viewModel?.getPage() ?: 0) {
                1, 2 -> {
                    viewDataBinding.messageSysNullCl.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    adapter.setList(list)
                }
                3, 4, 5 -> {
                    adapter.preloading = false
                    adapter.addData(list)
                }
            }
        })
    }

    override fun createViewModel(): MessageSystemViewModel {
        return MessageSystemViewModel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.message_system_top_rl_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("系统消息页面-销毁")
    }


    override fun onRestart() {
        super.onRestart()
        //修改单条消息已读未读的状态
        val position = viewModel?.clickPosition ?: -1
        if(position>-1){
            // clickPosition is 0 or more only after a tap. It is reset to -1 so later restarts
            // leave the list alone; payload 1 lets the adapter rebind that row partially.
            val item = adapter.data[position] as MessageSystemBean
            item.readFlag = 0
            adapter.notifyItemChanged(position,1)
            viewModel?.clickPosition = -1
        }
    }
}
