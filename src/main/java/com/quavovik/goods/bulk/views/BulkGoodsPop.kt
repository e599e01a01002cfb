/*
 * Shows a bottom popup that lists the goods of the view model's selected store in a vertical
 * RecyclerView. The constructor sets the window size, inflates the layout and wires the views
 * before it sets the content view, so the binding and adapter exist before the window can be
 * shown. The goods are put into the adapter when the slide-up animation ends, not at construction,
 * so the list matches the store selected at show time. Tapping the close control dismisses the
 * popup.
 */
package com.quavovik.goods.bulk.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.goods.ui.CommonGoodsAdapter
import com.quavovik.goods.R
import com.quavovik.goods.bulk.pay.BradaViaViewModel
import app.binding.PopCommonGoodsBinding
import razerdp.basepopup.BasePopupWindow

class BulkGoodsPop(context: Context, viewModel: BradaViaViewModel)
    : BasePopupWindow(context), View.OnClickListener {

    val viewModel: BradaViaViewModel
    private val context: Context
    private val binding: PopCommonGoodsBinding
    private var selectedIndex = -1
    /**
     * Read when the show animation ends to decide whether the adapter gets the selected store's
     * goods; only this class can write it.
     */
    var needsRefresh = true
        private set
    private lateinit var adapter: CommonGoodsAdapter

    init {
        this.viewModel = viewModel
        this.context = context

        setTouchable(true)
        setWidth(-1)
        // Fixed height of 515 dp, converted to pixels for the device's screen density.
        setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(515f))
        setPopupGravity(80)
        // Inflated without a parent, and the root is handed to the popup as its content view after
        // initViews.
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getContext()), R.layout.pop_common_goods, null, false) as PopCommonGoodsBinding
        initViews()
        setContentView(binding.root)
    }

    fun initViews() {
        // Taps on the close area reach onClick through ClickUtils' global debouncing, which drops
        // quick repeat taps.
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(binding.closeLayout, this)
        val layoutManager = LinearLayoutManager(getContext())
        binding.goodsRecyclerView.layoutManager = layoutManager
        adapter = CommonGoodsAdapter()
        binding.goodsRecyclerView.adapter = adapter
    }

    override fun onCreateDismissAnimation(): Animation? {
        // Slides the content down by its own full height (Y goes from 0 to 1.0 of itself) in 100
        // ms, half the time of the entrance.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f)

        animation.duration = 100
        return animation;
    }

    override fun onCreateShowAnimation(): Animation? {
        // Starts one full own-height below its resting place and slides up into place over 200 ms.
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
                    // A null selected store gives an empty list, which clears any rows left from
                    // an earlier show.
                    adapter.setList(viewModel.selectedStore?.goodsBeanList ?: ArrayList())
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return animation
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Any other clicked id is ignored.
            R.id.pop_common_goods_close -> dismiss()
        }
    }
}
