/*
 * Shows a brand filter as a grid in a bottom popup where several brands can be selected at once.
 * Taps are recorded as pending toggles keyed by adapter position. The count of selected brands is
 * adjusted as items are tapped. onOk writes the pending toggles into the item beans and saves the
 * count to presaleInfo. On later openings, onEnterEnd discards any pending toggles that were never
 * confirmed. init calls setupRecycler, so paramsAdapter is assigned before any other method reads
 * it.
 */
package com.quavovik.presale.views

import presale.params.PresaleParamsAdapter
import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop
import com.quavovik.presale.R
import com.quavovik.presale.bean.PresalePramsItemBean
import filter.PresaleFilter

class PresaleBrandPop(context: Context,
                      var presaleInfo: PresaleFilter?,
                      private var listener: BrandCallback?
) : BaseParamsPop(context) {
    /**
     * Pending selection per adapter position. An entry here overrides the bean's isSelect until
     * onOk commits it or reloadData drops it.
     */
    private var selectedMap: HashMap<Int, Boolean> = hashMapOf()
    private var selectedCount = 0
    private var firstLoad = true
    private lateinit var paramsAdapter: PresaleParamsAdapter

    init {
        this.closeOnOutSideClick(true)
        this.gravity(-1)
        this.bottomPopHeightDp(ConvertUtils.dp2px(284.00F))

        setupRecycler()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setupRecycler() {
        val layoutManager = GridLayoutManager(context, spanCount())
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = PresaleParamsAdapter(R.layout.adapter_presale_prams_item)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.h(R.id.adapter_presale_prams_item_rl)

        /**
         * 点击事件
         */
        paramsAdapter.setOnItemChildClickListener { adapter, _, position ->
            selectedMap[position] =
                if (selectedMap.containsKey(position))
                    // The first tap inverts the bean's committed state, and later taps flip the
                    // pending value. For example, with isSelect true, the first tap stores false
                    // and the second stores true.
                    selectedMap[position] != true
                else
                    !(adapter.data[position] as PresalePramsItemBean).isSelect

            // Each tap moves the count by exactly one, starting from the value saved in
            // presaleInfo.
            if (selectedMap[position]!!) {
                ++selectedCount
                paramsAdapter.notifyItemChanged(position, 1)
            } else {
                --selectedCount
                paramsAdapter.notifyItemChanged(position, "1")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reloadData() {
        if (selectedMap.isNotEmpty()) {
            selectedMap.clear()
        }
        // Uncommitted toggles are dropped, so the count is restored from the filter rather than
        // kept.
        selectedCount = presaleInfo?.brandSelectedCount() ?: 0
        paramsAdapter.notifyDataSetChanged()
    }

    /**
     * After this, listener calls in onDismiss and onOk do nothing.
     */
    fun clearData() {
        presaleInfo = null
        selectedMap.clear()
        paramsAdapter.data.clear()
        listener = null
    }

    /**
     * Nothing happens when presaleInfo or its brand list is null.
     */
    fun refreshCount() {
        presaleInfo?.brandList()?.let {
            updateHeight(it.size)
        }
    }

    override fun onDismiss() {
        listener?.onDismissed()
        super.onDismiss()
    }

    /**
     * Pending toggles are written back to the beans by position before the count is saved and
     * reported.
     */
    override fun onOk() {
        if (selectedMap.isNotEmpty()) {
            for ((index, select) in selectedMap.entries) {
                (paramsAdapter.data[index] as PresalePramsItemBean).isSelect = select
            }
            selectedMap.clear()
        }

        presaleInfo?.saveBrandSelectedCount(selectedCount)
        listener?.onConfirmed(selectedCount)
    }

    /**
     * The beans are left unchanged here. Every visible selection becomes a pending false, and onOk
     * commits it.
     */
    override fun onReset() {
        selectedCount = 0
        // 如果之前选择过，修改UI
        val it = selectedMap.iterator()
        while (it.hasNext()) {
            val (index, select) = it.next()
            if (select) {
                selectedMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }

        // This second pass also covers items that were committed as selected but never tapped
        // since.
        paramsAdapter.data.forEachIndexed { index, data ->
            if (data.isSelect) {
                selectedMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }
    }

    /**
     * The first entry passes the brand list to U and reads the saved count. Later entries rebuild
     * the state through reloadData.
     */
    override fun onEnterEnd() {
        if (firstLoad) {
            paramsAdapter.U(presaleInfo?.brandList())
            selectedCount = presaleInfo?.brandSelectedCount() ?: 0
            firstLoad = false
        } else {
            reloadData()
        }
    }

    interface BrandCallback {
        fun onDismissed()
        fun onConfirmed(count: Int)
    }
}
