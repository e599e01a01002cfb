/*
 * Bottom-sheet popup that lists presale goods from the view model. Init blocks and property
 * initializers run in declaration order: size and gravity are set first, then shouldRefresh, and
 * then the binding is inflated, the list wired and the content set. The goods list is filled when
 * the show animation ends, and only while shouldRefresh is true, so it loads once until a caller
 * sets the flag again.
 */
package presale

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R
import com.quavovik.goods.presale.pay.PresalePayViewModel
import app.binding.RecyclerBinding
import razerdp.basepopup.BasePopupWindow

class PresalePopup(private val context: Context, val viewModel: PresalePayViewModel): BasePopupWindow(context), View.OnClickListener {

    init {
        setTouchable(true)
        // -1 is MATCH_PARENT, so the popup spans the full width; the height is a fixed 515 dp
        // converted to pixels.
        setWidth(-1)
        setHeight(ConvertUtils.dp2px(515f))
        setPopupGravity(Gravity.BOTTOM) // 在底部显示
    }

    private lateinit var binding: RecyclerBinding
    private lateinit var adapter: PresaleGoodsAdapter
    var shouldRefresh = true

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_presale_goods, null, false) as RecyclerBinding
        setupRecycler()
        // setupRecycler reads binding, so it must run after the inflate above.
        setContentView(binding.root)
    }

    private fun setupRecycler() {
        ClickUtils.applyGlobalDebouncing(binding.rootLayout, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        adapter = PresaleGoodsAdapter(R.layout.adapter_presale_pop)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateShowAnimation(): Animation { // 显示动画
        val animate = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animate.duration = 200
        animate.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Clearing the flag makes later shows reuse the current rows; set shouldRefresh to
                // true before showing to reload viewModel.goodsList.
                if (shouldRefresh) {
                    adapter.setList(viewModel.goodsList)
                    shouldRefresh = false
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        return animate
    }

    override fun onCreateDismissAnimation(): Animation { // 消失动画
        val animate = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        animate.duration = 100
        return animate
    }

    override fun onClick(view: View) {
        // Dismisses only when the clicked view has the close id; the only view given this listener
        // here is rootLayout, with debounced clicks.
        if (R.id.pop_presale_goods_close == view.id) {
            dismiss()
        }
    }
}
