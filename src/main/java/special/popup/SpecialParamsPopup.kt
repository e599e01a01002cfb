/*
 * Shows a grid popup of filter categories that slides down from above its own position. It reads
 * its items and selected index from SpecialIndexViewModel and sizes itself to the number of rows
 * before each show. Tapping a new cell moves the selection flags, writes the index back to the
 * view model, notifies SelectListener and closes. After construction or resetSelection, the next
 * show loads filterList into the adapter; any other show only syncs the isSelect flags to the
 * stored index.
 */
package special.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.special.PopIndexPramsBaseBinding
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.utils.UiUtils
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialFilterItemBean
import com.quavovik.special.index.SpecialIndexViewModel
import razerdp.basepopup.BasePopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.adapter.BaseBindingAdapter

/**
 * 分类列表弹窗
 *
 * @param context 上下文
 */
class SpecialParamsPopup(context: Context, private var viewModel: SpecialIndexViewModel?, private var listener: SelectListener?, private val spanCount: Int = 3) : BasePopupWindow(context) {

    interface SelectListener {
        /**
         * 选中分类
         * @param position 位置
         */
        fun onSelected(position: Int)
    }

    private var binding: PopIndexPramsBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_special_index_prams, null, false)

    // 当前选中的Item
    private var currentSelectIndex = 0

    private val adapter = SpecialParamsAdapter()

    /**
     * True until a show animation loads the list; resetSelection sets it again so the next show
     * reloads filterList.
     */
    private var moveToSelect = true

    init {
        setTouchable(true)
        // -1 is the MATCH_PARENT width.
        setWidth(-1)
        // Initial height only; showPopupWindow recomputes it from the item count.
        setHeight(UiUtils.dpToPx(190))
        setupRecycler()
        setContentView(binding.root)
    }

    private fun setupRecycler() {
        // Close taps are debounced globally, so a tap that comes soon after another globally
        // debounced click is ignored.
        ClickUtils.applyGlobalDebouncing(binding.closeLayout, ::onCloseClick)
        binding.gridList.layoutManager = GridLayoutManager(getContext(), spanCount)
        binding.gridList.adapter = adapter
        // Clicks are taken on the child view with this id inside each cell, and onItemSelected
        // receives that cell's adapter position.
        adapter.addChildClickViewIds(R.id.adapter_special_index_prams_rl)
        adapter.setOnItemChildClickListener { a, v, p ->
            onItemSelected(a, v, p)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Tapping the current cell does nothing, not even dismiss. Otherwise the old cell is cleared
     * and the new one set, each refreshed with a payload so the adapter only recolors it; then the
     * index goes to viewModel and the listener, and the popup closes. Example: with index 0,
     * tapping 2 clears 0, sets 2 and calls onSelected(2).
     */
    private fun onItemSelected(itemAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (currentSelectIndex == position) return
        // A negative stored index skips clearing the old cell.
        if (currentSelectIndex >= 0) {
            (itemAdapter.data[currentSelectIndex] as SpecialFilterItemBean).isSelect = false
            adapter.notifyItemChanged(currentSelectIndex, 0x01)
        }
        currentSelectIndex = position
        viewModel?.selectedTabIndex = currentSelectIndex
        (itemAdapter.data[currentSelectIndex] as SpecialFilterItemBean).isSelect = true
        adapter.notifyItemChanged(currentSelectIndex, 0x01)
        listener?.onSelected(currentSelectIndex)
        dismiss()
    }

    /**
     * Uses selectedTabIndex, or 0 without a viewModel, and marks only that item selected; for
     * example, index 2 in a list of five leaves items 0, 1, 3 and 4 unselected. All cells are then
     * redrawn.
     */
    fun syncSelection() {
        // The index is read and the items' isSelect flags follow it.
        currentSelectIndex = viewModel?.selectedTabIndex ?: 0
        adapter.data.forEachIndexed { i, item ->
            (item as SpecialFilterItemBean).isSelect = i == currentSelectIndex
        }
        adapter.notifyDataSetChanged()
    }

    fun clearState() {
        viewModel = null
        listener = null
        adapter.data.clear()
    }

    /**
     * Resets the index to 0 and makes the next show reload the full list rather than only syncing
     * flags.
     */
    fun resetSelection() {
        moveToSelect = true
        viewModel?.selectedTabIndex = 0
    }

    override fun onCreateShowAnimation(): Animation {
        val animator = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, -1F, TranslateAnimation.RELATIVE_TO_SELF, 0F)
        animator.duration = 200
        animator.setAnimationListener(object : AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The loading path keeps the isSelect flags the beans already carry and only
                // records the index.
                if (moveToSelect) {
                    adapter.setList(getViewModel()?.filterList)
                    currentSelectIndex = getViewModel()?.selectedTabIndex ?: 0
                    moveToSelect = false
                } else {
                    syncSelection()
                }
            }
        })
        return animator
    }

    override fun showPopupWindow(anchorView: View) {
        // The height must be set before the base class shows the popup.
        val count = viewModel?.filterList?.size ?: 0
        updateHeight(count)
        super.showPopupWindow(anchorView)
    }

    fun setListener(listener: SelectListener?) {
        this.listener = listener
    }

    override fun onCreateDismissAnimation(): Animation {
        val animator = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, -1F)
        animator.duration = 100
        return animator
    }

    /**
     * Rows are the item count divided by spanCount, rounded up, at 44 dp each plus 86 dp, with a
     * 190 dp floor. For example, 7 items at spanCount 3 give 3 rows, so 218 dp; 0 items give 86,
     * which is raised to 190 dp.
     */
    private fun updateHeight(count: Int) {
        var row = count / spanCount
        if (count % spanCount != 0) {
            row += 1
        }
        val height = 44 * row + 86
        setHeight(if (height < 190) UiUtils.dpToPx(190) else UiUtils.dpToPx(height))
    }

    fun getViewModel(): SpecialIndexViewModel? {
        return viewModel
    }

    companion object
}
