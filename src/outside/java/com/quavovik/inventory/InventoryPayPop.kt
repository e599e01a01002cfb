/*
 * Shows a bottom popup listing abnormal-stock products from the presenter. It has a list mode with
 * delete and pay buttons, and an edit mode where rows are ticked and then deleted. Row taps and
 * the check-all box update the running selectedCount and selectedQuantity, which drive the title,
 * the selected-count label and the check-all state. suppressCheckEvent marks check-all changes
 * made by code so its listener ignores them. The end of the show animation loads the list: on the
 * first show it only loads, and on later shows it goes through resetToList. Outcomes reach the
 * caller through InventoryPayListener.
 */
package com.quavovik.inventory

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.inventory.bean.InventoryProductBean
import inventoryfilter.InventoryFilterPresenter
import inventoryfilter.InventoryFilterStoreAdapter
import inventorybinding.PopInventoryFilterStoreBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Takes a presenter that supplies products, select-all and event reports, and a listener that
 * receives the delete or pay outcome.
 */
class InventoryPayPop(
    context: Context,
    viewModel: InventoryFilterPresenter?,
    private val listener: InventoryPayListener
) : BasePopupWindow(context), View.OnClickListener {

    /**
     * onAllDeleted fires after every row was deleted and the popup was dismissed. onPartialDeleted
     * fires after some rows were deleted and the list was reset. onPay fires after dismissing for
     * payment.
     */
    interface InventoryPayListener {
        fun onAllDeleted()
        fun onPartialDeleted()
        fun onPay()
    }

    private lateinit var binding: PopInventoryFilterStoreBinding
    private lateinit var adapter: InventoryFilterStoreAdapter
    private lateinit var layoutManager: LinearLayoutManager
    var viewModel: InventoryFilterPresenter? = null
    /**
     * Number of ticked rows, compared with adapter.itemCount to decide whether all rows are
     * selected.
     */
    private var selectedCount: Int = 0
    /**
     * Sum of buySize over ticked rows, shown in the title and in the partial-delete toast; ticking
     * rows with buySize 2 and 3 gives 5.
     */
    private var selectedQuantity: Int = 0
    /**
     * True only while code sets check-all itself, so the check-all listener does not rerun
     * select-all.
     */
    private var suppressCheckEvent: Boolean = false
    /**
     * Set in init so the first show animation only loads the list instead of resetting it.
     */
    private var reloadPending: Boolean = false
    /**
     * Holds the last setElevated value so the scroll listener calls it only when the state flips.
     */
    private var elevated: Boolean = false

    /**
     * Slides the content down by its own height in 100 ms when dismissed.
     */
    override fun onCreateDismissAnimation(): Animation? {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        animation.duration = 100
        return animation
    }

    /**
     * Makes the popup touchable and 658 dp tall, inflates the layout, and routes the four buttons
     * to onClick with single-click debouncing so quick repeat taps do not repeat a delete or pay.
     */
    init {
        this.viewModel = viewModel
        reloadPending = true
        setTouchable(true)
        setPopupGravity(80)
        setWidth(-1)
        setHeight(ConvertUtils.dp2px(658f))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_inventory_filter_store_layout,
            null,
            false
        )
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.popInventoryFilterStoreClose,
                binding.popInventoryFilterStoreBottomClDelete,
                binding.popInventoryFilterStoreBottomLlDelete,
                binding.popInventoryFilterStoreBottomLlPay
            ),
            this
        )
        initRecyclerView()
        setContentView(binding.root)
    }

    /**
     * Applies one row toggle to the running totals, refreshes the title and label, and syncs
     * check-all. With 3 rows, ticking the third makes selectedCount 3, so check-all turns on; the
     * suppress flag keeps that change from calling selectAll.
     */
    private fun updateSelection(isSelect: Boolean, size: Int) {
        selectedCount += if (isSelect) 1 else -1
        selectedQuantity += if (isSelect) size else -size
        updateSelectedTitle()
        binding.popInventoryFilterStoreSelectedCount.text =
            getContext().getString(R.string.inventory_filter_store_pop_label9, selectedCount)
        suppressCheckEvent = true
        binding.popInventoryFilterStoreCheckAll.isChecked = selectedCount == adapter.itemCount
        suppressCheckEvent = false
    }

    /**
     * With nothing selected the title is label10, with every row selected it is a fixed
     * all-selected text, and otherwise it is label11 with selectedQuantity.
     */
    private fun updateSelectedTitle() {
        if (selectedCount > 0) {
            binding.popInventoryFilterStoreTitle.text = if (selectedCount == adapter.itemCount) {
                "已选全部商品"
            } else {
                getContext().getString(R.string.inventory_filter_store_pop_label11, selectedQuantity)
            }
        } else {
            binding.popInventoryFilterStoreTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label10)
        }
    }

    /**
     * Reports the event, then shows a toast and stops when nothing is ticked. If every row is
     * ticked, the popup is dismissed and onAllDeleted fires, with toast wording that depends on
     * whether one or several rows existed. Otherwise the presenter reloads inventory, the toast
     * shows selectedQuantity, and the view returns to list mode before onPartialDeleted fires.
     */
    private fun deleteSelected() {
        viewModel?.reportEvent("删除商品")
        if (selectedCount == 0) {
            showToast("请选择商品")
            return
        }
        if (selectedCount == adapter.itemCount) {
            dismiss()
            val count = adapter.itemCount
            showToast(
                if (count == 1) "已删除库存异常商品" else "已删除全部库存异常商品"
            )
            listener.onAllDeleted()
        } else {
            viewModel?.loadInventory(false, false, "")
            showToast("已删除${selectedQuantity}个库存异常商品")
            resetToList()
            listener.onPartialDeleted()
        }
    }

    /**
     * Slides the content up from below its own height over 200 ms; the list is filled in
     * onAnimationEnd, after the slide finishes.
     */
    override fun onCreateShowAnimation(): Animation? {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (reloadPending) {
                    // First time: only load the list, the selection state is still fresh
                    reloadPending = false
                    viewModel?.abnormalProducts()?.let { adapter.U(it) }
                    // A single row switches the delete button text to label7; onClick then deletes
                    // that row directly instead of opening edit mode.
                    if (adapter.itemCount == 1) {
                        binding.popInventoryFilterStoreBottomLlDelete.text =
                            getContext().getString(R.string.inventory_filter_store_pop_label7)
                    }
                } else {
                    // On later shows the rows are passed to the adapter again, and resetToList
                    // clears any selection and edit mode left from the previous show.
                    viewModel?.abnormalProducts()?.let { adapter.U(it) }
                    resetToList()
                }
            }
        })
        return animation
    }

    /**
     * Dismisses first, then hands payment to the listener.
     */
    private fun pay() {
        dismiss()
        listener.onPay()
    }

    private fun initRecyclerView() {
        adapter = InventoryFilterStoreAdapter()
        // Passes the row layout id to the adapter's h; taps handled by the child-click listener
        // below toggle a row.
        adapter.h(R.id.adapter_inventory_filter_store_ll)
        // Flips the tapped product, redraws only that row with payload 1, and adds or removes its
        // buySize from the totals.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position] as InventoryProductBean
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(position, 1)
            updateSelection(item.isSelect, item.buySize)
        }
        layoutManager = LinearLayoutManager(getContext())
        binding.popInventoryFilterStoreRecycler.setLayoutManager(layoutManager)
        binding.popInventoryFilterStoreRecycler.adapter = adapter
        // The presenter's selectAll returns the selected quantity, and any positive result counts
        // every row as selected; zero or a null presenter clears the count. For example, 4 rows
        // summing to 9 give a quantity of 9 and a count of 4.
        binding.popInventoryFilterStoreCheckAll.setOnCheckedChangeListener { _, isChecked ->
            if (suppressCheckEvent) return@setOnCheckedChangeListener
            selectedQuantity = viewModel?.selectAll(isChecked, adapter) ?: 0
            selectedCount = if (selectedQuantity > 0) adapter.itemCount else 0
            updateSelectedTitle()
            binding.popInventoryFilterStoreSelectedCount.text =
                getContext().getString(R.string.inventory_filter_store_pop_label9, selectedCount)
        }
        // Raises the top and bottom bars once row 0 is no longer the first visible row, and lowers
        // them when it is again.
        binding.popInventoryFilterStoreRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                if (firstVisible == 0) {
                    if (elevated) setElevated(false)
                } else {
                    if (!elevated) setElevated(true)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetToList() {
        selectedCount = 0
        selectedQuantity = 0
        binding.popInventoryFilterStoreTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label2)
        binding.popInventoryFilterStoreSelectedCount.text = "(已选0个)"
        binding.popInventoryFilterStoreBottomLl.visibility = View.VISIBLE
        binding.popInventoryFilterStoreBottomCl.visibility = View.GONE
        suppressCheckEvent = true
        binding.popInventoryFilterStoreCheckAll.isChecked = false
        suppressCheckEvent = false
        binding.popInventoryFilterStoreRecycler.scrollToPosition(0)
        adapter.U(viewModel?.abnormalProducts())
        if (adapter.itemCount == 1) {
            binding.popInventoryFilterStoreBottomLlDelete.text =
                getContext().getString(R.string.inventory_filter_store_pop_label7)
        }
    }

    /**
     * After this every viewModel?. call is skipped, including event reports and reloads, and
     * select-all yields zero.
     */
    fun clearViewModel() {
        viewModel = null
    }

    /**
     * Reports the close event before the base class finishes dismissing.
     */
    override fun onDismiss() {
        viewModel?.reportEvent("关闭弹窗")
        super.onDismiss()
    }

    /**
     * Applies a 4 dp shadow to the top bar and 8 dp to both bottom bars, or sets all three to
     * zero.
     */
    fun setElevated(elevated: Boolean) {
        this.elevated = elevated
        binding.popInventoryFilterStoreTop.elevation = ConvertUtils.dp2px(if (elevated) 4f else 0f).toFloat()
        binding.popInventoryFilterStoreBottomLl.elevation = ConvertUtils.dp2px(if (elevated) 8f else 0f).toFloat()
        binding.popInventoryFilterStoreBottomCl.elevation = ConvertUtils.dp2px(if (elevated) 8f else 0f).toFloat()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun enterEditMode() {
        binding.popInventoryFilterStoreTitle.text = getContext().getString(R.string.inventory_filter_store_pop_label10)
        binding.popInventoryFilterStoreBottomLl.visibility = View.GONE
        binding.popInventoryFilterStoreBottomCl.visibility = View.VISIBLE
        suppressCheckEvent = true
        binding.popInventoryFilterStoreCheckAll.isChecked = false
        suppressCheckEvent = false
        for (item in adapter.data) {
            val product = item as InventoryProductBean
            product.isShowEdit = true
            product.isSelect = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Long, centered toast with white text on black.
     */
    private fun showToast(msg: String) {
        ToastUtils.make()
            .setBgColor(Color.BLACK)
            .setTextColor(Color.WHITE)
            .setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(true)
            .show(msg)
    }

    /**
     * In list mode with exactly one row, delete ticks that row and calls deleteSelected at once,
     * which takes the all-deleted path because selectedCount equals itemCount. With more rows it
     * opens edit mode. The edit-mode delete button calls deleteSelected directly.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_inventory_filter_store_close -> dismiss()
            R.id.pop_inventory_filter_store_bottom_ll_delete -> {
                if (adapter.itemCount == 1) {
                    selectedCount = 1
                    (adapter.data[0] as InventoryProductBean).isShowEdit = true
                    (adapter.data[0] as InventoryProductBean).isSelect = true
                    deleteSelected()
                } else {
                    enterEditMode()
                }
            }
            R.id.pop_inventory_filter_store_bottom_ll_pay -> pay()
            R.id.pop_inventory_filter_store_bottom_cl_delete -> deleteSelected()
        }
    }
}
