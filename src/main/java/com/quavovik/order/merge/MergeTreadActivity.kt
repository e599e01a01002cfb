/*
 * Shows a bottom panel of merge rows (tread, goods and tail beans) backed by the view model's
 * items list. Tapping a tread row records it in the view model, then opens an express picker from
 * the row's cached list or fetches a list that comes back through expressLiveData. A picked
 * express is submitted with any text from "(" onward removed. Load-more calls fetchOrderChanges,
 * and countLiveData reports how many items were appended so only that range is redrawn. The OK and
 * cancel buttons end the activity with result flag 1 or 2 plus the order IDs.
 */
package com.quavovik.order.merge

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.quavovik.base.utils.DensityUtils
import com.quavovik.base.widget.datapicker.DataPickerDialog
import com.quavovik.order.R
import com.quavovik.order.bean.MergeGoodsBean
import com.quavovik.order.bean.MergeTailBean
import com.quavovik.order.bean.MergeTreadBean
import com.quavovik.order.bean.OrderMergeBean
import databinding.OrderActivityMergeTreadBinding
import delegate.MergeGoodsDelegate
import delegate.MergeTailDelegate
import delegate.MergeTreadDelegate
import dialog.ConfirmDialog

class MergeTreadActivity :
    Hilt_MergeTreadActivity<OrderActivityMergeTreadBinding, MergeTreadViewModel>(),
    View.OnClickListener {

    var adapter: MultiTypeAdapter? = null
        private set
    /**
     * One picker is kept across taps on the same row and rebuilt only after it is cleared.
     */
    private var expressPicker: DataPickerDialog? = null
    private var confirmDialog: ConfirmDialog? = null

    private fun initAdapter() {
        adapter = MultiTypeAdapter()
        adapter?.register(MergeTreadBean::class.java, MergeTreadDelegate(this
        ) { position, bean ->
            if (expressPicker != null && viewModel.selectedIndex > -1
                && position != viewModel.selectedIndex
            ) {
                // When a different row is tapped while a picker exists, the old picker is
                // dismissed and dropped, so showExpressPicker builds a new one with this row's
                // list.
                expressPicker?.dismissPicker()
                expressPicker = null
            }

            // These are set before either branch, so the view model already holds the tapped row
            // when the fetch or a later submitDelivery runs.
            viewModel.selectedIndex = position
            viewModel.selectedBean = bean

            val expressList = bean.expressList
            // A null or empty cached list triggers a fetch; the expressLiveData observer then
            // shows the picker or a toast.
            if (expressList.isNullOrEmpty()) {
                viewModel.fetchExpressList()
            } else {
                showExpressPicker(bean.expressList ?: arrayListOf())
            }
        })
        adapter?.register(MergeGoodsBean::class.java, MergeGoodsDelegate(this))
        adapter?.register(MergeTailBean::class.java, MergeTailDelegate(this))
        // The adapter shares the view model's list, so appended items appear once a notify call is
        // made.
        adapter?.items = viewModel.items

        binding.mergeTreadList.setAdapter(adapter)
        // Pull-to-refresh is off; only load-more at the bottom is active.
        binding.mergeTreadRefresh.setEnableRefresh(false)
        binding.mergeTreadRefresh.setRefreshFooter(ClassicsFooter(this))
        binding.mergeTreadRefresh.setOnLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                viewModel.fetchOrderChanges()
            }
        })
    }

    private fun readIntentData() {
        val merge = intent.getSerializableExtra("orderMergeBean")
        viewModel.orderIds = intent.getStringExtra("orderIDs") ?: ""
        if (merge != null) {
            val mergeBean = merge as OrderMergeBean
            viewModel.appendRecipientGroups(mergeBean)
            // The adapter must already exist, which is why initView calls initAdapter before
            // readIntentData.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun showExpressPicker(exList: List<String>) {
        if (expressPicker == null) {
            expressPicker = DataPickerDialog(
                this,
                { express, _ ->
                    // Only the part before "(" is submitted
                    val split = express!!.split("\\(".toRegex())
                    // Example: "Alpha Express(2 days)" splits into "Alpha Express" and "2 days)",
                    // and "Alpha Express" is submitted.
                    viewModel.submitDelivery(if (split.isNotEmpty()) split[0] else express)
                },
                exList
            )

            // Styling is applied only when the picker is first created.
            expressPicker?.setTitleStyle("物流选择", "#111111", 16)
            expressPicker?.setConfirmStyle("确定", "#F65730", 14)
            expressPicker?.setCancelStyle("取消", "#999999", 14)
        }
        expressPicker?.showPicker()
    }

    private fun showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // Confirming ends with flag 1; the cancel button uses flag 2, and the close
                    // button finishes without setting a result.
                    setResultAndFinish(1)
                }

                override fun onCancel() {}
            })

            confirmDialog?.setTitleText(getString(R.string.order_merge_tread_label5))
            confirmDialog?.setContent(getString(R.string.order_merge_tread_label6), "确定", "取消")
        }
        confirmDialog?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_merge_tread
    }

    override fun getViewModelClass(): Class<MergeTreadViewModel> {
        return MergeTreadViewModel::class.java
    }

    override fun initView() {
        val close = binding.mergeTreadClose
        val cancel = binding.mergeTreadCancel
        val ok = binding.mergeTreadOk
        // Debouncing collapses rapid repeated taps on these three views into one onClick call.
        ClickUtils.applySingleDebouncing(arrayOf<View>(close, cancel, ok), this)

        initAdapter()
        readIntentData()
    }

    override fun initData() {}

    // HiltMvvmActivity's observers (loading, messages) first
    override fun observeViewModel() {
        super.observeViewModel()
        // An error ends any load-more in progress or hides the loading view, then shows a toast
        // only for a non-empty message.
        viewModel.errorLiveData.observe(this) {
            finishRefresh()
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
        }

        viewModel.expressLiveData.observe(this) {
            dismissLoading()
            if (it.isEmpty()) {
                showToast("当前发货地址，该仓位不支持发货！")
            } else {
                showExpressPicker(it)
            }
        }

        viewModel.successLiveData.observe(this
        ) {
            // Only success results with index 1 and a non-empty message are shown.
            if (it.index == 1 && !TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
        }

        viewModel.countLiveData.observe(this) {
            finishRefresh()
            // Example: with 30 items after 10 were appended, this notifies positions 20 to 29. It
            // relies on items already containing the new rows when the count is posted.
            adapter?.notifyItemRangeInserted(viewModel.items.size - it, it)
        }

        viewModel.updateLiveData.observe(this
        ) { viewModel.updateExpress(it, adapter) }
    }

    fun finishRefresh() {
        if (binding.mergeTreadRefresh.isLoading()) {
            // When endReached is set, the footer switches to no-more-data, so further load-more is
            // stopped.
            if (viewModel.endReached) {
                binding.mergeTreadRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mergeTreadRefresh.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    override fun onClick(v: View) {
        val vId = v.id
        if (vId == R.id.merge_tread_ok) {
            showConfirmDialog()
        } else if (vId == R.id.merge_tread_cancel) {
            setResultAndFinish(2)
        } else if (vId == R.id.merge_tread_close) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.loadEnabled) {
            viewModel.loadEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()
        // This makes the window a transparent, full-width bottom sheet 100 dp shorter than the
        // screen; on an 800 dp screen it is 700 dp, converted to pixels.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = DensityUtils.dp2px(
            getScreenHeightDp() - 100
        )
        window.attributes = lp
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val window = window ?: return false

        val view = window.decorView
        // Touches outside the panel are reported as handled and nothing else is done with them.
        if (isTouchOutsideDialog(event, view)) {
            return true
        }
        return false
    }

    fun setResultAndFinish(tradeFlag: Int) {
        val data = Intent()
        // The caller reads the outcome from "mergeTradeFlag" and gets back the same orderIDs that
        // were passed in.
        data.putExtra("mergeTradeFlag", tradeFlag)
        data.putExtra("orderIDs", viewModel.orderIds)
        setResult(539297825, data)
        finish()
    }

    fun getScreenHeightDp(): Int {
        ScreenUtils.getAppScreenHeight()
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Example: 2400 pixels at density 3.0 gives 800 dp.
        return (dm.heightPixels / dm.density).toInt()
    }

    // Anything above the content panel or beyond the window edges counts as outside
    fun isTouchOutsideDialog(event: MotionEvent, decorView: View): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Example: with a 2000 px decor view and a 1400 px content panel, dialogStart is 600, so a
        // touch at y 500 counts as outside.
        val dialogStart = decorView.height - binding.mergeTreadContent.height
        return x <= 0 || y <= 0 || x > decorView.width || y < dialogStart
    }

    companion object
}
