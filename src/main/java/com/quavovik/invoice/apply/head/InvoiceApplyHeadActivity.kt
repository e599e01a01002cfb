/*
 * Shows a pageable, pull-to-refresh list of invoice heads. Tapping an item either returns it to
 * the caller or opens the head editor. observePagingData feeds the view model's paging flow into
 * DialogHeadAdapter, and initData watches the adapter's load states to close the loading overlay
 * or the refresh header. Editor results come back through editLauncher to handleEditResult, which
 * either reloads the whole list or passes the edited bean to the view model. The adapter is
 * lateinit, so setupRecyclerView has to run before anything touches it, including the collector in
 * initData.
 */
package com.quavovik.invoice.apply.head

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.collectLoadState
import com.quavovik.invoice.R
import com.quavovik.invoice.adapter.DialogHeadAdapter
import com.quavovik.invoice.bean.InvoiceHeadBean
import com.quavovik.invoice.head.edit.InvoiceHeadEditActivity
import app.common.util.PictureSelectorContract
import invoice.databinding.InvoiceDialogBaseBinding2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * 发票抬头弹框页面
 */
class InvoiceApplyHeadActivity : AacMvvmActivity<InvoiceDialogBaseBinding2, InvoiceHeadViewModel>(),
    View.OnClickListener {

    companion object {

        /**
         * Sent with setResult when a head is picked; callers compare against getResultCode().
         */
        private const val REQUEST_RESULT_CODE = 0x20230315

        fun getResultCode() = REQUEST_RESULT_CODE
    }

    private lateinit var adapter: DialogHeadAdapter

    /**
     * Kept so that a reload can cancel the running collection first, leaving one collector feeding
     * the adapter.
     */
    private var pagingJob: Job? = null

    /**
     * Registered as a property initializer, because result launchers must be registered before the
     * activity starts.
     */
    val editLauncher =
        registerForActivityResult(PictureSelectorContract()) { result -> handleEditResult(result) }

    override fun getLayoutId() = R.layout.invoice_activity_apply_head

    override fun initView() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // The portrait lock is requested only on API 27 and above; below that,
        // requestedOrientation is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Repeated taps on these views within the debounce window are dropped, so one tap cannot
        // open two editors.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.contentLayout,
                viewDataBinding.headButton,
                viewDataBinding.headTopView
            ),
            this
        )
        setupRecyclerView()
        observePagingData()
    }

    override fun initData() {
        // Any reported error closes the loading overlay; a toast appears only for a non-empty
        // message.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            if (it.msg.isNotEmpty())
                showToast(it.msg)
        }

        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest {
                collectLoadState(adapter,
                    {
                        // The page size is 20, so a count of 20 or less means only the first page
                        // is loaded and the list jumps to the top; at 40, after a second page, the
                        // scroll position is kept.
                        if (adapter.itemCount <= 20) {
                            viewDataBinding.recyclerView.scrollToPosition(0)
                        }
                        // If the overlay from observePagingData is showing, it is closed;
                        // otherwise the refresh header is finished, as successful here and as
                        // failed in the second callback.
                        if (isLoadingShowing()) {
                            dismissLoading()
                        } else {
                            viewDataBinding.refreshLayout.finishRefresh(true)
                        }
                    },
                    {
                        if (isLoadingShowing()) {
                            dismissLoading()
                        } else {
                            viewDataBinding.refreshLayout.finishRefresh(false)
                        }
                    },
                    viewDataBinding.refreshLayout
                )
            }
        }
    }

    override fun createViewModel(): InvoiceHeadViewModel {
        return InvoiceHeadViewModel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.invoice_dialog_head_close,
            R.id.invoice_dialog_head_top_view -> {
                finish()
            }
            R.id.invoice_dialog_head_btn -> {
                val intent = Intent(this, InvoiceHeadEditActivity::class.java)
                // handleEditResult reads an isAdd flag from the editor's result to decide whether
                // to reload the list.
                intent.putExtra("isAdd", true)
                editLauncher.launch(intent)
            }
        }
    }

    override fun onDestroy() {
        editLauncher.unregister()
        super.onDestroy()
        LogUtils.d("发票抬头弹框列表页面--销毁")
    }

    /**
     * Back presses are ignored, so the screen closes only through finish() from a click or a
     * picked head.
     */
    override fun onBackPressed() {}

    private fun setupRecyclerView() {
        adapter = DialogHeadAdapter(this) { action, position ->
            viewModel?.position = position
            val itemBean = adapter.snapshot().items[position] as InvoiceHeadBean
            // action 1 picks this head and returns it to the caller, anything else edits it
            if (action == 1) {
                val intent = Intent()
                intent.putExtra("invoiceHeadBean", itemBean)
                setResult(getResultCode(), intent)
                finish()
            } else {
                val intent = Intent(this, InvoiceHeadEditActivity::class.java)
                intent.putExtra("isAdd", false)
                intent.putExtra("invoiceHeadBean", itemBean)
                editLauncher.launch(intent)
            }
        }
        val layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.recyclerView.layoutManager = layoutManager
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
    }

    private fun onRefresh() {
        adapter.refresh()
    }

    private fun onLoadMore() {
        // retry() only re-runs a failed load; other pages load as the list scrolls.
        adapter.retry()
    }

    private fun observePagingData() {
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launchWhenCreated {
            showLoading()
            // collectLatest drops a PagingData once a newer one arrives; the overlay shown above
            // is closed by initData's callbacks.
            viewModel?.getPagingFlow()?.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun handleEditResult(result: ActivityResult) {
        if (result.resultCode == InvoiceHeadEditActivity.RESULT_CODE) {
            result.data?.let { intent ->
                val isAdd = intent.getBooleanExtra("isAdd", false)
                val setDefault = intent.getBooleanExtra("setDefault", false)
                if (isAdd || setDefault) {
                    // The list is cleared and the flow is collected again from the start, with the
                    // overlay shown.
                    adapter.submitData(lifecycle, PagingData.empty())
                    observePagingData()
                } else {
                    // A plain edit is applied in place: the bean and the adapter go to the view
                    // model, with no reload.
                    intent.getSerializableExtra("invoiceHeadBean")?.let {
                        viewModel?.let { model ->
                            val invoiceHeadBean = it as InvoiceHeadBean
                            model.updateHead(invoiceHeadBean, adapter)
                        }
                    }
                }
            }
        }
    }
}
