/*
 * Bottom popup, 515 dp tall, that lists the goods of one store taken from the view model's store
 * list at currentIndex. The list is loaded when the slide-in animation ends, and only if
 * needRefresh is set. The currentIndex setter clears needRefresh when the same index is assigned
 * again, so reopening for the same store keeps the current rows.
 */
package app.goods.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PopCommonGoodsBindingBase
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.common.pay.ConfirmOrderViewModel
import razerdp.basepopup.BasePopupWindow

class CommonGoodsPopup(
    private var context: Context,
    val viewModel: ConfirmOrderViewModel,
) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Must hold a valid index into viewModel.getStoreList() before the popup is shown; the initial
     * -1 is not one. Example: set to 2 then 2 again, needRefresh ends false and no reload happens.
     */
    var currentIndex = -1
        set(value) {
            if (value == field) {
                needRefresh = false
            } else {
                needRefresh = true
                field = value
            }
        }
    /**
     * Stays true after a load; only assigning the same index again clears it.
     */
    var needRefresh = true
        private set

    private val binding: PopCommonGoodsBindingBase
    private lateinit var adapter: CommonGoodsAdapter

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ConvertUtils.dp2px(515.0F))
        setPopupGravity(Gravity.BOTTOM)
        // Inflated before initViews and setContentView, both of which use the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_common_goods, null, false)
        initViews()
        setContentView(binding.root)
    }

    private fun initViews() {
        // Clicks on the close area are debounced so fast repeat taps fire once.
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(binding.closeLayout, this)
        val layoutManager = LinearLayoutManager(getContext())
        binding.goodsRecyclerView.layoutManager = layoutManager
        adapter = CommonGoodsAdapter()
        binding.goodsRecyclerView.adapter = adapter
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from one full own height below to its resting place over 200 ms.
        val ta =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        ta.duration = 200L
        ta.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // Loading after the slide-in rather than before it keeps the list update out of the
            // animation.
            override fun onAnimationEnd(animation: Animation) {
                if (needRefresh) {
                    adapter.setList((viewModel.getStoreList()[currentIndex] as CommonStoreBean).goodsBeanList)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        return ta
    }

    override fun onCreateDismissAnimation(): Animation? {
        // Slides down by its own height over 100 ms, half the show time.
        val ta =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        ta.duration = 100L
        return ta
    }

    override fun onClick(v: View) {
        if (v.id == R.id.pop_common_goods_close) {
            dismiss()
        }
    }
}
