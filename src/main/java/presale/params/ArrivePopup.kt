package presale.params

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop
import com.quavovik.presale.R
import com.quavovik.presale.batch.PresaleBatchViewModel
import com.quavovik.presale.bean.PresalePramsItemBean

/**
 * Drop-down of the batch list's "expected arrival" filter: one time type at most, taken from the
 * view model's selectedList. OK stores it in the view model (timeType, selectedId, timeTypeText)
 * and reports name and value; reset clears the pending choice.
 */
class ArrivePopup(context: Context, var batch: PresaleBatchViewModel?, var callback: Callback?) : BaseParamsPop(context) {
    private val paramsAdapter = PresaleParamsAdapter(R.layout.adapter_presale_prams_item)
    /** The pending choice (adapter position), -1 for none. */
    private var pendingIndex = -1
    private var firstLoad = true

    init {
        columns = 3
        getBinding().recyclerView.layoutManager = GridLayoutManager(context, columns)
        getBinding().recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_presale_prams_item_rl)
        paramsAdapter.setOnItemChildClickListener { _, _, position -> select(if (position == pendingIndex) -1 else position) }
    }

    private fun select(index: Int) {
        if (pendingIndex > -1) paramsAdapter.notifyItemChanged(pendingIndex, "1")
        pendingIndex = index
        if (index > -1) paramsAdapter.notifyItemChanged(index, 1)
    }

    override fun onOk() {
        val list = paramsAdapter.data
        list.forEachIndexed { i, bean -> (bean as PresalePramsItemBean).isSelect = i == pendingIndex }
        val bean = list.getOrNull(pendingIndex) as PresalePramsItemBean?
        val name = bean?.value ?: "预计到货时间"
        val value = bean?.key ?: "0"
        batch?.timeType = value.toIntOrNull() ?: 0
        batch?.selectedId = pendingIndex
        batch?.timeTypeText = name
        callback?.onConfirm(name, value)
    }

    override fun onReset() = select(-1)

    override fun onEnterEnd() {
        if (firstLoad) {
            paramsAdapter.setList(batch?.selectedList)
            batch?.selectedList?.let { updateHeight(it.size) }
            firstLoad = false
        } else {
            // Choices not confirmed are dropped: the list shows the confirmed one again.
            pendingIndex = batch?.selectedId ?: -1
            paramsAdapter.notifyDataSetChanged()
        }
    }

    override fun onDismiss() {
        callback?.onClose()
        super.onDismiss()
    }

    fun releaseData() {
        batch = null
        callback = null
        paramsAdapter.data.clear()
    }

    interface Callback {
        fun onConfirm(name: String, value: String)
        fun onClose()
    }
}
