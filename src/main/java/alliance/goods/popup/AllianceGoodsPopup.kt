/*
 * A 515dp bottom popup that lists the goods of one manifest entry from the view model. The caller
 * picks the entry with setSelectedPosition, which also records whether the index changed. When the
 * slide-in animation ends, the adapter is refilled from viewModel.manifestList at that index, but
 * only if it changed, so reopening for the same entry keeps the current list. setSelectedPosition
 * has to be given a valid index before the first show, because selectedPosition starts at -1 while
 * selectionChanged starts true. Clicks are debounced, and only the close button dismisses the
 * popup.
 */
package alliance.goods.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.quavovik.goods.R
import com.quavovik.goods.alliance.pay.AlliancePayViewModel
import app.binding.RefreshListBaseBinding
import razerdp.basepopup.BasePopupWindow

class AllianceGoodsPopup(private val context: Context, val viewModel: AlliancePayViewModel) : BasePopupWindow(context), View.OnClickListener {

    private lateinit var binding: RefreshListBaseBinding
    private lateinit var adapter: AllianceGoodsAdapter

    //目标单选项
    var selectedPosition = -1
        private set
    //标志选中项是否有改变
    var selectionChanged = true
        private set

    init {
        setTouchable(true)
        setWidth(-1)
        setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(515f))
        setPopupGravity(Gravity.BOTTOM)

        // The layout is inflated with no parent. It reaches setContentView only after initViews
        // has set up its list and refresh layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_alliance_goods, null, false)

        initViews()

        setContentView(binding.root)
    }

    private fun initViews() {
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(binding.rootLayout, this)

        val layoutManager = LinearLayoutManager(getContext())
        binding.listRecycler.layoutManager = layoutManager

        adapter = AllianceGoodsAdapter(R.layout.adapter_alliance_pop)
        binding.listRecycler.adapter = adapter

        // Refresh and load-more are both turned off, so the refresh layout acts only as a plain
        // holder for the list.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnLoadMoreListener { }
    }

    override fun onCreateShowAnimation(): Animation {
        // Y moves from 1 to 0 of the popup's own height, so the popup slides up from fully below
        // its resting place in 200 ms. Dismissal reverses the motion in 100 ms.
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The list is filled once the slide has finished. For example, after
                // setSelectedPosition(2) it shows manifestList[2].goodsBeanList.
                if (selectionChanged) {
                    adapter.setList(viewModel.manifestList[selectedPosition].goodsBeanList)
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        animation.duration = 200
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        animation.duration = 100
        return animation
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_alliance_goods_close -> {
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * 将选项改成目标选项
     */
    fun setSelectedPosition(position: Int) {
        // Example: if selectedPosition is 3, calling with 3 sets selectionChanged to false and the
        // list is kept. Calling with 5 stores 5 and sets it to true, so the next show reloads the
        // list.
        selectionChanged = if (position == selectedPosition) {
            //如果目标选项不变则不刷新列表
            false
        } else {
            //记录下更改过目标项
            selectedPosition = position
            true
        }
    }

}
