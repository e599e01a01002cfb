/*
 * Shows a single-list property picker as a popup that slides down and fills its list from
 * ForumSearchParams once the show animation ends. Each tap flags one property as selected, stores
 * its index in the params and reports its key to the listener at once, with no confirm step. Later
 * shows only redraw the list and restore the selected index saved in the params.
 */
package com.quavovik.forum.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumTypeProperty
import params.ForumSearchParams
import razerdp.basepopup.BasePopupWindow
import databinding.ForumTypePropertiesBinding
import typeadapter.SearchTypeAdapter

/**
 * 根据属性分类帖子
 */
class ForumTypePop(context: Context?, data: ForumSearchParams?, listener: OnPropertySelectListener?) :
    BasePopupWindow(context) {

    companion object {
        /**
         * Height in dp, kept as a Float because it is passed to ConvertUtils.dp2px.
         */
        private const val HEIGHT = 134F
        private const val DURATION_IN = 100L
        private const val DURATION_OUT = 200L
        private const val ALPHA = 1F

    }

    var data: ForumSearchParams?
    private var firstShow = true
    var listener: OnPropertySelectListener?
    private lateinit var binding: ForumTypePropertiesBinding
    private lateinit var propertyAdapter: SearchTypeAdapter
    /**
     * -1 means nothing is chosen yet; refreshAdapter restores this from the params on later shows.
     */
    private var selectedPosition = -1
    var selectedMap = HashMap<Int, Boolean>()

    interface OnPropertySelectListener{
        fun onPropertySelected(key: String)
    }

    init {
        this.data = data
        this.listener = listener
        //弹窗基础属性设置
        setTouchable(true)
        // -1 is MATCH_PARENT, so the popup spans the full width.
        setWidth(-1)
        setHeight(ConvertUtils.dp2px(HEIGHT))
        this.binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.forum_type_properties,
                null,
                false
            )
        initRecycler()
        setContentView(binding.root)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initRecycler() {
        binding.propertyList.setHasFixedSize(true)
        binding.propertyList.overScrollMode = View.OVER_SCROLL_NEVER
        val manager = LinearLayoutManager(getContext())
        propertyAdapter =
            SearchTypeAdapter(
                R.layout.adapter_search_type_item
            )
        binding.propertyList.layoutManager = manager
        binding.propertyList.adapter = propertyAdapter
        // Unflags the previously selected property, flags the tapped one and redraws both rows, so
        // only one property shows as selected.
        propertyAdapter.setOnItemClickListener { _, _, position ->
            //刷新选中状态
            if (selectedPosition >= 0 && selectedPosition != position) {
                (propertyAdapter.data[selectedPosition] as ForumTypeProperty).select = false
            }
            (propertyAdapter.data[position] as ForumTypeProperty).select = true
            propertyAdapter.notifyItemChanged(position)
            propertyAdapter.notifyItemChanged(selectedPosition)
            selectedPosition = position
            // Saves the index in the params so refreshAdapter can restore it on the next show; the
            // popup stays open after a pick.
            data?.setPropertyPosition(position)
            listener?.onPropertySelected((propertyAdapter.data[position] as ForumTypeProperty).key)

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
        // The dismiss animation slides the popup up by its full height (ALPHA = 1F) in 100 ms.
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
        // The show animation slides the popup down over 200 ms, and the list is filled only when
        // it ends.
        initTranslate.duration = DURATION_OUT
        initTranslate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (firstShow) {
                    // On first show, the property list from the params goes to the adapter; if
                    // data is null, the adapter receives null.
                    propertyAdapter.U(data?.getPropertyList())
                    firstShow = false
                } else {
                    refreshAdapter()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        return initTranslate
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        // Re-reads the saved index and redraws every row, so the select flags already on the beans
        // show again.
        if (!selectedMap.isEmpty())
            selectedMap.clear()
        selectedPosition = data?.getPropertyPosition() ?: -1
        propertyAdapter.notifyDataSetChanged()
    }

    /**
     * Releases the params, the listener and the list items; new data must be set before the next
     * show animation ends.
     */
    fun clearData() {
        data = null
        selectedMap.clear()
        propertyAdapter.data.clear()
        listener = null
    }

}
