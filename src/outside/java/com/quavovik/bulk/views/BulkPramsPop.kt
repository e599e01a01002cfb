/*
 * Dropdown popup that lists filter parameters from a BulkFilterModel in a two-column grid and lets
 * the user pick them in one of three modes chosen by popType. Taps in types 2 and the
 * multiple-choice types are kept as pending states in selectedMap and written to the item beans
 * only when OK is pressed, which then saves through the view model and reports to the callback;
 * type 4 writes to the beans at once. switchType should be called before each show: it sets the
 * type, count, button visibility and needCheckPos, so the end of the slide-in animation reloads
 * the list; without it the animation end only re-syncs through refreshParams.
 */
package com.quavovik.bulk.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.bulk.R
import com.quavovik.bulk.bean.BulkPramsItemBean
import databinding.BulkPramsBinding
import model.BulkFilterModel
import app.bulk.popup.BulkParamsAdapter
import razerdp.basepopup.BasePopupWindow

class BulkPramsPop : BasePopupWindow, View.OnClickListener {
    private var callback:PopCallback? = null
    private var binding: BulkPramsBinding
    /**
     * Pending selection keyed by adapter position; an entry overrides the bean's isSelect until OK
     * copies it into the bean or a reload clears it.
     */
    var selectedMap = HashMap<Int, Boolean>()
    private lateinit var paramsAdapter: BulkParamsAdapter
    /**
     * Number of selected items in multiple-choice mode, adjusted by one per tap, zeroed by reset
     * and reloaded from the view model by switchType and refreshParams.
     */
    var selectedCount = 0
    var viewModel:BulkFilterModel? = null
    private var popType = 1

