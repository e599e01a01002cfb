/*
 * Lets the user pick purchasing parameters in a grid without touching the beans until confirmed:
 * single choice when tabType is 1, multiple choice otherwise. Taps record pending states in
 * selectionMap, which the adapter reads, and redraw cells with payload 1 or "1". onConfirm copies
 * those states into the beans and saves the result through the view model. onExitAnimationEnd
 * either loads the tab's list or discards pending edits.
 */
package dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ui.adapter.BaseBindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.home.R
import com.quavovik.home.bean.PurchasingPramsBean
import com.quavovik.home.purchasing.list.CaseListViewModel
import ui.popup2.BaseCommonParamsPopup

class PurchasingParamsDialog(context: Context, private var viewModel: CaseListViewModel?, private var listener: ParamsListener?) : BaseCommonParamsPopup(context) {

    private lateinit var paramsAdapter: PurchasingParamsAdapter

    /**
     * Pending selected state per adapter position. It overrides the bean's isSelect until
     * onConfirm writes it in or a reload clears it.
     */
    private val selectionMap = HashMap<Int, Boolean>()

    private var tabType = 1

    /**
     * Multi-choice tally, moved by one on each toggle and saved on confirm.
     */
    private var selectedCount = 0

    /**
     * Single-choice position currently shown selected, or -1 for none.
     */
    private var lastSelected = -1

    /**
     * When true, the next onExitAnimationEnd loads the list for tabType instead of only resetting
     * pending edits.
     */
    private var needsInitialLoad = true

    init {
        setOutSideDismiss(true)
        popupWidth = -1
        popupHeight = ConvertUtils.dp2px(284f)
        setupParamsList()
    }

    private fun setupParamsList() {
        val layoutManager = GridLayoutManager(popupContext, columns)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            paramsAdapter = PurchasingParamsAdapter(selectionMap)
            adapter = paramsAdapter
            paramsAdapter.addChildClickViewIds(R.id.adapter_purchasing_prams_item_rl)
            paramsAdapter.setOnItemChildClickListener(::onParamItemClick)
        }
    }

    private fun onParamItemClick(ad: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Example: item 2 is selected and item 5 is tapped. Item 2 gets pending false and is
        // redrawn with "1", then item 5 gets true, lastSelected becomes 5 and it is redrawn with
        // 1.
        if (tabType == 1) {
            //单选
            if (lastSelected >= 0 && lastSelected != position) {
                if (selectionMap.containsKey(lastSelected)) {
                    selectionMap[lastSelected] = selectionMap[lastSelected] != true
                } else {
                    val before = ad.data[lastSelected] as PurchasingPramsBean
                    selectionMap[lastSelected] = !before.isSelect
                }
                paramsAdapter.notifyItemChanged(lastSelected, if (selectionMap[lastSelected] == true) 1 else "1")
            }
            val data = ad.data[position] as PurchasingPramsBean
            if (selectionMap.containsKey(position)) {
                selectionMap[position] = selectionMap[position] != true
            } else {
                selectionMap[position] = !data.isSelect
            }
            // Tapping the selected cell again flips it off, which leaves no selection.
            lastSelected = if (selectionMap[position] == true) position else -1
            paramsAdapter.notifyItemChanged(position, if (selectionMap[position] == true) 1 else "1")
        } else {
            //多选
            if (selectionMap.containsKey(position)) {
                selectionMap[position] = selectionMap[position] != true
            } else {
                val data = ad.data[position] as PurchasingPramsBean
                selectionMap[position] = !data.isSelect
            }
            if (selectionMap[position] == true) {
                selectedCount += 1
                paramsAdapter.notifyItemChanged(position, 1)
            } else {
                selectedCount -= 1
                paramsAdapter.notifyItemChanged(position, "1")
            }
        }
    }

    fun reloadData() {
        //重置数据
        if (selectionMap.isNotEmpty()) {
            // Drops all pending edits and restores the count and position saved on the last
            // confirm. notifyDataSetChanged then redraws every cell from its bean.
            selectionMap.clear()
        }
        if (tabType == 1) {
            lastSelected = viewModel?.getPageByType(1) ?: -1
        }
        selectedCount = viewModel?.getPageByType(tabType) ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    /**
     * 释放dialog 持有的
     */
    fun release() {
        viewModel = null
        selectionMap.clear()
        paramsAdapter.data.clear()
        listener = null
    }

    /**
     * 切换类型并重置数据
     */
    fun setTab(type: Int) {
        tabType = type
        // Makes the next onExitAnimationEnd load the new tab's list.
        needsInitialLoad = true
        val size = viewModel?.getListByType(type)?.size
        if (size != null) updateWidth(size)

        // Requires a view model: after release(), getPageByType yields null and !! throws
        // NullPointerException.
        selectedCount = viewModel?.getPageByType(type)!!
    }

    override fun onDismiss() {
        listener?.onDismissed()
        super.onDismiss()
    }

    override fun onConfirm() {
        if (selectionMap.isNotEmpty()) {
            // Keys are adapter positions, so each pending state is written into the bean at that
            // index before the map is emptied.
            val itery = selectionMap.entries.iterator()
            while (itery.hasNext()) {
                val entry = itery.next()
                val index = entry.key
                val select = entry.value
                (paramsAdapter.data[index] as PurchasingPramsBean).isSelect = select
            }
            selectionMap.clear()
        }
        //保存结果
        viewModel?.setPageByType(tabType, if (tabType == 1) lastSelected else selectedCount)
        listener?.onConfirmed(selectedCount)
    }

    override fun onReset() {
        if (tabType == 1) {
            lastSelected = -1
        }
        selectedCount = 0
        // Only stages deselection: cells pending true and beans already selected get pending false
        // and are redrawn with "1", but beans keep isSelect until onConfirm. Replacing values of
        // existing keys here does not change the map's structure.
        val itery = selectionMap.entries.iterator()
        while (itery.hasNext()) {
            val entry = itery.next()
            val key = entry.key
            if (entry.value) {
                selectionMap[key] = false
                paramsAdapter.notifyItemChanged(key, "1")
            }
        }
        var index = 0
        for (b in paramsAdapter.data) {
            if ((b as PurchasingPramsBean).isSelect) {
                selectionMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
            index++
        }
    }

    override fun onExitAnimationEnd() {
        // The first call after construction or setTab sets the list. Later calls only reset
        // through reloadData.
        if (needsInitialLoad) {
            selectionMap.clear()
            val list = viewModel?.getListByType(tabType)
            paramsAdapter.setList(list)
            needsInitialLoad = false
        } else {
            reloadData()
        }
    }

    interface ParamsListener {

        fun onDismissed()

        fun onConfirmed(selectedCount: Int)

    }

}
