/*
 * Shows a bottom popup with the goods of one manifest entry from the view model, chosen by
 * selectedIndex. The caller assigns selectedIndex before showing, and its setter decides through
 * needsRefresh whether the list must be reloaded. The reload happens when the slide-up animation
 * ends and reads getManifestList()[selectedIndex]. A refresh layout wraps the list with refresh
 * and load-more both turned off. The close view dismisses the popup.
 */
package com.quavovik.goods.alliance.views

import allianceadapter.AllianceGoodsAdapter
import alliancemodel.AllianceGoodsViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.quavovik.goods.R
import databinding.PopAllianceGoodsBinding
import razerdp.basepopup.BasePopupWindow

class AllianceGoodsShowPop(context: Context, viewModel: AllianceGoodsViewModel)
    : BasePopupWindow(context), View.OnClickListener {

    val viewModel: AllianceGoodsViewModel
    private val context: Context
    private val binding: PopAllianceGoodsBinding
    /**
     * Must be a valid index into getManifestList() by the time the show animation ends with
     * needsRefresh set, because that lookup has no range check. Example: assigning 2 and then 2
     * again leaves needsRefresh false and keeps the rows; assigning 2 and then 3 sets it true and
     * loads entry 3.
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
     * Starts true so the first show loads the list; only the selectedIndex setter changes it.
     */
    var needsRefresh = true
        private set
    private lateinit var adapter: AllianceGoodsAdapter

    init {
        this.viewModel = viewModel
        this.context = context

        setTouchable(true)
        setWidth(-1)
        // 515 dp converted to pixels for the current density.
        setHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(515f))
        setPopupGravity(80)
        // Inflated with no parent; the root becomes the popup's content after initViews has set up
        // the views.
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getContext()), R.layout.pop_alliance_goods, null, false) as PopAllianceGoodsBinding
        initViews()
        setContentView(binding.root)
    }

    fun initViews() {
        // Close taps go through ClickUtils' global debouncing before reaching onClick.
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(binding.closeView, this)
        val layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.layoutManager = layoutManager
        adapter = AllianceGoodsAdapter(R.layout.adapter_alliance_pop)
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh and load-more are both switched off; the footer and the empty load-more
        // listener below matter only if load-more is enabled later.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnLoadMoreListener { }
    }

    override fun onCreateDismissAnimation(): Animation? {
        // Slides down by its own height in 100 ms.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f)

        animation.duration = 100
        return animation;
    }

    override fun onCreateShowAnimation(): Animation? {
        // Slides up from one own-height below into place in 200 ms; the listener loads the goods
        // once the popup is in place.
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
                    // The flag is not cleared here, so a later show with no new selectedIndex
                    // assignment reloads the same entry.
                    adapter.setList(viewModel.getManifestList()[selectedIndex].goodsBeanList)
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
            R.id.pop_alliance_goods_close -> dismiss()
        }
    }
}