    /**
     * needCheckPos starts true so the first slide-in loads data. The binding is inflated before
     * the debounced click targets and the list are wired to it.
     */
    constructor(
        context: Context?,
        viewModel: BulkFilterModel?,
        callback: PopCallback?,
    ) : super(context) {
        this.viewModel = viewModel
        this.callback = callback
        this.selectedMap = HashMap()
        this.popType = 1
        this.lastSelectedPos = -1
        this.needCheckPos = true
        e0(true)
        f0(-1)
        W(ConvertUtils.dp2px(284f))
        binding = DataBindingUtil.inflate(LayoutInflater.from(o()), R.layout.pop_bulk_prams, null, false)
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.popBulkPramsOk, binding.popBulkPramsReset), this)
        initRecyclerView()
        V(binding.root)
    }

    /**
     * Slides the popup from one own height above into place over 200 ms. When it ends after
     * switchType, the type's list goes to the adapter, pending taps are dropped and, for types 2
     * and 4, lastSelectedPos becomes the first selected bean, or -1 when none is; otherwise
     * refreshParams re-syncs.
     */
    override fun E(): Animation {
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
        )
        anim.setDuration(200)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (needCheckPos) {
                    paramsAdapter.W(viewModel?.getParamsByType(popType))
                    selectedMap.clear()
                    lastSelectedPos = if (popType == 2 || popType == 4) paramsAdapter.getData().indexOfFirst { it.isSelect } else -1
                    needCheckPos = false
                } else {
                    refreshParams()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        return anim
    }

    /**
     * Slides the popup up by its own height over 100 ms.
     */
    override fun A(): Animation {
        val anim: Animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
            )
        anim.setDuration(100)
        return anim
    }

    override fun onClick(v: View) {
        if (v.id == R.id.pop_bulk_prams_ok) {
            // Each pending entry is copied into its bean; e.g. {3: true, 0: false} selects item 3
            // and clears item 0.
            if (!selectedMap.isEmpty()) {
                selectedMap.forEach { (key, value) ->
                    val bean = paramsAdapter.getData()[key] as BulkPramsItemBean
                    bean.isSelect = value
                }
                selectedMap.clear()
            }
            // Type 2 saves the chosen position, every other type saves the count.
            viewModel?.saveSelection(popType, if (popType != 2) selectedCount else lastSelectedPos)
            callback?.onSelected(selectedCount)
        } else if (v.id == R.id.pop_bulk_prams_reset) {
            // Reset clears pending true entries and queues false for every bean still selected;
            // beans keep isSelect until OK, so reset without OK changes nothing saved.
            if (popType == 2) {
                lastSelectedPos = -1
                viewModel?.updateSelectedValue("")
            }
            selectedCount = 0
            selectedMap.forEach { (key, value) ->
                if (value) {
                    selectedMap[key] = false
                    // The Int payload 1 is sent when a row turns selected and the String "1" when
                    // it turns unselected.
                    paramsAdapter.notifyItemChanged(key, "1")
                }
            }
            paramsAdapter.getData().forEachIndexed { index, bean ->
                if (bean.isSelect) {
                    selectedMap[index] = false
                    paramsAdapter.notifyItemChanged(index, "1")
                }
            }
        }
    }

    override fun onDismiss() {
        callback?.onClosed()
        super.onDismiss()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initRecyclerView() {
        binding.rv.layoutManager = GridLayoutManager(o(), 2)
        paramsAdapter = BulkParamsAdapter(R.layout.adapter_bulk_prams_item)
        binding.rv.adapter = paramsAdapter

        this.paramsAdapter.h(R.id.adapter_special_prams_item_rl)
        // Type 4 is single choice that keeps one item selected, type 2 is single choice that can be cleared,
        // every other type is multiple choice.
        paramsAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (popType == 2 || popType == 4) {
                if (popType == 4) {
                    if (lastSelectedPos == position) {
                        return@setOnItemChildClickListener
                    } else if (lastSelectedPos >= 0) {
                        (adapter.getData()[lastSelectedPos] as BulkPramsItemBean).let {
                            it.isSelect = !it.isSelect
                        }
                        paramsAdapter.notifyItemChanged(lastSelectedPos, "1")
                    }
                    val current = adapter.getData()[position] as BulkPramsItemBean
                    current.isSelect = !current.isSelect
                    paramsAdapter.notifyItemChanged(position, 1)
                    lastSelectedPos = position
                    viewModel?.updateSelectedPosition(lastSelectedPos)
                    callback?.onSelected(-1)
                } else {
                    // In type 2, a tap on another item first toggles the previous pick's pending
                    // state. Example: item 0 selected, tap 3 gives {0: false, 3: true},
                    // lastSelectedPos 3 and item 3's value sent to the view model.
                    if (lastSelectedPos >= 0 && lastSelectedPos != position) {
                        if (selectedMap.containsKey(lastSelectedPos).not()) {
                            val bean = adapter.getData()[lastSelectedPos] as BulkPramsItemBean
                            selectedMap[lastSelectedPos] = !bean.isSelect
                        } else {
                            selectedMap[lastSelectedPos] = selectedMap[lastSelectedPos] != true
                        }
                        paramsAdapter.notifyItemChanged(lastSelectedPos, if (selectedMap[lastSelectedPos] == true) 1 else "1")
                    }
                    val current = adapter.getData()[position] as BulkPramsItemBean
                    if (selectedMap.containsKey(position)) {
                        selectedMap[position] = selectedMap[position] != true
                    } else {
                        selectedMap[position] = current.isSelect.not()
                    }
                    if (selectedMap[position] == true) {
                        viewModel?.updateSelectedValue("${current.value}")
                        lastSelectedPos = position
                    } else {
                        viewModel?.updateSelectedValue("")
                        lastSelectedPos = -1
                    }
                    paramsAdapter.notifyItemChanged(position, if (selectedMap[position] == true) 1 else "1")
                }
            } else {
                // Multiple choice toggles the pending state, starting from the bean's state; e.g.
                // bean 5 selected with count 1, a tap gives {5: false} and count 0, a second tap
                // gives true and count 1.
                if (selectedMap.containsKey(position)) {
                    selectedMap[position] = selectedMap[position] != true
                } else {
                    val bean = adapter.getData()[position] as BulkPramsItemBean
                    selectedMap[position] = bean.isSelect.not()
                }
                if (selectedMap[position] == true) {
                    selectedCount++
                    paramsAdapter.notifyItemChanged(position, 1)
                } else {
                    selectedCount--
                    paramsAdapter.notifyItemChanged(position, "1")
                }
            }
        }
    }

    /**
     * -1 means no single-choice item is selected.
     */
    var lastSelectedPos = -1
    var needCheckPos = false
    @SuppressLint("NotifyDataSetChanged")
    fun refreshParams() {
        if (selectedMap.isNotEmpty()) {
            selectedMap.clear()
        }
        if (popType == 2) {
            lastSelectedPos = viewModel?.getSelectedPosition() ?: -1
        }
        selectedCount = viewModel?.getSelectedCount(popType)!!
        paramsAdapter.notifyDataSetChanged()
    }

    /**
     * Drops the model and callback references and empties the adapter's list.
     */
    fun releaseData() {
        viewModel = null
        selectedMap.clear()
        paramsAdapter.getData().clear()
        callback = null
    }

    /**
     * Maps the item count to a dp value passed to W: 0 gives 60, 1 to 6 give 160, 7 to 10 give
     * 226, and more than 10 makes no call.
     */
    fun updatePopHeight(size:Int) {
        when (size) {
            0 -> {
                W(ConvertUtils.dp2px(60f))
            }
            1, 2, 3, 4, 5, 6 -> {
                W(ConvertUtils.dp2px(160f))
            }
            7, 8, 9, 10 -> {
                W(ConvertUtils.dp2px(226f))
            }
            else -> {
            }
        }
    }

    /**
     * For type 4, OK and reset are hidden, since its taps take effect at once.
     */
    fun switchType(type:Int) {
        popType = type
        needCheckPos = true
        viewModel?.getParamsByType(type)?.let { updatePopHeight(it.size) }
        selectedCount = viewModel?.getSelectedCount(type)!!
        if (type == 4) {
            binding.popBulkPramsOk.visibility = android.view.View.GONE
            binding.popBulkPramsReset.visibility = android.view.View.GONE
        } else {
            binding.popBulkPramsOk.visibility = android.view.View.VISIBLE
            binding.popBulkPramsReset.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * onSelected gets the count after OK, or -1 after a type-4 tap; onClosed runs on every
     * dismiss.
     */
    interface PopCallback {
        fun onSelected(count:Int)

        fun onClosed()
    }
}
