/*
 * Shows a sub-category's options in a grid inside BaseCommonParamsPopup, which supplies the
 * binding, column count, width update and the confirm, reset and exit-animation hooks. Taps only
 * record pending states in checkedStates, and onConfirm writes those states into the option items
 * and sends the result to StoreRankIndexViewModel and SecondLevelListener. With multiSelect true,
 * taps keep a single chosen position. Otherwise each option toggles independently and the popup
 * keeps a count. selectSubCate must run first; onExitAnimationEnd then loads the options once, and
 * later restores the view model's saved selection, which discards unconfirmed taps.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SelectDataX
import com.quavovik.home.rank.adapter.SearchParamAdapter
import com.quavovik.home.rank.store.index.StoreRankIndexViewModel
import ui.adapter.BaseBindingAdapter
import ui.popup2.BaseCommonParamsPopup

class StoreRankSecondPopup(
    context: Context,
    val multiSelect: Boolean,
    private var viewModel: StoreRankIndexViewModel,
    var listener: SecondLevelListener
) : BaseCommonParamsPopup(context) {

    private val adapter = SearchParamAdapter()
    /**
     * Used only when multiSelect is true: the adapter index that is currently chosen, or -1.
     */
    private var selectedPosition = -1
    /**
     * Used when multiSelect is false: the number of options that are switched on, including
     * pending ones.
     */
    private var selectedCount = 0
    /**
     * Maps an adapter position to its pending isSelect value; nothing reaches the option items
     * until onConfirm.
     */
    private val checkedStates: HashMap<Int, Boolean> = HashMap()
    private var subCateId: Long = 0
    private var cateId: Long = 0
    private var needReload: Boolean = true


    init {
        setTouchable(true)
        width = -1
        // Restyles the base class's layout and its two buttons with this screen's backgrounds and
        // text colors.
        binding.root.setBackgroundResource(R.drawable.shape_10dp_2a2a2a_bg)
        binding.secondaryButton.apply {
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.shape_100dp_504333_bg)
        }
        binding.primaryButton.apply {
            setTextColor(ColorUtils.getColor(R.color.resource_black))
            setBackgroundResource(R.drawable.shape_100dp_fae0c9_to_f4c6a2_bg)
        }
        initRecycler()
        setAlignBackground(true)
        setAlignBackgroundGravity(48)
    }

    private fun initRecycler() {
        val layoutManager = GridLayoutManager(context, columns)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        //item view的子view点击事件
        adapter.addChildClickViewIds(R.id.adapter_search_prams_item_rl)
        //item view的子view点击事件监听
        adapter.setOnItemChildClickListener { itemAdapter, view, i ->
            onItemChildClick(
                itemAdapter,
                view,
                i
            )
        }
    }

    private fun onItemChildClick(itemAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (multiSelect) {
            // Unlike the first-level popup, tapping the chosen option again is allowed here and
            // switches it off.
            if (selectedPosition >= 0 && selectedPosition != i) {
                // 更新之前所选内容的选中状态
                if (checkedStates.containsKey(selectedPosition)) {
                    checkedStates[selectedPosition] = checkedStates[selectedPosition] != true
                } else {
                    val d = itemAdapter.data[selectedPosition] as SelectDataX
                    checkedStates[selectedPosition] = !d.isSelect
                }
                adapter.notifyItemChanged(
                    selectedPosition,
                    if (checkedStates[selectedPosition] == true) 1 else "1"
                )
            }
            // 获取当前选中data
            val d = itemAdapter.data[i] as SelectDataX
            // 获取处理后的选择
            if (checkedStates.containsKey(i)) {
                // 之前选择过，反转选择
                checkedStates[i] = checkedStates[i] != true
            } else {
                // 之前没有选择过，取反
                checkedStates[i] = !d.isSelect
            }
            // Any tap that switches an option off leaves no chosen position.
            selectedPosition = if (checkedStates[i] == true) i else -1
            adapter.notifyItemChanged(i, if (checkedStates[i] == true) 1 else "1")
        } else {
            // Starts from the pending state, or from the item's own flag if it has none. For
            // example, an unselected item that is tapped becomes pending true and raises the count
            // by 1; tapping it again flips it to false and lowers the count.
            var selected = checkedStates[i]
            if (selected == null) {
                val data = itemAdapter.getItem(i) as SelectDataX
                selected = data.isSelect
            }
            selected = !selected
            checkedStates[i] = selected
            selectedCount = if (selected) selectedCount + 1 else selectedCount - 1
            adapter.notifyItemChanged(i, if (selected) 1 else "1")
        }
    }

    /**
     * Drops unconfirmed taps and reloads the counters from the view model before redrawing.
     */
    fun restoreSelection() {
        if (checkedStates.size > 0) {
            checkedStates.clear()
        }
        if (multiSelect) {
            // The value findSubCateSelectCount returns also becomes selectedPosition here; null
            // gives -1.
            selectedPosition = viewModel.findSubCateSelectCount(cateId, subCateId) ?: -1
        }
        selectedCount = viewModel.findSubCateSelectCount(cateId, subCateId) ?: 0
        adapter.notifyDataSetChanged()
    }
    fun clearSelection(){
        checkedStates.clear()
        adapter.data.clear()
    }
    fun selectSubCate(cateId: Long, subCateId: Long) {
        this.cateId = cateId
        this.subCateId = subCateId
        needReload = true
        // Sizes the popup from the sub-category's option count; if either id has no match, the
        // width stays as it was.
        viewModel.rankCates.find { it.id == cateId }
            ?.apply { children.find { it.id == subCateId }?.apply { updateWidth(selectData.size) } }
        if (multiSelect) {
            selectedPosition = viewModel.findSubCateSelectCount(cateId, subCateId) ?: -1
        }
        selectedCount = viewModel.findSubCateSelectCount(cateId, subCateId) ?: 0
    }

    override fun onDismiss() {
        listener.onDismissed(subCateId)
        super.onDismiss()
    }

    /**
     * Commits the pending states to the SelectDataX items and then clears them, so a later
     * restoreSelection keeps the confirmed choices.
     */
    override fun onConfirm() {
        if (checkedStates.size > 0) {
            val data = adapter.data
            for (index in checkedStates.keys) {
                val p = data[index] as SelectDataX
                p.isSelect = checkedStates[index]!!
            }
            checkedStates.clear()
        }
        // Saves selectedPosition or selectedCount, depending on multiSelect, to the view model
        // before telling the listener.
        viewModel.setSubCateSelectCount(cateId, subCateId, if (multiSelect) selectedPosition else selectedCount)
        listener.onConfirmed(subCateId, if (multiSelect) selectedPosition else selectedCount)
    }

    /**
     * Only pending states and counters change here; the items keep their flags until onConfirm.
     */
    override fun onReset() {
        if (multiSelect) {
            selectedPosition = -1
        }
        selectedCount = 0
        // Pending selections become pending false; the key set stays the same, only the values
        // change.
        for (key in checkedStates.keys) {
            val value = checkedStates[key]
            if (value == true) {
                checkedStates[key] = false
                adapter.notifyItemChanged(key, "1")
            }
        }
        // Items whose component3() is true also get a pending false and are redrawn as unselected.
        for ((index, p) in (adapter.data as List<SelectDataX>).withIndex()) {
            if (p.component3()) {
                checkedStates[index] = false
                adapter.notifyItemChanged(index, "1")
            }
        }
    }

    override fun onExitAnimationEnd() {
        // The first exit after selectSubCate loads the sub-category's options; every later one
        // restores the saved selection instead.
        if (needReload) {
            if (checkedStates.size > 0) {
                checkedStates.clear()
            }
            viewModel.rankCates.find { it.id == cateId }?.apply {
                children.find { it.id == subCateId }?.apply {
                    adapter.setList(selectData)
                }
            }
            needReload = false
        } else {
            restoreSelection()
        }
    }

    interface SecondLevelListener {
        /**
         * onConfirmed receives either the chosen position or the selected count, depending on
         * multiSelect.
         */
        fun onDismissed(subCateId: Long)
        fun onConfirmed(subCateId: Long, selectOption: Int)
    }
}
