/*
 * Shows a bottom sheet for filtering goods. It has three flow groups (speed, service, description)
 * and a four-column grid of sizes. Size taps are staged in selectMap, keyed by adapter position,
 * and are written to each bean's isSelect only on confirm. After every change, updateBottomBar
 * recounts the labels and joins the selected ids into comma-separated strings for the view model's
 * fetchFilteredStorage. Data is filled in when the first show animation ends; later shows rebuild
 * the staged state from saved selections, and any dismissal reports onClose to the listener.
 */
package com.quavovik.goods.views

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
import app.binding.AbstractPopCommonSiftBinding
import app.common.util.AppUtils
import app.widget.GridSpacingDecoration
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R
import com.quavovik.goods.adapter.SiftFlowAdapter
import com.quavovik.goods.bean.SiftFlowBean
import com.quavovik.goods.common.detail.GoodsDetailViewModel
import razerdp.basepopup.BasePopupWindow
import ui.adapter.BaseBindingAdapter

/**
 * detailCallback may be null; every call on it is null-safe. With null, the titles keep their
 * layout text, each flow and the size grid get an empty list, and the ok gif stays visible because
 * goodsType is not 8.
 */
class FilterPopup(context: Context, val detailCallback: GoodsDetailViewModel?, private val listener: OnSiftListener) : BasePopupWindow(context), View.OnClickListener {
    private lateinit var binding: AbstractPopCommonSiftBinding
    /**
     * Sum of the three flows' selectNum plus one when at least one size is staged. For example, 1
     * speed + 0 service + 2 description picks plus 3 sizes gives 4. It is passed to onConfirm.
     */
    private var selectCount = 0
    /**
     * Holds the comma-joined getBeanId values of checked entries in the three flows' changeMaps.
     * On confirm it is written to wareLabel.
     */
    private var selectedNames: String = ""
    /**
     * Comma-joined ids of the staged sizes, passed to setSizeScreen on confirm.
     */
    private var selectedIds: String = ""
    /**
     * Describe text of the last changed item, or "" when a size tap deselected it. It is sent to
     * the tracking calls.
     */
    private var sizeDescribe: String = ""

    private lateinit var adapter: SiftFlowAdapter

    /**
     * Makes the ok gif image load only once for the lifetime of the popup.
     */
    private var gifLoaded = false

    //尺码选择缓存
    private val selectMap: HashMap<Int, Boolean> = HashMap()

    /**
     * When true, the end of the show animation loads the lists; afterwards it only restores state
     * through resetAll.
     */
    private var firstShow: Boolean = true
    /**
     * Current shadow state, so setElevated runs only when scrolling crosses the top.
     */
    private var elevated: Boolean = false

