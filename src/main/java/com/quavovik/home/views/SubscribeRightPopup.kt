/*
 * Shows a right-side filter popup over a SubscribeListViewModel, with six selectable lists, price
 * and discount text fields, and collapsible sections. The init block inflates the layout with data
 * binding and wires the clicks, and each later show slides the panel in. When the slide-in ends,
 * the first show fills the lists from the view model; later shows only re-seed the counters and
 * refresh the item states. Reset changes only the views, while OK writes three counters and four
 * raw strings into the view model, commits the lists, then calls okCallBack. filterData must not
 * be null when the panel is shown or OK is pressed, because every read uses !!.
 */
package com.quavovik.home.views

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.databinding.DataBindingUtil

import callback.ActionCallback

import app.home.binding.PopSubscribeRightBinding

import com.quavovik.base.utils.TextInputFilter
import com.quavovik.home.R
import com.quavovik.home.subscribe.all.SubscribeListViewModel

import razerdp.basepopup.BasePopupWindow

/**
 * 订阅筛选右侧弹窗
 *
 * 管理gender/category/brand/season/color/size 六个筛选维度的list，
 * 负责数据展示、交互响应和结果传递。业务层只需提供数据和回调。
 */
class SubscribeRightPopup(
    context: Context,
    private var filterData: SubscribeListViewModel?,
    private val okCallBack: ActionCallback
) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Assigned once in init before bindViews runs, because bindViews and every later method
     * dereference it.
     */
    private var binding: PopSubscribeRightBinding
    /**
     * The three counters are changed by item clicks in bindViews, seeded from tabIndex, priceIndex
     * and discountIndex, and handed to setIndexes in that order when OK is pressed.
     */
    private var seasonSelectCount = 0
    private var colorSelectCount = 0
    private var sizeSelectCount = 0
    /**
     * While true, the next slide-in end rebuilds the lists with populateLists and then clears this
     * flag, so later shows only call syncFromData until setNeedRefresh(true) is called again.
     */
    private var needRefresh = true

    init {
        setTouchable(true)
        setPopupGravity(5)
        setOverlayStatusbar(true)
        setOverlayNavigationBar(true)
        // dp2px scales by the screen density, so at density 3.0 the panel is 900 px wide.
        setWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(300f))
        setHeight(-1)

        // The layout is inflated with no parent and not attached, and its root becomes the popup
        // content only after bindViews has configured the views.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_subscribe_right, null, false
        )
        bindViews()
        setContentView(binding.root)
    }

    // ====== 初始化 ======

    private fun bindViews() {
        // One debounced listener routes the OK, reset and five toggle views to onClick, so a rapid
        // second tap on these is dropped.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.popSubscribeRightOk,
                binding.popSubscribeRightReset,
                binding.popSubscribeRightFilterBrandToggle,
                binding.popSubscribeRightFilterCategoryToggle,
                binding.popSubscribeRightFilterSeasonToggle,
                binding.popSubscribeRightFilterSizeToggle,
                binding.popSubscribeRightFilterColorToggle
            ),
            this
        )

        // Five sections start closed with 70 dp visible and no bottom gap, and onClick later
        // toggles them open; the gender list has no such container or toggle.
        val gap = com.blankj.utilcode.util.ConvertUtils.dp2px(70f)
        binding.popSubscribeRightFilterCategoryEcl.setOpen(false)
        binding.popSubscribeRightFilterCategoryEcl.setBottomGap(0)
        binding.popSubscribeRightFilterCategoryEcl.setCanLookHeight(gap)
        binding.popSubscribeRightFilterBrandEcl.setOpen(false)
        binding.popSubscribeRightFilterBrandEcl.setBottomGap(0)
        binding.popSubscribeRightFilterBrandEcl.setCanLookHeight(gap)
        binding.popSubscribeRightFilterSeasonEcl.setOpen(false)
        binding.popSubscribeRightFilterSeasonEcl.setBottomGap(0)
        binding.popSubscribeRightFilterSeasonEcl.setCanLookHeight(gap)
        binding.popSubscribeRightFilterColorEcl.setOpen(false)
        binding.popSubscribeRightFilterColorEcl.setBottomGap(0)
        binding.popSubscribeRightFilterColorEcl.setCanLookHeight(gap)
        binding.popSubscribeRightFilterSizeEcl.setOpen(false)
        binding.popSubscribeRightFilterSizeEcl.setBottomGap(0)
        binding.popSubscribeRightFilterSizeEcl.setCanLookHeight(gap)

        // 选中加一，取消选中减一
        binding.popSubscribeRightFilterSexFlv.setItemClickListener { _, selected ->
            if (selected) seasonSelectCount++ else seasonSelectCount--
        }
        binding.popSubscribeRightFilterCategoryFlv.setItemClickListener { _, selected ->
            if (selected) sizeSelectCount++ else sizeSelectCount--
        }
        binding.popSubscribeRightFilterBrandFlv.setItemClickListener { _, selected ->
            if (selected) colorSelectCount++ else colorSelectCount--
        }

        // The four text fields share one filter array instance.
        val priceFilters = arrayOf<InputFilter>(TextInputFilter())
        binding.popSubscribeRightFilterPriceEt1.filters = priceFilters
        binding.popSubscribeRightFilterPriceEt2.filters = priceFilters
        binding.popSubscribeRightFilterDiscountEt1.filters = priceFilters
        binding.popSubscribeRightFilterDiscountEt2.filters = priceFilters
    }

    // ====== 数据同步 ======

    private fun syncFromData() {
        val data = filterData
        // The counters are taken from the view model again on every re-show, so counts from a
        // previous visit that ended without OK are discarded.
        seasonSelectCount = data!!.tabIndex
        colorSelectCount = data.priceIndex
        sizeSelectCount = data.discountIndex
        // All six lists redraw their item states, then the scroll view returns to the top.
        binding.popSubscribeRightFilterSexFlv.refreshItemStates()
        binding.popSubscribeRightFilterCategoryFlv.refreshItemStates()
        binding.popSubscribeRightFilterBrandFlv.refreshItemStates()
        binding.popSubscribeRightFilterSizeFlv.refreshItemStates()
        binding.popSubscribeRightFilterColorFlv.refreshItemStates()
        binding.popSubscribeRightFilterSeasonFlv.refreshItemStates()
        binding.popSubscribeRightFilterNsv.smoothScrollTo(0, 0)
    }

    // ====== 交互操作 ======

    private fun resetFilters() {
        // Only views and counters are cleared here; the view model keeps its old values until OK
        // runs applyFilters, and a later show re-seeds the counters from the view model.
        binding.popSubscribeRightFilterPriceEt1.setText("")
        binding.popSubscribeRightFilterPriceEt2.setText("")
        binding.popSubscribeRightFilterDiscountEt1.setText("")
        binding.popSubscribeRightFilterDiscountEt2.setText("")
        binding.popSubscribeRightFilterSexFlv.resetSelection()
        binding.popSubscribeRightFilterCategoryFlv.resetSelection()
        binding.popSubscribeRightFilterBrandFlv.resetSelection()
        binding.popSubscribeRightFilterSizeFlv.resetSelection()
        binding.popSubscribeRightFilterColorFlv.resetSelection()
        binding.popSubscribeRightFilterSeasonFlv.resetSelection()
        seasonSelectCount = 0
        colorSelectCount = 0
        sizeSelectCount = 0
        binding.popSubscribeRightFilterNsv.smoothScrollTo(0, 0)
    }

    private fun applyFilters() {
        val data = filterData
        // Counters are written first and the four range texts are passed as raw strings, including
        // "" for blank fields, so any parsing is left to the view model.
        data!!.setIndexes(seasonSelectCount, colorSelectCount, sizeSelectCount)
        data.setPriceAndDiscountRange(
            binding.popSubscribeRightFilterPriceEt1.text.toString(),
            binding.popSubscribeRightFilterPriceEt2.text.toString(),
            binding.popSubscribeRightFilterDiscountEt1.text.toString(),
            binding.popSubscribeRightFilterDiscountEt2.text.toString()
        )

        // commitSelection runs only on lists whose resultMapSize is above zero; a list with
        // nothing in its result map is left uncommitted.
        if (binding.popSubscribeRightFilterSexFlv.resultMapSize > 0) binding.popSubscribeRightFilterSexFlv.commitSelection()
        if (binding.popSubscribeRightFilterCategoryFlv.resultMapSize > 0) binding.popSubscribeRightFilterCategoryFlv.commitSelection()
        if (binding.popSubscribeRightFilterBrandFlv.resultMapSize > 0) binding.popSubscribeRightFilterBrandFlv.commitSelection()
        if (binding.popSubscribeRightFilterSizeFlv.resultMapSize > 0) binding.popSubscribeRightFilterSizeFlv.commitSelection()
        if (binding.popSubscribeRightFilterColorFlv.resultMapSize > 0) binding.popSubscribeRightFilterColorFlv.commitSelection()
        if (binding.popSubscribeRightFilterSeasonFlv.resultMapSize > 0) binding.popSubscribeRightFilterSeasonFlv.commitSelection()

        // The callback runs last, after the view model and all list commits are updated.
        okCallBack.invoke()
    }

    // ====== List业务逻辑 ======

    private fun populateLists() {
        // This is called only on a slide-in end while needRefresh is set, and it seeds the
        // counters the same way syncFromData does.
        val data = filterData
        seasonSelectCount = data!!.tabIndex
        colorSelectCount = data.priceIndex
        sizeSelectCount = data.discountIndex
        // A dimension with zero or one entries hides its whole section and skips setList, so that
        // list keeps whatever it held before.
        if (filterData!!.genderList.size <= 1) {
            binding.popSubscribeRightFilterSexCl.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterSexCl.visibility = View.VISIBLE
            binding.popSubscribeRightFilterSexFlv.setList(filterData!!.genderList)
        }

        if (filterData!!.categoryList.size <= 1) {
            binding.popSubscribeRightFilterCategoryCl.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterCategoryCl.visibility = View.VISIBLE
            // The expand toggle appears only past six entries: a category list of 4 shows the
            // section with no toggle, while a list of 7 shows both.
            binding.popSubscribeRightFilterCategoryToggle.visibility = if (filterData!!.categoryList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterCategoryFlv.setList(filterData!!.categoryList)
        }

        if (filterData!!.brandList.size <= 1) {
            binding.popSubscribeRightFilterBrandCl.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterBrandCl.visibility = View.VISIBLE
            binding.popSubscribeRightFilterBrandToggle.visibility = if (filterData!!.brandList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterBrandFlv.setList(filterData!!.brandList)
        }

        if (filterData!!.seasonList.size <= 1) {
            binding.popSubscribeRightFilterSeasonCl.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterSeasonCl.visibility = View.VISIBLE
            binding.popSubscribeRightFilterSeasonToggle.visibility = if (filterData!!.seasonList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterSeasonFlv.setList(filterData!!.seasonList)
        }

        if (filterData!!.colorList.size <= 1) {
            binding.popSubscribeRightFilterColorCl.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterColorCl.visibility = View.VISIBLE
            binding.popSubscribeRightFilterColorToggle.visibility = if (filterData!!.colorList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterColorFlv.setList(filterData!!.colorList)
        }

        if (filterData!!.sizeList.size <= 1) {
            binding.popSubscribeRightFilterSizeCl.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterSizeCl.visibility = View.VISIBLE
            binding.popSubscribeRightFilterSizeToggle.visibility = if (filterData!!.sizeList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterSizeFlv.setList(filterData!!.sizeList)
        }
    }

    // ====== 外部API ======

    fun setNeedRefresh(refresh: Boolean) {
        // Setting true makes the next slide-in end rebuild all lists from the view model rather
        // than only re-syncing.
        needRefresh = refresh
    }

    /**
     * Each list is released and the view model reference dropped; a show or an OK press after this
     * throws a NullPointerException at the !! reads.
     */
    fun release() {
        binding.popSubscribeRightFilterSexFlv.release()
        binding.popSubscribeRightFilterCategoryFlv.release()
        binding.popSubscribeRightFilterBrandFlv.release()
        binding.popSubscribeRightFilterSizeFlv.release()
        binding.popSubscribeRightFilterColorFlv.release()
        binding.popSubscribeRightFilterSeasonFlv.release()
        filterData = null
    }

    // ====== 工具方法 ======

    fun clearInputs() {
        // Unlike resetFilters, this clears only the four text fields and leaves the list
        // selections, counters and scroll position as they are.
        binding.popSubscribeRightFilterPriceEt1.setText("")
        binding.popSubscribeRightFilterPriceEt2.setText("")
        binding.popSubscribeRightFilterDiscountEt1.setText("")
        binding.popSubscribeRightFilterDiscountEt2.setText("")
    }

    // ====== 事件响应 ======

    override fun onClick(v: View) {
        // Ids other than reset, OK and the five toggles fall through and do nothing.
        when {
            v.id == R.id.pop_subscribe_right_reset -> resetFilters()
            v.id == R.id.pop_subscribe_right_ok -> applyFilters()
            v.id == R.id.pop_subscribe_right_filter_brand_toggle -> {
                // toggle() returns the new open state, which drives both the label, "收起" when open
                // and "展开" when closed, and the arrow rotation of 180° or 0°.
                val open = binding.popSubscribeRightFilterBrandEcl.toggle()
                binding.popSubscribeRightFilterBrandTv.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterBrandIv.rotation = if (open) 180f else 0f
            }
            v.id == R.id.pop_subscribe_right_filter_category_toggle -> {
                val open = binding.popSubscribeRightFilterCategoryEcl.toggle()
                binding.popSubscribeRightFilterCategoryTv.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterCategoryIv.rotation = if (open) 180f else 0f
            }
            v.id == R.id.pop_subscribe_right_filter_season_toggle -> {
                val open = binding.popSubscribeRightFilterSeasonEcl.toggle()
                binding.popSubscribeRightFilterSeasonTv.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterSeasonIv.rotation = if (open) 180f else 0f
            }
            v.id == R.id.pop_subscribe_right_filter_color_toggle -> {
                val open = binding.popSubscribeRightFilterColorEcl.toggle()
                binding.popSubscribeRightFilterColorTv.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterColorIv.rotation = if (open) 180f else 0f
            }
            v.id == R.id.pop_subscribe_right_filter_size_toggle -> {
                val open = binding.popSubscribeRightFilterSizeEcl.toggle()
                binding.popSubscribeRightFilterSizeTv.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterSizeIv.rotation = if (open) 180f else 0f
            }
        }
    }

    // ====== 动画 ======

    override fun onCreateShowAnimation(): Animation {
        // The panel starts offset by one full width of itself to the right and slides to its
        // resting place over 200 ms.
        val ta = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        ta.duration = 200
        ta.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // List content is filled or re-synced only after the slide finishes, so the items
            // change once the panel is fully in view.
            override fun onAnimationEnd(animation: Animation) {
                if (needRefresh) {
                    populateLists()
                    needRefresh = false
                } else {
                    syncFromData()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return ta
    }

    override fun onCreateDismissAnimation(): Animation {
        // This is the reverse slide, out to the right over 100 ms, and it has no listener, so
        // dismissing touches no state.
        val ta = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        ta.duration = 100
        return ta
    }

}
