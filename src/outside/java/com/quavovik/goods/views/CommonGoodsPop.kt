/*
 * Shows a bottom popup with the goods of the store at selectedIndex in the view model's storeList.
 * The caller assigns selectedIndex before showing, and the setter marks through needsRefresh
 * whether the rows must change. When the slide-up animation ends, the adapter is refilled only if
 * that flag is set. The close view dismisses the popup.
 */
package com.quavovik.goods.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavovik.goods.R
import commonadapter.CommonGoodsAdapter
import commonmodel.CommonGoodsViewModel
import databinding.PopCommonGoodsBinding
import razerdp.basepopup.BasePopupWindow

class CommonGoodsPop(context: Context, viewModel: CommonGoodsViewModel)
    : BasePopupWindow(context), View.OnClickListener {

    val viewModel: CommonGoodsViewModel
    private val context: Context
    private val binding: PopCommonGoodsBinding
    /**
     * Must index a store in storeList when the show animation ends with needsRefresh set, since
     * the lookup is unchecked. Example: assigning 1 then 1 clears the flag and keeps the rows;
     * assigning 1 then 4 sets it and loads store 4.
     */
    var selectedIndex = -1
        set(value) {
            // Selecting the same index again keeps the current list
            if (value == field) {
                needsRefresh = false
                return
            }
            needsRefresh = true
            field = value
        }
    /**
     * True at first so the first show fills the list; only the selectedIndex setter changes it.
     */
    var needsRefresh = true
        private set
    private lateinit var adapter: CommonGoodsAdapter

    init {
        this.viewModel = viewModel
        this.context = context

        setTouchable(true)
        setWidth(-1)
        // Height fixed at 515 dp, converted to pixels.
        setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(515f))
        setPopupGravity(80)
        // Inflated with no parent; the root becomes the content after initViews.
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getContext()), R.layout.pop_common_goods, null, false) as PopCommonGoodsBinding
        initViews()
        setContentView(binding.root)
    }

    fun initViews() {
        // ClickUtils debounces taps on the close view before onClick runs.
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(binding.closeView, this)
        val layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.layoutManager = layoutManager
        adapter = CommonGoodsAdapter()
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateDismissAnimation(): Animation? {
        // Drops out of view by one own-height in 100 ms.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f)

        animation.duration = 100
        return animation;
    }

    override fun onCreateShowAnimation(): Animation? {
        // Rises from one own-height below into place in 200 ms, then the listener below may load
        // the goods.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f)

        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onAnimationEnd(animation: Animation) {
                if (needsRefresh) {
                    // The flag stays set after loading, so a later show with no new selectedIndex
                    // assignment loads the same store again.
                    adapter.setList(viewModel.storeList[selectedIndex].goodsBeanList)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return animation
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Other ids are ignored.
            R.id.pop_common_goods_close -> dismiss()
        }
    }
}
