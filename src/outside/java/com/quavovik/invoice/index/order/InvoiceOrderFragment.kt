/*
 * Shows a paged, selectable list of orders that can be invoiced, with category buttons, a filter
 * popup with date pickers, and submission of the chosen orders. Taps, pull gestures and the
 * adapter's preload hook call the view model's load methods with a request index, and the LiveData
 * observers set up in observeData route results back by that index. Selection state lives only in
 * each InvoiceOrderBean's isSelect flag inside the adapter, so updateSelectionUi recounts it from
 * the adapter after every change. Submitting leads to a success with index 3, which either asks
 * for confirmation or calls confirmOrders, and the temp-save result navigates to the apply screen.
 */
package com.quavovik.invoice.index.order

import adapter.ProcessListAdapter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cache.AppCache
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.common.utils.ActivityHelper
import com.quavovik.common.utils.DateUtils
import com.quavovik.common.view.DatePicker
import com.quavovik.invoice.R
import com.quavovik.invoice.adapter.OrderListAdapter
import com.quavovik.invoice.bean.InvoiceOrderBean
import com.quavovik.invoice.bean.InvoiceOrderTempSaveBean
import com.quavovik.invoice.views.FilterPopup
import databinding.FragmentInvoiceOrderBinding
import decoration.SpaceItemDecoration
import dialog.ConfirmDialog
import invoicedialog.InvoiceConfirmDialog
import listener.ItemClickListener

/**
 * Implements View.OnClickListener so that one onClick handles every debounced view registered in
 * initClickListeners.
 */
class InvoiceOrderFragment : AacMvvmFragment<FragmentInvoiceOrderBinding, InvoiceOrderViewModel>(), View.OnClickListener {

    /**
     * Created lazily on the first filter tap, then released and set to null in onDestroyView.
     */
    private var filterPopup: FilterPopup? = null
    /**
     * Assigned in initList; the observers and click handlers read it, so initList must run before
     * any of them fire.
     */
    lateinit var orderListAdapter: OrderListAdapter
    private var datePicker: DatePicker? = null
    /**
     * Created once, then reused with a new message on each show.
     */
    private var valueDialog: InvoiceConfirmDialog? = null

    /**
     * The shared preference flag is removed before reloading, so each time it is set it causes
     * exactly one reload with index 1.
     */
    override fun onRestart() {
        super.onRestart()
        if (AppCache.getInstance().preferences.getBoolean("isInvoiceSuccess", false)) {
            LogUtils.i("onFragmentRestart -- isInvoiceSuccess = true")
            AppCache.getInstance().preferences.remove("isInvoiceSuccess")
            showLoading()
            viewModel.loadData(1)
        }
    }

