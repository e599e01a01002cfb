/*
 * Bottom-anchored popup that lists the presenter's inventory products in a recycler and lets the
 * user delete some or all of them or go on to pay. The constructor configures size and touch,
 * inflates the layout, routes four buttons through debounced clicks to onClick and runs initViews
 * before setting the content view. When each show animation ends, the presenter's product list is
 * passed to adapter.U. On every show after the first, resetList then clears selection and edit
 * mode. selectCount and selectNumber hold the selection; row taps, the select-all box and
 * resetList change them, and refreshTitle and deleteSelected read them.
 */
package com.quavovik.inventory

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.inventory.bean.InventoryProductBean
import databinding.PopInventoryFilterStoreBinding
import inventoryfilter.InventoryFilterPresenter
import inventoryfilter.InventoryFilterStoreAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * viewModel may be null or swapped through setViewModel, and every presenter call is null-safe, so
 * without one the popup skips loading, tracking and deletion.
 */
class InventoryOrderPop(
    context: Context,
    private var viewModel: InventoryFilterPresenter?,
    private val listener: PayListener
) : BasePopupWindow(context), View.OnClickListener {

    private lateinit var binding: PopInventoryFilterStoreBinding
    private lateinit var adapter: InventoryFilterStoreAdapter
    private lateinit var layoutManager: LinearLayoutManager

    // Set while the select-all box is changed in code, so its listener ignores the change
    private var isSelectAll = false
    // True until the first show animation has finished
    private var isShow = true
    /**
     * Whether the header and bottom bars are currently raised, so the scroll listener calls
     * setElevated only when that state changes.
     */
    private var isElevated = false
    /**
     * Number of selected rows; comparing it with adapter.itemCount is how the code detects that
     * every row is selected.
     */
    private var selectCount = 0
    /**
     * Sum of buySize over selected rows, e.g. rows with buySize 2 and 3 give 5; shown in the
     * partial-selection title and the partial-delete message.
     */
    private var selectNumber = 0

    init {
        setTouchable(true)
        setPopupGravity(80)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // Fixed 658dp height converted to pixels.
        setHeight(ConvertUtils.dp2px(658f))

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_inventory_filter_store_layout,
            null,
            false
        )
        // Quick repeated taps on these four views reach onClick only once.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.popInventoryFilterStoreClose,
                binding.popInventoryFilterStoreBottomClDelete,
                binding.popInventoryFilterStoreBottomLlDelete,
                binding.popInventoryFilterStoreBottomLlPay
            ), this
        )
        // initViews reads binding views, so it must come after inflation; content is set only once
        // the list and listeners are wired.
        initViews()
        setContentView(binding.root)
    }

    // ---------------------- 核心方法 ----------------------
    override fun onCreateShowAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The first show only fills the list; later shows also go through resetList,
                    // which clears any selection left from the previous opening.
                    if (isShow) {
                        isShow = false
                        viewModel?.inventoryProducts()?.let {
                            adapter.U(it)
                        }
                        // With a single row the delete button gets the label7 text, matching
                        // onClick, which deletes that row at once instead of entering edit mode.
                        if (adapter.itemCount == 1) binding.popInventoryFilterStoreBottomLlDelete.text = getContext().getString(R.string.inventory_filter_store_pop_label7)
                    } else {
                        viewModel?.inventoryProducts()?.let {
                            adapter.U(it)
                        }
                        resetList()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            // Slides down out of view in 100ms, half the show duration.
            duration = 100
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_inventory_filter_store_close -> dismiss()
            R.id.pop_inventory_filter_store_bottom_ll_delete -> {
                // One row: marks it edited and selected and sets selectCount to 1, so
                // deleteSelected sees everything selected, dismisses and uses the one-item
                // message; selectNumber is not needed on that path.
                if (adapter.itemCount == 1) {
                    selectCount = 1
                    (adapter.data[0] as InventoryProductBean).isShowEdit = true
                    (adapter.data[0] as InventoryProductBean).isSelect = true
                    deleteSelected()
                } else {
                    showEditMode()
                }
            }

            R.id.pop_inventory_filter_store_bottom_ll_pay -> {
                // The popup closes before the listener and then the presenter are told to pay.
                dismiss()
                listener.onPay()
                viewModel?.goPay(true)
            }

            R.id.pop_inventory_filter_store_bottom_cl_delete -> {
                deleteSelected()
            }
        }
    }

    override fun onDismiss() {
        // Tracked on every dismissal, including those caused by pay and delete-all.
        viewModel?.trackClick("关闭弹窗")
        super.onDismiss()
    }

    // ---------------------- 各种初始化 ----------------------
    fun initViews() {
        adapter = InventoryFilterStoreAdapter().apply {
            addChildClickViewIds(R.id.adapter_inventory_filter_store_ll)
            setOnItemChildClickListener { itemAdapter, _, p ->
                val item = itemAdapter.data[p] as InventoryProductBean
                // Toggles the row, rebinds it with payload 1, then moves both counters by the
                // row's buySize.
                item.isSelect = !item.isSelect
                itemAdapter.notifyItemChanged(p, 1)
                updateSelection(item.isSelect, item.buySize)
            }
        }

        layoutManager = LinearLayoutManager(getContext())
        binding.popInventoryFilterStoreRecycler.layoutManager = layoutManager
        binding.popInventoryFilterStoreRecycler.adapter = adapter

        binding.popInventoryFilterStoreSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isSelectAll) return@setOnCheckedChangeListener
            // selectAll's return value becomes selectNumber; any positive value counts as all rows
            // selected, and zero or a missing presenter counts as none.
            selectNumber = viewModel?.selectAll(isChecked, adapter) ?: 0
            selectCount = if (selectNumber > 0) adapter.itemCount else 0
            refreshTitle()
            binding.popInventoryFilterStoreSelectedCount.text = getContext().getString(R.string.inventory_filter_store_pop_label9, selectCount)
        }

        binding.popInventoryFilterStoreRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val first = layoutManager.findFirstVisibleItemPosition()
                // The bars are raised only once the first row has scrolled out of view.
                if (first == 0) {
                    if (isElevated) setElevated(false)
                } else if (!isElevated) setElevated(true)
            }
        })
        binding.popInventoryFilterStoreTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label21)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetList() {
        selectCount = 0
        selectNumber = 0
        binding.popInventoryFilterStoreTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label21)
        binding.popInventoryFilterStoreBottomLl.visibility = View.VISIBLE
        binding.popInventoryFilterStoreBottomCl.visibility = View.GONE
        // isSelectAll is held true while the box is unchecked in code, so its listener does not
        // call selectAll.
        isSelectAll = true
        binding.popInventoryFilterStoreSelectAll.isChecked = false
        isSelectAll = false
        binding.popInventoryFilterStoreSelectedCount.text = "(已选${selectCount}个)"
        binding.popInventoryFilterStoreRecycler.scrollToPosition(0)
        // Reloads after the counters are zeroed, so the list and counters start clean together.
        adapter.U(viewModel?.inventoryProducts())
        if (adapter.itemCount == 1) binding.popInventoryFilterStoreBottomLlDelete.text = getContext().getString(R.string.inventory_filter_store_pop_label7)
    }

    fun setElevated(elevated: Boolean) {
        this.isElevated = elevated
        binding.popInventoryFilterStoreHeader.elevation = ConvertUtils.dp2px(if (elevated) 4f else 0f).toFloat()
        binding.popInventoryFilterStoreBottomLl.elevation = ConvertUtils.dp2px(if (elevated) 8f else 0f).toFloat()
        binding.popInventoryFilterStoreBottomCl.elevation = ConvertUtils.dp2px(if (elevated) 8f else 0f).toFloat()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showEditMode() {
        binding.popInventoryFilterStoreTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label101)
        binding.popInventoryFilterStoreBottomLl.visibility = View.GONE
        binding.popInventoryFilterStoreBottomCl.visibility = View.VISIBLE
        isSelectAll = true
        binding.popInventoryFilterStoreSelectAll.isChecked = false
        isSelectAll = false
        // Every row shows its edit state and starts unselected before the full rebind.
        adapter.data.forEach {
            it.isShowEdit = true
            it.isSelect = false
        }
        adapter.notifyDataSetChanged()
    }

    // ---------------------- 业务方法 ----------------------
    fun updateSelection(isSelect: Boolean, count: Int) {
        // Example: selectCount 2 and selectNumber 4, selecting a row with buySize 3 gives 3 and 7;
        // deselecting it returns to 2 and 4.
        selectCount = if (isSelect) selectCount + 1 else selectCount - 1
        selectNumber = if (isSelect) {
            selectNumber + count
        } else {
            selectNumber - count
        }
        refreshTitle()
        binding.popInventoryFilterStoreSelectedCount.text = getContext().getString(R.string.inventory_filter_store_pop_label9, selectCount)
        isSelectAll = true
        // The box is checked only when every row is selected; the guard stops this from re-running
        // selectAll.
        binding.popInventoryFilterStoreSelectAll.isChecked = selectCount == adapter.itemCount
        isSelectAll = false
    }

    fun refreshTitle() {
        // Title rule: all rows selected gives a fixed text, some rows show selectNumber, and none
        // falls back to the edit-mode title.
        if (selectCount > 0) {
            binding.popInventoryFilterStoreTitle.text = if (selectCount == adapter.itemCount) {
                "已选全部商品订单"
            } else {
                getContext().getString(R.string.inventory_filter_store_pop_label111, selectNumber)
            }
        } else {
            binding.popInventoryFilterStoreTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label101)
        }
    }

    fun deleteSelected() {
        viewModel?.trackClick("删除商品")
        // With nothing selected, a long centered black toast is shown and the presenter is not
        // called.
        if (selectCount == 0) {
            ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true).show("请选择商品")
            return
        }
        // Deleting everything closes the popup first, and the message depends on whether one row
        // was left; a partial delete keeps the popup open and reports selectNumber.
        if (selectCount == adapter.itemCount) {
            dismiss()
            viewModel?.deleteProducts(true, false, if (adapter.itemCount == 1) "已删除库存异常订单" else "已删除全部库存异常商品订单")
        } else {
            viewModel?.deleteProducts(false, false, "已删除${selectNumber}个库存异常商品订单")
        }
    }

    fun getViewModel() = viewModel

    fun setViewModel(viewModel: InventoryFilterPresenter?) {
        this.viewModel = viewModel
    }

    /**
     * onPay is called after the popup is dismissed and before the presenter's goPay.
     */
    interface PayListener {
        fun onPay()
    }
}
