/*
 * Shows the user's complaints as a horizontal category strip above a refreshable, paged list, with
 * row actions to revoke, evaluate, open replies or open details. Clicks and refresh or load-more
 * callbacks call ComplaintListViewModel, which answers through error, success and list LiveData.
 * observeViewModel sends each result by its index or by viewModel.listType(). Shared state lives
 * in the view model: categoryIndex marks the selected category, pendingIndex and selectedItem
 * remember the row an action targets, and lastPage decides how load-more ends.
 */
package com.quavovik.mine.complaint.list

import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.mine.R
import com.quavovik.mine.bean.ComplaintListCategoryItemBean
import com.quavovik.mine.bean.ComplaintListItemBean

import databinding.ComplaintListBinding
import dialog.ConfirmDialog
import input.CommentInputDialog

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class ComplaintListActivity :
    Hilt_ComplaintListActivity<ComplaintListBinding, ComplaintListViewModel>(), View.OnClickListener {
    private var categoryAdapter: ComplaintListCategoryAdapter? = null
    private var itemAdapter: ComplaintListItemAdapter? = null
    /**
     * Both dialogs are built on first use and then reused, so the success observer can dismiss
     * whichever one is open.
     */
    private var revokeDialog: ConfirmDialog? = null
    private var inputDialog: CommentInputDialog? = null
    /**
     * Replaced on every showSkeletonScreen call; the list and error observers hide it once a
     * full-load result arrives.
     */
    private var skeletonScreen: SkeletonScreen? = null

    override fun getLayoutId(): Int = R.layout.complaint_activity_list_layout
    override fun getViewModelClass(): Class<ComplaintListViewModel> = ComplaintListViewModel::class.java

    /**
     * When the launch extra is true, the edit button is hidden and the title replaced; otherwise
     * the layout defaults stay.
     */
    private fun initNewReply() {
        viewModel.newReply = intent.getBooleanExtra("isComplaintMessage", false)
        if (viewModel.newReply) {
            binding.complaintListRightEdit.visibility = View.GONE
            binding.complaintListTitleBar.setTitle("投诉消息")
        }
    }

    private fun showInputDialog() {
        if (inputDialog == null) {
            // The first lambda forwards the typed text and its index to viewModel.evaluate; the
            // trailing lambda does nothing.
            inputDialog = CommentInputDialog(this, { content: String, index: Int ->
                viewModel.evaluate(index, content)
            }) {}
        }
        inputDialog?.show()
        inputDialog?.showSoftInput()
    }

    private fun showRevokeDialog() {
        if (revokeDialog == null) {
            // selectedItem is set by the row click just before this dialog opens; confirming calls
            // cancelComplaint, and cancelling only closes the dialog.
            val confirmDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    viewModel.cancelComplaint()
                }

                override fun onCancel() {}
            })
            revokeDialog = confirmDialog
            confirmDialog.setTitleText("提示")
            confirmDialog.setContent("确定要撤销投诉吗？\n撤销后我们将停止处理此问题", "确认撤销", "取消")
        }
        revokeDialog?.show()
    }

    /**
     * Refresh is checked before load-more, so only one indicator is finished. Load-more ends with
     * no-more-data when viewModel.lastPage is true. If neither is running, dismissLoading is
     * called instead.
     */
    private fun finishRefreshOrLoadMore() {
        if (binding.complaintListRefresh.isRefreshing()) {
            binding.complaintListRefresh.finishRefresh()
        } else if (binding.complaintListRefresh.isLoading()) {
            if (viewModel.lastPage) {
                binding.complaintListRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.complaintListRefresh.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    private fun initViews() {
        // Debounced so rapid taps on the edit button reach onClick only once.
        ClickUtils.applySingleDebouncing(arrayOf(binding.complaintListRightEdit), this)
        binding.complaintListTitleBar.setNavigationOnClickListener { finish() }
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
        //分类列表
        categoryAdapter = ComplaintListCategoryAdapter()
        // Tapping the selected category does nothing. Example: with categoryIndex 0 and a tap on
        // 2, item 0 is deselected, item 2 is selected, both are redrawn with payload 1,
        // categoryIndex becomes 2, and a skeleton-backed fetchComplaints(1) reloads the list.
        categoryAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
                return@setOnItemClickListener
            }
            if (viewModel.categoryIndex != position) {
                // A categoryIndex of -1 means nothing is selected yet, so there is no previous
                // item to clear.
                if (viewModel.categoryIndex > -1) {
                    val lastItem = adapter.getItem(viewModel.categoryIndex) as ComplaintListCategoryItemBean
                    lastItem.isSelect = false
                    adapter.notifyItemChanged(viewModel.categoryIndex, 1)
                }
                val item = adapter.getItem(position) as ComplaintListCategoryItemBean
                item.isSelect = true
                adapter.notifyItemChanged(position, 1)
                viewModel.categoryIndex = position
                showSkeletonScreen()
                viewModel.fetchComplaints(1)
            }
        }
        binding.complaintListCategoryRlv.setAdapter(categoryAdapter)
        binding.complaintListCategoryRlv.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // Later changes to these categories are redrawn by notifyDataSetChanged after a successful
        // revoke.
        categoryAdapter?.setList(viewModel.categories)
        //投诉列表
        itemAdapter = ComplaintListItemAdapter({ itemAdapter?.setPreloading(viewModel.fetchComplaints(5)) })
        itemAdapter!!.addChildClickViewIds(
            R.id.adapter_complaint_list_right_btn,
            R.id.adapter_complaint_list_reply_btn,
            R.id.adapter_complaint_list_click_v
        )
        itemAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
                return@setOnItemChildClickListener
            }
            val bean = adapter.getItem(position) as ComplaintListItemBean
            // Recorded for every child click so the index-3 success can later update this exact
            // row.
            viewModel.pendingIndex = position
            val id = view.id
            if (id == R.id.adapter_complaint_list_right_btn) { //撤销或评价投诉
                viewModel.selectedItem = bean
                // Status 3 opens the evaluation input; any other status opens the revoke
                // confirmation.
                if (bean.status != 3) {
                    showRevokeDialog()
                } else {
                    showInputDialog()
                }
            } else if (id == R.id.adapter_complaint_list_reply_btn) { //投诉回复
                // A null id is sent as 0L.
                TheRouter.build("/message/ComplaintList").withLong("suggestId", bean.id ?: 0L).navigation()
            } else if (id == R.id.adapter_complaint_list_click_v) { //投诉详情
                TheRouter.build("/complaint/Detail").withLong("suggestId", bean.id ?: 0L).navigation()
            }
        }
        binding.complaintListRlv.setAdapter(itemAdapter)
        //刷新加载
        binding.complaintListRefresh.setRefreshHeader(ClassicsHeader(this))
        binding.complaintListRefresh.setRefreshFooter(ClassicsFooter(this))
        binding.complaintListRefresh.setOnRefreshListener { viewModel.fetchComplaints(2) }
        // Passes whether a preload is already running, so loadComplaints can take it into account.
        binding.complaintListRefresh.setOnLoadMoreListener { viewModel.loadComplaints(3, itemAdapter?.isPreloading ?: false) }
    }

    fun showSkeletonScreen() {
        // Skeleton.bind puts a placeholder adapter on complaintListRlv. The observers compare
        // getAdapter() with itemAdapter to tell whether the skeleton is still showing before they
        // hide it.
        skeletonScreen = Skeleton.bind(binding.complaintListRlv)
            .adapter(itemAdapter)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .load(R.layout.adapter_complaint_list_skeleton)
            .show()
    }

    override fun initData() {}

    override fun initView() {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarView(binding.complaintListStatusBar)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.navigationBarColor(R.color.white)
        mImmersionBar.init()
        initNewReply()
        initViews()
    }

    override fun observeViewModel() {
        viewModel.getErrorLiveData().observe(this) { bean: MvvmDataBean.MvvmErrorBean ->
            if (!bean.msg.isEmpty()) {
                this.showToast(bean.msg)
            }
            finishRefreshOrLoadMore()
            // An index-1 error ends any preload. When listType() is also 1, the empty view
            // replaces the list.
            if (bean.index == 1) itemAdapter?.setPreloading(false)
            if (bean.index == 1 && viewModel.listType() == 1) {
                if (binding.complaintListRlv.getAdapter() != itemAdapter) {
                    skeletonScreen?.hide()
                }
                binding.complaintListNull.visibility = View.VISIBLE
                binding.complaintListRlv.visibility = View.GONE
            }
        }
        viewModel.getSuccessLiveData().observe(this) { bean: MvvmDataBean.MvvmSuccessBean ->
            if (!bean.msg.isEmpty()) {
                this.showToast(bean.msg)
            }
            // Index 2 follows a revoke: the dialog closes, categories are redrawn and the list
            // fully reloads. Index 3 follows an evaluation: that row's evaluation entry is hidden.
            if (bean.index == 2) {
                revokeDialog?.dismiss()
                categoryAdapter?.notifyDataSetChanged()
                showSkeletonScreen()
                viewModel.fetchComplaints(1)
            } else if (bean.index == 3) {
                inputDialog?.dismiss()
                val list = itemAdapter?.data ?: ArrayList<Any>()
                // Bounds are checked because the list may have been replaced since the row was
                // clicked.
                if (viewModel.pendingIndex != RecyclerView.NO_POSITION &&
                    viewModel.pendingIndex < list.size
                ) {
                    val itemBean = list[viewModel.pendingIndex] as ComplaintListItemBean
                    itemBean.showEvaluation = false
                    itemAdapter?.notifyItemChanged(viewModel.pendingIndex, 1)
                }
            }
        }
        viewModel.listLiveData.observe(this) { beans: ArrayList<ComplaintListItemBean> ->
            finishRefreshOrLoadMore()
            // Types 1 and 2 replace the whole list and toggle the empty view. Types 3, 4 and 5
            // append a page and end the preload. Any other value only finishes the indicators.
            when (viewModel.listType()) {
                1, 2 -> {
                    if (binding.complaintListRlv.getAdapter() != itemAdapter) {
                        skeletonScreen?.hide()
                    }
                    binding.complaintListNull.visibility = if (beans.isEmpty()) View.VISIBLE else View.GONE
                    binding.complaintListRlv.visibility = if (beans.isEmpty()) View.GONE else View.VISIBLE
                    itemAdapter?.setList(beans)
                }

                3, 4, 5 -> {
                    itemAdapter?.setPreloading(false)
                    itemAdapter?.addData(beans)
                }
            }
        }
    }

    /**
     * Only the edit button is registered with this listener, so the view is not checked.
     */
    override fun onClick(view: View) {
        TheRouter.build("/setting/complaint").navigation()
    }

    override fun onResume() {
        super.onResume()
        // canLoad is cleared first, so later resumes do not reload until the view model sets it
        // again.
        if (viewModel.canLoad) {
            viewModel.canLoad = false
            showSkeletonScreen()
            viewModel.fetchComplaints(1)
        }
    }
}
