/*
 * Shows a two-level category picker as a popup that slides down from its anchor. It has a vertical
 * list of top-level squares and a two-column grid of the chosen square's children. The lists are
 * filled from the shared ForumSearchParams only when the show animation ends. Tapping any
 * top-level item except the first shows that item's children with none selected, while tapping the
 * first hides the grid. The confirm button writes the chosen child's id into the params, calls the
 * listener and dismisses the popup.
 */
package com.quavovik.forum.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumSquareBean
import com.quavovik.forum.bean.ForumSquareChildrenBean
import params.ForumSearchParams
import razerdp.basepopup.BasePopupWindow
import adapter.SearchSquareTwoAdapter
import adapter.SquareOneAdapter
import databinding.ForumSearchSquarePopPramsBinding
import utils.SizeUtils

/**
 * 按照主题分类筛选帖子
 */
class ForumSearchSquaresPop(context: Context?, data: ForumSearchParams?, listener: OnConfirmListener?) :
    BasePopupWindow(context), View.OnClickListener {

    companion object {
        /**
         * Height in dp, converted to pixels both in the constructor and again in updateHeight.
         */
        private const val HEIGHT = 284
        private const val DURATION_IN = 100L
        private const val DURATION_OUT = 200L
        private const val SPAN_COUNT = 2
        /**
         * Used as a fraction of the view's own height in both slide animations, so with 1F the
         * popup moves by exactly its full height.
         */
        private const val ALPHA = 1F;
    }

    private lateinit var oneAdapter: SquareOneAdapter //一级类别
    /**
     * Starts at 0 because the first show flags item 0 as selected; it is also the index used to
     * pick children in resetAdapterData and in onClick.
     */
    private var oneSelectedPosition = 0 //一级类别当前选中的position
    private lateinit var twoAdapter: SearchSquareTwoAdapter //二级类型
    /**
     * -1 means no child is chosen, and onClick returns early in that case, so confirm does nothing
     * until a child has been tapped.
     */
    private var twoSelectedPosition = -1 //二级类型选中的position
    var data: ForumSearchParams?
    var selectedMap = HashMap<Int, Boolean>()
    var listener: OnConfirmListener?
    private var firstShow = true
    private lateinit var binding: ForumSearchSquarePopPramsBinding

    interface OnConfirmListener {
        fun onConfirm();
    }

    init {
        this.data = data
        this.listener = listener
        //弹窗基础属性设置
        setTouchable(true)
        // -1 is MATCH_PARENT, so the popup spans the full width.
        setWidth(-1)
        setHeight(SizeUtils.dp2px(HEIGHT))
        this.binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.forum_search_square_pop_prams,
                null,
                false
            )
        //确定按钮点击事件
        ClickUtils.applySingleDebouncing(binding.forumSquareOk, this)
        // The adapters must exist before any show animation ends, because onAnimationEnd hands
        // data to them.
        initAdapters()
        setContentView(binding.root)
    }

    /**
     * 初始化适配器
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initAdapters() {
        binding.squareOneList.setHasFixedSize(true)
        binding.squareOneList.overScrollMode = View.OVER_SCROLL_NEVER
        val oneManager = LinearLayoutManager(getContext())
        binding.squareOneList.layoutManager = oneManager
        //一级类别适配器
        oneAdapter = SquareOneAdapter(
            R.layout.adapter_square_one,
            object : SquareOneAdapter.OnSquareClickListener {
                // Clears the previous item's flag before setting the new one, then redraws both
                // rows so only one item shows as selected. For example, going from 0 to 3 unflags
                // item 0, flags item 3, redraws rows 3 and 0, and opens item 3's children because
                // 3 is not 0.
                override fun onSquareClick(position: Int) {
                    //处理一级类别选中状态
                    if (oneSelectedPosition >= 0 && oneSelectedPosition != position) {
                        ((oneAdapter.data[oneSelectedPosition]) as ForumSquareBean).select =
                            false
                    }
                    (oneAdapter.data[position] as ForumSquareBean).select = true
                    oneAdapter.notifyItemChanged(position)
                    oneAdapter.notifyItemChanged(oneSelectedPosition)
                    oneSelectedPosition = position
                    //显示二级类别
                    if (position != 0) {
                        showTwoList(position)
                    } else {
                        hideTwoList()
                    }
                }
            }
        )
        binding.squareOneList.adapter = oneAdapter
        //二级类别适配器
        binding.squareTwoList.setHasFixedSize(true)
        binding.squareTwoList.overScrollMode = View.OVER_SCROLL_NEVER
        // Children are laid out in SPAN_COUNT = 2 columns.
        val twoManager = GridLayoutManager(getContext(), SPAN_COUNT)
        binding.squareTwoList.layoutManager = twoManager
        twoAdapter = SearchSquareTwoAdapter(R.layout.adapter_search_square_two)
        binding.squareTwoList.adapter = twoAdapter
        // Uses the same single-selection pattern as the top-level list; twoSelectedPosition is the
        // index onClick reads on confirm.
        twoAdapter.setOnItemClickListener { _, _, position ->
            //处理二级类别选中状态
            if (twoSelectedPosition >= 0 && twoSelectedPosition != position) {
                (twoAdapter.data[twoSelectedPosition] as ForumSquareChildrenBean).select =
                    false
            }
            (twoAdapter.data[position] as ForumSquareChildrenBean).select = true
            twoAdapter.notifyItemChanged(position)
            twoAdapter.notifyItemChanged(twoSelectedPosition)
            twoSelectedPosition = position
        }
    }

    /**
     * 收起动画
     */
    override fun onCreateDismissAnimation(): Animation? {
        val initTranslate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, -ALPHA
        )
        // The dismiss animation slides the popup up by its full height in 100 ms.
        initTranslate.duration = DURATION_IN
        return initTranslate
    }

    /**
     * 弹出动画，结束后加载数据
     */
    override fun onCreateShowAnimation(): Animation? {
        val initTranslate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, -ALPHA,
            Animation.RELATIVE_TO_SELF, 0F
        )
        // The show animation slides the popup down into place over 200 ms; the lists are filled
        // only after it finishes.
        initTranslate.duration = DURATION_OUT
        initTranslate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (firstShow) {
                    // On first show, only index 0 is flagged, the square list goes to oneAdapter
                    // and item 0's children go to twoAdapter. This needs non-null params with at
                    // least one square, because of the get(0) and the !!.
                    data?.getSquareList()?.forEachIndexed { index, bean -> bean.select = index == 0 }
                    //设置一级类别数据
                    oneAdapter.U(data?.getSquareList())
                    //设置二级类别数据
                    twoAdapter.U(data?.getSquareList()?.get(0)!!.children)
                    oneSelectedPosition = 0
                    firstShow = false
                } else {
                    // Later shows reuse the previously selected top-level index; resetState sets
                    // firstShow back so the next show starts over from item 0.
                    resetAdapterData()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        return initTranslate
    }

    /**
     * 重置调整适配器数据
     */
    fun resetAdapterData() {
        // Needs data to be set, so it must not run after clearData.
        oneAdapter.U(data!!.getSquareList())
        twoAdapter.U(data!!.getSquareList()[oneSelectedPosition].children)
    }

    /**
     * Drops the params and the listener and empties both adapters' lists; the show animation reads
     * data, so new data is needed before the popup is shown again.
     */
    fun clearData() {
        data = null
        selectedMap.clear()
        oneAdapter.data.clear()
        twoAdapter.data.clear()
        listener = null
    }

    /**
     * 显示二级类别
     */
    private fun showTwoList(position: Int) {
        binding.squareTwoList.visibility = View.VISIBLE
        // Clears every child's flag and resets twoSelectedPosition, so a newly opened category
        // starts with nothing selected.
        val children = data!!.getSquareList()[position].children
        for (bean in children) {
            bean.select = false
        }
        twoSelectedPosition = -1
        twoAdapter.U(data!!.getSquareList()[position].children)
        // Replays the grid's layout animation each time a category is opened.
        binding.squareTwoList.scheduleLayoutAnimation()
    }

    /**
     * 隐藏二级类别
     */
    private fun hideTwoList() {
        binding.squareTwoList.visibility = View.GONE
    }

    /**
     * 更新布局高度
     */
    private fun updateHeight() {
        // Sets both the popup window and the inner content view to HEIGHT dp.
        setHeight(SizeUtils.dp2px(HEIGHT))
        val params = binding.squareContent.layoutParams
        params.height = SizeUtils.dp2px(HEIGHT)
        binding.squareContent.layoutParams = params
    }

    /**
     * 重置界面状态
     */
    fun resetState() {
        // Makes the next show rebuild the selection from item 0, as on the first show.
        firstShow = true
        updateHeight()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.forum_square_ok) {
            //确定选择的分类
            if (twoSelectedPosition < 0) return
            // Looks the child up through the top-level bean at the saved indexes; if that lookup
            // gives null, the square id is set to -1.
            val bean = oneAdapter.data[oneSelectedPosition] as ForumSquareBean?
            val childBean = bean?.children?.get(twoSelectedPosition)
            data?.setSquareId(childBean?.id ?: -1L)
            // The listener runs before dismiss, while the popup still holds its data.
            listener?.onConfirm()
            dismiss()
        }
    }

}