    /**
     * Only the first lazy load resets the view model and loads; later lazy-load calls keep the
     * current list.
     */
    override fun onLazyLoad(isFirst: Boolean) {
        if (isFirst) {
            showLoading()
            viewModel.reset()
            viewModel.loadData(1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.invoice_fragment_order
    }

    override fun createViewModel(): InvoiceOrderViewModel {
        return InvoiceOrderViewModel()
    }

    override fun initView() {
        initClickListeners()
        initList()
    }

    override fun observeData() {
        // When neither a pull refresh nor a load-more is running, this hides the loading indicator
        // shown by showLoading.
        finishRefreshing()
        viewModel.errorData.observe(this) { errorBean: MvvmDataBean.MvvmErrorBean ->
            finishRefreshing()
            if (!TextUtils.isEmpty(errorBean.msg)) {
                showMessage(errorBean.msg)
            }
        }
        viewModel.successData.observe(this) { successBean: MvvmDataBean.MvvmSuccessBean ->
            if (successBean.index == 3) {
                if (!TextUtils.isEmpty(successBean.msg)) {
                    openConfirmDialog(successBean.msg)
                } else {
                    var selectOrders: MutableList<InvoiceOrderBean?> = ArrayList()
                    for (bean in orderListAdapter.data) {
                        if ((bean as InvoiceOrderBean).isSelect) {
                            selectOrders.add(bean)
                        }
                    }
                    viewModel.confirmOrders(selectOrders)
                }
            }
        }
        viewModel.tempSaveData.observe(this) { bean: InvoiceOrderTempSaveBean ->
            TheRouter.build("/Invoice/Apply")
                    .withInt("pluralType", bean.pluralType)
                    .withBoolean("cateChangeBtn", bean.cateChangeBtn)
                    .withString("tempOrderCode", if (bean.tempOrderCode == null) "" else bean.tempOrderCode)
                    .withString("invoicePrice", if (bean.invoicePrice == null) "0" else bean.invoicePrice)
                    .withString("payPrice", if (bean.payPrice == null) "0" else bean.payPrice)
                    .withInt("invoiceType", if (viewModel.selectType != 2) 1 else 2)
                    .withInt("type", if (viewModel.selectType != 3) 0 else 1)
                    .navigation()
        }
        viewModel.listData.observe(this) { pair: Pair<Int, ArrayList<InvoiceOrderBean>> ->
            val index = pair.first
            val data = pair.second
            finishRefreshing()
            // Indices 1 and 2 replace the whole list, while 3, 4 and 5 append a page to it.
            when (index) {
                1, 2 -> {
                    if (data.isEmpty()) {
                        binding.invoiceOrderRlv.visibility = View.GONE
                        binding.invoiceOrderListEmpty.visibility = View.VISIBLE
                        // Setting an empty list drops the old rows and their selection flags, so
                        // the totals recomputed below go to zero.
                        orderListAdapter.setList(ArrayList())
                    } else {
                        binding.invoiceOrderListEmpty.visibility = View.GONE
                        binding.invoiceOrderRlv.visibility = View.VISIBLE
                        orderListAdapter.setList(data)
                        // Jumps back to the first row, because the list was replaced.
                        binding.invoiceOrderRlv.scrollToPosition(0)
                    }
                    updateSelectionUi()
                }
                3, 4, 5 -> {
                    // Clearing the flag when a page arrives allows the adapter to ask for the next
                    // preload.
                    orderListAdapter.isPreloading = false
                    orderListAdapter.addData(data)
                }
            }
        }
    }


    /**
     * Ends whichever of pull refresh or load-more is active on refreshLayout; in the load-more
     * case, viewModel.hasMore() picks between the no-more-data finish and the plain finish.
     */
    private fun finishRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh()
        } else if (binding.refreshLayout.isLoading()) {
            if (viewModel.hasMore()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        } else {
            hideLoading()
        }
    }

    private fun initList() {
        orderListAdapter = OrderListAdapter(object : OrderListAdapter.PreloadListener {
            override fun onPreload() {
                // The Boolean returned by loadData(5) becomes the adapter's isPreloading flag,
                // which the load-more listener passes to loadMore.
                orderListAdapter.isPreloading = viewModel.loadData(5)
            }
        })
        orderListAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: ProcessListAdapter<*, *>, view: View, position: Int) {
                // Ignores RecyclerView.NO_POSITION (-1) and stale positions past the end of the
                // data.
                if (position == -1 || position >= adapter.data.size) return
                val orderBean: InvoiceOrderBean = adapter.data.get(position) as InvoiceOrderBean
                orderBean.isSelect = !orderBean.isSelect
                // The non-null payload lets the adapter do a partial rebind of the row instead of
                // a full one.
                orderListAdapter.notifyItemChanged(position, 1)
                updateSelectionUi()
            }

        })
        // 10dp is converted to pixels once and used for both spacing arguments.
        val space = ConvertUtils.dp2px(10f)
        binding.invoiceOrderRlv.addItemDecoration(SpaceItemDecoration(space, space))
        binding.invoiceOrderRlv.adapter = orderListAdapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        // Pull refresh uses index 2 and shows no loading dialog, because the header already shows
        // progress.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadData(2)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore(3, orderListAdapter.isPreloading)
        }
    }

    private fun initClickListeners() {
        // Debouncing drops repeated taps within the window, so a double tap does not start two
        // loads or two submits.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.invoiceOrderCanCommonInvoice,
                binding.invoiceOrderCanSpecialInvoice,
                binding.invoiceOrderCanComplaintInvoice,
                binding.invoiceOrderFilterLl,
                binding.invoiceOrderBottomSelectAllRl,
                binding.invoiceOrderBottomCommintBtn), this)
    }

    override fun onClick(v: View) {
        val vid = v.id
        // The three category buttons set selectType to 2, 1 and 3, and each one reloads from the
        // start with index 1.
        if (vid == R.id.invoice_order_can_special_invoice) {
            selectFilterType(2)
            showLoading()
            viewModel.loadData(1)
        } else if (vid == R.id.invoice_order_can_common_invoice) {
            selectFilterType(1)
            showLoading()
            viewModel.loadData(1)
        } else if (vid == R.id.invoice_order_can_complaint_invoice) {
            selectFilterType(3)
            showLoading()
            viewModel.loadData(1)
        } else if (vid == R.id.invoice_order_filter_ll) {        //筛选
            showFilterPopup()
        } else if (vid == R.id.invoice_order_bottom_select_all_rl) {
            viewModel.selectAll(orderListAdapter)
            updateSelectionUi()
        } else if (vid == R.id.invoice_order_bottom_commint_btn) {
            val selectedOrderBeans: MutableList<Any?> = ArrayList()
            for (bean in orderListAdapter.data) {
                if ((bean as InvoiceOrderBean).isSelect) {
                    selectedOrderBeans.add(bean)
                }
            }
            // When more orders are selected than maxSelectCount, the user must confirm first; the
            // dialog then submits the same full selection list.
            if (selectedOrderBeans.size > viewModel.maxSelectCount) {
                showOverLimitDialog(selectedOrderBeans.size, selectedOrderBeans)
            } else {
                viewModel.submitOrders(selectedOrderBeans)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed and released only while the activity is still valid, but the
        // reference is cleared either way.
        if (ActivityHelper.checkActivity(activity)) {
            filterPopup?.dismiss()
            filterPopup?.release()
        }
        filterPopup = null
        LogUtils.i("待开票订单页面 -- 销毁")
    }

    fun updateSelectionUi() {
        binding.invoiceOrderCanInvoiceCount.text = "可开数量 " + viewModel.canInvoiceCount
        val allOrders = orderListAdapter.data
        val selectedOrders: MutableList<Any?> = ArrayList()
        for (bean in allOrders) {
            if ((bean as InvoiceOrderBean).isSelect) {
                selectedOrders.add(bean)
            }
        }
        // The select-all icon is checked only when at least one order exists and every order is
        // selected, so an empty list shows it unchecked.
        binding.invoiceOrderBottomSelectAllIcon.setImageResource(if (selectedOrders.isNotEmpty() && selectedOrders.size == allOrders.size) R.mipmap.select_icon else R.mipmap.null_check_icon)
        val totalMoney = viewModel.getTotalMoney(selectedOrders)
        binding.invoiceOrderBottomSelectedCount.text = selectedOrders.size.toString()
        // The total comes from the view model over the selected beans and is formatted with the
        // common_money_double2 string.
        binding.invoiceOrderBottomTotalMoney.text = getString(R.string.common_money_double2, totalMoney)
    }

    /**
     * 重置筛选选项
     *
     * @param selectType 选中的筛选选项
     */
    fun selectFilterType(selectType: Int) {
        // The previously highlighted category is restored to white and black before the new one is
        // highlighted; a selectType of zero or less only clears the highlight.
        if (viewModel.selectType > 0) {
            val filterView = getFilterView(viewModel.selectType)
            filterView.setBackgroundResource(R.drawable.shape_15dp_white_bg)
            filterView.setTextColor(ColorUtils.getColor(R.color.resource_black))
        }
        if (selectType > 0) {
            viewModel.selectType = selectType
            val selectFilterView = getFilterView(selectType)
            selectFilterView.setBackgroundResource(R.drawable.shape_15dp_f65730_outline)
            selectFilterView.setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
            // Changing the category clears the selection and refreshes the popup's data, which is
            // built from the same view model.
            viewModel.clearSelection()
            filterPopup?.refreshData()
        }
    }

    /**
     * Any type other than 1 or 3 falls back to the special-invoice button.
     */
    fun getFilterView(viewType: Int): TextView {
        return when (viewType) {
            1 -> binding.invoiceOrderCanCommonInvoice
            3 -> binding.invoiceOrderCanComplaintInvoice
            2 -> binding.invoiceOrderCanSpecialInvoice
            else -> binding.invoiceOrderCanSpecialInvoice
        }
    }

    private fun showFilterPopup() {
        // The popup is built once and kept, so its filter state survives between openings until
        // the view is destroyed.
        if (filterPopup == null) {
            filterPopup = FilterPopup(requireActivity(), viewModel, object : FilterPopup.FilterListener {
                override fun onSelected(type: Int, index: Int) {
                    filterPopup?.dismiss()
                    showLoading()
                    viewModel.loadData(1)
                }

                override fun onDateSelected(type: Int, value: String) {
                    // Type 2 starts the picker range at the given value, or at the fixed default
                    // when it is empty; type 1 ends the range at the given value, or at today. For
                    // type 1 with a value, the range runs from the fixed default start to that
                    // value.
                    showDatePicker(type, if (type == 2 && !TextUtils.isEmpty(value)) value else "2000-01-01", (if (type == 1 && !TextUtils.isEmpty(value)) value else DateUtils.getToday())!!)
                }

                override fun onError(message: String?) {
                    showMessage(message ?: "")
                }
            })
        }
        filterPopup?.showPopupWindow()
    }

    /**
     * 提交的订单数量超过额度
     */
    fun showOverLimitDialog(selectedCount: Int, filteredBeans: List<Any?>) {
        // The message states maxSelectCount twice and includes the number actually selected.
        val msg = StringBuilder()
        msg.append("单次最多可申请")
        msg.append(viewModel.maxSelectCount)
        msg.append("个订单，您本次选择的订单数量为")
        msg.append(selectedCount)
        msg.append("，继续提交系统将默认选择前")
        msg.append(viewModel.maxSelectCount)
        msg.append("个订单继续申请开票")
        val dialog = ConfirmDialog(requireActivity(), object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                viewModel.submitOrders(filteredBeans)
            }

            override fun onCancel() {}
        })
        dialog.setContent(msg.toString(), "继续申请", "取消")
        dialog.show()
    }

    fun openConfirmDialog(message: String) {
        if (valueDialog == null) {
            // The callback collects the selection again when confirmed, so it uses the rows
            // selected at that moment.
            valueDialog = InvoiceConfirmDialog(requireActivity()) {
                //二次确认
                var selectOrders: MutableList<InvoiceOrderBean?> = ArrayList()
                for (bean in orderListAdapter.data) {
                    if ((bean as InvoiceOrderBean).isSelect) {
                        selectOrders.add(bean)
                    }
                }
                viewModel.confirmOrders(selectOrders)
            }
        }
        valueDialog?.setMessage(message)
        valueDialog?.show()
    }

    fun showDatePicker(type: Int, startTime: String, endTime: String) {
        // A new picker is built on each call, and the picked date is written into the popup's
        // filter text.
        datePicker = DatePicker(requireActivity(), { date ->
            filterPopup?.setFilterText(date)
        }, startTime, endTime, "yyyy-MM-dd")
        datePicker!!.setMode(DatePicker.Mode.YMD)
        datePicker?.show()
        //如果是切换了时间筛选类型（开始、结束时间）交叉设置初始值
        if (type != viewModel.lastPickType && viewModel.lastPickType > 0) {
            // When the user switches between start and end fields after an earlier pick, the view
            // model's stored date for this type is preset.
            datePicker?.setDefaultDate(viewModel.getPickerDate(type))
        }
        //设置最后一次选择的筛选类型
        viewModel.lastPickType = type
    }

    companion object
}
