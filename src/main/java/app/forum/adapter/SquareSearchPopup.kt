/*
 * Shows a two-level picker that slides down from the top. It has a list of first-level entries
 * and, when any entry other than position 0 is chosen, a two-column grid of that entry's children.
 * Both lists are filled from dataSource.squareList only after the show animation ends. The first
 * time, that is the full list plus entry 0's children; later, refreshAdapters reloads them using
 * the remembered first-level index. Selection is tracked both by index and by the isSelect flag on
 * each bean, and the OK button reads both indexes to hand the chosen child's id to dataSource.
 * reset makes the next show reload as if it were the first, and clearData drops the references.
 */
package app.forum.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.forum.adapter2.ForumSquareAdapter
import app.forum.adapter2.ForumSquareChildrenAdapter
import app.forum.presenter.ForumSearchPresenter
import binding.ForumParamsPopupBinding
import com.quavovik.base.utils.UiUtils
import com.quavovik.forum.R
import razerdp.basepopup.BasePopupWindow
import ui.adapter.BaseBindingAdapter

/**
 * dataSource must be non-null whenever a non-zero entry is tapped or refreshAdapters runs, because
 * those paths use !!.
 */
class SquareSearchPopup(context: Context?, var dataSource: ForumSearchPresenter?, private var listener: OnConfirmListener?) : BasePopupWindow(context),
    View.OnClickListener {

    private var selectedOneIndex: Int = 0//一级类型的选中index
    /**
     * While this stays -1, the OK button does nothing.
     */
    private var selectedTwoIndex: Int = -1//二级类型的选中index

    private lateinit var oneAdapter: ForumSquareAdapter
    private lateinit var twoAdapter: ForumSquareChildrenAdapter
    private var binding:ForumParamsPopupBinding//UI元素
    /**
     * 是否是第一次加载数据
     */
    private var firstLoad: Boolean = true
    private val childSelections = hashMapOf<Any,Any>()

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // The same 284dp value is restored by applyDefaultHeight.
        setHeight(UiUtils.dpToPx(284))
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.forum_search_square_pop_prams, null, false)
        // Routes taps on the OK button to onClick, dropping taps that follow too quickly after one
        // another.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.okButton,this)
        // The adapters must exist before the show animation ends, because onAnimationEnd uses the
        // lateinit fields.
        setupRecyclerViews()
        setContentView(binding.root)
    }

    private fun setupRecyclerViews(){
        binding.oneRecyclerView.setHasFixedSize(true)
        binding.oneRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        val layoutManager1 = LinearLayoutManager(getContext())
        binding.oneRecyclerView.layoutManager = layoutManager1
        oneAdapter = ForumSquareAdapter(R.layout.adapter_square_one,object : ForumSquareAdapter.ItemClickListener{
            // Example: with entry 0 selected, tapping 3 clears item 0's flag, sets item 3's flag
            // and redraws rows 3 and 0. The index then becomes 3, and the children of
            // squareList[3] are loaded into the grid.
            override fun  onItemSelected(position:Int) {
                //取消之前的选中状态
                if(selectedOneIndex>=0 && selectedOneIndex != position)
                    oneAdapter.data[selectedOneIndex]!!.isSelect = false
                //选中新的条目
                oneAdapter.data[position]!!.isSelect = true
                //更新新旧选中的状态
                oneAdapter.notifyItemChanged(position)
                // This must run before the field is overwritten on the next line, so that the
                // previously selected row is redrawn.
                oneAdapter.notifyItemChanged(selectedOneIndex)
                selectedOneIndex = position
                // Entry 0 never shows a child grid; tapping it only hides the grid.
                if(position!=0){
                    loadChildren(position)
                }else{
                    hideChildList()
                }
            }
        })

        binding.oneRecyclerView.adapter = oneAdapter

        binding.twoRecyclerView.setHasFixedSize(true)
        binding.twoRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        val layoutManager2 = GridLayoutManager(getContext(), 2)
        binding.twoRecyclerView.layoutManager = layoutManager2
        twoAdapter = ForumSquareChildrenAdapter(R.layout.adapter_search_square_two)
        binding.twoRecyclerView.adapter = twoAdapter
        // Child taps keep a single selection within the grid, in the same way as the first-level
        // list.
        twoAdapter.setOnItemClickListener { adapter, view, position ->
            onTwoItemClick(adapter as BaseBindingAdapter<*>, view, position)
        }
    }

    private fun onTwoItemClick(adapter: BaseBindingAdapter<*>, view: View, position: Int) {
        // Example: with child 2 selected, tapping child 0 clears child 2's flag, sets child 0's
        // flag, redraws rows 0 and 2 and stores 0.
        val oldIndex = selectedTwoIndex
        if(oldIndex>=0 && selectedTwoIndex != position){
            twoAdapter.data[selectedTwoIndex]!!.setSelect(false)
        }

        twoAdapter.data[position]!!.setSelect(true)
        twoAdapter.notifyItemChanged(position)
        twoAdapter.notifyItemChanged(selectedTwoIndex)
        selectedTwoIndex = position
    }

    private fun hideChildList(){
        binding.twoRecyclerView.visibility = View.GONE
    }

    /**
     * Clears every child's flag and resets the index to -1, so a child picked under another entry
     * is not carried over and OK needs a fresh pick.
     */
    private fun loadChildren(position:Int){
        binding.twoRecyclerView.visibility = View.VISIBLE
        dataSource!!.squareList[position].children.forEach {
            it.isSelect = false
        }
        selectedTwoIndex = -1
        twoAdapter.setList(dataSource!!.squareList[position].children)
        // Replays the grid's layout animation for the newly set items.
        binding.twoRecyclerView.scheduleLayoutAnimation()
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from one own height above down to its place, over 200ms.
        val aa = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        aa.duration = 200
        aa.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if(firstLoad){
                    oneAdapter.setList(dataSource?.squareList)
                    // squareList must be non-null and non-empty here, or the !! or get(0) call
                    // throws.
                    twoAdapter.setList(dataSource?.squareList?.get(0)!!.children)
                    selectedOneIndex =0
                    firstLoad = false
                }else{
                    refreshAdapters()
                }
            }
        })
        return aa
    }

    /**
     * 刷新
     */
    fun refreshAdapters(){
        oneAdapter.setList(dataSource!!.squareList)
        twoAdapter.setList(dataSource!!.squareList[selectedOneIndex].children)
    }

    /**
     * 重置布局高度
     */
    private fun applyDefaultHeight(){
        setHeight(UiUtils.dpToPx(284))
        val lp = binding.paramsLayout.layoutParams
        lp.height = UiUtils.dpToPx(284)
        binding.paramsLayout.layoutParams = lp
    }

    /**
     * 清理引用
     */
    fun clearData(){
        dataSource = null
        childSelections.clear()
        oneAdapter.data.clear()
        twoAdapter.data.clear()
        listener = null
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides up by its own height in 100ms, half the show duration.
        val aa = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f
        )
        aa.duration = 100
        return aa
    }

    /**
     * 重置标志
     */
    fun reset(){
        // The next show's animation end then takes the first-load branch, reloading entry 0's
        // children and setting selectedOneIndex back to 0.
        firstLoad = true
        applyDefaultHeight()
    }

    interface  OnConfirmListener{
        fun onConfirm()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.forum_square_ok ->{
                // Nothing happens until a child is chosen.
                if(selectedTwoIndex<0)return
                val bean = oneAdapter.data[selectedOneIndex]
                // Example: with first-level index 2 and child index 1, child 1 of entry 2 supplies
                // the id. If the bean or its children are null, -1L is sent instead.
                val authorId = bean?.children?.get(selectedTwoIndex)?.id ?: -1L
                dataSource?.setSelectedAuthorId(authorId)
                listener?.onConfirm()
                dismiss()
            }
        }
    }
}
