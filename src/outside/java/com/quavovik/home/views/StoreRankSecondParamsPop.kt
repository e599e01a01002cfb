/*
 * Builds a popup on BaseParamsPop that lists the options of one subcategory of a store-ranking
 * category in a grid, in either single-select or multi-select mode, fixed at construction.
 * selectCate records the category and subcategory, resizes the popup and reads the saved selection
 * from the view model. onEnterEnd then either refills the grid or restores that selection. Clicks
 * only change pending states in checkedMap; onOk writes them into the items' isSelect flags, saves
 * to the view model and notifies the listener, while onReset marks everything unchecked without
 * saving. Dismissing reports the subcategory id.
 */
package com.quavovik.home.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.quavovik.base.widget.custom.popwindow.BaseParamsPop
import com.quavovik.home.R
import com.quavovik.home.bean.SelectDataX
import com.quavovik.home.rank.store.index.StoreRankIndexViewModel
import fk.SelectAdapter

/**
 * 第二来的参数pop
 */
class StoreRankSecondParamsPop(context: Context,private val singleSelect:Boolean,private var viewModel: StoreRankIndexViewModel,var listener: OnSecondParamsListener): BaseParamsPop(context) {
    private var adapter = SelectAdapter()
    private var selectedSubId = 0L//选中的二级分类ID
    /**
     * Checked index in single-select mode, or -1 for none; multi-select mode never sets it.
     */
    private var selectedPos = -1
    /**
     * Running count of checked items in multi-select mode, changed by one on each click.
     */
    private var selectedCount = 0
    private var checkedMap = HashMap<Int,Boolean>()//记录点击过的条目
    /**
     * Set by selectCate and read once in onEnterEnd, which then either refills the grid or only
     * restores the selection.
     */
    private var needsReload = true
    private var cateId = 0L

    init {
        setTouchable(true)
        setWidth(-1)
        binding.root.setBackgroundResource(R.drawable.shape_10dp_2a2a2a_bg)
        binding.secondaryButton.setTextColor(Color.WHITE)
        binding.secondaryButton.setBackgroundResource(R.drawable.shape_100dp_504333_bg)
        binding.primaryButton.setTextColor(ColorUtils.getColor(R.color.resource_black))
        binding.primaryButton.setBackgroundResource(R.drawable.shape_100dp_fae0c9_to_f4c6a2_bg)
        initRecycler()
        setAlignBackground(true)
        setAlignBackgroundGravity(48)
    }

