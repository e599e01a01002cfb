/*
 * Shows a bottom popup listing the presale goods from the view model's getGoodsList(). The popup
 * is built once with its size, layout and adapter, and it fills the adapter when the slide-up
 * animation ends. needsRefresh is a one-shot flag: the first completed show loads the list and
 * clears the flag, and later shows keep that list until something sets the flag to true again. The
 * close view dismisses the popup.
 */
package com.quavovik.goods.presale.views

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
import com.quavovik.goods.presale.pay.PresaleGoodsViewModel
import databinding.PopPresaleGoodsBinding
import presaleadapter.PresaleGoodsAdapter
import razerdp.basepopup.BasePopupWindow

class PresaleGoodsPop(context: Context, viewModel: PresaleGoodsViewModel)
    : BasePopupWindow(context), View.OnClickListener {

    val viewModel: PresaleGoodsViewModel
    private val context: Context
    private val binding: PopPresaleGoodsBinding
    /**
     * Public and writable, so it can be set back to true from outside to force a reload of
     * getGoodsList() on the next show.
     */
    var needsRefresh = true
    private lateinit var adapter: PresaleGoodsAdapter

    init {
        this.viewModel = viewModel
        this.context = context

        setTouchable(true)
        setWidth(-1)
        // 515 dp in pixels for the device density.
        setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(515f))
        setPopupGravity(80)
        // Inflated without a parent; its root is set as the popup content once initViews has run.
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getContext()), R.layout.pop_presale_goods, null, false) as PopPresaleGoodsBinding
        initViews()
        setContentView(binding.root)
    }

    fun initViews() {
        // The close view's taps are debounced by ClickUtils and then handled in onClick.
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(binding.closeView, this)
        val layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.layoutManager = layoutManager
        adapter = PresaleGoodsAdapter(R.layout.adapter_presale_pop)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateDismissAnimation(): Animation? {
        // Exit animation: moves down one own-height in 100 ms.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f)

        animation.duration = 100
        return animation;
    }

    override fun onCreateShowAnimation(): Animation? {
        // Entry animation: starts one own-height lower and rises into place in 200 ms.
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
                    adapter.setList(viewModel.getGoodsList())
                    // Cleared right after loading. Example: show, dismiss, show again loads the
                    // goods once, and the second show reuses the same rows.
                    needsRefresh = false
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return animation
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Clicks from any other id do nothing.
            R.id.pop_presale_goods_close -> dismiss()
        }
    }
}
