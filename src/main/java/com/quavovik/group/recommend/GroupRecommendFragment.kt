/*
 * Shows one step of a multi-step recommendation flow as selectable lists, counts each list's
 * picks, and turns button presses into EventBus events for whatever hosts the steps.
 * bindSingleCard or bindMultiCard stores step, totalProgress and the card on the view model, sizes
 * selectCountArray, then renders list views. The lists' callbacks write counts into that array and
 * recolor the buttons. Buttons either post GroupChangeEvent or call saveSelections, whose success
 * observer then posts GroupSaveQuitEvent or GroupChangeEvent. A bind method must run before any
 * click or callback, because selectCountArray is lateinit.
 */
package com.quavovik.group.recommend

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.group.R
import com.quavovik.group.bean.GroupCardBean
import com.quavovik.group.event.GroupChangeEvent
import com.quavovik.group.event.GroupSaveQuitEvent
import com.quavovik.group.views.GroupGridListView
import com.quavovik.group.views.GroupVerListView
import app.group.binding.GroupRecommendBinding
import org.greenrobot.eventbus.EventBus

/**
 * 番组推荐碎片
 */
class GroupRecommendFragment :
    AacMvvmFragment<GroupRecommendBinding, GroupRecommendViewModel>(), View.OnClickListener {

    /**
     * One slot per rendered list holding its selection count; any zero slot blocks moving forward.
     * Reading it before a bind method throws.
     */
    private lateinit var selectCountArray: IntArray
    private var recommendMode: Int = 1 // 1 SingleMode 2 MultiMode

    override fun createViewModel(): GroupRecommendViewModel = GroupRecommendViewModel()

    override fun getLayoutId(): Int = R.layout.group_fragment_recommend

    override fun initView() {
        // Rapid repeat taps on the three buttons are dropped, and every accepted tap goes to
        // onClick.
        ClickUtils.applySingleDebouncing(arrayOf<TextView>(
            viewDataBinding.previewBt,
            viewDataBinding.nextBt,
            viewDataBinding.nextBt2
        ), this)
    }

    override fun initData() {
        // Errors with a null or empty message are ignored silently.
        viewModel.errorLiveData.observe(this, Observer {
            if (!it.msg.isNullOrEmpty()) {
                showToast(it.msg)
            }
        })
        viewModel.successLiveData.observe(this, Observer {
            // Only success results with index 3 are handled; any other index does nothing.
            when (it.index) {
                3 -> {
                    // After startRecommend, saving quits with (true, false) on any step. Otherwise
                    // the last step quits with (true, true), and earlier steps advance without
                    // saving.
                    if (viewModel.infiniteMode) {
                        EventBus.getDefault().post(GroupSaveQuitEvent(true, false))
                    } else {
                        if (viewModel.step == viewModel.totalProgress) {
                            EventBus.getDefault().post(GroupSaveQuitEvent(true, true))
                        } else {
                            postGroupChangeEvent(false)
                        }
                    }
                }
            }
        })
    }

    /**
     * 根据卡片展示，重新渲染卡片
     */
    private fun renderCards() {
        // Removes the previous step's lists before adding the new one.
        viewDataBinding.ll.removeAllViews()
        val groupCardBean = viewModel.currentCard

        // When the fragment is detached, no list is added, but the button layout below is still
        // updated.
        activity?.let { activity ->

            if (groupCardBean != null && groupCardBean.level == 2) {

                val gridView = GroupGridListView(activity)
                gridView.bindCard(0, groupCardBean, object : GroupGridListView.GridSelectListener {
                    override fun onSelectionChanged(position: Int, count: Int, selectInfinite: Boolean) {
                        viewModel.currentCard?.isSelectInfinite = selectInfinite
                        // The position is the 0 passed to bindCard, so this writes the single slot
                        // created by bindSingleCard.
                        selectCountArray[position] = count
                        updateButtonBackgrounds()
                    }
                })
                viewDataBinding.ll.addView(gridView)

            } else {

                val verView = GroupVerListView(activity)
                groupCardBean?.let {
                    verView.bindCard(0, it, object : GroupVerListView.VerSelectListener{
                        override fun onSelectionChanged(position: Int, count: Int, selectInfinite: Boolean) {
                            viewModel.currentCard?.isSelectInfinite = selectInfinite
                            selectCountArray[position] = count
                            updateButtonBackgrounds()
                        }
                    })
                    viewDataBinding.ll.addView(verView)
                }

            }
        }

        // Step 1 keeps only nextBt. Later steps show nextBt2 and previewBt. On the last step,
        // nextBt2 gets the result label and the orange gradient.
        if (viewModel.step > 1) {
            viewDataBinding.nextBt.visibility = View.GONE
            viewDataBinding.nextBt2.visibility = View.VISIBLE
            viewDataBinding.previewBt.visibility = View.VISIBLE
            if (viewModel.step == viewModel.totalProgress) {
                viewDataBinding.nextBt2.text = "查看推荐结果"
                viewDataBinding.nextBt2.setBackgroundResource(R.drawable.shape_22dp_ff7b08_gradient)
            }
        }

    }

    /**
     * Single mode renders the whole card as one list. It starts with one zero slot, so next stays
     * blocked until that list reports a nonzero count.
     */
    public fun bindSingleCard(step: Int, groupCardBean: GroupCardBean, totalProgress: Int) {
        recommendMode = 1
        selectCountArray = IntArray(1)
        viewModel.step = step
        viewModel.totalProgress = totalProgress
        viewModel.currentCard = groupCardBean
        renderCards()
    }

    /**
     * Only items whose select flag is true become lists. For example, five items with two selected
     * give a two-slot array. With none selected, the array is empty and nothing blocks moving
     * forward. skipCurrent makes nextBt2 always save.
     */
    public fun bindMultiCard(step: Int, groupCardBean: GroupCardBean, totalProgress: Int) {
        recommendMode = 2
        viewModel.step = step
        viewModel.totalProgress = totalProgress
        viewModel.currentCard = groupCardBean
        viewModel.items.clear()
        var size = 0
        val items = groupCardBean.items
        items?.let {
            for (item in it) {
                if (item.select) {
                    size++
                    viewModel.items.add(item)
                }
            }
        }
        selectCountArray = IntArray(size)
        viewModel.skipCurrent = true
        renderSelectableItems()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Going back posts a change with save=true and skips the selection check.
            R.id.group_recommend_preview_bt -> {
                postGroupChangeEvent(true)
            }

            R.id.group_recommend_next_bt2 -> {

                // The loop variable shadows the clicked view v. It checks each list's count and
                // stops at the first empty one.
                for (v in selectCountArray) {
                    if (v == 0) {
                        showToast("请先选择")
                        return
                    }
                }

                // Saves in multi mode, for type-1 cards, or when an infinite option is chosen.
                // Otherwise it only advances.
                if (viewModel.skipCurrent || viewModel.currentCard?.type == 1
                    || viewModel.currentCard?.isSelectInfinite == true) {
                    viewModel.saveSelections()
                } else {
                    postGroupChangeEvent(false)
                }

            }

            // First-step button: it requires every slot to be nonzero, then advances without
            // saving.
            R.id.group_recommend_next_bt -> {
                for (v in selectCountArray) {
                    if (v == 0) {
                        showToast("请先选择")
                        return
                    }
                }
                postGroupChangeEvent(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Marks the run as infinite before saving, so the success observer quits instead of advancing.
     */
    fun startRecommend() {
        viewModel.infiniteMode = true
        viewModel.saveSelections()
    }

    /**
     * The event pairs the caller's save flag with the current skipCurrent value.
     */
    private fun postGroupChangeEvent(save: Boolean) {
        val skipCurrent = viewModel.skipCurrent
        val event = GroupChangeEvent(save, skipCurrent)
        EventBus.getDefault().post(event)
    }

    /**
     * Only backgrounds change here; clicks stay enabled, and onClick repeats the selection check.
     * Step 1 without skipCurrent colors nextBt. The last step toggles nextBt2 between solid and
     * faint orange. Middle steps use the primary and disabled shapes.
     */
    private fun updateButtonBackgrounds() {
        if (viewModel.step == 1 && !viewModel.skipCurrent) {
            viewDataBinding.nextBt.setBackgroundResource(if (isAllSelected) R.drawable.shape_primary_22dp_button else R.drawable.shape_primary_22dp_disable_button)
        } else if (viewModel.step == viewModel.totalProgress) {
            viewDataBinding.nextBt2.setBackgroundResource(if (isAllSelected) R.drawable.shape_22dp_ff7b08_gradient else R.drawable.shape_22dp_10_ff7b08_bg)
        } else {
            viewDataBinding.nextBt2.setBackgroundResource(if (isAllSelected) R.drawable.shape_primary_22dp_button else R.drawable.shape_primary_22dp_disable_button)
        }
    }

    /**
     * True when no slot is zero, including when the array is empty.
     */
    val isAllSelected: Boolean
        get() {
            for (value in selectCountArray) {
                if (value == 0) {
                    return false
                }
            }
            return true
        }

    /**
     * Builds one list per stored item, choosing a grid for level 2. These callbacks update counts
     * but leave isSelectInfinite untouched.
     */
    fun renderSelectableItems() {
        if (null != viewDataBinding.ll) {
            viewDataBinding.ll.removeAllViews()
        }

        var position = 0
        viewModel.items?.let {
            for (v in it) {
                activity?.let { activity->
                    if (v.level == 2) {
                        val selectAbleLists = GroupGridListView(activity)
                        selectAbleLists.bindItem(position, v, object : GroupGridListView.GridSelectListener{
                            override fun onSelectionChanged(position: Int, count: Int, selectInfinite: Boolean) {
                                selectCountArray[position] = count
                                updateButtonBackgrounds()
                            }
                        })
                        viewDataBinding.ll.addView(selectAbleLists)
                    } else {
                        val selectAbleLists = GroupVerListView(activity)
                        selectAbleLists.bindItem(position, v, object : GroupVerListView.VerSelectListener{
                            override fun onSelectionChanged(position: Int, count: Int, selectInfinite: Boolean) {
                                selectCountArray[position] = count
                                updateButtonBackgrounds()
                            }
                        })
                        viewDataBinding.ll.addView(selectAbleLists)
                    }
                    // Counts only lists that were actually added, so positions match
                    // selectCountArray indexes.
                    position++
                }
            }
        }

        // Multi mode never uses the first-step layout, so nextBt2 and previewBt always show.
        viewDataBinding.nextBt?.visibility = View.GONE
        viewDataBinding.nextBt2?.visibility = View.VISIBLE
        viewDataBinding.previewBt?.visibility = View.VISIBLE
        if (viewModel.step == viewModel.totalProgress) {
            viewDataBinding.nextBt2?.text = "查看推荐结果"
            viewDataBinding.nextBt2?.setBackgroundResource(R.drawable.shape_22dp_ff7b08_gradient)
        }
    }

    /**
     * 1 after bindSingleCard, 2 after bindMultiCard.
     */
    fun getRecommendMode(): Int = recommendMode
}
