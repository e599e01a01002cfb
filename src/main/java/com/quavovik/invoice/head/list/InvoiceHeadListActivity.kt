/*
 * Shows a paged list of invoice heads that the user can select, delete, edit or add to. The view
 * model's paged flow is collected into HeadAdapter, and each row callback first records the tapped
 * position on the view model, then either submits, asks to delete or opens the edit screen.
 * Success events from the view model either apply a default (index 2) or clear the list and
 * restart collection (index 3). Results from the edit screen come back through editLauncher and
 * either reload the list or update one head in place.
 */
package com.quavovik.invoice.head.list

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.invoice.R
import com.quavovik.invoice.adapter.HeadAdapter
import com.quavovik.invoice.bean.InvoiceHeadBean
import com.quavovik.invoice.head.edit.InvoiceHeadEditActivity
import app.common.util.PictureSelectorContract
import app.widget.VerticalSpacingDecoration
import dialog.ConfirmDialog
import invoice.databinding.InvoiceHeadListBaseBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class InvoiceHeadListActivity: AacMvvmActivity<InvoiceHeadListBaseBinding, InvoiceHeadListViewModel>(),
    View.OnClickListener {

    private lateinit var adapter: HeadAdapter
    private var deleteDialog: ConfirmDialog? = null
    /**
     * Kept so observePagingData can cancel the previous collection before starting another;
     * otherwise two collectors would submit data to the same adapter.
     */
    private var pagingJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.invoice_activity_head_list
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // The global debounce drops rapid repeat taps on back and commit before they reach
        // onClick.
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(viewDataBinding.backLayout, viewDataBinding.commitButton),
            this
        )

        initRecyclerView()
        observePagingData() // 初始化Paging监听
    }

    private fun initRecyclerView() {
        adapter = HeadAdapter(this) { type, position ->
            viewModel?.selectedIndex = position
            // Read from the already loaded snapshot; only the edit branch uses it.
            val headBean = adapter.snapshot().items[position]
            // Type 1 submits the head, type 2 asks for delete confirmation, and any other value
            // opens the editor.
            when (type) {
                1 -> {
                    viewModel?.submitHead(adapter)
                }

                2 -> {
                    showDeleteDialog()
                }

                else -> {
                    //发票抬头编辑
                    val intent = Intent(this, InvoiceHeadEditActivity::class.java)
                    intent.putExtra("isAdd", false)
                    intent.putExtra("invoiceHeadBean", headBean)
                    editLauncher.launch(intent)
                }
            }
        }
        val layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = layoutManager
            // 10dp converted to pixels once and used for both spacing arguments.
            val coordRation = ConvertUtils.dp2px(10.0f)
            val verticalSpacingDecoration = VerticalSpacingDecoration(coordRation, coordRation)
            it.addItemDecoration(verticalSpacingDecoration)
        }

        viewDataBinding.refreshLayout.apply {
            // 设置下拉刷新
            setRefreshHeader(ClassicsHeader(this@InvoiceHeadListActivity))
            setOnRefreshListener { adapter.refresh() }

            // 设置上拉加载更多
            setRefreshFooter(ClassicsFooter(this@InvoiceHeadListActivity))
            // Wired to retry(), so pulling up re-attempts a failed load; ordinary appends still
            // come from scrolling.
            setOnLoadMoreListener { adapter.retry() }
        }
    }

    // 观察Paging数据
    private fun observePagingData() {
       pagingJob?.cancel()
       // Collection runs only while the activity is at least STARTED, and collectLatest drops an
       // unfinished submit when newer PagingData arrives. The loading animation appears only for
       // an empty list; a populated list relies on the pull header instead.
       pagingJob = lifecycleScope.launchWhenStarted {
           // 列表为空时显示加载动画
           if (adapter.snapshot().isEmpty()) showLoading()

           // 观察Paging数据流
           viewModel?.pagedInvoiceHeads()?.collectLatest { pagingData ->
               adapter.submitData(pagingData)
           }
       }
    }

    override fun initData() {
        viewModel?.getErrorLiveData()?.observe(this) {
            // 隐藏加载动画
            dismissLoading()
            // Toast提示
            if (it.msg.isNotEmpty()) showToast(it.msg)
        }
        viewModel?.getSuccessLiveData()?.observe(this) {
            // Other index values are ignored here.
            if (it.index == 2) {
                viewModel?.applyDefault(adapter)
            } else if (it.index == 3) {
               showToast(it.msg)
               viewModel?.let { vm ->
                   vm.selectedIndex = -1
                   // 清空列表后重新开启请求流
                   adapter.submitData(lifecycle, PagingData.empty())
                   observePagingData()
               }
            }
        }

        // 监听加载状态
        lifecycleScope.launchWhenStarted {
            adapter.loadStateFlow.collectLatest { loadState ->
                UiUtils.handleLoadState(
                    adapter,
                    refresh = {
                        if (adapter.itemCount <= 20) {
                            // RecyclerView滑动到顶部
                            viewDataBinding.recyclerView.scrollToPosition(0)
                        }
                        if (isLoadingShowing()) {
                            dismissLoading()
                        } else {
                            viewDataBinding.refreshLayout.finishRefresh(true)
                        }
                    },
                    error = {
                        if (isLoadingShowing()) {
                            // Same choice as on success, but finishRefresh(false) marks the pull
                            // as failed.
                            dismissLoading()
                        } else {
                            viewDataBinding.refreshLayout.finishRefresh(false)
                        }
                    },
                    smartRefreshLayout = viewDataBinding.refreshLayout
                )
            }
        }
    }

    /**
     * Only results carrying InvoiceHeadEditActivity.RESULT_CODE with data are handled. Adding a
     * head or setting a default reloads the whole list; any other edit passes the returned bean to
     * updateHead.
     */
    val editLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        if (result.resultCode == InvoiceHeadEditActivity.RESULT_CODE) {
            val intent = result.data
            if (intent != null) {
                val isAdd = intent.getBooleanExtra("isAdd", false)
                val setDefault = intent.getBooleanExtra("setDefault", false)
                if (isAdd || setDefault) {
                    adapter.refresh()
                } else {
                    // The cast expects an InvoiceHeadBean; any other Serializable under this key
                    // would throw.
                    val headBean = intent.getSerializableExtra("invoiceHeadBean")
                    if (headBean != null) {
                        viewModel?.updateHead(headBean as InvoiceHeadBean, adapter)
                    }
                }
            }
        }
    }

    override fun createViewModel() = InvoiceHeadListViewModel()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.invoice_head_list_top_back -> {
                //返回
                finish()
            }

            R.id.invoice_head_list_commit_btn -> {
                //新增发票抬头
                val intent = Intent(this, InvoiceHeadEditActivity::class.java)
                intent.putExtra("isAdd", true)
                editLauncher.launch(intent)
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no result is delivered to this destroyed
        // activity.
        editLauncher.unregister()
        super.onDestroy()
        LogUtils.i("发票抬头列表页面--销毁")
    }

    private fun showDeleteDialog() {
        // Built once and reused; confirming deletes whichever row selectedIndex held when the
        // delete button was tapped.
        if (deleteDialog == null) {
            deleteDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onCancel() {
                    // Do nothing on cancel
                }

                override fun onConfirm() {
                    viewModel?.deleteHead(adapter)
                }
            }).also { it.setContent("是否删除该抬头？", "删除", "取消") }
        }
        deleteDialog?.show()
    }
}
