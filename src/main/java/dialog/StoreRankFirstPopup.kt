/*
 * Shows a full-width drop-down grid, two columns wide, with the options of one category from
 * StoreRankIndexViewModel, and lets the user pick one of them. selectCate must run before the
 * popup is shown: it records the category, sizes the popup and flags a reload. When the show
 * animation ends, the popup either loads that category's option list into the adapter or, on later
 * shows, re-reads the selected index and redraws. Each tap writes the new isSelect flags into the
 * option items at once, then reports the index to the view model and to FirstLevelListener.
 * Dismissal reports the index again.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.home.binding.GridRecyclerBinding
import com.quavovik.base.utils.UiUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SelectDataX
import com.quavovik.home.rank.adapter.SearchParamAdapter
import com.quavovik.home.rank.store.index.StoreRankIndexViewModel
import razerdp.basepopup.BasePopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.adapter.BaseBindingAdapter

class StoreRankFirstPopup(context: Context,
                          var viewModel: StoreRankIndexViewModel,
                          var listener: FirstLevelListener) :
    BasePopupWindow(context) {

    /**
     * Inflated in init so initRecycler() and setContentView() below can use it.
     */
    private lateinit var binding: GridRecyclerBinding
    val adapter = SearchParamAdapter()
    /**
     * Adapter index of the chosen option, or -1 when none. selectCate and refreshData re-read it
     * from the view model.
     */
    private var selectedPosition = -1
    /**
     * Maps an adapter position to its pending isSelect value, which takes precedence over the
     * item's own flag. onItemChildClick empties it after every tap.
     */
    private val checkedStates: HashMap<Int, Boolean> = HashMap()
    private var cateId: Long = 0
    /**
     * Set by selectCate, so the next end of the show animation replaces the adapter list instead
     * of only redrawing it.
     */
    private var needReload: Boolean = true


    init {
        setTouchable(true)
        setWidth(-1)
        // Starting height; updateHeight replaces it once selectCate finds the category.
        val defaultHeight = UiUtils.dpToPx(284)
        setHeight(defaultHeight)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_store_rank_first_prams, null, false
        )
        initRecycler()
        setContentView(binding.root)
        setAlignBackground(true)
        setAlignBackgroundGravity(48)
    }

    private fun updateHeight(size: Int) {
        // Rows needed in the two-column grid, i.e. size / 2 rounded up: 5 options give 2 + 1 = 3
        // rows.
        val line = size / 2 + size % 2
        // 3 rows give 32 * 3 + 40 = 136 dp. From 7 rows on, the height stays at 264 dp, which is
        // also what the formula yields for exactly 7.
        setHeight(if (line >= 7) UiUtils.dpToPx(264) else UiUtils.dpToPx(32 * line + 40))
    }

    private fun initRecycler() {
        val layoutManager = GridLayoutManager(getContext(), 2)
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

    private fun onItemChildClick(itemAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Tapping the option that is already chosen does nothing, so a tap can never clear this
        // popup's choice.
        if (selectedPosition == i) return
        // The previously chosen option has its state flipped and is redrawn before the tapped one
        // is handled.
        if (selectedPosition >= 0) {
            // 更新之前所选内容的选中状态
            if (checkedStates.containsKey(selectedPosition)) {
                checkedStates[selectedPosition] = checkedStates[selectedPosition] != true
            } else {
                val d = itemAdapter.data[selectedPosition] as SelectDataX
                checkedStates[selectedPosition] = !d.isSelect
            }
            // Selected and unselected redraws differ only in the payload's type, Int 1 versus
            // String "1", which tells the adapter which state to render in a partial rebind.
            adapter.notifyItemChanged(selectedPosition, if (checkedStates[selectedPosition] == true) 1 else "1")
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
        // If the tap turned the option off, nothing counts as chosen anymore.
        selectedPosition = if (checkedStates[i] == true) i else -1
        adapter.notifyItemChanged(i, if (checkedStates[i] == true) 1 else "1")
        // Pending states are copied into the SelectDataX items right away and then dropped, so the
        // data itself holds the selection between taps.
        if (checkedStates.size > 0) {
            val data = adapter.data
            for (index in checkedStates.keys) {
                val p = data[index] as SelectDataX
                p.isSelect = checkedStates[index]!!
            }
            checkedStates.clear()
        }
        // The view model gets the index, or -1, before the listener is called, so a listener that
        // reads the view model sees the new choice.
        viewModel.selectOptionInCate(cateId,selectedPosition)
        listener.onSelectChanged(cateId,selectedPosition)
    }
    /**
     * Empties the pending states and the adapter's backing list without notifying the adapter.
     */
    fun clearSelection(){
        checkedStates.clear()
        adapter.data.clear()
    }
    /**
     * Finds the category by id to size the popup from its option count; if no category matches,
     * the height stays unchanged. The selected index is still read.
     */
    fun selectCate(cateId: Long) {
        this.cateId = cateId
        needReload = true
        viewModel.rankCates.find { it.id == cateId }?.let { updateHeight(it.selectData.size) }
        selectedPosition = viewModel.indexOfSelectedOption(cateId)
    }

    /**
     * Slides the popup down from one of its own heights above its final place, over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Used for the first show after selectCate: the category's options become the
                // adapter list, and the flag is cleared so later shows take the refresh path.
                if (needReload) {
                    if (checkedStates.size > 0) {
                        checkedStates.clear()
                    }
                    viewModel.rankCates.find { it.id == cateId }?.apply {
                        adapter.setList(selectData)
                    }
                    needReload = false
                    return
                }
                // On later shows the list is kept and only redrawn against the view model's
                // selected index.
                refreshData()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        return animation
    }

    /**
     * The listener gets the category and final index before the base class finishes dismissing.
     */
    override fun onDismiss() {
        listener.onDismissed(cateId,selectedPosition)
        super.onDismiss()
    }

    /**
     * Reverse of the show animation: the popup slides up by its own height, in 100 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f
        )
        animation.duration = 100
        return animation
    }

    /**
     * Drops pending states, re-reads the chosen index for the current category and redraws every
     * item.
     */
    fun refreshData() {
        if (checkedStates.size > 0) {
            checkedStates.clear()
        }
        selectedPosition = viewModel.indexOfSelectedOption(cateId)
        adapter.notifyDataSetChanged()
    }

    /**
     * Both callbacks receive the category id and the chosen adapter index, or -1 when nothing is
     * chosen.
     */
    interface FirstLevelListener {
        fun onSelectChanged(cateId: Long, selectOption: Int)
        fun onDismissed(cateId: Long, selectOption: Int)
    }
}
