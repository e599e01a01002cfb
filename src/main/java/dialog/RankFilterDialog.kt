/*
 * Shows a full-width bottom dialog with a three-column grid of rank filter options, where a tap
 * selects or deselects one option and closes the dialog. reload() fills the grid from the view
 * model and clears the saved choice. onItemClick stages new states in selectionMap and writes them
 * into the SelectDataX beans. It then reports the position to the listener and the view model.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import ui.adapter.BaseBindingAdapter
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SelectDataX
import com.quavovik.home.rank.adapter.RankParamAdapter
import com.quavovik.home.rank.goods.index.GoodsRankIndexViewModel
import app.home.binding.GoodsRankFilterBaseBinding
import app.widget.GridSpacingDecoration

class RankFilterDialog(context: Context, private val viewModel: GoodsRankIndexViewModel, var listener: RankFilterListener) : AlertDialog(context) {

    val adapter = RankParamAdapter()

    /**
     * Position of the chosen option, or -1. reload() resets it and each tap sets it.
     */
    private var selectedPosition = -1

    /**
     * Emptied at the end of every tap, so each tap starts with no pending states and reads the
     * beans' isSelect.
     */
    private val selectionMap = HashMap<Int, Boolean>()

    private val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_goods_rank_filter_layout, null, false
    ) as GoodsRankFilterBaseBinding

    init {
        setView(binding.root)
        setupRecycler()

        ClickUtils.applySingleDebouncing(binding.filterCloseIv) {
            onCloseClick(it)
        }

        val window = window
        if (window != null) {
            // Zero padding lets the MATCH_PARENT width reach both screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onItemClick(ad: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Cells of type 1, which span the full row in setupRecycler, ignore taps.
        if (ad.getItemViewType(position) == 1) return

        // Example: option 4 is chosen and 7 is tapped. Option 4 flips to unselected and is redrawn
        // with "1", then 7 becomes selected and selectedPosition is 7. Tapping 4 again instead
        // redraws it with "1", and the lines below flip it off, giving -1.
        if (selectedPosition == position) {
            if (selectionMap.containsKey(selectedPosition)) {
                selectionMap[selectedPosition] = false
            }
            adapter.notifyItemChanged(selectedPosition, if (selectionMap[selectedPosition] == true) 1 else "1")
        } else if (selectedPosition >= 0) {
            if (selectionMap.containsKey(selectedPosition)) {
                selectionMap[selectedPosition] = !selectionMap[selectedPosition]!!
            } else {
                val before = ad.data[selectedPosition] as SelectDataX
                selectionMap[selectedPosition] = !before.isSelect
            }
            adapter.notifyItemChanged(selectedPosition, if (selectionMap[selectedPosition] == true) 1 else "1")
        }

        val `object` = ad.data[position] as SelectDataX
        if (selectionMap.containsKey(position)) {
            selectionMap[position] = !selectionMap[position]!!
        } else {
            selectionMap[position] = !`object`.isSelect
        }
        selectedPosition = if (selectionMap[position] == true) position else -1
        adapter.notifyItemChanged(position, if (selectionMap[position] == true) 1 else "1")

        // Writes the staged states into the beans so that later taps and binds see them.
        if (selectionMap.size > 0) {
            val itery: MutableIterator<*> = selectionMap.keys.iterator()
            while (itery.hasNext()) {
                val p = itery.next() as Int
                (adapter.data[p] as SelectDataX).isSelect = selectionMap[p]!!
            }
            selectionMap.clear()
        }

        // Reports the chosen position, or -1 when deselected, before saving it and closing.
        listener.onItemSelected(selectedPosition)
        viewModel.saveSubCateId(selectedPosition)
        dismiss()
    }

    private fun setupRecycler() {
        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Type 0 options take one of three columns, and every other type fills the row.
                return if (adapter.getItemViewType(position) == 0) 1 else 3
            }
        }
        binding.filterRv.apply {
            layoutManager = manager
            adapter = this@RankFilterDialog.adapter
            addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 3))
        }
        adapter.setOnItemClickListener(::onItemClick)
    }

    fun reload() {
        // Rebuilds the options in the view model and shows them from the top. It also clears the
        // chosen position, both here and in the saved sub-category id.
        viewModel.buildSelectData()
        binding.filterRv.scrollToPosition(0)
        adapter.setList(viewModel.selectDataList)
        selectedPosition = -1
        viewModel.saveSubCateId(selectedPosition)
    }

    interface RankFilterListener {

        fun onItemSelected(position: Int)
    }

}
