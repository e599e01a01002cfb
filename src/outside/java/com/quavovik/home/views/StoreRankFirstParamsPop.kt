/*
 * Shows a full-width popup that slides in from the top with a two-column grid of options for one
 * store-ranking category, where the user picks at most one option. selectCate sets the category,
 * sizes the popup and marks the grid for reload. When the show animation ends, the grid is either
 * refilled from the view model's category data or keeps its data and only restores the saved
 * selection. Each click toggles pending states in checkedMap, copies them into the items' isSelect
 * flags, stores the result through viewModel.selectPosition and notifies the listener. Dismissing
 * reports the category and the final position.
 */
package com.quavovik.home.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.quavovik.home.R
import com.quavovik.home.bean.SelectDataX
import com.quavovik.home.rank.store.index.StoreRankIndexViewModel
import fk.SelectAdapter
import razerdp.basepopup.BasePopupWindow
import ve.SizeUtils
import yj.PopStoreRankFirstPramsBinding

/**
 * 第一个 参数pop
 */
class StoreRankFirstParamsPop(context: Context,var viewModel: StoreRankIndexViewModel,var listener: OnSelectListener):
    BasePopupWindow(context) {
    var adapter = SelectAdapter()
    /**
     * Index of the one checked item, or -1 when none is checked; this value goes to the view model
     * and the listener.
     */
    private var selectedPos = -1
    /**
     * Keys are item indexes and values are the pending checked state, which takes priority over
     * isSelect until the click handler copies it into the items and clears the map.
     */
    private var checkedMap = HashMap<Int,Boolean>()//记录点击过的条目
    /**
     * Set by selectCate and read once by the show animation's end callback, which then either
     * refills the grid or only restores the selection.
     */
    private var needsReload = true
    private var binding: PopStoreRankFirstPramsBinding
    private var cateId = 0L

    init {
        setTouchable(true)
        setWidth(-1)
        setHeight(SizeUtils.dpToPx(284))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_store_rank_first_prams, null, false
        )
        initRecycler()

        setContentView(binding.root)
        setAlignBackground(true)
        setAlignBackgroundGravity(48)
    }

    override fun onCreateDismissAnimation(): Animation? {
        val outShow: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF ,
            -1F
        )
        outShow.duration = 100
        return outShow
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection(){
        //还原勾选
        if (checkedMap.size > 0) checkedMap.clear()
        // Takes the position stored in the view model for the current category, so checks that
        // were never saved are dropped.
        selectedPos = viewModel.findPosition(cateId)
        adapter.notifyDataSetChanged()
    }

    fun clearSelection(){
        checkedMap.clear()
        // Empties the adapter's backing list in place; no notify call follows here.
        adapter.data.clear()
    }

    /**
     * 动态设置一下高度
     */
    fun updateHeight(columns: Int){
        // The argument is an item count, and rows round up for two columns: 5 items give 2 + 1 = 3
        // rows, so the height is 32*3+40 = 136dp. Seven or more rows are capped at 264dp.
        val rows = (columns/2) + (columns %2)
        val maxHeight = if(rows >= 7){
            SizeUtils.dpToPx(264)
        }else {
            SizeUtils.dpToPx((32 * rows) + 40)
        }
        setHeight(maxHeight)
    }

    fun selectCate(categoryId: Long){
        cateId = categoryId
        needsReload = true
        // If the category id is not found, the popup keeps its previous height.
        val cate = viewModel.cates.firstOrNull{ it.id == categoryId }
        if(cate != null) updateHeight(cate.selectData.size)
        selectedPos = viewModel.findPosition(categoryId)
    }

    override fun onCreateShowAnimation(): Animation? {
        val outShow: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1F, Animation.RELATIVE_TO_SELF, 0f
        )
        outShow.duration = 200
        outShow.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The grid is filled only after the slide-in ends, and only once per selectCate
                // call.
                if(needsReload){//需要重新加载
                    //还原勾选
                    if (checkedMap.size > 0) checkedMap.clear()
                    val cate = viewModel.cates.firstOrNull{ it.id == cateId }
                    if(cate != null){
                        adapter.U(cate.selectData)
                    }
                    needsReload = false
                }else{
                    resetSelection()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        return outShow
    }

    override fun onDismiss() {
        // The listener is called before the base dismiss handling, with the current position, or
        // -1 if nothing is checked.
        listener.onDismissed(cateId,selectedPos)
        super.onDismiss()
    }

    fun initRecycler(){
        val layoutManager = GridLayoutManager(getContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.h(R.id.adapter_search_prams_item_rl)
        // Clicking the item that is already selected returns at once, so a second click never
        // unchecks the single choice.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            if(selectedPos == position) return@setOnItemChildClickListener
            else if(selectedPos >= 0 && checkedMap.containsKey(selectedPos)){
                checkedMap[selectedPos] = checkedMap[selectedPos] != true
                // The Int 1 is passed when the item ends up checked and the String "1" otherwise,
                // so the two states reach the adapter as payloads of different types.
                this.adapter.notifyItemChanged(selectedPos,if(checkedMap[selectedPos] == true) 1 else "1")
            }else if(selectedPos >= 0){
                val lastItem = adapter.data[selectedPos] as SelectDataX
                checkedMap[selectedPos] = !lastItem.isSelect
                this.adapter.notifyItemChanged(selectedPos,if(checkedMap[selectedPos] == true) 1 else "1")
            }
            val item = adapter.data[position] as SelectDataX
            if(checkedMap.containsKey(position)){
                checkedMap[position] = checkedMap[position] != true
            }else{
                checkedMap[position] = !item.isSelect
            }
            // Only a click that leaves the item checked becomes the selection.
            selectedPos = if(checkedMap[position] == true) position else -1
            this.adapter.notifyItemChanged(position,if(checkedMap[position] == true) 1 else "1")
            // Every pending state is written into its item's isSelect and the map is cleared, so
            // each click is committed straight away.
            if (checkedMap.size > 0) {
                val data = this.adapter.data
                for ((index, checked) in checkedMap) {
                    data[index].isSelect = checked
                }
                checkedMap.clear()
            }
            // The view model is updated before the listener is told.
            viewModel.selectPosition(cateId,selectedPos)//保存选中的
            listener.onSelected(cateId,selectedPos)
        }
    }

    interface OnSelectListener{
        /**
         * onDismiss 时回调
         */
        fun onDismissed(categoryId:Long,position:Int)

        /**
         *选中
         */
        fun onSelected(categoryId:Long,position:Int)
    }
}
