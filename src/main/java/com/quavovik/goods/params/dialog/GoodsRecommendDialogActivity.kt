/*
 * Shows a list of recommended goods as a bottom sheet: a transparent activity window that is 594dp
 * tall, full width and anchored to the bottom. The goods come ready-made in the intent extra
 * "list", and the view model receives the other intent extras. When those extras set position to
 * 12, the title changes, and item clicks open a case list instead of reporting the click and
 * opening the goods. Touching above the content area, or at the window's left or top edge, closes
 * the sheet.
 */
package com.quavovik.goods.params.dialog

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.R
import com.quavovik.goods.adapter.GoodRecommendListAdapter as GoodRecommendAdapter
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.goods.params.common.GoodRecommendViewModel
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail as openRankTag
import app.binding.DialogRecommendBaseBinding
import app.widget.GridSpacingDecoration

//普通商品参数页面--智能推荐dialog

class GoodsRecommendDialogActivity : BaseVmVbActivity<GoodRecommendViewModel, DialogRecommendBaseBinding>() {

    /**
     * Shared with the click handlers: initView copies the intent extras into it, and the handlers
     * read position back to choose a branch.
     */
    val viewModel by viewModels<GoodRecommendViewModel>()

    private var adapter = GoodRecommendAdapter()
    /**
     * Filled only from the intent in initFlow, then handed to the adapter.
     */
    private var recommendList = mutableListOf<GoodRecommendBean>()

    private fun setupRecyclerView() {
        // Uses two columns to match the span count of 2 given to the spacing decoration.
        binding.dialogRecommendRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.dialogRecommendRv.adapter = adapter
        binding.dialogRecommendRv.addItemDecoration(GridSpacingDecoration(UiUtils.dpToPx(10), 2))
    }

    override fun getLayoutId(): Int = R.layout.activity_dialog_recommend

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        // Defaults to -1 when the extra is absent, so only an explicit 12 turns on the case-list
        // mode.
        viewModel.position = intent.getIntExtra("type", -1)
        viewModel.channelName = intent.getStringExtra("channel_name")
        viewModel.recommendName = intent.getStringExtra("recommend_name")
        viewModel.homeSubpageTitle = intent.getStringExtra("home_subpage_title")
        if (viewModel.position == 12) binding.toolbar.title = "更多同行补货案例"
    }

    override fun initListeners() {
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_close -> {
                    finish()
                }
            }
            // Reports the menu click as unhandled, even after the close item has called finish.
            false
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodRecommendBean
            // In case-list mode no click report is sent; otherwise the click is reported and then
            // the goods are opened, both with the same source label.
            if(viewModel.position==12){
                viewModel.openMoreCaseList(item)
            }else{
                viewModel.reportRecommendClick(item, "商品详情-相关智能推荐")
                viewModel.openRecommendedGoods(item, "商品详情-相关智能推荐", "智能推荐营销,商品详情-相关智能推荐")
            }
        }
        //rank tag click
        adapter.addChildClickViewIds(R.id.adapter_recommend_item_rank_cl)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodRecommendBean
            // Fires only for the rank area registered above, and passes the item's goodsRankTag
            // and goodsNo to the rank detail page.
            openRankTag(0, RankTag(item.goodsRankTag, "商品列表页", item.goodsNo))
        }
    }

    override fun initData() {

    }

    override fun initFlow() {
        // A missing extra becomes an empty list, which leads to the empty-state branch below.
        recommendList.addAll(intent.getSerializableExtra("list") as MutableList<GoodRecommendBean>? ?: mutableListOf())

        // Exactly one of the list and the empty-state layout is visible.
        binding.dialogRecommendRv.visibility = if (recommendList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.dialogRecommendNullCl.visibility = if (recommendList.isEmpty()) View.VISIBLE else View.GONE

        if (recommendList.isNotEmpty()) {
            adapter.setList(recommendList)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that the bottom animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.bottom_enter, R.anim.bottom_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so that the dialog style is in place before the window and
        // content are built.
        theme.applyStyle(R.style.ActivityDialogStyle, true)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onDestroy() {
        LogUtils.i("普通商品参数页面--智能推荐dialog---销毁")
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The transparent background lets the area outside the sized window show what lies behind
        // it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The size is applied in onStart, so it is set again each time the activity becomes
        // visible.
        params.height = UiUtils.dpToPx(594)
        window.attributes = params
    }

    /**
     * 处理用户触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only touches that no child view consumed arrive here; returning true after finish marks
        // the touch as handled.
        val dialogWindow = window ?: return false
        val decorView = dialogWindow.decorView
        if (isTouchOutside(event, decorView)) {
            finish()
            return true
        }
        return false
    }

    /**
     * 判断触摸位置是否在内部视图之外
     */
    private fun isTouchOutside(event: MotionEvent, decorView: View): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // The height of the decor view not covered by rootLayout; for example, a decor of 1800px
        // with a root of 1500px gives 300, so a touch at y=200 closes the sheet.
        val contentTop = decorView.height - binding.rootLayout.height

        return x <= 0 || y <= 0 || x > decorView.width || y < contentTop
    }
}
