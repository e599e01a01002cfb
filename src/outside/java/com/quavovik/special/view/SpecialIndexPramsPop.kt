package com.quavovik.special.view

import adapter.FilterAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialFilterItemBean
import filter.FilterDataSource
import com.chad.library.adapter.base.BaseQuickAdapter
import razerdp.basepopup.BasePopupWindow
import com.quavovik.base.utils.DensityUtils
import viewbinding.PopSpecialIndexPramsBinding

class SpecialIndexPramsPop(
    context: Context,
    var dataSource: FilterDataSource?,
    var listener: OnItemSelectedListener?,
    private val spanCount: Int = MAX_COLUMNS
) : BasePopupWindow(context) {
    companion object {
        private const val MAX_COLUMNS = 3
    }

    private lateinit var binding: PopSpecialIndexPramsBinding
    private val adapter = FilterAdapter()
    private var selectedPos = 0
    /**
     * Starts true so the first finished show animation loads the items rather than only refreshing
     * the selection.
     */
    private var needsReset = true

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(DensityUtils.dpToPx(190))
        val contentView =
            DataBindingUtil.inflate<PopSpecialIndexPramsBinding>(
                LayoutInflater.from(getContext()),
                R.layout.pop_special_index_prams,
                null,
                false
            )
        binding = contentView
        initViews()
        setContentView(contentView.root)
    }

    /**
     * Slides down from one full own height above into place over 200 ms. The item reload waits
     * until this ends.
     */
    override fun onCreateShowAnimation(): Animation {
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f
        ).apply {
            duration = 200L
            setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    // Reload the items after a reset, otherwise only refresh the selection.
                    override fun onAnimationEnd(animation: Animation) {
                        if (needsReset) {
                            adapter.U(dataSource?.items)
                            selectedPos = dataSource?.selectedIndex ?: 0
                            needsReset = false
                            return
                        }
                        syncSelectionFromSource()
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }

                }
            )
        }
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f
        ).apply {
            duration = 100L
        }
    }

    override fun showPopupWindow(contentView: View) {
        // The height is recomputed from the current item count before delegating, so it follows
        // whatever dataSource holds at that moment.
        updateHeight(dataSource?.items?.size ?: 0)
        super.showPopupWindow(contentView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun syncSelectionFromSource() {
        selectedPos = dataSource?.selectedIndex ?: 0
        adapter.notifyDataSetChanged()
    }

    fun scheduleReset() {
        needsReset = true
        // The source is moved back to index 0 now. The adapter only reloads at the end of the next
        // show animation.
        dataSource?.select(0)
    }

    fun reset() {
        // needsReset is left as is. A new dataSource must be set before the next show, or the
        // reload yields no items and selectedPos falls back to 0.
        dataSource = null
        listener = null
        adapter.data.clear()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initViews() {
        ClickUtils.applyGlobalDebouncing(binding.closeView) { onCloseClick(it) }
        val layoutManager = GridLayoutManager(getContext(), spanCount)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.h(R.id.adapter_special_index_prams_rl)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the current selection does nothing and does not notify the listener.
        if (selectedPos == position) {
            return
        }
        // The old item is cleared before the new one is marked, so at most one item has isSelect
        // set.
        if (selectedPos >= 0) {
            (adapter.data[selectedPos] as SpecialFilterItemBean).isSelect = false
            this.adapter.notifyItemChanged(selectedPos, 1)
        }
        selectedPos = position
        dataSource?.select(position)
        (adapter.data[selectedPos] as SpecialFilterItemBean).isSelect = true
        this.adapter.notifyItemChanged(selectedPos, 1)
        listener?.onItemSelected(position)
        dismiss()
    }

    // Height grows with the number of rows, never below 190.
    fun updateHeight(size: Int) {
        // Rows are the ceiling of size / spanCount: 7 items in 3 columns give 2 full rows plus 1
        // partial, so 3 rows and 3 * 44 + 86 = 218 dp. With 0 items the result is 86, so 190 is
        // used.
        val rows = size / spanCount
        val child = if (size % spanCount == 0) rows else rows + 1
        val height = child * 44 + 86
        setHeight(if (height < 190) DensityUtils.dpToPx(190) else DensityUtils.dpToPx(height))
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }


}
