/*
 * A bottom popup, 515 dp tall, that lists the goods of one store from the view model's storeList
 * through a CommonGoodsAdapter. The caller picks the store with setSelectedIndex before showing
 * it. The list is reloaded only when the slide-in animation ends, and only if the index changed,
 * so reopening the same store keeps the current rows. The close view dismisses the popup with a
 * slide-out.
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
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.update.OrderUpdateViewModel
import razerdp.basepopup.BasePopupWindow

class OrderUpdateGoodsPopup constructor(context: Context, private val viewModel: OrderUpdateViewModel) : BasePopupWindow(context), View.OnClickListener {
    private val context:Context
    /**
     * -1 means no store has been chosen yet, so the first setSelectedIndex with any real index
     * counts as a change.
     */
    private var selectedIndex = -1
    /**
     * True at start; setSelectedIndex clears it when called again with the current index and sets
     * it otherwise.
     */
    private var selectionChanged = true
    private lateinit var binding: PopCommonGoodsBindingBase
    private lateinit var adapter: CommonGoodsAdapter
    init {
        this.context = context
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ConvertUtils.dp2px(515f))
        setPopupGravity(Gravity.BOTTOM)
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_common_goods, null, false)
        setupViews()
        val view: View = binding.getRoot()
        setContentView(view)
    }

    private fun setupViews() {
        // The global debounce ignores rapid repeat clicks on the close area.
        ClickUtils.applyGlobalDebouncing(binding!!.closeLayout, this)
        val linearLayoutManager = LinearLayoutManager(getContext())
        binding!!.goodsRecyclerView.layoutManager = linearLayoutManager
        adapter = CommonGoodsAdapter()
        binding!!.goodsRecyclerView.adapter = adapter
    }

    /**
     * 出现动画
     */
    override fun onCreateShowAnimation(): Animation? {
        // Slides up from one full own height below to its resting place over 200 ms.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.duration = 200
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // selectedIndex is read here, so a valid storeList index must be set before
                // showing; after a change the adapter's whole list is replaced.
                if (isSelectionChanged()) {
                    adapter.setList((viewModel.storeList.get(getSelectedIndex()) as CommonStoreBean).getGoodsBeanList())
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return translateAnimation
    }

    override fun onClick(view: View) {
        if (view.getId() == R.id.pop_common_goods_close) {
            dismiss()
        }
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun getViewModel(): OrderUpdateViewModel {
        return viewModel
    }

    fun isSelectionChanged(): Boolean {
        return selectionChanged
    }

    fun setSelectedIndex(selectedIndex: Int) {
        // For example, calling with 2 and then 2 again keeps index 2 and clears the flag, so the
        // next show does not reload; calling with 3 sets the flag and stores 3.
        if (selectedIndex == this.selectedIndex) {
            selectionChanged = false
            return
        }
        selectionChanged = true
        this.selectedIndex = selectedIndex
    }

    override fun onCreateDismissAnimation(): Animation? {
        // Slides down by its own height over 100 ms, half the show duration.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f
        )
        translateAnimation.duration = 100
        return translateAnimation
    }
}
