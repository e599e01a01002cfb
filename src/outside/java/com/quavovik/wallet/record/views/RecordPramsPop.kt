/*
 * Shows a popup that slides down from the top with two four-column grids, one of type options and
 * one of return options, where each tap also clears that grid's previous pick. Taps change only
 * pending state, which is kept in a position-to-flag map and a current-pick position for each
 * grid. The item beans and the shared RecordSearchParams are written only when OK is pressed,
 * after which the popup dismisses and the listener hears onConfirmed. Reset marks everything as
 * pending unselected, and reopening the popup drops unconfirmed taps through refreshFromParams.
 */
package com.quavovik.wallet.record.views

import adapter.RecordParamsAdapter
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
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.RecordPramsItemBean
import databinding.PopRecordPramsBinding
import model.RecordSearchParams
import razerdp.basepopup.BasePopupWindow

class RecordPramsPop(
    context: Context,
    private var params: RecordSearchParams?,
    private var listener: RecordPramsListener?
) : BasePopupWindow(context), View.OnClickListener {

    private lateinit var binding: PopRecordPramsBinding
    private lateinit var typeParamsAdapter: RecordParamsAdapter
    private lateinit var returnParamsAdapter: RecordParamsAdapter

    /**
     * Position of the current pick in the type grid as tracked by taps, or -1 for none; OK stores
     * it in params and refreshFromParams reads it back.
     */
    private var selectedTypePosition = -1
    private var selectedReturnPosition = -1
    /**
     * Pending states keyed by adapter position; a key present here overrides the bean's own
     * isSelect() until OK copies it into the bean or refreshFromParams clears the map.
     */
    private var typeSelections = HashMap<Int, Boolean>()
    private var returnSelections = HashMap<Int, Boolean>()
    private var needRefresh = true

    init {
        setTouchable(true)
        setWidth(-1)
        // Fixed height of 416 dp, converted to pixels for the device density.
        setHeight(ConvertUtils.dp2px(416f))
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_record_prams, null, false)
        // Both buttons route to onClick, and repeated taps within the debounce window are ignored.
        ClickUtils.applySingleDebouncing(arrayOf(binding.popRecordPramsOk, binding.popRecordPramsReset), this)
        // The adapters must exist before any show, since the end handler of the show animation
        // uses both of them.
        initRecyclerViews()
        setContentView(binding.root)
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides the content up by its own full height over 100 ms.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f)
        animation.duration = 100
        return animation
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from one own height above its place down to its place over 200 ms.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }
            override fun onAnimationEnd(animation: Animation) {
                // The first show fills the adapters; later shows restore the saved selection
                if (needRefresh) {
                    typeParamsAdapter.W(params?.getTypeParams())
                    returnParamsAdapter.W(params?.getReturnParams())
                    needRefresh = false
                }
                else refreshFromParams()
            }
            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        return animation
    }

    override fun onClick(v: View) {
        if (v.id == R.id.pop_record_prams_ok) {
            // Each grid is written back only if it has pending taps. Key and value are blanked
            // first, so deselecting the current pick leaves empty strings in params and stores
            // position -1.
            if (typeSelections.isNotEmpty()) {
                params?.setTypeValue("")
                params?.setTypeKey("")
                params?.setTypePosition(selectedTypePosition)
                // Copies each pending flag into its bean, and a true entry copies that bean's
                // value and key into params. Example: after picking 2 and then 5, the map is
                // {2=false, 5=true}, so bean 2 is cleared, bean 5 is set and params takes bean 5's
                // key and value.
                typeSelections.forEach { entry ->
                    val pos = entry.key
                    val isSelected = entry.value
                    (typeParamsAdapter.data[pos] as RecordPramsItemBean).setSelect(isSelected)
                    if (isSelected) params?.setTypeValue((typeParamsAdapter.data[pos] as RecordPramsItemBean).getValue())
                    if (isSelected) params?.setTypeKey((typeParamsAdapter.data[pos] as RecordPramsItemBean).getKey())
                }
                // Once the map is cleared, the beans' isSelect() again decides what the next tap
                // toggles.
                typeSelections.clear()
            }
            if (returnSelections.isNotEmpty()) {
                params?.setReturnValue("")
                params?.setReturnKey("")
                params?.setReturnPosition(selectedReturnPosition)
                returnSelections.forEach { entry ->
                    val pos = entry.key
                    val isSelected = entry.value
                    (returnParamsAdapter.data[pos] as RecordPramsItemBean).setSelect(isSelected)
                    if (isSelected) params?.setReturnValue((returnParamsAdapter.data[pos] as RecordPramsItemBean).getValue())
                    if (isSelected) params?.setReturnKey((returnParamsAdapter.data[pos] as RecordPramsItemBean).getKey())
                }
                returnSelections.clear()
            }
            // Params are fully written before the popup is dismissed and onConfirmed runs.
            dismiss()
            listener?.onConfirmed()
        }
        else if (v.id == R.id.pop_record_prams_reset) {
            // Reset changes only pending state and redraws; beans and params stay as they are
            // until OK, and reopening without OK restores them.
            selectedTypePosition = -1
            // Turns off every pending pick. Assigning to an existing key does not change the map's
            // structure, so writing during forEach is allowed.
            typeSelections.forEach { entry ->
                val pos = entry.key
                if (entry.value) {
                    typeSelections[pos] = false
                    // The String payload "1" matches what the tap handlers send for a position
                    // whose pending state is false.
                    typeParamsAdapter.notifyItemChanged(pos, "1")
                }
            }
            // Also queues false for each bean that is selected in its committed state, so that OK
            // will clear it.
            typeParamsAdapter.data.forEachIndexed { index, _ ->
                if ((typeParamsAdapter.data[index] as RecordPramsItemBean).isSelect()) {
                    typeSelections[index] = false
                    typeParamsAdapter.notifyItemChanged(index, "1")
                }
            }

            // The return grid is reset by the same two passes.
            selectedReturnPosition = -1
            returnSelections.forEach { entry ->
                val pos = entry.key
                if (entry.value) {
                    returnSelections[pos] = false
                    returnParamsAdapter.notifyItemChanged(pos, "1")
                }
            }
            returnParamsAdapter.data.forEachIndexed { index, _ ->
                if ((returnParamsAdapter.data[index] as RecordPramsItemBean).isSelect()) {
                    returnSelections[index] = false
                    returnParamsAdapter.notifyItemChanged(index, "1")
                }
            }
        }
    }

    override fun onDismiss() {
        // Tells the listener before the base class runs its own dismissal handling.
        listener?.onDismissed()
        super.onDismiss()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initRecyclerViews() {
        // Four columns with 10 dp spacing; the return grid below is set up the same way.
        val typeLayoutManager = GridLayoutManager(getContext(), 4)
        val space = ConvertUtils.dp2px(10f)
        binding.typeRecyclerView.layoutManager = typeLayoutManager
        binding.typeRecyclerView.addItemDecoration(GridSpacingItemDecoration(4, space, true))
        typeParamsAdapter = RecordParamsAdapter(R.layout.adapter_record_item)
        binding.typeRecyclerView.adapter = typeParamsAdapter
        typeParamsAdapter.h(R.id.adapter_record_item_tv)
        // Each tap toggles the tapped item's pending state, using the inverse of the bean's
        // isSelect() when the item has no pending entry. If the previous pick was a different
        // item, that item is toggled first.
        typeParamsAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (selectedTypePosition >= 0 && selectedTypePosition != position) {
                if (typeSelections.containsKey(selectedTypePosition)) {
                    typeSelections[selectedTypePosition] = !(typeSelections[selectedTypePosition] ?: false)
                }
                else {
                    typeSelections[selectedTypePosition] = !(adapter.data[selectedTypePosition] as RecordPramsItemBean).isSelect()
                }
                // The payload is the Int 1 when the position's pending state is now true and the
                // String "1" when it is false.
                adapter.notifyItemChanged(selectedTypePosition, if ((typeSelections[selectedTypePosition] == true)) 1 else "1")
            }

            val bean = adapter.data[position] as RecordPramsItemBean
            if (typeSelections.containsKey(position)) {
                typeSelections[position] = !(typeSelections[position] ?: false)
            }
            else {
                typeSelections[position] = !bean.isSelect()
            }
            selectedTypePosition = if ((typeSelections[position] == true)) position else -1
            // After a deselect, selectedTypePosition is -1 and the map has no key -1, so the
            // payload is "1".
            adapter.notifyItemChanged(position, if ((typeSelections[selectedTypePosition] == true)) 1 else "1")
        }

        val returnLayoutManager = GridLayoutManager(getContext(), 4)
        binding.returnRecyclerView.layoutManager = returnLayoutManager
        binding.returnRecyclerView.addItemDecoration(GridSpacingItemDecoration(4, space, true))
        returnParamsAdapter = RecordParamsAdapter(R.layout.adapter_record_item)
        binding.returnRecyclerView.adapter = returnParamsAdapter
        returnParamsAdapter.h(R.id.adapter_record_item_tv)
        // Applies the same rules as the type grid to the return grid, using its own map and
        // position.
        returnParamsAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (selectedReturnPosition >= 0 && selectedReturnPosition != position) {
                if (returnSelections.containsKey(selectedReturnPosition)) {
                    returnSelections[selectedReturnPosition] = !(returnSelections[selectedReturnPosition] ?: false)
                }
                else {
                    returnSelections[selectedReturnPosition] = !(adapter.data[selectedReturnPosition] as RecordPramsItemBean).isSelect()
                }
                adapter.notifyItemChanged(selectedReturnPosition, if ((returnSelections[selectedReturnPosition] == true)) 1 else "1")
            }

            val bean = adapter.data[position] as RecordPramsItemBean
            if (returnSelections.containsKey(position)) {
                returnSelections[position] = !(returnSelections[position] ?: false)
            }
            else {
                returnSelections[position] = !bean.isSelect()
            }
            selectedReturnPosition = if ((returnSelections[position] == true)) position else -1
            adapter.notifyItemChanged(position, if ((returnSelections[selectedReturnPosition] == true)) 1 else "1")
        }
    }


    interface RecordPramsListener {
        fun onConfirmed()
        fun onDismissed()
    }


    /**
     * Returns the same params object that OK writes into, or null after release.
     */
    fun getParams() = params


    @SuppressLint("NotifyDataSetChanged")
    fun refreshFromParams() {
        selectedTypePosition = params?.getTypePosition() ?: -1
        selectedReturnPosition = params?.getReturnPosition() ?: -1
        if (returnSelections.isNotEmpty()) returnSelections.clear()
        if (typeSelections.isNotEmpty()) typeSelections.clear()
        typeParamsAdapter.notifyDataSetChanged()
        returnParamsAdapter.notifyDataSetChanged()
    }


    /**
     * Drops params, the listener, pending state and both adapters' item lists; the lists are
     * cleared without notifying the grids.
     */
    fun release() {
        params = null
        typeSelections.clear()
        returnSelections.clear()
        typeParamsAdapter.data.clear()
        returnParamsAdapter.data.clear()
        listener = null
    }
}
