/*
 * A bottom-anchored popup lets the user pick filter options from three flow-layout groups and a
 * four-column grid, then reports the picks. Its contents are filled in once, when the first show
 * animation ends, from lists held by the callback. Later shows only roll the views back to the
 * last confirmed state. Each selection change runs updateBottom(true, ...), which recounts the
 * picks and rebuilds the comma-joined tags and ids. Grid picks are staged in selectMap and written
 * into the items only when confirm is tapped, after which the listener gets the count and the
 * popup dismisses.
 */
package com.quavovik.goods.views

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
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.SiftFlowBean
import image.ImageLoader
import razerdp.basepopup.BasePopupWindow
import adapters.SiftAdapter
import databinding.PopCommonSiftBinding
import callback.SiftCallback
import decoration.SpaceItemDecoration

/**
 * The callback supplies the option lists, titles and siftType, and receives results and click
 * tracking; the listener is told about confirm and dismissal.
 */
class SiftCommonPop(
    context: Context,
    var callback: SiftCallback?,
    private val listener: SiftListener
) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Kept so the scroll listener calls setShadowElevated only when the state actually changes,
     * not on every scroll step.
     */
    private var elevated = false // 当前是否在上浮
    /**
     * Sum of the three flow groups' pick counts plus at most one for the grid; it is shown in the
     * top title and passed to onConfirm.
     */
    private var selectCount = 0
    /**
     * Staged grid state keyed by adapter position. A missing key means the item's own isSelect
     * still applies; a present key overrides it until applySelection copies it back.
     */
    private var selectMap = hashMapOf<Int, Boolean>()
    private lateinit var binding: PopCommonSiftBinding
    private lateinit var adapter: SiftAdapter
    private var gifLoaded = false // 防重复加载gif
    /**
     * Stays true until the first show animation ends, so the option lists are bound to the views
     * only once.
     */
    private var dataLoadPending = true // 数据待加载标记

    /**
     * Rebuilt by collectSelection as grid item ids joined by commas with no trailing comma, or
     * left empty when nothing is picked.
     */
    private var selectedIds = "" // Item选择回传的数据ID
    private var selectedTags = "" // xx分类选择后回传的tags标签
    private var selectedDescribe = "" // 点击item或标签选择后回传的描述

    /**
     * binding must be inflated before initViews, which uses it. The height is a fixed 658dp
     * converted to pixels, and the four debounced buttons all route to onClick.
     */
    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ConvertUtils.dp2px(658f))
        setPopupGravity(Gravity.BOTTOM)
        val from = LayoutInflater.from(this.context)
        binding = DataBindingUtil.inflate(from, R.layout.pop_common_sift, null, false)
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.popCommonSiftBottomCancelBtn, binding.popCommonSiftBottomOkLl,
                binding.popCommonSiftTopClose, binding.popCommonSiftSizeReset
            ), this
        )
        initViews()
        setContentView(binding.root)
    }

    /**
     * Slides up from one full own height below its resting place over 200 ms. The data work is
     * done in onAnimationEnd, so it runs after the popup is in place.
     */
    override fun onCreateShowAnimation(): Animation? {
        val animation: Animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f
            )
        animation.duration = 200L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (dataLoadPending) {
                    // 加载数据
                    callback?.titleList?.run {
                        // Titles are set only when at least four entries exist; with fewer, the
                        // layout's own title text stays.
                        if (size >= 4) {
                            binding.popCommonSiftSpeedTitle.text = this[0].key
                            binding.popCommonSiftServiceTitle.text = this[1].key
                            binding.popCommonSiftGoodsTitle.text = this[2].key
                            binding.popCommonSiftSizeTitle.text = this[3].key
                        }
                    }

                    // A group is hidden only when its list is non-null and empty; a null list
                    // leaves the group visible and gives it an empty list.
                    if (callback?.speedList?.isEmpty() == true) {
                        binding.popCommonSiftSpeedCfl.visibility = View.GONE
                    } else {
                        val callbackData = callback?.speedList ?: arrayListOf()
                        binding.popCommonSiftSpeedCfl.setData(callbackData)
                    }
                    if (callback?.serviceList?.isEmpty() == true) {
                        binding.popCommonSiftServiceCfl.visibility = View.GONE
                    } else {
                        val callbackData = callback?.serviceList ?: arrayListOf()
                        binding.popCommonSiftServiceCfl.setData(callbackData)
                    }
                    if (callback?.goodsList?.isEmpty() == true) {
                        binding.popCommonSiftGoodsCfl.visibility = View.GONE
                    } else {
                        val callbackData = callback?.goodsList ?: arrayListOf()
                        binding.popCommonSiftGoodsCfl.setData(callbackData)
                    }
                    if (callback?.sizeList?.isEmpty() == true) {
                        binding.popCommonSiftFilterRlv.visibility = View.GONE
                    } else {
                        adapter.setList(callback?.sizeList ?: arrayListOf())
                    }
                    // Runs after adapter.setList so that selectMap is built from the items just
                    // bound.
                    restoreSelection()
                    updateBottom(true, "0")
                    dataLoadPending = false
                } else {
                    // On every later show, unconfirmed changes are discarded: the groups restore
                    // their own state and the grid is rebuilt from each item's isSelect.
                    resetSelection()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    /**
     * Slides down by one own height over 100 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation: Animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f
            )
        animation.duration = 100L
        return animation
    }

    private fun initViews() {
        //使用GridLayoutManager设置RecyclerView布局
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.popCommonSiftFilterRlv.layoutManager = gridLayoutManager
        binding.popCommonSiftFilterRlv.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(10f), 4))
        //滚动视图添加OnScrollChangeListener监听，在滑动到顶部时取消上浮阴影
        binding.popCommonSiftScrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == 0) { // 初始状态或滑动到顶部
                // For example, scrolling to 120 raises the shadows once, and returning to 0 lowers
                // them once.
                if (elevated) {
                    setShadowElevated(false)
                }
            } else {
                if (!elevated) {
                    setShadowElevated(true)
                }
            }
        }

        adapter = SiftAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            val key = selectMap.containsKey(position)
            if (key) {
                selectMap[position] = selectMap[position] != true
            } else {
                val siftInfo = adapter.data[position] as SiftFlowBean
                selectMap[position] = !siftInfo.isSelect
            }
            // A payload of 1 or 0 lets the adapter rebind only the selection look of that item.
            adapter.notifyItemChanged(position, if (selectMap[position] == true) 1 else 0)
            // Holds the clicked item's describe text when it is now picked. It becomes empty when
            // that item is unpicked, even if other grid items remain picked.
            selectedDescribe =
                if (selectMap[position] == true) (adapter.data[position] as SiftFlowBean).describe.toString() else ""

            updateBottom(true, "0")
            // Only siftType 7 forwards the description at the moment it is picked.
            if (callback?.siftType == 7) {
                callback?.onDescribeSelected(selectedDescribe)
            }
        }
        binding.popCommonSiftFilterRlv.adapter = adapter
        // Each flow group replaces selectedDescribe with the chosen item's text and then recounts,
        // the same way as a grid click.
        binding.popCommonSiftSpeedCfl.setListener { position, chooseItem ->
            selectedDescribe = chooseItem
            updateBottom(true, "0")
            if (callback?.siftType == 7) {
                callback?.onDescribeSelected(selectedDescribe)
            }
        }
        binding.popCommonSiftServiceCfl.setListener { position, chooseItem ->
            selectedDescribe = chooseItem
            updateBottom(true, "0")
            if (callback?.siftType == 7) {
                callback?.onDescribeSelected(selectedDescribe)
            }
        }
        binding.popCommonSiftGoodsCfl.setListener { position, chooseItem ->
            selectedDescribe = chooseItem
            updateBottom(true, "0")
            if (callback?.siftType == 7) {
                callback?.onDescribeSelected(selectedDescribe)
            }
        }
        // 设置部分布局的显隐
        if (callback?.siftType == 8) {
            binding.popCommonSiftBottomOkText.text = "确定"
            binding.popCommonSiftBottomOkTv.visibility = View.GONE
            binding.popCommonSiftBottomOkGif.visibility = View.GONE
            binding.popCommonSiftBottomOkEnd.visibility = View.GONE
        }
    }

    // 界面复原
    @SuppressLint("NotifyDataSetChanged")
    private fun restoreSelection() {
        // Only items with isSelect true get entries, and all items are rebound so the grid matches
        // the confirmed state.
        selectMap.clear()
        adapter.data.forEachIndexed { index, data ->
            if ((data as SiftFlowBean).isSelect) selectMap[index] = true
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Rolls all four sections back to their confirmed state, then refreshes the counts, tags and
     * ids.
     */
    fun resetSelection() {
        binding.popCommonSiftGoodsCfl.restoreSelect()
        binding.popCommonSiftServiceCfl.restoreSelect()
        binding.popCommonSiftSpeedCfl.restoreSelect()
        restoreSelection()
        updateBottom(true, "0")
    }

    fun clearSelection() {
        // Assigning to a key that is already present does not change the map's structure, so the
        // iteration carries on while values are flipped.
        val iterator: Iterator<Map.Entry<Int, Boolean>> = selectMap.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val key = next.key
            val value = next.value
            if (value) {
                selectMap[key] = false
                adapter.notifyItemChanged(key, 0)
            }
        }
        // Confirmed picks with no staged entry get an explicit false, so applySelection would
        // clear them too.
        adapter.data.forEachIndexed { index, data ->
            if ((data as SiftFlowBean).isSelect) {
                selectMap[index] = false
                adapter.notifyItemChanged(index, 0)
            }
        }
    }

    // 还原选择项数据到源数据中
    fun applySelection() {
        // Keys are adapter positions, so the list must not have changed since they were staged.
        // The map is emptied once the values are written back.
        if (selectMap.isNotEmpty()) {
            for ((key, value) in selectMap) {
                (adapter.data[key] as SiftFlowBean).isSelect = value
            }
            selectMap.clear()
        }
    }

    // 统计筛选项总数
    private fun countSelected(): Int {
        var n = 0
        // Counts only true entries; false entries staged by a clear do not count.
        for (v in selectMap.values) if (v) n++
        return n
    }

    // 设置阴影上浮
    fun setShadowElevated(z: Boolean) {
        // Top layout at 4dp and bottom layout at 8dp when raised, both 0 when flat, converted to
        // pixels.
        elevated = z
        binding.popCommonSiftTopLayout.elevation = ConvertUtils.dp2px(if (z) 4f else 0f).toFloat()
        binding.popCommonSiftBottomLayout.elevation = ConvertUtils.dp2px(if (z) 8f else 0f).toFloat()
    }

    // 更新底部选择数量
    fun updateBottom(update: Boolean, data: String) {
        // The true path shows the loading gif in place of the count text and recomputes
        // everything. The false path logs click 3 and shows the count text formatted with data.
        if (update) {
            binding.popCommonSiftBottomOkTv.visibility = View.GONE
            binding.popCommonSiftBottomOkGif.visibility =
                if (callback?.siftType == 8) View.GONE else View.VISIBLE
            // 避免每次筛选项选择变化都要重新加载，只加载一次即可
            if (!gifLoaded) {
                gifLoaded = true
                ImageLoader.loadGif(
                    binding.popCommonSiftBottomOkGif, context, R.drawable.threepoint, R.drawable.threepoint
                )
            }
            updateSelectCount()
            collectSelection()
        } else {
            callback?.trackClick(3, selectedDescribe)
            binding.popCommonSiftBottomOkGif.visibility = View.GONE
            binding.popCommonSiftBottomOkTv.visibility =
                if (callback?.siftType == 8) View.GONE else View.VISIBLE
            binding.popCommonSiftBottomOkTv.text = context.getString(R.string.goods_common_pop_label9, data)
        }
    }

    fun showToast(message: String?) {
        ToastUtils.make()
            .setBgColor(Color.BLACK)
            .setTextColor(Color.WHITE)
            .setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(true).show(message)
    }

    // 底部选择的项数量
    fun updateSelectCount() {
        // Example: speed 2, service 0, goods 1 and three grid picks give 2 + 0 + 1 + 1 = 4. The
        // size title then shows 3 and the reset button appears.
        selectCount = (binding.popCommonSiftSpeedCfl.getSelectNum() + 0// 第一个筛选项
                + binding.popCommonSiftServiceCfl.getSelectNum() // 第二个筛选项
                + binding.popCommonSiftGoodsCfl.getSelectNum()) // 第三个筛选项
        // 第四个筛选项：有选择时计为一项，并控制重置按钮显隐
        val countSelected = countSelected()
        selectCount += if (countSelected > 0) 1 else 0
        binding.popCommonSiftSizeTitle.text =
            if (countSelected > 0) context.getString(R.string.goods_common_pop_label61, countSelected) else context.getString(
                R.string.goods_common_pop_label6
            )
        binding.popCommonSiftSizeReset.visibility = if (countSelected > 0) View.VISIBLE else View.GONE
        // 更新选择的数量
        binding.popCommonSiftTopTitle.text =
            if (selectCount > 0) context.getString(R.string.goods_common_pop_label2, selectCount) else context.getString(
                R.string.goods_common_pop_label10
            )
    }

    // 汇总选中的标签和ID
    fun collectSelection() {
        // Picked values from the three groups, then grid ids, are each joined with a trailing
        // comma that is cut off at the end. For example, the values a and b become "a,b".
        selectedTags = ""
        selectedIds = ""
        val stringBuilder = StringBuilder()
        val selectedMap1 = binding.popCommonSiftSpeedCfl.changeMap
        for ((key, value) in selectedMap1) {
            if (value) stringBuilder.append(binding.popCommonSiftSpeedCfl.getSelectValue(key)).append(",")
        }
        val selectedMap2 = binding.popCommonSiftServiceCfl.changeMap
        for ((key, value) in selectedMap2) {
            if (value) stringBuilder.append(binding.popCommonSiftServiceCfl.getSelectValue(key)).append(",")
        }
        val selectedMap3 = binding.popCommonSiftGoodsCfl.changeMap
        for ((key, value) in selectedMap3) {
            if (value) stringBuilder.append(binding.popCommonSiftGoodsCfl.getSelectValue(key)).append(",")
        }

        val ids = StringBuilder()
        selectMap.forEach {
            if (it.value) ids.append((adapter.data[it.key] as SiftFlowBean).id).append(",")
        }

        if (stringBuilder.isNotEmpty()) {
            selectedTags = stringBuilder.substring(0, stringBuilder.length - 1)
        }
        if (ids.isNotEmpty()) {
            selectedIds = ids.substring(0, ids.length - 1)
        }
        // For siftType 8 the result is not pushed here; the stored strings are only handed over on
        // confirm.
        if (callback?.siftType == 8) {
        } else {
            callback?.onSiftResult(selectedTags, selectedIds)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.pop_common_sift_top_close) { //顶部关闭按钮
            dismiss()
        } else if (v.id == R.id.pop_common_sift_size_reset) { //重置尺码按钮
            // Clears only the staged grid picks; the flow groups keep theirs.
            callback?.trackClick(4, "重置尺码")
            clearSelection()
            updateBottom(true, "0")
            showToast("已重置所选尺码")
        } else if (v.id == R.id.pop_common_sift_bottom_cancel_btn) { //底部重置
            callback?.trackClick(4, "重置")
            binding.popCommonSiftServiceCfl.resetSelect()
            binding.popCommonSiftSpeedCfl.resetSelect()
            binding.popCommonSiftGoodsCfl.resetSelect()
            // These lists' isSelect flags are set to false directly, while grid picks are only
            // staged by clearSelection.
            callback?.speedList?.run {
                forEach {
                    it.isSelect = false
                }
            }
            callback?.serviceList?.run {
                forEach {
                    it.isSelect = false
                }
            }
            callback?.goodsList?.run {
                forEach { it.isSelect = false }
            }
            clearSelection()
            updateBottom(true, "0")
        } else if (v.id == R.id.pop_common_sift_bottom_ok_ll) { //底部提交
            callback?.trackClick(4, "确定")
            // The tags and ids are those from the last collectSelection run. The flow groups and
            // the grid are committed before the listener receives the count.
            callback?.selectedTags = selectedTags
            callback?.selectedIds = selectedIds
            binding.popCommonSiftServiceCfl.confirmSelect()
            binding.popCommonSiftSpeedCfl.confirmSelect()
            binding.popCommonSiftGoodsCfl.confirmSelect()
            applySelection()
            listener.onConfirm(selectCount)
            dismiss()
        }
    }

    /**
     * The listener is notified before the base class handles the dismissal.
     */
    override fun onDismiss() {
        listener.onDismissed()
        super.onDismiss()
    }

    /**
     * onConfirm gets the count from updateSelectCount; onDismissed fires on every dismissal,
     * including after confirm.
     */
    interface SiftListener {
        fun onConfirm(selectNum: Int)
        fun onDismissed()
    }
}
