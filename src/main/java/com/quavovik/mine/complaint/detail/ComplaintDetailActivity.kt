/*
 * Shows one complaint's details and lets the user withdraw it, rate the service, copy its order
 * number or open the full complaint list. initView only stores the id from the intent; the detail
 * is loaded in onResume when the view model's canSubmit flag is set, and again on each
 * pull-to-refresh. Results arrive on successLiveData with an index (1 loaded, 2 withdrawn, 3
 * evaluated), while errorLiveData closes whichever progress indicator is active. A single button's
 * label, colour and action follow the flags in the loaded detail.
 */
package com.quavovik.mine.complaint.detail

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.common.utils.ColorSpanItem
import com.quavovik.common.utils.SpanTextBuilder
import com.quavovik.mine.R
import input.CommentInputDialog
import dialog.ConfirmDialog
import viewbinding.ComplaintActivityDetailBinding

/**
 * 投诉详情
 */
class ComplaintDetailActivity :
    Hilt_ComplaintDetailActivity<ComplaintActivityDetailBinding, ComplaintDetailViewModel>(),
    View.OnClickListener {

    private var adapter: SuggestAdapter? = null
    /**
     * Built on the first withdraw tap and reused afterwards; it is dismissed when the withdraw
     * success (index 2) arrives.
     */
    private var withdrawDialog: ConfirmDialog? = null
    /**
     * Reused once created; its input is cleared every time it is shown.
     */
    private var evaluateDialog: CommentInputDialog? = null

    override fun getLayoutId(): Int = R.layout.complaint_activity_detail
    override fun getViewModelClass(): Class<ComplaintDetailViewModel> =
        ComplaintDetailViewModel::class.java

    override fun initData() {}

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            init()
        }
        initViews()
        // A missing extra yields 0L, and that value is still written to the view model.
        val id = intent.getLongExtra("suggestId", 0L)
        viewModel.complaintId = id
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Debouncing stops rapid repeated taps from calling onClick twice, which would open a
        // dialog twice or navigate twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.complaintDetailLookAll,
                binding.complaintDetailCommitBtn,
                binding.complaintDetailOrderCopy
            ),
            this
        )
        adapter = SuggestAdapter()
        binding.complaintDetailList.adapter = adapter

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadComplaintDetail()
        }
        // Only pull-down refresh is used, and it reloads the whole detail rather than paging.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun observeViewModel() {
        viewModel.errorLiveData.observe(this, {
            // An error can follow a pull-to-refresh or the loading dialog shown in onResume, so
            // only the indicator that is active gets closed; finishRefresh(false) marks the
            // refresh as failed.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh(false)
            } else {
                dismissLoading()
            }
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
        })
        viewModel.successLiveData.observe(this, {
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
            when (it.index) {
                1 -> {//加载数据成功
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        dismissLoading()
                    }
                    bindDetail()
                }
                // The reload started here shows no loading dialog, so its later index 1 result
                // calls dismissLoading harmlessly. The evaluation dialog opens at once, without
                // waiting for that reload.
                2 -> {//撤销成功
                    //关闭弹窗
                    withdrawDialog?.dismiss()
                    //刷新详情
                    viewModel.loadComplaintDetail()
                    //显示评价
                    showEvaluateDialog()
                }
                3 -> {//评价成功
                    evaluateDialog?.dismiss()
                    // The cached detail's flags are changed locally instead of reloading, so any
                    // later bindDetail of the same object still shows the evaluated state.
                    viewModel.complaintDetail?.apply {
                        showWithdraw = false
                        showEvaluation = false
                        hasEvaluated = true
                    }
                    showEvaluatedState()
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.complaint_detail_look_all -> {
                // If no detail has loaded yet, -1L is passed as suggestId.
                TheRouter.build("/message/ComplaintList")
                    .withLong("suggestId", viewModel.complaintDetail?.id ?: -1L)
                    .navigation()
            }
            R.id.complaint_detail_commit_btn -> {
                // The same button serves both actions: the view model decides whether a tap
                // withdraws the complaint; otherwise it opens the evaluation dialog.
                if (viewModel.canWithdraw())
                    showWithdrawDialog()
                else
                    showEvaluateDialog()
            }
            R.id.complaint_detail_order_copy -> {
                // A null or empty orderId shows a message instead of copying. The ?: "" fallback
                // below only satisfies the type.
                if (!TextUtils.isEmpty(viewModel.complaintDetail?.orderId)) {
                    val text = viewModel.complaintDetail?.orderId ?: ""
                    ClipboardUtils.copyText(text)
                    showToast("已经复制订单号到剪贴板")
                } else
                    showToast("订单号为空")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("投诉详情 --销毁")
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so each time it is set the detail loads once, on the
        // next resume only.
        if (viewModel.canSubmit) {
            viewModel.canSubmit = false
            showLoading()
            viewModel.loadComplaintDetail()
        }
    }

    private fun bindDetail() {
        viewModel.complaintDetail?.let { data ->
            binding.lastReplyText.text = buildLastReplySpan(
                data.lastReplyName ?: "",
                data.lastReplyContent ?: ""
            )
            binding.idText.text = data.id.toString()
            binding.complainTypeText.text = data.complainType ?: ""
            binding.problemTypeText.text = data.problemType ?: ""
            binding.orderIdText.text =
                if (!TextUtils.isEmpty(data.orderId)) data.orderId else "-"
            //没有订单号，不显示复制按钮
            binding.complaintDetailOrderCopy.visibility =
                if (TextUtils.isEmpty(data.orderId)) View.GONE else View.VISIBLE
            binding.contentText.text = data.complainContent ?: ""

            // The order of the checks sets priority. For example, if showWithdraw and
            // showEvaluation are both true, the button reads "撤销投诉".
            when {
                data.showWithdraw -> {//显示撤销按钮，按钮可用
                    showWithdrawButton("撤销投诉")
                }
                data.showEvaluation -> {//显示评价按钮，按钮可用
                    showWithdrawButton("评价服务")
                }
                data.hasEvaluated -> {//服务已评价
                    showEvaluatedState()
                }
                else -> {
                    // With none of the flags set, the button is hidden, so no tap can reach
                    // onClick.
                    binding.complaintDetailCommitBtn.visibility = View.GONE
                }
            }

            // The process list is replaced wholesale on each bind.
            adapter?.setList(data.suggestProcessList)
        }
    }

    private fun showWithdrawDialog() {
        if (withdrawDialog == null) {
            withdrawDialog = ConfirmDialog(
                this,
                object : ConfirmDialog.ConfirmDialogListener {
                    // Confirming only starts the request; the dialog stays open until the withdraw
                    // success result dismisses it.
                    override fun onConfirm() {
                        viewModel.withdrawComplaint()
                    }

                    override fun onCancel() {}
                })
            val title = "提示"
            val content = "确定要撤销投诉吗？\n撤销后我们将停止处理此问题"
            val confirmText = "确认撤销"
            val cancelText = "取消"
            withdrawDialog?.apply {
                setTitleText(title)
                setContent(
                    content,
                    confirmText,
                    cancelText
                )
            }
        }
        withdrawDialog?.show()
    }

    /**
     * 显示撤销按钮或者评价按钮
     * @param text String
     */
    private fun showWithdrawButton(text: String) {
        binding.complaintDetailCommitBtn.text = text
        binding.complaintDetailCommitBtn.setTextColor(Color.WHITE)
        binding.complaintDetailCommitBtn.setBackgroundResource(R.drawable.shape_25dp_f77859_f65730_gradient)
        // The button is re-enabled because showEvaluatedState may have disabled it on an earlier
        // bind.
        binding.complaintDetailCommitBtn.isEnabled = true
    }

    /**
     * 显示已经评价
     */
    private fun showEvaluatedState() {
        binding.complaintDetailCommitBtn.text = "您已对该工单做出评价，感谢您的反馈！"
        binding.complaintDetailCommitBtn.setTextColor(Color.parseColor("#FFFF4714"))
        binding.complaintDetailCommitBtn.setBackgroundResource(R.drawable.shape_25dp_1aff4714)
        // Disabled so that taps on the thank-you text do nothing.
        binding.complaintDetailCommitBtn.isEnabled = false
    }

    /**
     * 回复人名称以灰色显示
     * @param fromName String
     * @param commentText String
     * @return SpannableStringBuilder
     */
    private fun buildLastReplySpan(
        fromName: String,
        commentText: String
    ): SpannableStringBuilder? {
        // For example, fromName "A" and commentText "B" give "A: B" with "A: " in grey; an empty
        // name still leaves a grey ": " prefix.
        val result = "$fromName: $commentText"
        var color = "#FF999999"
        val spanItems = ArrayList<ColorSpanItem>()
        spanItems.add(ColorSpanItem("$fromName: ", color))
        return SpanTextBuilder.build(result, spanItems)
    }

    private fun showEvaluateDialog() {
        // The dialog's callback gives content then type, but submitEvaluation takes type first, so
        // the arguments are swapped here.
        evaluateDialog =
            evaluateDialog ?: CommentInputDialog(this, { content, type ->
                viewModel.submitEvaluation(type, content)
            }, {})
        evaluateDialog?.show()
        // The input is cleared after showing, so text from an earlier attempt does not remain.
        evaluateDialog?.clearInput()
    }

}
