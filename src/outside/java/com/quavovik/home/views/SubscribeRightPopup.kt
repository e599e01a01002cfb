package com.quavovik.home.views

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.databinding.DataBindingUtil

import callback.ActionCallback

import databinding.PopSubscribeRightBinding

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
     * Assigned in init before bindViews and reused for the lifetime of the popup.
     */
    private var binding: PopSubscribeRightBinding
    private var seasonSelectCount = 0
    private var colorSelectCount = 0
    private var sizeSelectCount = 0
    /**
     * Starts true, so the first finished slide-in fills the lists; afterwards only their state is
     * resynced.
     */
    private var needRefresh = true

    init {
        setTouchable(true)
        setPopupGravity(5)
        setOverlayStatusbar(true)
        setOverlayNavigationBar(true)
        setWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(300f))
        setHeight(-1)

        // Inflated with no parent and not attached. Must come before bindViews, which reads these
        // views.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_subscribe_right, null, false
        )
        bindViews()
        setContentView(binding.root)
    }

    // ====== 初始化 ======

    private fun bindViews() {
        // One listener, this popup, serves OK, reset and all five expand toggles; onClick tells
        // them apart by view id.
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

        // Every collapsible section starts closed, showing only this height with no bottom gap.
        // The gender list has no collapsible layout.
        val gap = com.blankj.utilcode.util.ConvertUtils.dp2px(70f)
        binding.popSubscribeRightFilterCategoryLayout.setOpen(false)
        binding.popSubscribeRightFilterCategoryLayout.setBottomGap(0)
        binding.popSubscribeRightFilterCategoryLayout.setCanLookHeight(gap)
        binding.popSubscribeRightFilterBrandLayout.setOpen(false)
        binding.popSubscribeRightFilterBrandLayout.setBottomGap(0)
        binding.popSubscribeRightFilterBrandLayout.setCanLookHeight(gap)
        binding.popSubscribeRightFilterSeasonLayout.setOpen(false)
        binding.popSubscribeRightFilterSeasonLayout.setBottomGap(0)
        binding.popSubscribeRightFilterSeasonLayout.setCanLookHeight(gap)
        binding.popSubscribeRightFilterColorLayout.setOpen(false)
        binding.popSubscribeRightFilterColorLayout.setBottomGap(0)
        binding.popSubscribeRightFilterColorLayout.setCanLookHeight(gap)
        binding.popSubscribeRightFilterSizeLayout.setOpen(false)
        binding.popSubscribeRightFilterSizeLayout.setBottomGap(0)
        binding.popSubscribeRightFilterSizeLayout.setCanLookHeight(gap)

        // 选中加一，取消选中减一
        binding.popSubscribeRightFilterGenderList.setItemClickListener { _, selected ->
            if (selected) seasonSelectCount++ else seasonSelectCount--
        }
        binding.popSubscribeRightFilterCategoryList.setItemClickListener { _, selected ->
            if (selected) sizeSelectCount++ else sizeSelectCount--
        }
        binding.popSubscribeRightFilterBrandList.setItemClickListener { _, selected ->
            if (selected) colorSelectCount++ else colorSelectCount--
        }

        // The two price and two discount inputs share one filter array and one TextInputFilter
        // instance.
        val priceFilters = arrayOf<InputFilter>(TextInputFilter())
        binding.popSubscribeRightPriceMin.filters = priceFilters
        binding.popSubscribeRightPriceMax.filters = priceFilters
        binding.popSubscribeRightDiscountMin.filters = priceFilters
        binding.popSubscribeRightDiscountMax.filters = priceFilters
    }

    // ====== 数据同步 ======

    private fun syncFromData() {
        // Throws once release() has set filterData to null.
        val data = filterData
        // Counters are reloaded from the stored indexes, so clicks made without pressing OK do not
        // carry over to the next opening.
        seasonSelectCount = data!!.tabIndex
        colorSelectCount = data.priceIndex
        sizeSelectCount = data.discountIndex
        binding.popSubscribeRightFilterGenderList.refreshItemStates()
        binding.popSubscribeRightFilterCategoryList.refreshItemStates()
        binding.popSubscribeRightFilterBrandList.refreshItemStates()
        binding.popSubscribeRightFilterSizeList.refreshItemStates()
        binding.popSubscribeRightFilterColorList.refreshItemStates()
        binding.popSubscribeRightFilterSeasonList.refreshItemStates()
        binding.popSubscribeRightScroll.smoothScrollTo(0, 0)
    }

    // ====== 交互操作 ======

    private fun resetFilters() {
        binding.popSubscribeRightPriceMin.setText("")
        binding.popSubscribeRightPriceMax.setText("")
        binding.popSubscribeRightDiscountMin.setText("")
        binding.popSubscribeRightDiscountMax.setText("")
        binding.popSubscribeRightFilterGenderList.resetSelection()
        binding.popSubscribeRightFilterCategoryList.resetSelection()
        binding.popSubscribeRightFilterBrandList.resetSelection()
        binding.popSubscribeRightFilterSizeList.resetSelection()
        binding.popSubscribeRightFilterColorList.resetSelection()
        binding.popSubscribeRightFilterSeasonList.resetSelection()
        seasonSelectCount = 0
        colorSelectCount = 0
        sizeSelectCount = 0
        binding.popSubscribeRightScroll.smoothScrollTo(0, 0)
    }

    /**
     * Throws after release(), as filterData is null by then.
     */
    private fun applyFilters() {
        val data = filterData
        // Indexes and both ranges are written before lists commit and before the callback, so the
        // callback reads the updated data.
        data!!.setIndexes(seasonSelectCount, colorSelectCount, sizeSelectCount)
        data.setPriceAndDiscountRange(
            binding.popSubscribeRightPriceMin.text.toString(),
            binding.popSubscribeRightPriceMax.text.toString(),
            binding.popSubscribeRightDiscountMin.text.toString(),
            binding.popSubscribeRightDiscountMax.text.toString()
        )

        // A list commits only when its result map holds at least one entry.
        if (binding.popSubscribeRightFilterGenderList.resultMapSize > 0) binding.popSubscribeRightFilterGenderList.commitSelection()
        if (binding.popSubscribeRightFilterCategoryList.resultMapSize > 0) binding.popSubscribeRightFilterCategoryList.commitSelection()
        if (binding.popSubscribeRightFilterBrandList.resultMapSize > 0) binding.popSubscribeRightFilterBrandList.commitSelection()
        if (binding.popSubscribeRightFilterSizeList.resultMapSize > 0) binding.popSubscribeRightFilterSizeList.commitSelection()
        if (binding.popSubscribeRightFilterColorList.resultMapSize > 0) binding.popSubscribeRightFilterColorList.commitSelection()
        if (binding.popSubscribeRightFilterSeasonList.resultMapSize > 0) binding.popSubscribeRightFilterSeasonList.commitSelection()

        // Runs last, after every list has committed.
        okCallBack.invoke()
    }

    // ====== List业务逻辑 ======

    private fun populateLists() {
        // Counters are seeded from the stored indexes before any list is filled.
        val data = filterData
        seasonSelectCount = data!!.tabIndex
        colorSelectCount = data.priceIndex
        sizeSelectCount = data.discountIndex
        // A section with 0 or 1 entries is hidden and its list is left as it was.
        if (filterData!!.genderList.size <= 1) {
            binding.popSubscribeRightFilterGender.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterGender.visibility = View.VISIBLE
            binding.popSubscribeRightFilterGenderList.setList(filterData!!.genderList)
        }

        if (filterData!!.categoryList.size <= 1) {
            binding.popSubscribeRightFilterCategory.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterCategory.visibility = View.VISIBLE
            // The expand toggle shows only past six entries: 6 entries hide it, 7 show it.
            binding.popSubscribeRightFilterCategoryToggle.visibility = if (filterData!!.categoryList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterCategoryList.setList(filterData!!.categoryList)
        }

        if (filterData!!.brandList.size <= 1) {
            binding.popSubscribeRightFilterBrand.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterBrand.visibility = View.VISIBLE
            binding.popSubscribeRightFilterBrandToggle.visibility = if (filterData!!.brandList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterBrandList.setList(filterData!!.brandList)
        }

        if (filterData!!.seasonList.size <= 1) {
            binding.popSubscribeRightFilterSeason.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterSeason.visibility = View.VISIBLE
            binding.popSubscribeRightFilterSeasonToggle.visibility = if (filterData!!.seasonList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterSeasonList.setList(filterData!!.seasonList)
        }

        if (filterData!!.colorList.size <= 1) {
            binding.popSubscribeRightFilterColor.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterColor.visibility = View.VISIBLE
            binding.popSubscribeRightFilterColorToggle.visibility = if (filterData!!.colorList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterColorList.setList(filterData!!.colorList)
        }

        if (filterData!!.sizeList.size <= 1) {
            binding.popSubscribeRightFilterSize.visibility = View.GONE
        } else {
            binding.popSubscribeRightFilterSize.visibility = View.VISIBLE
            binding.popSubscribeRightFilterSizeToggle.visibility = if (filterData!!.sizeList.size <= 6) View.GONE else View.VISIBLE
            binding.popSubscribeRightFilterSizeList.setList(filterData!!.sizeList)
        }
    }

    // ====== 外部API ======

    fun setNeedRefresh(refresh: Boolean) {
        // Passing true makes the next finished slide-in rebuild every list rather than only resync
        // it.
        needRefresh = refresh
    }

    /**
     * After this, filterData is null and any later sync, populate or apply throws until the popup
     * is rebuilt.
     */
    fun release() {
        binding.popSubscribeRightFilterGenderList.release()
        binding.popSubscribeRightFilterCategoryList.release()
        binding.popSubscribeRightFilterBrandList.release()
        binding.popSubscribeRightFilterSizeList.release()
        binding.popSubscribeRightFilterColorList.release()
        binding.popSubscribeRightFilterSeasonList.release()
        filterData = null
    }

    // ====== 工具方法 ======

    fun clearInputs() {
        // Clears only the four text inputs; list selections and counters are unchanged, unlike
        // resetFilters.
        binding.popSubscribeRightPriceMin.setText("")
        binding.popSubscribeRightPriceMax.setText("")
        binding.popSubscribeRightDiscountMin.setText("")
        binding.popSubscribeRightDiscountMax.setText("")
    }

    // ====== 事件响应 ======

    override fun onClick(v: View) {
        when {
            v.id == R.id.pop_subscribe_right_reset -> resetFilters()
            v.id == R.id.pop_subscribe_right_ok -> applyFilters()
            v.id == R.id.pop_subscribe_right_filter_brand_toggle -> {
                // Label and arrow follow the state toggle() returns: open shows the collapse text
                // with the arrow turned 180 degrees.
                val open = binding.popSubscribeRightFilterBrandLayout.toggle()
                binding.popSubscribeRightFilterBrandToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterBrandArrow.rotation = if (open) 180f else 0f
            }
            v.id == R.id.pop_subscribe_right_filter_category_toggle -> {
                val open = binding.popSubscribeRightFilterCategoryLayout.toggle()
                binding.popSubscribeRightFilterCategoryToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterCategoryArrow.rotation = if (open) 180f else 0f
            }
            v.id == R.id.pop_subscribe_right_filter_season_toggle -> {
                val open = binding.popSubscribeRightFilterSeasonLayout.toggle()
                binding.popSubscribeRightFilterSeasonToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterSeasonArrow.rotation = if (open) 180f else 0f
            }
            v.id == R.id.pop_subscribe_right_filter_color_toggle -> {
                val open = binding.popSubscribeRightFilterColorLayout.toggle()
                binding.popSubscribeRightFilterColorToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterColorArrow.rotation = if (open) 180f else 0f
            }
            v.id == R.id.pop_subscribe_right_filter_size_toggle -> {
                val open = binding.popSubscribeRightFilterSizeLayout.toggle()
                binding.popSubscribeRightFilterSizeToggleText.text = if (open) "收起" else "展开"
                binding.popSubscribeRightFilterSizeArrow.rotation = if (open) 180f else 0f
            }
        }
    }

    // ====== 动画 ======

    override fun onCreateShowAnimation(): Animation {
        // Slides in from one full own width to the right to its resting place over 200 ms.
        val ta = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        ta.duration = 200
        ta.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Lists are filled only after the slide finishes. The flag drops to false, so
                // later openings only resync.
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
        // Slides out to the right by one full own width over 100 ms, twice as fast as the
        // slide-in. No listener is attached.
        val ta = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        ta.duration = 100
        return ta
    }

}