    /**
     * The binding is inflated before initViews because initViews and the listeners read the
     * lateinit binding.
     */
    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // Fixed sheet height of 658 dp, anchored to the bottom.
        setHeight(ConvertUtils.dp2px(658.0f))
        setPopupGravity(android.view.Gravity.BOTTOM)
        val inflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_common_sift, null, false)
        // Debounces rapid repeat taps on these four views and routes them to onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf<View>(binding.cancelButton, binding.okLayout, binding.closeButton, binding.sizeReset), this)
        initViews()
        setContentView(binding.getRoot())
    }

    /**
     * Slides down by its own full height in 100 ms, half the time of the slide-up in onCreateShowAnimation().
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation: Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f)
        animation.duration = 100
        return animation
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides up from one own height below its place to its final position in 200 ms.
        val animation: Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // The lists are filled only after the slide finishes.
            override fun onAnimationEnd(animation: Animation) {
                if (firstShow) {
                    val keyValueList = detailCallback?.getKeyValueList()
                    // Titles are taken only when there are at least four entries. Indexes 0 to 3
                    // go to the speed, service, description and size titles in that order.
                    if (keyValueList != null && keyValueList.size >= 4) {
                        binding.speedTitle.text = keyValueList[0].key
                        binding.serviceTitle.text = keyValueList[1].key
                        binding.goodsTitle.text = keyValueList[2].key
                        binding.sizeTitle.text = keyValueList[3].key
                    }

                    val consignmentSpeedList = detailCallback?.getConsignmentSpeedList()
                    // 如果发货速度数据为空就把发货速度移除掉
                    if (consignmentSpeedList != null && consignmentSpeedList.isEmpty()) {
                        binding.speedFlow.visibility = View.GONE
                    } else {
                        binding.speedFlow.setData(consignmentSpeedList ?: ArrayList())
                    }
                    val afterSaleList = detailCallback?.getAfterSaleList()
                    // 如果售后服务数据为空就把售后服务移除掉
                    if (afterSaleList != null && afterSaleList.isEmpty()) {
                        binding.serviceFlow.visibility = View.GONE
                    } else {
                        binding.serviceFlow.setData(afterSaleList ?: ArrayList())
                    }
                    val productDescribeList = detailCallback?.getProductDescribeList()
                    // 如果商品描述数据为空就把商品描述移除掉
                    if (productDescribeList != null && productDescribeList.isEmpty()) {
                        binding.goodsFlow.visibility = View.GONE
                    } else {
                        binding.goodsFlow.setData(productDescribeList ?: ArrayList())
                    }
                    val sizeList = detailCallback?.getSizeList()
                    // 如果尺码列表为空的话就把尺码列表隐藏掉
                    if (sizeList != null && sizeList.isEmpty()) {
                        binding.filterRecycler.visibility = View.GONE
                    } else {
                        adapter.setList(sizeList ?: ArrayList())
                    }
                    // 设置默认的 ok 按钮
                    updateBottomBar(true, "0")
                    firstShow = false
                } else {
                    // On later shows, size taps left unconfirmed at the last dismissal are
                    // discarded by rebuilding from the beans.
                    resetAll()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return animation
    }

    /**
     * Brings the flows and the size grid back to their saved state, then refreshes the counts and
     * the fetch.
     */
    fun resetAll() {
        binding.goodsFlow.updateItemStyles()
        binding.serviceFlow.updateItemStyles()
        binding.speedFlow.updateItemStyles()
        selectAllItems()
        updateBottomBar(true, "0")
    }

    /**
     * num is used only by the else branch, and every call in this class passes true. The true
     * branch shows the gif, recomputes the labels and collects the ids, which also triggers the
     * storage fetch.
     */
    fun updateBottomBar(display: Boolean, num: String) {
        if (display) {
            binding.okText.visibility = View.GONE
            // goodsType 8 hides the gif, matching the static layout set in initViews.
            binding.okGif.visibility =
                if (detailCallback?.goodsType == 8) android.view.View.GONE else android.view.View.VISIBLE
            if (!gifLoaded) {
                gifLoaded = true
                AppUtils.loadImageWithErrorIcon(binding.okGif, getContext(), R.drawable.threepoint,
                    R.drawable.threepoint)
            }
            updateLabels()
            collectSelection()
        } else {
            // Tracks the click area with the last describe before showing the count text.
            detailCallback?.trackClickArea(3, sizeDescribe)
            binding.okGif.visibility = View.GONE
            binding.okText.visibility =
                if (detailCallback?.goodsType == 8) android.view.View.GONE else android.view.View.VISIBLE
            binding.okText.text = getContext().getString(R.string.goods_common_pop_label9, num)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_common_sift_top_close -> {
                // 关闭 pop
                dismiss()
            }

            // Clears the staged sizes, including saved ones, in selectMap only. The beans keep
            // isSelect until confirm writes false to them.
            R.id.pop_common_sift_size_reset -> {
                // 尺码重置
                detailCallback?.trackClickArea(4, "重置尺码")
                resetSizeSelection()
                updateBottomBar(true, "0")
                showToast("已重置所选尺码")
            }

            // Unlike the size part, the flow lists' isSelect flags are cleared on the view model's
            // lists at once, without waiting for confirm.
            R.id.pop_common_sift_bottom_cancel_btn -> {
                detailCallback?.trackClickArea(4, "重置")
                binding.serviceFlow.resetSelection()
                binding.speedFlow.resetSelection()
                binding.goodsFlow.resetSelection()
                detailCallback?.getConsignmentSpeedList()?.forEach { it.isSelect = false }
                detailCallback?.getAfterSaleList()?.forEach { it.isSelect = false }
                detailCallback?.getProductDescribeList()?.forEach { it.isSelect = false }
                // 尺码重置
                resetSizeSelection()
                updateBottomBar(true, "0")
            }

            // Uses the strings from the last collectSelection. applySelection runs before
            // onConfirm so the beans already hold the new sizes when the listener reacts.
            R.id.pop_common_sift_bottom_ok_ll -> {
                //点击曝光
                detailCallback?.trackClickArea(4, "确定")
                //处理商品规格和尺码选择记录
                detailCallback?.wareLabel = selectedNames
                detailCallback?.setSizeScreen(selectedIds)
                binding.serviceFlow.commitSelection()
                binding.speedFlow.commitSelection()
                binding.goodsFlow.commitSelection()

                //处理尺码选择
                applySelection()
                listener.onConfirm(selectCount)
                // dismiss leads to onDismiss, so the listener gets onConfirm and then onClose.
                dismiss()
            }
        }
    }

    /**
     * onClose fires on every dismissal, whether by close button, confirm or outside dismissal.
     */
    override fun onDismiss() {
        listener.onClose()
        super.onDismiss()
    }

    /**
     * Adds a 4 dp shadow to the top bar and 8 dp to the bottom bar once content is scrolled, and
     * removes both at the top.
     */
    private fun setElevated(elevated: Boolean) {
        this.elevated = elevated
        binding.topBar.elevation =
            ConvertUtils.dp2px(if (elevated) 4.0f else 0.0f).toFloat()
        binding.bottomLayout.elevation =
            ConvertUtils.dp2px(if (elevated) 8.0f else 0.0f).toFloat()
    }

    /**
     * 收集选择
     */
    private fun collectSelection() {
        // Cleared first so that an empty selection leaves both strings as "".
        selectedNames = ""
        selectedIds = ""
        // Ids are appended group by group: speed, then service, then description, each followed by
        // a comma.
        val sb = StringBuilder()
        // 发货能力
        binding.speedFlow.run {
            val map = changeMap
            for ((key, value) in map.entries) {
                if (value) {
                    sb.append(getBeanId(key)).append(",")
                }
            }
        }
        // 售后服务
        binding.serviceFlow.run {
            val map = changeMap
            for ((key, value) in map.entries) {
                if (value) {
                    sb.append(getBeanId(key)).append(",")
                }
            }
        }
        // 商品描述
        binding.goodsFlow.run {
            val map = changeMap
            for ((key, value) in map.entries) {
                if (value) {
                    sb.append(getBeanId(key)).append(",")
                }
            }
        }
        // 尺码处理
        val sizeSb = StringBuilder()
        // Only staged true entries count. Their order follows the HashMap's iteration, not
        // necessarily position order.
        for ((k, _) in selectMap.entries
            .filter { it -> it.value }) {
            // The key is a position in adapter.data, so the list must not change between staging
            // and collecting.
            val siftFlowBean = adapter.data[k] as SiftFlowBean
            val id = siftFlowBean.id
            sizeSb.append(id).append(",")
        }
        // Drops the trailing comma: "3,7," becomes "3,7".
        if (sb.isNotEmpty())
            this.selectedNames = sb.substring(0, sb.length - 1)

        if (sizeSb.isNotEmpty())
            this.selectedIds = sizeSb.substring(0, sizeSb.length - 1)

        // goodsType 8 skips the storage fetch.
        if (detailCallback?.goodsType != 8) {
            detailCallback?.fetchFilteredStorage(this.selectedNames, this.selectedIds)
        }
    }

    /**
     * 按已保存的选中状态恢复尺码选择
     */
    private fun selectAllItems() {
        // Rebuilds staged state from the beans, so selectMap holds true only for saved sizes and
        // no false entries.
        selectMap.clear()
        for ((index, value) in (adapter.data as MutableList<SiftFlowBean>).withIndex()) {
            if (value.isSelect) {
                selectMap[index] = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun initViews() {
        // Four columns with 10 dp spacing.
        binding.filterRecycler.layoutManager = GridLayoutManager(getContext(), 4)
        binding.filterRecycler.addItemDecoration(GridSpacingDecoration(ConvertUtils.dp2px(10f), 4))
        binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == 0) {
                if (elevated) {
                    setElevated(false)
                }
            } else {
                if (!elevated) {
                    setElevated(true)
                }
            }
        }
        adapter = SiftFlowAdapter()
        // The first tap on a position starts from the bean's saved isSelect and inverts it; later
        // taps flip the staged value. For example, a saved size tapped once is staged false and
        // shown unselected with payload 0.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (selectMap.containsKey(position)) {
                selectMap[position] = !selectMap[position]!!
            } else {
                val siftFlowBean = adapter.data[position] as SiftFlowBean
                selectMap[position] = !siftFlowBean.isSelect
            }
            adapter.notifyItemChanged(position, if (selectMap[position]!!) 1 else 0)
            // A selected size reports its describe; a deselected one reports "".
            sizeDescribe = if (selectMap[position]!!) {
                val siftFlowBean = adapter.data[position] as SiftFlowBean
                siftFlowBean.describe.toString()
            } else {
                ""
            }
            updateBottomBar(true, "0")
            // goodsType 7 also sends the describe to trackNoOverbooking.
            if (detailCallback?.goodsType == 7) {
                detailCallback?.trackNoOverbooking(sizeDescribe)
            }
        }
        binding.filterRecycler.adapter = adapter

        //发货时间
        binding.speedFlow.setListener { _: Int, describe: String ->
            sizeDescribe = describe
            // Each flow listener records the tapped item's describe and refreshes the counts and
            // the fetch the same way the size grid does.
            updateBottomBar(true, "0")
            if (detailCallback?.goodsType == 7) {
                detailCallback?.trackNoOverbooking(sizeDescribe)
            }
        }
        //售后服务
        binding.serviceFlow.setListener { _: Int, describe: String ->
            sizeDescribe = describe
            updateBottomBar(true, "0")
            if (detailCallback?.goodsType == 7) {
                detailCallback?.trackNoOverbooking(sizeDescribe)
            }
        }
        //商品描述
        binding.goodsFlow.setListener { _: Int, describe: String ->
            sizeDescribe = describe
            updateBottomBar(true, "0")
            if (detailCallback?.goodsType == 7) {
                detailCallback?.trackNoOverbooking(sizeDescribe)
            }
        }
        // goodsType 8 shows a plain "确定" with no count text, gif or trailing view.
        if (detailCallback?.goodsType == 8) {
            binding.okStart.text = "确定"
            binding.okText.visibility = View.GONE
            binding.okGif.visibility = View.GONE
            binding.okEnd.visibility = View.GONE
        }
    }

    /**
     * First turns off every staged true. Then it adds false entries for beans saved as selected,
     * so countSelected returns 0 and confirm would clear them. For example, saved size 2 that was
     * never tapped gets selectMap[2] = false.
     */
    private fun resetSizeSelection() {
        // 重置选择的尺码
        selectMap.forEach { (k, v) ->
            if (v) {
                selectMap[k] = false  // 直接修改值
                adapter.notifyItemChanged(k, 0)
            }
        }
        // 重置适配器数据中已选中的尺码
        for ((index, value) in (adapter.data as MutableList<SiftFlowBean>).withIndex()) {
            if (value.isSelect) {
                selectMap[index] = false
                adapter.notifyItemChanged(index, 0)
            }
        }
    }

    // 显示简单的Toast提示
    private fun showToast(msg: String) {
        // Long, centered toast with white text on black.
        ToastUtils.make()
            .setBgColor(Color.BLACK)
            .setTextColor(Color.WHITE)
            .setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(true)
            .show(msg)
    }

    /**
     * The size title shows the staged size count with label61, or the plain label6 when there is
     * none. The reset button is shown only when sizes are staged.
     */
    fun updateLabels() {
        selectCount = binding.speedFlow.selectNum + binding.serviceFlow.selectNum + binding.goodsFlow.selectNum
        val selectedSize = countSelected() // 获取选中尺码的数量
        // 尺码标题文本更新
        selectCount += if (selectedSize > 0) 1 else 0
        binding.sizeTitle.text = if (selectedSize > 0) {
            getContext().getString(R.string.goods_common_pop_label61, selectedSize)
        } else {
            getContext().getString(R.string.goods_common_pop_label6)
        }
        binding.sizeReset.visibility =
            if (selectedSize > 0) android.view.View.VISIBLE else android.view.View.GONE
        binding.topSelect.text = if (selectCount > 0) {
            getContext().getString(R.string.goods_common_pop_label2, selectCount)
        } else {
            getContext().getString(R.string.goods_common_pop_label10)
        }
    }

    // 统计选中的尺码数量
    private fun countSelected(): Int {
        // False entries left by resets or deselection are not counted.
        var selected = 0
        selectMap.values.forEach { isSelected ->
            if (isSelected) selected++
        }
        return selected
    }

    /**
     * Writes both true and false staged values to the beans, then empties the map, so the count
     * stays 0 until resetAll rebuilds it on the next show.
     */
    private fun applySelection() {
        if (selectMap.isNotEmpty()) {
            for ((k, v) in selectMap.entries) {
                val siftFlowBean = adapter.data[k] as SiftFlowBean
                siftFlowBean.isSelect = v
            }
            selectMap.clear()
        }
    }

    /**
     * onConfirm receives selectCount; onClose comes from onDismiss.
     */
    interface OnSiftListener {
        fun onConfirm(count: Int)
        fun onClose()
    }
}
