/*
 * Runs a two-pane filter screen with a left list of category names, a right list of option groups,
 * and a horizontal strip of chips that mirrors the selected options. Tapping right-hand options,
 * confirming the child popup and closing chips each change the option beans, then refresh the
 * chips, the group's hasData flag and the hasData flag of the left item whose name equals the
 * group's keyName. Scrolling is linked both ways: tapping a left item scrolls the right list to
 * the same index, and touch-driven right scrolling moves the left selection. Data is loaded on the
 * first resume only. Confirming checks the price and discount ranges, stores all three lists under
 * one key and returns a result.
 */
package com.quavovik.home.search.filter

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.feedback.EventTracker
import com.quavovik.home.R
import com.quavovik.home.bean.SearchFilterCacheData
import com.quavovik.home.bean.SearchRightPopItemBean
import com.quavovik.home.bean.SearchRightPopLabelBean
import com.quavovik.home.bean.SearchRightPopLeftBean
import com.quavovik.home.bean.SearchRightPopListBean
import app.storage2.KvStore
import popup.FilterPopup
import app.widget.HorizontalSpacingDecoration as SpaceItemDecoration
import adapters.LabelAdapter
import adapters.LeftPopAdapter
import adapters.RightPopAdapter
import databinding.LayoutSearchRightPopBinding

/**
 * Implements View.OnClickListener itself, so the three debounced buttons share one onClick that
 * dispatches on the view id.
 */