    fun initRecycler(){
        // The column count comes from BaseParamsPop.
        val layoutManager = GridLayoutManager(context, columns)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.h(R.id.adapter_search_prams_item_rl)
        adapter.setOnItemChildClickListener { adapter, _, position ->
            if(singleSelect){
                // Clicking a different item first flips the previous one, so at most one item
                // stays checked. Clicking the selected item again unchecks it, and selectedPos
                // becomes -1.
                if(selectedPos >=0 && selectedPos != position){
                    if(checkedMap.containsKey(selectedPos)){
                        checkedMap[selectedPos] = checkedMap[selectedPos] != true
                    }else{
                        val lastItem = adapter.data[selectedPos] as SelectDataX
                        checkedMap[selectedPos] = !lastItem.isSelect
                    }
                    // The Int 1 is passed when the item ends up checked and the String "1"
                    // otherwise, so the adapter receives payloads of different types for the two
                    // states.
                    this.adapter.notifyItemChanged(selectedPos,if(checkedMap[selectedPos] == true) 1 else "1")
                }
                val item = adapter.data[position] as SelectDataX
                if(checkedMap.containsKey(position)){
                    checkedMap[position] = checkedMap[position] != true
                }else{
                    checkedMap[position] = !item.isSelect
                }
                selectedPos = if(checkedMap[position] == true) position else -1
                this.adapter.notifyItemChanged(position,if(checkedMap[position] == true) 1 else "1")
            }else{//多选
                // Flips the pending state, or the saved isSelect if the item has not been clicked
                // since the last commit or reset.
                val checked = if(checkedMap.containsKey(position)){
                    checkedMap[position]!!
                }else{
                    (adapter.getItem(position) as SelectDataX).isSelect
                }.not()
                checkedMap[position] = checked
                // Starting from 2 saved checks, checking another item gives 3 and unchecking it
                // again gives 2.
                selectedCount = if(checked) selectedCount + 1 else selectedCount - 1
                this.adapter.notifyItemChanged(position,if(checked) 1 else "1")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection(){
        //还原勾选
        if (checkedMap.size > 0) checkedMap.clear()
        if(singleSelect){
            // Falls back to -1, meaning no selection, when the view model finds nothing.
            selectedPos = viewModel.findSelectedIndex(cateId,selectedSubId) ?: -1
        }
        // Both modes set selectedCount from the same lookup, with 0 as the fallback.
        selectedCount = viewModel.findSelectedIndex(cateId,selectedSubId) ?: 0
        adapter.notifyDataSetChanged()
    }

    fun clearSelection(){
        checkedMap.clear()
        // Empties the adapter's backing list in place without notifying it.
        adapter.data.clear()
    }

    fun selectCate(categoryId: Long,subId: Long){
        cateId = categoryId
        selectedSubId = subId
        needsReload = true
        val cate = viewModel.cates.firstOrNull{ it.id == categoryId }
        // The height changes only when both the category and the subcategory are found.
        if(null != cate){
            val sub = cate.children.firstOrNull { it.id == subId  }
            if(null != sub){
                updateHeight(sub.selectData.size)
            }
        }

        if(singleSelect){
            selectedPos = viewModel.findSelectedIndex(categoryId,subId) ?: -1
        }
        selectedCount = viewModel.findSelectedIndex(categoryId,subId) ?: 0
    }

    override fun onDismiss() {
        // Reports only the subcategory id, before the base dismiss handling runs.
        listener.onDismissed(selectedSubId)
        super.onDismiss()
    }

    override fun onOk() {
        // Pending states are committed only here. Closing without OK leaves isSelect unchanged,
        // and the next show restores the selection from the view model.
        if (checkedMap.size > 0) {
            val data = this.adapter.data
            for ((index, checked) in checkedMap) {
                data[index].isSelect = checked
            }
            checkedMap.clear()
        }
        // Single-select mode passes the checked index and multi-select mode passes the count, to
        // both the view model and the listener.
        viewModel.saveSelection(cateId,selectedSubId,if(singleSelect) selectedPos else selectedCount)//保存选中的
        listener.onSelected(selectedSubId,if(singleSelect) selectedPos else selectedCount)
    }

    override fun onReset() {
        if(singleSelect) selectedPos = -1
        var index = 0
        selectedCount = 0
        // 取消已点击的勾选
        for (key in checkedMap.keys) {
            if (checkedMap[key]!!) {
                checkedMap[key] = false
                adapter.notifyItemChanged(key, "1")
            }
        }
        // 取消已保存的勾选
        for ((_, _, selected) in adapter.data) {
            if (selected) {
                checkedMap[index] = false
                adapter.notifyItemChanged(index, "1")
            }
            index++
        }
    }

    override fun onEnterEnd() {
        // Refills the grid from the subcategory's selectData once per selectCate call; otherwise
        // only the saved selection is restored.
        if(needsReload){//需要重新加载
            //还原勾选
            if (checkedMap.size > 0) checkedMap.clear()
            val cate = viewModel.cates.firstOrNull{ it.id == cateId }
            if(cate != null){
                val sub = cate.children.firstOrNull { it.id == selectedSubId }
                if(null != sub) adapter.U(sub.selectData)
            }
            needsReload = false
        }else{
            resetSelection()
        }
    }

    interface OnSecondParamsListener{
        /**
         * onDismiss 时回调
         */
        fun onDismissed(subId: Long)

        /**
         *选中
         */
        fun onSelected(subId: Long,position:Int)
    }
}
