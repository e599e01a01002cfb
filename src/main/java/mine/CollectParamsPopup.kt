/*
 * Shows a grid popup of CollectPramsItemBean options from collectStore.cnameList, lets the user
 * toggle them, and commits the choices on confirm. Taps go into selectionMap by position and move
 * selectedCount, and each tap redraws only that cell with a payload: Int 1 for selected, String
 * "1" for unselected, matching CollectParamsAdapter.bindPayload. onConfirm copies pending values
 * into the beans, stores the count in collectStore.total and reports it to callback;
 * refreshSelection drops pending taps and redraws from the beans. prepareShow resets firstLoad, so
 * the next onExitAnimationEnd loads the list with setList rather than refreshing it.
 */
package mine

import ui.adapter.BaseBindingAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.mine.R
import com.quavovik.mine.bean.CollectPramsItemBean
import com.quavovik.mine.collection.index.CollectGoodsViewModel
import ui.popup2.BaseCommonParamsPopup

class  CollectParamsPopup constructor(context: Context, private var collectStore: CollectGoodsViewModel?,private var callback:ParamsCallback?) :
    BaseCommonParamsPopup(context) {
    private lateinit var paramsAdapter: CollectParamsAdapter

    /**
     * Count of selected items as the popup shows it, seeded from collectStore.total and sent out
     * on confirm.
     */
    private var selectedCount = 0
    // Pending selection changes by item position, applied on confirm
    private  var selectionMap = HashMap<Int, Boolean>()
    private var firstLoad = true

    init {
        setOutSideDismiss(true)
        popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
        popupHeight = ConvertUtils.dp2px( 284f)
        initView()
    }


    private fun initView() {
        val layoutManager = GridLayoutManager(popupContext, columns)
        binding.recyclerView.layoutManager = layoutManager
        paramsAdapter = CollectParamsAdapter(R.layout.adapter_collect_prams_item)
        binding.recyclerView.adapter = paramsAdapter
        paramsAdapter.addChildClickViewIds(R.id.adapter_collect_prams_item_rl)
        paramsAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onParamClick(baseQuickAdapter as BaseBindingAdapter<*>, view, i) }
    }


    private fun onParamClick(baseQuickAdapter: BaseBindingAdapter<*>, view: View, i: Int) {
        // Example: a bean with isSelect false, tapped once, has no entry, so it gets true and
        // selectedCount rises; tapped again, the entry true becomes false and the count falls
        // back.
        if (selectionMap.containsKey(i)) {
            selectionMap[i] = selectionMap[i] != true
        } else {
            val item = baseQuickAdapter.data[i] as CollectPramsItemBean
            selectionMap[i] = !item.isSelect

        }
        if (selectionMap[i] == true) {
            selectedCount += 1
            paramsAdapter.notifyItemChanged(i,1)
        } else {
            selectedCount -= 1
            paramsAdapter.notifyItemChanged(i,"1")
        }
    }
    fun refreshSelection(){
        if (selectionMap.isNotEmpty()){
            selectionMap.clear()
        }
        selectedCount=collectStore?.total?:0
        paramsAdapter.notifyDataSetChanged()
    }
    fun clearSelection(){
        collectStore=null
        selectionMap.clear()
        paramsAdapter.data.clear()
        callback = null
    }

    fun prepareShow(){
        firstLoad = true
        collectStore?.cnameList?.let { updateWidth(it.size) }
        selectedCount=collectStore?.total?:0
    }
    override fun onDismiss() {
        callback?.onDismissed()
        super.onDismiss()
    }

    override fun onConfirm() {

        if (selectionMap.isNotEmpty()) {
            for ((k,v) in selectionMap){
                val item=paramsAdapter.data[k] as CollectPramsItemBean
                item.isSelect = v
            }
            selectionMap.clear()
        }

        collectStore?.total=selectedCount
        callback?.onConfirm(selectedCount)

    }

    override fun onReset() {
        selectedCount = 0

        // First clears pending selections; entry.setValue changes values without altering the
        // map's structure, so writing while iterating is allowed.
        for (entry in selectionMap.entries) {
            val key = entry.key
            val value = entry.value
            if (value) {
                entry.setValue(false)
                paramsAdapter.notifyItemChanged(key, "1")
            }
        }

        // Then each committed-selected bean gets a pending false, so the reset only reaches the
        // beans when onConfirm runs.
        for ( (index,item) in paramsAdapter.data.withIndex()) {
            val bean=item as CollectPramsItemBean
            if (bean.isSelect) {
                selectionMap[index] = false
                paramsAdapter.notifyItemChanged(index, "1")
            }
        }

    }

    override fun onExitAnimationEnd() {
        if (firstLoad) {
            paramsAdapter.setList(collectStore?.cnameList)
            firstLoad = false
        } else {
            refreshSelection()
        }

    }
    interface ParamsCallback {
        fun onConfirm(count: Int)
        fun onDismissed()
    }


}