class SearchFilterActivity :
    Hilt_SearchFilterActivity<LayoutSearchRightPopBinding, SearchFilterViewModel>(),
    View.OnClickListener {
    /**
     * 是否由用户触摸滚动右侧列表
     */
    private var userScrolling = false

    /**
     * The adapters are created in setupAdapters, which initView calls; touching them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var labelAdapter: LabelAdapter
    private lateinit var leftAdapter: LeftPopAdapter
    private lateinit var rightAdapter: RightPopAdapter

    /**
     * Created on the first child-popup open and reused after that; bindItem points it at the
     * tapped item on every open.
     */
    private var filterPopup: FilterPopup? = null

    /**
     * These are kept as fields because the click and scroll handlers call
     * scrollToPositionWithOffset and findFirstVisibleItemPosition on them directly.
     */
    private var leftLayoutManager = LinearLayoutManager(this)
    private var rightLayoutManager = LinearLayoutManager(this)

    override fun getLayoutId(): Int = R.layout.layout_search_right_pop

    override fun getViewModelClass(): Class<SearchFilterViewModel> {
        return SearchFilterViewModel::class.java
    }

    /**
     * Sets up the status bar, debounced clicks, adapters and scroll linking; loading the filter
     * data is left to onResume.
     */
    override fun initView() {
        // 初始化状态栏
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarView(binding.statusBarView)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.init()

        // Single debouncing drops repeated taps inside ClickUtils' window, so one burst of taps
        // cannot run OK's save and finish twice.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.searchRightPopBackLl,
                binding.searchRightPopOk,
                binding.searchRightPopReset
            ), this
        )
        setupAdapters()
        bindScrollListeners()

        // The system back action logs the same event as the on-screen back button but finishes
        // without setResult, so the caller gets no hasData extra.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 埋点
                EventTracker.track("SEARCH_COUNT")
                finish()
            }
        })
    }

    private fun setupAdapters() {
        // 标签列表
        labelAdapter = LabelAdapter()
        labelAdapter.addChildClickViewIds(R.id.adapter_search_right_pop_label_close)
        labelAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Rejects -1 (RecyclerView.NO_POSITION) and positions past the end before reading
                // the bean.
                if (view.id == R.id.adapter_search_right_pop_label_close
                    && position != -1 && position < adapter.data.size
                ) {
                    // The bean is read before removeAt so that removeLabelSelection can still
                    // clear the matching option flags after the chip is gone.
                    val labelBean = labelAdapter.data[position] as SearchRightPopLabelBean
                    labelAdapter.removeAt(position)
                    removeLabelSelection(labelBean)
                }
            }
        })
        // Adds 10dp of horizontal spacing between chips.
        binding.searchRightPopTopLabelRlv.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(10f)))
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.searchRightPopTopLabelRlv.adapter = labelAdapter
        binding.searchRightPopTopLabelRlv.layoutManager = linearLayoutManager
        // 左侧选项
        leftAdapter = LeftPopAdapter()
        leftAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (position != -1 && position < adapter.data.size) {
                    val bean = adapter.data[position] as SearchRightPopLeftBean
                    // A missing name is tracked as an empty string.
                    viewModel.trackFilterClick(bean.name ?: "")
                    //手动点击左侧列表，滑动右侧列表也会调用onScrolled方法，所以给个标识，控制监听
                    userScrolling = false
                    // Left index N is used directly as the right index, which assumes the right
                    // list has one group per category in the same order; offset 0 pins that group
                    // to the top.
                    rightLayoutManager.scrollToPositionWithOffset(position, 0)
                    selectLeftItem(bean, position)
                }
            }
        })
        binding.searchRightPopLeftRlv.adapter = leftAdapter
        binding.searchRightPopLeftRlv.layoutManager = leftLayoutManager
        // 右侧列表
        rightAdapter = RightPopAdapter(object : RightPopAdapter.Listener {
            // Records which group later handlers should use, then clears that group.
            override fun onReset(currentIndex: Int) {
                viewModel.defaultIndex = currentIndex
                resetRightListItem(currentIndex)
            }

            override fun onItemSelected(
                index: Int,
                bean: SearchRightPopItemBean,
                keyName: String
            ) {
                // defaultIndex must be set first, because syncLabelWithItem and the popup's
                // onConfirm both read rightAdapter.data[defaultIndex].
                viewModel.defaultIndex = index
                // Leaf options toggle a chip directly. Options with children only log here and
                // open the popup.
                if (bean.child.isNullOrEmpty()) {
                    syncLabelWithItem(bean)
                } else {
                    viewModel.trackFilterClick(keyName, bean.name ?: "")

                    // Stores the group keyName so the popup's onValueSelected can log it together
                    // with the chosen value.
                    viewModel.selectedValue = keyName
                    openChildPopup(bean)
                }
            }
        })
        rightAdapter.addChildClickViewIds(R.id.adapter_search_right_pop_list_toggle)
        rightAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Flips the group's expanded flag and redraws that row with payload 1, which
                // RecyclerView passes on to the adapter's payload bind.
                if (view.id == R.id.adapter_search_right_pop_list_toggle && position != -1 && position < adapter.data.size) {
                    val bean = adapter.data[position] as SearchRightPopListBean
                    bean.isOpen = !bean.isOpen
                    rightAdapter.notifyItemChanged(position, 1)
                }
            }
        })
        binding.searchRightPopRightRlv.adapter = rightAdapter
        binding.searchRightPopRightRlv.layoutManager = rightLayoutManager
    }

    /** 单个选项变更 → 同步标签 + 更新分组与左侧红点 */
    private fun syncLabelWithItem(it: SearchRightPopItemBean) {
        // Searches every chip for one with the item's key; the loop does not break, so the last
        // match is kept.
        var existingIdx = -1
        for ((idx, obj) in labelAdapter.data.withIndex()) {
            if ((obj as SearchRightPopLabelBean).key.equals(it.key)) { existingIdx = idx }
        }
        when {
            // Makes the chips follow isSelect. A selected item with no chip gets a non-child chip,
            // and a deselected item that has a chip loses it. The other two cases change nothing.
            existingIdx > -1 && !it.isSelect -> labelAdapter.removeAt(existingIdx)
            existingIdx == -1 && it.isSelect -> {
                labelAdapter.addData(
                    SearchRightPopLabelBean(
                        it.key, it.name, it.searchKeys, isChild = false
                    )
                )
            }
        }

        // Group hasData is true if this item is now selected; otherwise it stays true only while
        // another option is still selected. For example, with A and B selected and B turned off, A
        // remains, so hasData stays true.
        val rightBean = rightAdapter.data[viewModel.defaultIndex] as SearchRightPopListBean
        rightBean.hasData = if (it.isSelect) {
            true
        } else {
            val selectedChoice = rightBean.options?.filter { it.isSelect }
            !selectedChoice.isNullOrEmpty()
        }
        //左侧点亮
        viewModel.trackFilterClick(rightBean.keyName ?: "", it.name ?: "")
        val keyName = rightBean.keyName ?: ""
        // Left items are matched by name against keyName, not by index, and every match copies the
        // group's hasData.
        for ((index, obj) in leftAdapter.data.withIndex()) {
            obj as SearchRightPopLeftBean
            if (keyName == obj.name) {
                obj.hasData = rightBean.hasData
                leftAdapter.notifyItemChanged(index, 1)
            }
        }
        updateLabelVisibility()
    }

    /**
     * resultCode is the result code passed to setResult when OK succeeds.
     */
    internal companion object {
        val resultCode = 539300389
    }

    /**
     * Intentionally empty; loading happens in onResume.
     */
    override fun initData() {
    }

    /** 校验并缓存数据 */
    private fun validateAndSave(): Boolean {
        // A range is checked only when both ends are filled in, so leaving one end empty passes.
        // For example, min "100" and max "50" show a toast, return false and cache nothing.
        for (item in rightAdapter.data as List<SearchRightPopListBean>) {
            if ("priceList" == item.searchKeys) {
                if (!TextUtils.isEmpty(item.minPrice) && !TextUtils.isEmpty(item.maxPrice)) {
                    val minPrice = (item.minPrice ?: "0").toDouble()
                    val maxPrice = (item.maxPrice ?: "0").toDouble()
                    if (maxPrice < minPrice) {
                        showToast("最高价格不可小于最低价格")
                        return false
                    }
                }
            } else if ("discountList" == item.searchKeys && !TextUtils.isEmpty(item.discountMin)
                && !TextUtils.isEmpty(item.discountMax)
            ) {
                val minDiscount = (item.discountMin ?: "0").toDouble()
                val maxDiscount = (item.discountMax ?: "0").toDouble()
                if (maxDiscount < minDiscount) {
                    showToast("最高折扣不可小于最低折扣")
                    return false
                }
            }
        }
        // The snapshot of all three lists is stored under "searchFilterCacheData" only after every
        // group passes; the first failing group returns before this point.
        val cache = SearchFilterCacheData()
        cache.leftList.addAll(leftAdapter.data as Collection<SearchRightPopLeftBean>)
        cache.labelList.addAll(labelAdapter.data as Collection<SearchRightPopLabelBean>)
        cache.rightList.addAll(rightAdapter.data as Collection<SearchRightPopListBean>)
        KvStore.getInstance().putObject("searchFilterCacheData", cache)
        return true
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.search_right_pop_ok) {
            //埋点
            EventTracker.track("SEARCH_COUNT")
            // If validation fails, the screen stays open and no result is set.
            if (!validateAndSave()) return
            // The hasData extra is true whenever OK succeeds, even if no filter is selected.
            setResult(resultCode, Intent().apply { putExtra("hasData", true) })
            finish()
        } else if (id == R.id.search_right_pop_reset) {
            viewModel.trackFilterClick("重置")
            resetAllFilters()
        } else if (id == R.id.search_right_pop_back_ll) {
            //埋点
            EventTracker.track("SEARCH_COUNT")
            //假设点击回退属于未点击状态
            viewModel.trackFilterClick("未点击直接关闭")
            finish()
        }
    }

    /** 重置所有选项与状态 */
    private fun resetAllFilters() {
        // Clears the chips and hides the strip directly instead of calling updateLabelVisibility.
        labelAdapter.setList(ArrayList())
        binding.searchRightPopTopLabelRlv.visibility = View.GONE
        // The range texts are cleared in every group. Option flags are cleared only in groups
        // whose hasData is set, and only on options with isSelect, whose children are unselected
        // as well.
        for (item in rightAdapter.data as List<SearchRightPopListBean>) {
            item.discountMax = ""
            item.discountMin = ""
            item.minPrice = ""
            item.maxPrice = ""
            if (item.hasData) {
                item.hasData = false
                item.isOpen = false
                if (item.options != null) {
                    for (option in item.options!!) {
                        if (option.isSelect) {
                            option.child?.forEach { n -> n.isSelect = false }
                            option.isSelect = false
                            option.isAllSelect = false
                        }
                    }
                }
            }
        }
        // Does a full refresh because any number of groups may have changed.
        rightAdapter.notifyDataSetChanged()
        binding.searchRightPopRightRlv.scrollToPosition(0)
        for ((index, bean) in leftAdapter.data.withIndex()) {
            bean as SearchRightPopLeftBean
            // Selects the first category again and clears every left hasData flag;
            // selectedLeftIndex is set to 0 so that selectLeftItem later unselects the right bean.
            bean.isSelect = index == 0
            bean.hasData = false
        }
        viewModel.selectedLeftIndex = 0
        leftAdapter.notifyDataSetChanged()
        binding.searchRightPopLeftRlv.scrollToPosition(0)
    }

    /** 重置右侧某一组选项（清空 label、红点） */
    private fun resetRightListItem(currentIndex: Int) {
        // For priceList this is true if either price end is typed, for discountList if either
        // discount end is typed, and false for any other group. For example, a size group gives
        // false.
        val listBean = rightAdapter.data[currentIndex] as SearchRightPopListBean
        // 价格/折扣范围判断
        val hasDiscountOrPrice = if ("priceList" == listBean.searchKeys) { !listBean.minPrice.isNullOrEmpty() || !listBean.maxPrice.isNullOrEmpty() }
        else "discountList" == listBean.searchKeys && (!listBean.discountMin.isNullOrEmpty() || !listBean.discountMax.isNullOrEmpty())

        // Chips and option flags are cleared only when the group has data and a range value is
        // typed.
        if (listBean.hasData && hasDiscountOrPrice) {
            // 清空选中项
            val removeList = ArrayList<SearchRightPopLabelBean>()
            listBean.options?.forEach { itemBean ->
                if (itemBean.isSelect) {
                    // Gathers every chip whose key equals a selected option's key into removeList.
                    labelAdapter.data
                        .filterIsInstance<SearchRightPopLabelBean>()   // 已经拿到的就是 List<SearchRightPopLabelBean>
                        .filterTo(removeList) { it.key.equals(itemBean.key) }
                    itemBean.isSelect = false
                }
            }
            listBean.hasData = false
            rightAdapter.notifyItemChanged(currentIndex, true)
            // Builds a new list from a copy minus removeList and hands it to setList.
            labelAdapter.setList(labelAdapter.data.toMutableList().apply { removeAll(removeList) })
            updateLabelVisibility()
        }
        // 左侧红点状态
        val left = listBean.keyName ?: ""
        for ((index, bean) in leftAdapter.data.withIndex()) {
            bean as SearchRightPopLeftBean
            if (left == bean.name) {
                // The left item stays marked if the group still has data or a range is typed. If
                // the block above ran, hasData is now false, so only the typed range keeps it
                // marked.
                bean.hasData = listBean.hasData || hasDiscountOrPrice
                leftAdapter.notifyItemChanged(index, 1)
            }
        }
    }

    /** 显示复杂选项弹窗 */
    private fun openChildPopup(search: SearchRightPopItemBean) {
        // Held in the view model because the single shared callback must act on the item from the
        // latest open, not the first one.
        viewModel.selectedRightItem = search
        if (filterPopup == null) {
            filterPopup = FilterPopup(this, object : FilterPopup.Callback {
                override fun onValueSelected(value: String) {
                    viewModel.trackFilterClick(viewModel.selectedValue, value)
                }

                // Updates chips according to changed and isAllSelect. When changed is true and
                // isAllSelect is already set, none of the branches below runs and the chips are
                // left as they are.
                override fun onConfirm(changed: Boolean, list: ArrayList<*>) {
                    val bean = viewModel.selectedRightItem
                    if (bean != null) {
                        // Replaces every child chip of this parent (matched by parentKey) with one
                        // parent chip, and marks the parent as all-selected and selected.
                        if (!bean.isAllSelect && changed) {
                            val data = labelAdapter.data as MutableList<SearchRightPopLabelBean>
                            val removeList = data.filter { bean.key.equals(it.parentKey) }
                            data.removeAll(removeList)
                            data.add(
                                SearchRightPopLabelBean(bean.key, bean.name, bean.searchKeys, isChild = false)
                            )
                            labelAdapter.setList(data)
                            bean.isAllSelect = true
                            bean.isSelect = true
                        } else if (!changed) {
                            val data = labelAdapter.data as MutableList<SearchRightPopLabelBean>
                            // Only the first chip linked to this parent is removed; then one child
                            // chip is added for each selected child.
                            val findBean = data.firstOrNull { bean.key.equals(it.parentKey) }
                            if (findBean != null) {
                                data.remove(findBean)
                                val newLabelBeans = ArrayList<SearchRightPopLabelBean>()
                                for (n in bean.child.orEmpty()) {
                                    if (n.isSelect) newLabelBeans.add(
                                        SearchRightPopLabelBean(
                                            n.key,
                                            n.name,
                                            n.searchKeys,
                                            bean.key, true
                                        )
                                    )
                                }
                                data.addAll(newLabelBeans)
                                labelAdapter.setList(data)
                                bean.isAllSelect = false
                                // The parent counts as selected only if at least one child chip
                                // was built.
                                bean.isSelect = newLabelBeans.size > 0
                            } else {
                                val removeList = ArrayList<SearchRightPopLabelBean>()
                                val newLabelBeans = ArrayList<SearchRightPopLabelBean>()
                                for (n in bean.child.orEmpty()) {
                                    val label =
                                        data.firstOrNull { it.key.equals(n.key) }
                                    if (label != null && !n.isSelect) removeList.add(label)
                                    else if (label == null && n.isSelect) newLabelBeans.add(
                                        SearchRightPopLabelBean(
                                            n.key,
                                            n.name,
                                            n.searchKeys,
                                            bean.key, true
                                        )
                                    )
                                    n.isSelect
                                }
                                data.removeAll(removeList)
                                data.addAll(newLabelBeans)
                                labelAdapter.setList(data)
                                bean.isAllSelect = false
                                bean.isSelect = newLabelBeans.size > 0
                            }
                        }
                    }
                    // Whichever branch ran, the group at defaultIndex and the matching left items
                    // are refreshed from the options' isSelect flags.
                    updateLabelVisibility()
                    val upDataBean =
                        rightAdapter.data[viewModel.defaultIndex] as SearchRightPopListBean
                    upDataBean.hasData = upDataBean.options?.filter { it.isSelect }?.isNotEmpty() ?: false
                    rightAdapter.notifyItemChanged(viewModel.defaultIndex, "1")
                    val keyName = upDataBean.keyName ?: ""
                    for ((index, obj) in leftAdapter.data.withIndex()) {
                        obj as SearchRightPopLeftBean
                        if (keyName == obj.name) {
                            obj.hasData = upDataBean.hasData
                            leftAdapter.notifyItemChanged(index, 1)
                        }
                    }
                }
            })
        }
        // Rebinds on every open so the reused popup shows the tapped item and the current group
        // key.
        filterPopup?.bindItem(search, viewModel.selectedValue)
        filterPopup?.showPopupWindow()
    }


    /**
     * Logs that the filter screen was destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("搜索右侧筛选弹框页面--销毁")
    }

    override fun onResume() {
        super.onResume()
        // enabled is cleared before loading, so data is filled only on the first resume and not
        // again after returning from another screen.
        if (viewModel.enabled) {
            viewModel.enabled = false
            // Reads currentCateName from the launching intent before handing the three adapters to
            // the view model's loader.
            viewModel.selectedName = intent.getStringExtra("currentCateName") ?: ""
            viewModel.loadFilterData(
                labelAdapter,
                leftAdapter,
                rightAdapter
            )

            binding.searchRightPopTopLabelRlv.visibility =
                if (labelAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE

            // 左右列表滚动到当前分类
            leftLayoutManager.scrollToPositionWithOffset(viewModel.selectedLeftIndex, 0)
            // Scrolls both lists to the same index, so left and right entries must line up by
            // category.
            rightLayoutManager.scrollToPositionWithOffset(viewModel.selectedLeftIndex, 0)
        }
    }

    /**
     * Shows the chip strip only while at least one chip exists; it is called after chip changes.
     */
    private fun updateLabelVisibility() {
        binding.searchRightPopTopLabelRlv.visibility =
            if (labelAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 从 Label 中移除对应的选中状态，并刷新右侧及左侧强调
     */
    private fun removeLabelSelection(labelBean: SearchRightPopLabelBean) {
        // Every group whose searchKeys equals the chip's searchKeys is updated, not just the first
        // one.
        for ((index, obj) in rightAdapter.data.withIndex()) {
            obj as SearchRightPopListBean
            if (!labelBean.searchKeys.equals(obj.searchKeys)) continue
            // For a child chip, finds the parent option by parentKey and unselects that child. The
            // parent stays selected while any child is still selected and loses its all-selected
            // state. For example, if children X and Y are selected and X's chip is closed, the
            // count is 1 and the parent stays selected.
            obj.hasData = if (labelBean.isChild) {
                val list = obj.options ?: ArrayList()
                for ((innerIndex, option) in list.withIndex()) {
                    if (labelBean.parentKey.equals(option.key)) {
                        val hasSelected = option.child?.count { child ->
                            if (labelBean.key.equals(child.key)) child.isSelect = false
                            child.isSelect
                        }
                        option.isSelect = (hasSelected ?: 0) > 0
                        option.isAllSelect = false
                        // optionIndex records the position of the option that was touched.
                        obj.optionIndex = innerIndex
                        break
                    }
                }
                // Group hasData is recomputed from isSelect across all options.
                val selectedCount = list.count { it.isSelect }
                selectedCount > 0
            } else {
                // For a non-child chip, the option with the chip's key is unselected, and its
                // children are cleared too if it was all-selected. hasSelected counts the options
                // still selected afterwards; null options give false.
                val options = obj.options
                if (options == null) {
                    false
                } else {
                    var hasSelected = 0
                    for ((index2, item) in options.withIndex()) {
                        if (labelBean.key.equals(item.key)) {
                            if (item.isAllSelect) item.child?.forEach { child -> child.isSelect = false }
                            item.isAllSelect = false
                            item.isSelect = false
                            obj.optionIndex = index2
                        }
                        if (item.isSelect) hasSelected++
                    }
                    hasSelected > 0
                }
            }

            // 刷新右侧列表项
            rightAdapter.notifyItemChanged(index, "1")

            // 刷新左侧强调态
            val keyName = obj.keyName ?: ""
            for ((leftIndex, leftObj) in leftAdapter.data.withIndex()) {
                leftObj as SearchRightPopLeftBean
                if (keyName == leftObj.name) {
                    leftObj.hasData = obj.hasData
                    leftAdapter.notifyItemChanged(leftIndex, 1)
                }
            }
        }

        updateLabelVisibility()
    }

    private fun bindScrollListeners() {
        // Returns false so the RecyclerView still handles the touch. The flag is only set here; a
        // left-item click is what clears it.
        binding.searchRightPopRightRlv.setOnTouchListener { _, event ->
            // 记录用户是否在滚动
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                userScrolling = true
            }
            false
        }

        // Programmatic scrolls caused by left-item clicks are ignored because those clicks clear
        // userScrolling.
        binding.searchRightPopRightRlv.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!userScrolling) return@setOnScrollChangeListener

            // Uses the first visible right group as the category index.
            val position = rightLayoutManager.findFirstVisibleItemPosition()
            LogUtils.i(
                "specialTab -> position:$position" + " ,currentCateIndex:" + viewModel.selectedLeftIndex
            )

            // Skips when nothing is visible (-1) or the category has not changed, so the left list
            // is not scrolled again on every scroll event.
            if (position > -1 && viewModel.selectedLeftIndex != position) {
                leftLayoutManager.scrollToPositionWithOffset(position, 0)
                if (position < leftAdapter.data.size) {
                    selectLeftItem(leftAdapter.data[position] as SearchRightPopLeftBean, position)
                }
                viewModel.selectedLeftIndex = position
            }
        }
    }

    /**
     * 选中左侧索引
     */
    private fun selectLeftItem(leftBean: SearchRightPopLeftBean, currentIndex: Int) {
        // Unselects the previous left item first, but only when the stored index is not -1 and is
        // still inside the list.
        if (viewModel.selectedLeftIndex > -1) {
            if (viewModel.selectedLeftIndex < leftAdapter.data.size) {
                val bean = leftAdapter.data[viewModel.selectedLeftIndex] as SearchRightPopLeftBean
                bean.isSelect = false
                leftAdapter.notifyItemChanged(viewModel.selectedLeftIndex, 1)
            }
        }
        leftBean.isSelect = true
        leftAdapter.notifyItemChanged(currentIndex, 1)
        // Stores the new index so the next call can unselect this item.
        viewModel.selectedLeftIndex = currentIndex
    }
}
