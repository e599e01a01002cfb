/*
 * A filter popup, anchored to the bottom of the screen, for picking options in three flow layouts
 * and a four-column size grid, then reporting the result to a view model and a callback. Every
 * selection change ends in refreshConfirmButton(true, ...). That call recounts the picks through
 * updateLabels and rebuilds comma-joined id strings in collectSelection, which also asks the view
 * model to fetch matching goods unless its type is 8. Size picks wait in selectionMap, keyed by
 * adapter position, until confirm writes them into the beans. Data loads from the view model once,
 * when the first show animation ends.
 */
package com.quavovik.goods.views

import com.chad.library.adapter.base.BaseQuickAdapter
import ui.adapter.BaseBindingAdapter
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FilterSortBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R
import com.quavovik.goods.adapter.SiftFlowAdapter
import com.quavovik.goods.bean.SiftFlowBean
import com.quavovik.goods.multi.common.MultiCommonViewModel
import app.widget.GridSpacingDecoration
import razerdp.basepopup.BasePopupWindow
import app.common.util.AppUtils

/**
 * 筛选菜单弹窗。
 */
class MultiCommonSiftPopup(
    context: Context,
    var viewModel: MultiCommonViewModel?,
    private val listener: SiftCallback,
) :
    BasePopupWindow(context), View.OnClickListener {
    private lateinit var binding: FilterSortBinding
    /**
     * Comma-joined ids of the selected size beans, built by collectSelection and written to the
     * view model's sizeScreen on confirm.
     */
    private var selectedIds: String = ""
    /**
     * Comma-joined ids of the three flow layouts' selected items, empty when none is picked;
     * written to wareLabel on confirm.
     */
    private var selectedDescribes: String = ""
    /**
     * Set once the loading image has been requested, so refreshConfirmButton loads it only on its
     * first call.
     */
    private var gifLoaded = false
    /**
     * Group count computed by updateLabels and passed to onConfirm.
     */
    private var selectNum = 0
    private lateinit var adapter: SiftFlowAdapter
    /**
     * Text of the latest pick, used only for tracking; becomes empty when a size is deselected.
     */
    private var selectedLabel: String = ""
    /**
     * True until the first show animation has filled the views; after that, every show restores
     * the committed state instead.
     */
    private var needsRefresh = true
    /**
     * Mirrors the current elevation so setElevated only runs when the scroll position crosses the
     * top.
     */
    private var elevated = false
    /**
     * Pending size choices by adapter position. An entry overrides the bean's isSelect until
     * applySelection copies it back; a position with no entry falls back to the bean.
     */
    private var selectionMap = HashMap<Int, Boolean>()

    /**
     * onConfirm receives selectNum; onDismiss2 is called from onDismiss before the base class
     * handles the dismiss.
     */
    interface SiftCallback {
        fun onDismiss2()
        fun onConfirm(num: Int)
    }


    /**
     * Full width, fixed 658dp height, anchored to the bottom; views are wired in initViews before
     * the inflated root becomes the content.
     */
    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ConvertUtils.dp2px(658f))
        setPopupGravity(Gravity.BOTTOM)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_multi_common_sift,
            null,
            false
        )
        // Clicks on these views are debounced and passed to onClick, which dispatches on view id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.titleTv,
                binding.listLl,
                binding.bottomDividerView,
                binding.popMultiCommonSiftSizeReset
            ),
            this
        )
        initViews()
        setContentView(binding.root)

    }

    /**
     * Raises the footer and root while the scroll view is away from the top and lowers them at
     * scrollY 0. Only transitions call setElevated, so scrolling 0, 40, 80 sets the elevation
     * once.
     */
    private fun handleScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY == 0) {
            if (elevated) {
                setElevated(elevated = false)
                return
            }
            return
        }
        if (!elevated) {
            setElevated(elevated = true)
        }
    }
    /**
     * Raised means 4dp on the footer and 8dp on the root, converted to pixels; lowered sets both
     * to 0.
     */
    private fun setElevated(elevated: Boolean) {
        this.elevated = elevated
        binding.footerCl.setElevation(ConvertUtils.dp2px(if (elevated) 4f else 0f).toFloat())
        binding.rootCl.setElevation(ConvertUtils.dp2px(if (elevated) 8f else 0f).toFloat())

    }

    /**
     * Toggles a size item. The first click on a position starts from the bean's isSelect, so a
     * preselected bean at position 2 gets false in selectionMap; later clicks flip that map entry.
     * The bean itself is not changed here.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (selectionMap.containsKey(position)) {
            val isSelect = selectionMap[position] == true
            selectionMap[position] = !isSelect
        } else {
            val bean = adapter.data[position] as SiftFlowBean
            selectionMap[position] = !bean.isSelect
        }

        // The payload 1 or 0 carries the new state for a partial rebind of that row.
        adapter.notifyItemChanged(position, if (selectionMap[position] ?: false) 1 else 0)
        selectedLabel = if (selectionMap[position] ?: false) {
            val item = adapter.data[position] as SiftFlowBean
            item.describe.toString()
        } else {
            ""
        }
        // Recounts and refetches with the new selection; type 7 also reports the picked label.
        refreshConfirmButton(true, "0")
        if (viewModel?.type == 7) viewModel?.trackSearchForNoOverbooking(selectedLabel)

    }

    /**
     * str must not be null, since the !! throws otherwise.
     */
    private fun handleSpeedChange(index: Int, str: String?) {
        selectedLabel = str!!
        refreshConfirmButton(true, "0")
        if (viewModel?.type == 7) viewModel?.trackSearchForNoOverbooking(selectedLabel)
    }

    /**
     * Same steps as handleSpeedChange, for the service layout; handleGoodsChange does the same for
     * goods.
     */
    private fun handleServiceChange(index: Int, str: String?) {
        selectedLabel = str!!
        refreshConfirmButton(true, "0")
        if (viewModel?.type == 7) viewModel?.trackSearchForNoOverbooking(selectedLabel)
    }

    private fun handleGoodsChange(index: Int, str: String?) {
        selectedLabel = str!!

        refreshConfirmButton(true, "0")
        if (viewModel?.type == 7) viewModel?.trackSearchForNoOverbooking(selectedLabel)
    }


    /**
     * selectedDescribes is built from the true entries of the three layouts' changeMap, in speed,
     * service, goods order; selectedIds comes from selectionMap. Each id gets a trailing comma and
     * the last comma is cut off, so ids 5 and 9 give "5,9". With nothing picked, both strings stay
     * empty.
     */
    fun collectSelection() {
        selectedDescribes = ""
        selectedIds = ""
        val sb1 = StringBuilder()
        val layoutSpeed = binding.popMultiCommonSiftSpeedCfl
        layoutSpeed.changeMap.forEach { (key, value) ->
            if (value) {
                sb1.append(layoutSpeed.getBeanId(key)).append(",")
            }
        }
        val layoutService = binding.popMultiCommonSiftServiceCfl
        layoutService.changeMap.forEach { (key, value) ->
            if (value) {
                sb1.append(layoutService.getBeanId(key)).append(",")
            }
        }
        val layoutGoods = binding.popMultiCommonSiftGoodsCfl
        layoutGoods.changeMap.forEach { (key, value) ->
            if (value) {
                sb1.append(layoutGoods.getBeanId(key)).append(",")
            }
        }

        val sb2 = StringBuilder()
        // Only entries in selectionMap count here; a bean marked selected but absent from the map
        // is not included.
        selectionMap.forEach { (key, value) ->
            if (value) {
                val bean = adapter.data[key] as SiftFlowBean
                sb2.append(bean.id).append(",")
            }
        }
        if (sb1.isNotEmpty()) {
            selectedDescribes = sb1.substring(0, sb1.length - 1)
        }
        if (sb2.isNotEmpty()) {
            selectedIds = sb2.substring(0, sb2.length - 1)
        }
        // Type 8 skips the fetch, but the strings are still kept for confirm.
        if (viewModel?.type != 8) viewModel?.fetchGoodsByFilter(selectedDescribes, selectedIds)
    }


    /**
     * Wires the size grid, the scroll elevation and the flow-layout callbacks; data is loaded
     * later, when the show animation ends.
     */
    fun initViews() {
        val layoutManager = GridLayoutManager(getContext(), 4)
        binding.popMultiCommonSiftFilterRlv.layoutManager = layoutManager
        // The column count given to the spacing decoration matches the layout manager's four
        // columns.
        binding.popMultiCommonSiftFilterRlv.addItemDecoration(
            GridSpacingDecoration(
                ConvertUtils.dp2px(10f), 4
            )
        )

        binding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                handleScrollChange(
                    view, scrollX, scrollY, oldScrollX, oldScrollY
                )
            }
        )
        adapter = SiftFlowAdapter()
        adapter.setOnItemClickListener(
            { adapter, view, position ->
                handleItemClick(
                    adapter, view, position
                )
            }
        )
        binding.popMultiCommonSiftFilterRlv.adapter = adapter

        binding.popMultiCommonSiftSpeedCfl.setListener(
            { i, str ->
                handleSpeedChange(
                    i,
                    str
                )
            }
        )
        binding.popMultiCommonSiftServiceCfl.setListener(
            { i, str ->
                handleServiceChange(
                    i,
                    str
                )
            }
        )
        binding.popMultiCommonSiftGoodsCfl.setListener(
            { i, str ->
                handleGoodsChange(
                    i,
                    str
                )
            }
        )
        // For type 8, the confirm area shows fixed text, and the live result text and loading
        // image are hidden; refreshConfirmButton keeps them hidden.
        if (viewModel?.type == 8) {
            binding.label1Tv.text = "确定"
            binding.popMultiCommonSiftBottomOkTv.visibility = View.GONE
            binding.popMultiCommonSiftBottomOkGif.visibility = View.GONE
            binding.popMultiCommonSiftBottomOkEnd.visibility = View.GONE
        }
    }

    /**
     * Slides in from one own height below to its final place over 200ms.
     */
    override fun onCreateShowAnimation(): Animation? {
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )

        anim.duration = 200
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The first show fills the labels and lists from the view model. Later shows call
                // resetAll, which drops size toggles that were never confirmed.
                if (needsRefresh) {
                    val list = viewModel?.tableList
                    if (list != null) {
                        // The four header labels need at least four entries; with fewer, their
                        // texts stay as the layout set them.
                        if (list.size >= 4) {
                            binding.label7Tv.text = list[0].key
                            binding.label4Tv.text = list[1].key
                            binding.label3Tv.text = list[2].key
                            binding.label6Tv.text = list[3].key
                        }
                    }
                    // An empty list hides its section. A null list leaves the section visible and
                    // gives it an empty list.
                    if (viewModel?.consignmentSpeedList?.isEmpty() == true) {
                        binding.popMultiCommonSiftSpeedCfl.visibility = View.GONE
                    } else {
                        binding.popMultiCommonSiftSpeedCfl.setData(viewModel?.consignmentSpeedList ?: ArrayList())
                    }

                    if (viewModel?.afterSaleList?.isEmpty() == true) {
                        binding.popMultiCommonSiftServiceCfl.visibility = View.GONE
                    } else {
                        binding.popMultiCommonSiftServiceCfl.setData(viewModel?.afterSaleList ?: ArrayList())
                    }

                    if (viewModel?.productDescribeList?.isEmpty() == true) {
                        binding.popMultiCommonSiftGoodsCfl.visibility = View.GONE
                    } else {
                        binding.popMultiCommonSiftGoodsCfl.setData(viewModel?.productDescribeList ?: ArrayList())
                    }
                    if (viewModel?.sizeList?.isEmpty() == true) {
                        binding.popMultiCommonSiftFilterRlv.visibility = View.GONE
                    } else {
                        adapter.setList(viewModel?.sizeList ?: ArrayList())
                    }
                    refreshConfirmButton(true, "0")
                    needsRefresh = false
                } else {
                    resetAll()
                }
            }
        })

        return anim
    }

    /**
     * Rebuilds selectionMap from the beans' isSelect, so only committed picks remain, then redraws
     * the grid.
     */
    fun syncSelectionState() {
        selectionMap.clear()
        adapter.data.forEachIndexed { index, bean ->
            if (bean.isSelect) {
                selectionMap[index] = true
            }
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * Runs on every show after the first. It restores the committed state, then recounts and
     * refetches.
     */
    fun resetAll() {
        binding.popMultiCommonSiftGoodsCfl.updateItemStyles()
        binding.popMultiCommonSiftServiceCfl.updateItemStyles()
        binding.popMultiCommonSiftSpeedCfl.updateItemStyles()
        syncSelectionState()
        refreshConfirmButton(true, "0")
    }

    /**
     * 清空所有商品尺码选中项
     */
    fun clearSelection() {
        // Marks every pending and committed size false in the map and rebinds those rows. The
        // beans keep isSelect until applySelection writes the false values on confirm. Only
        // existing keys are reassigned during the loop, so the map's size never changes while it
        // is iterated.
        selectionMap.forEach { (key, value) ->
            if (value) {
                selectionMap[key] = false
                adapter.notifyItemChanged(key, 0)
            }
        }
        adapter.data.forEachIndexed { index, bean ->
            if (bean.isSelect) {
                selectionMap[index] = false
                adapter.notifyItemChanged(index, 0)
            }
        }
    }

    fun getSelectedCount(): Int {
        // Counts true entries only, so a deselected position holding false is not counted.
        return selectionMap.count { it.value }
    }

    /**
     * When isOk is true, this shows the loading image, then recounts and refetches. When isOk is
     * false, it reports a click and shows text1 in the confirm text. Under type 8, both views stay
     * hidden.
     */
    fun refreshConfirmButton(isOk: Boolean, text1: String) {
        if (isOk) {
            binding.popMultiCommonSiftBottomOkTv.visibility = View.GONE
            binding.popMultiCommonSiftBottomOkGif.visibility =
                if (viewModel?.type != 8) View.VISIBLE else View.GONE
            if (!gifLoaded) {
                gifLoaded = true
                AppUtils.loadImageWithErrorIcon(
                    binding.popMultiCommonSiftBottomOkGif, getContext(),
                    R.drawable.threepoint, R.drawable.threepoint
                )
            }
            updateLabels()
            collectSelection()
        } else {
            viewModel?.trackClick(3, selectedLabel)
            binding.popMultiCommonSiftBottomOkGif.visibility = View.GONE
            binding.popMultiCommonSiftBottomOkTv.visibility =
                if (viewModel?.type != 8) View.VISIBLE else View.GONE
            binding.popMultiCommonSiftBottomOkTv.text = getContext().getString(R.string.goods_common_pop_label9, text1)
        }
    }

    fun showToast(msg: String) {
        ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(true).show(msg)
    }

    /**
     * Copies pending size choices into the adapter's beans and empties the map. After this,
     * getSelectedCount returns 0 until syncSelectionState rebuilds the map.
     */
    fun applySelection() {
        if (!selectionMap.isEmpty()) {
            selectionMap.forEach { (key, value) ->
                adapter.data[key].isSelect = value
            }
            selectionMap.clear()
        }

    }


    override fun onClick(v: View) {
        when (v.id) {
            //关闭
            R.id.pop_multi_common_sift_top_close -> dismiss()
            //清空所选
            R.id.pop_multi_common_sift_size_reset -> {
                // Size reset clears only the grid's choices and leaves the flow layouts as they
                // are.
                viewModel?.trackClick(4, "重置尺码")
                clearSelection()
                refreshConfirmButton(true, "0")
                showToast("已重置所选尺码")
            }
            //重置
            R.id.pop_multi_common_sift_bottom_cancel_btn -> {
                viewModel?.trackClick(4, "重置")
                // Full reset clears both the layouts and the view model's isSelect flags, so the
                // next load shows nothing picked.
                binding.popMultiCommonSiftServiceCfl.resetSelection()
                binding.popMultiCommonSiftSpeedCfl.resetSelection()
                binding.popMultiCommonSiftGoodsCfl.resetSelection()
                viewModel?.consignmentSpeedList?.forEach { it.isSelect = false }
                viewModel?.afterSaleList?.forEach { it.isSelect = false }
                viewModel?.productDescribeList?.forEach { it.isSelect = false }
                clearSelection()
                refreshConfirmButton(true, "0")
            }
            //确认
            R.id.pop_multi_common_sift_bottom_ok_ll -> {
                // Confirm stores the strings last built by collectSelection, commits the flow
                // layouts and the size map, then reports selectNum and closes.
                viewModel?.trackClick(4, "确定")
                viewModel?.wareLabel = selectedDescribes
                viewModel?.sizeScreen = selectedIds
                binding.popMultiCommonSiftServiceCfl.commitSelection()
                binding.popMultiCommonSiftSpeedCfl.commitSelection()
                binding.popMultiCommonSiftGoodsCfl.commitSelection()
                applySelection()
                listener.onConfirm(selectNum)
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        // The listener runs before the base class's own dismiss handling.
        listener.onDismiss2()
        super.onDismiss()
    }

    /**
     * Slides down by its own height over 100ms, half the show time.
     */
    override fun onCreateDismissAnimation(): Animation? {
        var anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f
        )
        anim.duration = 100
        return anim

    }


    // 更新统计信息
    fun updateLabels() {
        // Counts picks in the three flow layouts plus one for the size group as a whole. For
        // example, 2 speed, 1 service, 0 goods and 3 sizes give 4, while the size header shows 3.
        selectNum = 0
        selectNum =
            binding.popMultiCommonSiftSpeedCfl.selectNum + binding.popMultiCommonSiftServiceCfl.selectNum + binding.popMultiCommonSiftGoodsCfl.selectNum
        val selectedCount = getSelectedCount()
        selectNum += if (selectedCount > 0) 1 else 0
        binding.label6Tv.text = if (selectedCount > 0)
            getContext().getString(R.string.goods_common_pop_label61, selectedCount)
        else
            getContext().getString(R.string.goods_common_pop_label6)
        // The size reset button appears only while at least one size is picked.
        binding.popMultiCommonSiftSizeReset.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
        binding.footerTv1.text = if (selectNum > 0)
            getContext().getString(R.string.goods_common_pop_label2, selectNum)
        else
            getContext().getString(R.string.goods_common_pop_label10)

    }

}
