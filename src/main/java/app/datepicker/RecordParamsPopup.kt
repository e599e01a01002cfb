/*
 * A popup that slides down so the user can pick at most one trade type and at most one refund type
 * from two four-column grids, then writes the choice into a RecordListViewModel. Taps do not
 * change the item beans directly. Each grid keeps a map from adapter position to a pending
 * selected flag, plus the position currently held as selected. Only the OK button copies those
 * flags into the beans and the view model. The item lists load when the first show animation ends;
 * later shows reload the indices from the view model and drop pending taps, and release() drops
 * the view model, the listener and all data.
 */
package app.datepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.RecordPramsItemBean
import com.quavovik.wallet.record.list.RecordListViewModel
import app.wallet.databinding.AbstractPopRecordParamsBinding
import razerdp.basepopup.BasePopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.adapter.BaseBindingAdapter

/**
 * Takes the view model whose lists supply the grid items and whose fields receive the confirmed
 * choice. Both it and the listener may be null: reads then yield null and writes are skipped.
 */
class RecordParamsPopup(context: Context?,
                        private var recordFilter: RecordListViewModel?,
                        private var listener: Listener?) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Inflated in init, so it exists before initRecyclerViews and setContentView run.
     */
    private lateinit var binding: AbstractPopRecordParamsBinding
    private lateinit var typeParamsAdapter: RecordParamsAdapter  // 交易类型
    private lateinit var returnParamsAdapter: RecordParamsAdapter  // 退款类型

    /**
     * 当前选择的index
     */
    private var typeSelectedPosition = -1  // 交易类型
    /**
     * The position holding the pending selection in each grid, or -1 when nothing is selected. A
     * new tap first deselects the item at this position, then toggles the tapped one.
     */
    private var returnSelectedPosition = -1 //退款类型

    /**
     * 缓存选择的index
     */
    private var typeSelectedMap: HashMap<Int, Boolean> = HashMap()    // 交易类型
    /**
     * Pending flags keyed by adapter position. An entry overrides the bean's isSelect until OK
     * writes it back; positions missing from the map fall back to the bean.
     */
    private var returnSelectedMap: HashMap<Int, Boolean> = HashMap()  // 退款类型

    /**
     * 是否需要刷新
     */
    private var needsRefresh = true

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // The fixed height is given in dp and converted to pixels for the current screen.
        setHeight(ConvertUtils.dp2px(416f))
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_record_prams, null, false)
        // Both buttons share this popup's onClick, and repeated fast taps are collapsed into one.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf<View>(binding.okButton, binding.resetButton), this)
        initRecyclerViews()
        setContentView(binding.root)
    }

    private fun initRecyclerViews() {
        // Both grids use four columns with 10dp gaps, and the gaps are also applied at the outer
        // edges.
        var span = 4
        var spanCount = ConvertUtils.dp2px(10f)
        binding.typeGrid.layoutManager = GridLayoutManager(getContext(), span)
        binding.typeGrid.addItemDecoration(GridSpacingItemDecoration(span, spanCount, true))
        typeParamsAdapter = RecordParamsAdapter(R.layout.adapter_record_item)
        binding.typeGrid.adapter = typeParamsAdapter
        // Only taps on the item's text view are reported, not taps elsewhere in the cell.
        typeParamsAdapter.addChildClickViewIds(R.id.adapter_record_item_tv)
        typeParamsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTypeItemClick(adapter, view, position)
        }
        binding.returnGrid.layoutManager = GridLayoutManager(getContext(), span)
        binding.returnGrid.addItemDecoration(GridSpacingItemDecoration(span, spanCount, true))
        returnParamsAdapter = RecordParamsAdapter(R.layout.adapter_record_item)
        binding.returnGrid.adapter = returnParamsAdapter
        returnParamsAdapter.addChildClickViewIds(R.id.adapter_record_item_tv)
        returnParamsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onReturnItemClick(adapter, view, position)
        }
    }

    /**
     * Example: bean 2 is selected, bean 5 is not, and typeSelectedPosition is 2. Tapping 5 first
     * stores map[2] = !true = false and redraws 2 with "1". It then stores map[5] = !false = true,
     * sets the position to 5 and redraws 5 with 1. Tapping 5 again stores false, resets the
     * position to -1 and redraws it with "1".
     */
    private fun onTypeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // 点击和上一个不同，则取消上一个选择
        if (typeSelectedPosition >= 0 && typeSelectedPosition != i) {
            if (typeSelectedMap.containsKey(typeSelectedPosition)) {
                // 布尔类型切换
                typeSelectedMap[typeSelectedPosition] = !typeSelectedMap[typeSelectedPosition]!!
            } else {
                val bean = (adapter.data[typeSelectedPosition] as RecordPramsItemBean)
                typeSelectedMap[typeSelectedPosition] = !bean.isSelect
            }
            adapter.notifyItemChanged(typeSelectedPosition,
                    if (typeSelectedMap[typeSelectedPosition]!!) 1 else "1")
        }
        val bean = (adapter.data[i] as RecordPramsItemBean)
        if (typeSelectedMap.containsKey(i)) {
            // 布尔类型切换
            typeSelectedMap[i] = !typeSelectedMap[i]!!
        } else {
            typeSelectedMap[i] = !bean.isSelect
        }
        typeSelectedPosition = if (typeSelectedMap[i]!!) i else -1
        // After a deselect the position is -1, the lookup finds no entry and the payload is the
        // string "1". The integer 1 is sent only when the tapped item ends up selected.
        adapter.notifyItemChanged(i, if (typeSelectedMap[typeSelectedPosition] == true) 1 else "1")
    }

    /**
     * The same single-choice toggle as onTypeItemClick, applied to the refund grid with its own
     * position and map.
     */
    private fun onReturnItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // 点击和上一个不同，则取消上一个选择
        if (returnSelectedPosition >= 0 && returnSelectedPosition != i) {
            if (returnSelectedMap.containsKey(returnSelectedPosition)) {
                // 布尔类型切换
                returnSelectedMap[returnSelectedPosition] = !returnSelectedMap[returnSelectedPosition]!!
            } else {
                val bean = (adapter.data[returnSelectedPosition] as RecordPramsItemBean)
                returnSelectedMap[returnSelectedPosition] = !bean.isSelect
            }
            adapter.notifyItemChanged(returnSelectedPosition,
                    if (returnSelectedMap[returnSelectedPosition]!!) 1 else "1")
        }
        val bean = (adapter.data[i] as RecordPramsItemBean)
        if (returnSelectedMap.containsKey(i)) {
            // 布尔类型切换
            returnSelectedMap[i] = !returnSelectedMap[i]!!
        } else {
            returnSelectedMap[i] = !bean.isSelect
        }
        returnSelectedPosition = if (returnSelectedMap[i]!!) i else -1
        adapter.notifyItemChanged(i, if (returnSelectedMap[returnSelectedPosition] == true) 1 else "1")
    }

    /**
     * Runs on every show after the first. It takes the confirmed indices from the view model (-1
     * when the view model is null), discards pending taps and redraws both grids so they show the
     * beans' stored isSelect again.
     */
    fun refreshFromFilter() {
        typeSelectedPosition = recordFilter?.dealTypeIndex ?: -1
        returnSelectedPosition = recordFilter?.refundTypeIndex ?: -1
        // 清除
        if (returnSelectedMap.isNotEmpty()) {
            returnSelectedMap.clear()
        }
        if (typeSelectedMap.isNotEmpty()) {
            typeSelectedMap.clear()
        }
        typeParamsAdapter.notifyDataSetChanged()
        returnParamsAdapter.notifyDataSetChanged()
    }

    /**
     * After this, getRecordFilter returns null, so a later show loads null lists and OK writes
     * nothing; listener callbacks stop as well.
     */
    fun release() {
        recordFilter = null
        // 清除
        typeSelectedMap.clear()
        returnSelectedMap.clear()
        typeParamsAdapter.data.clear()
        returnParamsAdapter.data.clear()
        listener = null
    }

    fun getRecordFilter(): RecordListViewModel? {
        return recordFilter
    }

    override fun onCreateShowAnimation(): Animation? {
        // Slides in from one full popup height above its resting place over 200 ms.
        val animation: TranslateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 200
        animation.setAnimationListener(object :Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // needsRefresh is set false here and never set true again, so the lists are
                // fetched from the view model once. Each later show resyncs selection state
                // instead.
                if (needsRefresh) {
                    // 刷新集合
                    typeParamsAdapter.setList(getRecordFilter()?.dealTypeList)
                    returnParamsAdapter.setList(getRecordFilter()?.refundTypeList)
                    needsRefresh = false
                } else {
                    refreshFromFilter()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        return animation
    }

    override fun onCreateDismissAnimation(): Animation? {
        // Reverses the show animation, sliding up by the popup's own height in half the time.
        val animation: TranslateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f)
        animation.duration = 100
        return animation
    }

    override fun onClick(view: View) {
        // OK copies pending choices into the beans and the view model. Reset only rewrites pending
        // state, so closing without OK leaves the beans and the view model unchanged.
        if (view.id == R.id.pop_record_prams_ok) {
            // 转正布尔到单元数据中
            if (typeSelectedMap.isNotEmpty()) {
                recordFilter?.dealType = ""
                recordFilter?.dealTypeTitle = ""
                // The stored index is the held position, or -1 when the user ended with nothing
                // selected.
                recordFilter?.dealTypeIndex = typeSelectedPosition
                // 遍历
                typeSelectedMap.entries.forEach {
                    val position = it.key
                    val select = it.value
                    (typeParamsAdapter.data[position] as RecordPramsItemBean).isSelect = select
                    // 过滤选择的内容并吸附
                    if (select) {
                        recordFilter?.dealType = (typeParamsAdapter.data[position] as RecordPramsItemBean).value
                        recordFilter?.dealTypeTitle = (typeParamsAdapter.data[position] as RecordPramsItemBean).key
                    }
                }
                // 清除
                typeSelectedMap.clear()
            }
            if (returnSelectedMap.isNotEmpty()) {
                recordFilter?.refundType = ""
                recordFilter?.refundTypeTitle = ""
                recordFilter?.refundTypeIndex = returnSelectedPosition
                // 遍历
                returnSelectedMap.entries.forEach {
                    val position = it.key
                    val select = it.value
                    (returnParamsAdapter.data[position] as RecordPramsItemBean).isSelect = select
                    // 过滤选择的内容并吸附
                    if (select) {
                        recordFilter?.refundType = (returnParamsAdapter.data[position] as RecordPramsItemBean).value
                        recordFilter?.refundTypeTitle = (returnParamsAdapter.data[position] as RecordPramsItemBean).key
                    }
                }
                // 清除
                returnSelectedMap.clear()
            }
            // The popup is dismissed before the listener is told of the confirmation.
            dismiss()
            listener?.onConfirmed()
        } else if (view.id == R.id.pop_record_prams_reset) {
            //重置未确定的情况
            typeSelectedPosition = -1
            // 交易类型
            for (entry in typeSelectedMap.entries) {
                val select = entry.value
                val position = entry.key
                if (select) {
                    // Only existing keys are overwritten here, so the map's key set does not
                    // change while it is iterated.
                    typeSelectedMap[position] = false
                    typeParamsAdapter.notifyItemChanged(position, "1")
                }
            }
            // Beans that are selected but have no pending entry also need a false entry, since OK
            // writes back only map entries. Example: bean 3 is selected and map[6] is true; reset
            // yields map[6] = false and map[3] = false, and OK would then clear both beans.
            var index = 0
            for (bean in typeParamsAdapter.data) {
                if ((bean as RecordPramsItemBean).isSelect) {
                    typeSelectedMap[index] = false
                    typeParamsAdapter.notifyItemChanged(index, "1")
                }
                index++
            }
            // 退款类型
            returnSelectedPosition = -1
            // The same reset applied to the refund grid and its map.
            for (entry in returnSelectedMap.entries) {
                val select = entry.value
                val position = entry.key
                if (select) {
                    returnSelectedMap[position] = false
                    returnParamsAdapter.notifyItemChanged(position, "1")
                }
            }
            index = 0
            for (bean in returnParamsAdapter.data) {
                if ((bean as RecordPramsItemBean).isSelect) {
                    returnSelectedMap[index] = false
                    returnParamsAdapter.notifyItemChanged(index, "1")
                }
                index++
            }
        }
    }

    /**
     * The listener is told before the base class runs its own dismissal handling.
     */
    override fun onDismiss() {
        listener?.onDismissed()
        super.onDismiss()
    }

    interface Listener {
        /**
         * Called from onDismiss, so it follows any dismissal, including the one after OK.
         */
        fun onDismissed()
        fun onConfirmed()
    }

}
