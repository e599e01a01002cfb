/*
 * Runs the payment-success page: it shows the paid total, an optional postage note, the user's
 * collected goods and a paged two-column recommendation feed under a title bar that fades in as
 * the page scrolls. initView wires the views in a fixed order and ends in initFromIntent, which
 * stores the wallet bean in the view model and starts every load. initData's LiveData observers
 * then fill the collected list. The feed shows a skeleton until the first load state arrives.
 * Leaving the page, through back or a detail jump, finishes a number of activities chosen by the
 * bean's fromType and may write refresh flags to KvStore.
 */
package com.quavovik.goods.success

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.AbstractGoodsSuccessBinding
import app.storage2.KvStore
import app.widget.GridSpacingDecoration
import app.widget.VerticalSpacingDecoration
import dialog.ConfirmDialog
import com.analysys.ANSAutoPageTracker
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.common.bean.WalletMergeBean
import com.quavovik.common.view.CenteredImageSpan
import com.quavovik.goods.R
import com.quavovik.goods.adapter.GoodsSuccessCollectAdapter
import com.quavovik.goods.adapter.RecommendPagingAdapter
import com.quavovik.goods.bean.GoodRecommendBean
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

/**
 * Also handles its own debounced clicks and supplies the page url and title for automatic page
 * tracking.
 */
class GoodsSuccessActivity: AacMvvmActivity<AbstractGoodsSuccessBinding, GoodsSuccessViewModel>(), View.OnClickListener, ANSAutoPageTracker {

    private lateinit var adapter: GoodsSuccessCollectAdapter
    private lateinit var recommendAdapter: RecommendPagingAdapter

    /**
     * Non-null only after collectPagingData has bound the placeholder grid; it stays set after
     * hide.
     */
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Both arrows are loaded in initRecommendList and are drawn beside the feed title only once
     * real data replaces the skeleton.
     */
    private var rightDrawable: Drawable? = null
    private var leftDrawable: Drawable? = null
    /**
     * Built on the first postage-rule tap and reused afterwards; its title and text are reset on
     * every show.
     */
    private var ruleDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int = R.layout.goods_activity_success

    override fun createViewModel(): GoodsSuccessViewModel = GoodsSuccessViewModel()

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            navigationBarColor(R.color.resource_white)
        }.init()
        // The four views share this activity as listener, and single debouncing drops rapid repeat
        // taps so an exit or route runs once per tap burst.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.topBack,
                viewDataBinding.topRight,
                viewDataBinding.goDetail,
                viewDataBinding.postageLabel
            ), this
        )
        // Converts scroll distance into a 0..1 fade factor, where 300 px of scroll is full
        // opacity; for example, scrollY 150 gives 0.5 and anything past 300 clamps in
        // updateTitleAlpha.
        viewDataBinding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ -> updateTitleAlpha(scrollY / 300f) }
        // initRecommendList must run before collectLoadState and initFromIntent, because both read
        // the lateinit recommendAdapter and would throw if it were not yet assigned.
        initRecyclerView()
        initRecommendList()
        collectLoadState()
        initFromIntent()
    }

    override fun initData() {
        // Any error closes the loading indicator, but a toast appears only when the message is
        // non-empty.
        viewModel?.errorLiveData?.observe(this) { uiState ->
            dismissLoading()
            val msg = uiState.msg
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        }
        // Only result index 2 (the collected-goods load) is handled; other indexes are ignored
        // here.
        viewModel?.successLiveData?.observe(this) { successModel ->
            when (successModel.index) {
                //收藏商品数据请求
                2 -> {
                    val hasCollectData = viewModel!!.getCollectList().size > 0
                    (if (hasCollectData) View.VISIBLE else View.GONE).let {
                        viewDataBinding.divider1.visibility = it
                        viewDataBinding.rlvTitle.visibility = it
                        viewDataBinding.recyclerView.visibility = it
                    }
                    //有数据展示
                    if (hasCollectData)
                        // The adapter is refilled only when there is data, so on an empty result
                        // its old items stay but remain hidden.
                        adapter.setList(viewModel?.getCollectList() ?: arrayListOf())
                }
            }
        }
    }

    /**
     * 骨架屏显示和隐藏
     * @param isVisible true 展示  false 隐藏
     */
    private fun setSkeletonVisible(isVisible: Boolean) {
        // The title switches to its skeleton or final style in step with the placeholder.
        updateLabelStyle(isVisible)
        if (isVisible) {
            // Skeleton.bind puts a placeholder adapter of 20 shimmering rows on the recycler in
            // place of recommendAdapter, and hide() puts recommendAdapter back; collectLoadState
            // relies on this swap to tell whether the skeleton is still up.
            skeletonScreen = Skeleton.bind(viewDataBinding.recommendRecycler)
                .adapter(recommendAdapter)
                .shimmer(true)
                .count(20)
                .color(R.color.white)
                .load(R.layout.adapter_recommend_skeleton)
                .show()
        } else {
            skeletonScreen?.hide()
        }
    }

    private fun initRecyclerView() {
        adapter = GoodsSuccessCollectAdapter()
        adapter.addChildClickViewIds(R.id.adapter_goods_success_collect_buy)
        // A tap passes only the row position; the view model resolves which collected good to
        // open.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel?.openCollectGoods(position)
        }

        val spacingHorizontal = com.blankj.utilcode.util.ConvertUtils.dp2px(15f)
        val spacingVer = com.blankj.utilcode.util.ConvertUtils.dp2px(15f)
        viewDataBinding.recyclerView.addItemDecoration(VerticalSpacingDecoration(spacingHorizontal, spacingVer))
        viewDataBinding.recyclerView.adapter = adapter
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh reloads the recommendation paging from its first page, while the
        // footer's load-more re-runs a failed page load through retry.
        viewDataBinding.refreshLayout.setOnRefreshListener {
            recommendAdapter.refresh()
        }
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.refreshLayout.setOnLoadMoreListener {
            recommendAdapter.retry()
        }
    }

    /**
     * 推荐列表初始化，clickType 为 1 时跳转榜单
     */
    private fun initRecommendList() {
        rightDrawable = getDrawable(R.mipmap.recommend_right_iv)
        leftDrawable = getDrawable(R.mipmap.recommend_left_iv)
        // The callback gets a click type and an adapter position; the item comes from the current
        // paging snapshot and may be null, in which case the tap does nothing.
        recommendAdapter = RecommendPagingAdapter(this) { clickType, position ->
            val bean: GoodRecommendBean? = recommendAdapter.snapshot()[position]
            if (bean != null) {
                // clickType 1 opens the rank detail for the item's rank tag; every other type goes
                // to the view model's recommendation navigation.
                if (clickType == 1) {
                    navigateToRankDetail(0, RankTag(bean.goodsRankTag, "商品列表页", bean.goodsNo))
                } else {
                    viewModel?.navigateToRecommend(bean)
                }
            }
        }
        viewDataBinding.recommendRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The decoration's span count of 2 matches the two columns of the staggered grid above.
        viewDataBinding.recommendRecycler.addItemDecoration(GridSpacingDecoration(com.blankj.utilcode.util.ConvertUtils.dp2px(10f), 2))
        viewDataBinding.recommendRecycler.adapter = recommendAdapter
    }

    /**
     * 推荐列表数据收集
     */
    private fun collectPagingData() {
        // The skeleton is shown before collection starts. collectLatest cancels an unfinished
        // submitData when the view model emits newer PagingData.
        lifecycleScope.launch {
            setSkeletonVisible(true)
            viewModel?.getPagerData()?.collectLatest {
                recommendAdapter.submitData(it)
            }
        }
    }

    /**
     * 商品付款成功
     */
    private fun initFromIntent() {
        // When the extra is missing, the view model keeps whatever bean it already has; if that is
        // null too, nothing below runs and the page stays without content or loads.
        intent.getSerializableExtra("WalletMergeBean")?.let {
            viewModel?.setWalletBean(it as WalletMergeBean)
        }
        val orderListStr = intent.getStringExtra("orderIdStr")
        // The order id string is passed through as read and may be null.
        viewModel?.getWalletBean()?.let { walletMergeBean ->
            viewDataBinding.infoContent.text = getString(R.string.goods_success_label6, walletMergeBean.totalPrice)
            viewModel?.getWealSellStatusNew(walletMergeBean, orderListStr)
            viewModel?.loadCollectList()
            collectPagingData()
            val fewPieceCostRemark = walletMergeBean.fewPieceCostRemark
            // The label is visible only for a non-empty remark. That guard also keeps
            // buildRuleSpan from getting empty text.
            viewDataBinding.postageLabel.visibility =
                if (fewPieceCostRemark.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!fewPieceCostRemark.isNullOrEmpty()) {
                viewDataBinding.postageLabel.text =
                    buildRuleSpan(fewPieceCostRemark)
            }
        }
    }

    /**
     * 标题动态渐变
     */
    private fun updateTitleAlpha(alphaValue: Float) {
        val startColor = Color.WHITE
        val endColor = Color.parseColor("#111111")
        val bgEndColor = Color.WHITE
        when {
            alphaValue <= 0f -> {
                viewDataBinding.topRight.setTextColor(startColor)
                viewDataBinding.topLayout.setBackgroundColor(Color.TRANSPARENT)
                viewDataBinding.topTitle.alpha = 0f
                tintBackIcon(startColor)
            }

            alphaValue >= 1f -> {
                viewDataBinding.topRight.setTextColor(endColor)
                viewDataBinding.topLayout.setBackgroundColor(bgEndColor)
                viewDataBinding.topTitle.alpha = 1f
                tintBackIcon(Color.parseColor("#000000"))
            }

            else -> {
                val bgAlpha = (255 * alphaValue).toInt()
                val gray = 255 - bgAlpha
                val gd = Color.argb(
                    bgAlpha,
                    255,
                    255,
                    255,
                )
                viewDataBinding.topLayout.setBackgroundColor(gd)
                viewDataBinding.topRight.setTextColor(Color.argb(255, gray, gray, gray))
                viewDataBinding.topTitle.alpha = alphaValue
                tintBackIcon(Color.argb(255, gray, gray, gray))
            }
        }
    }

    private fun tintBackIcon(targetColor: Int) {
        // SRC_ATOP paints the target color over the icon's opaque pixels only, so its shape is
        // kept while its color changes.
        val colorFilter = PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.topBackIcon.colorFilter = colorFilter
    }

    /**
     * The skeleton style is left-aligned with a 20 dp margin and no arrows. The loaded style is
     * centered, with the left and right arrows around the text.
     */
    fun updateLabelStyle(isSkeleton: Boolean) {
        if (isSkeleton) {
            //展示骨架屏标签修改
            viewDataBinding.recommendTitle.text = getString(R.string.goods_success_label4)
            val layout = viewDataBinding.recommendTitle.layoutParams as ConsecutiveScrollerLayout.LayoutParams
            layout.align = ConsecutiveScrollerLayout.LayoutParams.Align.LEFT
            layout.leftMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(20f)
            viewDataBinding.recommendTitle.setCompoundDrawables(null, null, null, null)
        } else {
            viewDataBinding.recommendTitle.text = getString(R.string.goods_success_label5)
            val layout = viewDataBinding.recommendTitle.layoutParams as ConsecutiveScrollerLayout.LayoutParams
            layout.align = ConsecutiveScrollerLayout.LayoutParams.Align.CENTER
            // setCompoundDrawables draws with each drawable's own bounds, so the bounds are set to
            // the minimum size first; an unloaded drawable falls back to 0 and is left out.
            rightDrawable?.setBounds(0, 0, rightDrawable?.minimumWidth ?: 0, rightDrawable?.minimumHeight ?: 0)
            leftDrawable?.setBounds(0, 0, leftDrawable?.minimumWidth ?: 0, leftDrawable?.minimumHeight ?: 0)
            viewDataBinding.recommendTitle.setCompoundDrawables(leftDrawable, null, rightDrawable, null)

        }
    }

    /**
     * Public, but it must be called after initRecommendList, since it starts collecting
     * recommendAdapter's load states for the life of this activity.
     */
    fun collectLoadState() {
        lifecycleScope.launch {
            recommendAdapter.loadStateFlow.collectLatest {
                UiUtils.collectLoadState(recommendAdapter, {
                    // The adapter differs from recommendAdapter only while the skeleton is still
                    // bound, so the skeleton is hidden at most once per show.
                    if (viewDataBinding.recommendRecycler.adapter != recommendAdapter) {
                        setSkeletonVisible(false)
                    }
                    // In the first callback, an active flow from the view model marks the footer
                    // as having no more data; otherwise the pull-to-refresh ends as successful.
                    if (viewModel?.isFlowActive() == true) {
                        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        viewDataBinding.refreshLayout.finishRefresh(true)
                    }
                }, {
                    if (viewDataBinding.recommendRecycler.adapter != recommendAdapter) {
                        setSkeletonVisible(false)
                    }
                    // The second callback ends the pull-to-refresh as failed, so the header shows
                    // a failed state.
                    viewDataBinding.refreshLayout.finishRefresh(false)
                }, viewDataBinding.refreshLayout)
            }
        }
    }

    /**
     * super is not called, so back closes pages only through exitWithRefresh; with no wallet bean,
     * nothing finishes.
     */
    override fun onBackPressed() {
        // 返回键与顶部返回按钮处理一致
        exitWithRefresh()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.goods_success_top_back, R.id.goods_success_top_right -> exitWithRefresh()
            R.id.goods_success_go_detail -> jumpToOrderDetail()
            R.id.goods_success_postage_label -> {
                // The postage rule text comes from the wallet bean, and an empty rule opens no
                // dialog.
                val rule: String = viewModel?.getWalletBean()?.fewPieceCostRuleExplain.orEmpty()
                if (rule.isNotEmpty()) {
                    showPostageRule(rule)
                }
            }
        }
    }

    /**
     * 点击查看详情
     */
    private fun jumpToOrderDetail() {
        // First finishes the first N entries of ActivityUtils' activity list, with N set by
        // fromType: 2 for 1, 2, 21 and 4; 3 for 11; for 3, 2 when the user is a C user and 3
        // otherwise. Any other fromType finishes nothing. Only fromTypes 1, 2, 11 and 21 set the
        // isRefresh flag.
        viewModel?.getWalletBean()?.let {
            when (it.fromType) {
                1, 2, 21 -> {
                    KvStore.getInstance().store.putBoolean("isRefresh", true)
                    com.blankj.utilcode.util.ActivityUtils.getActivityList().forEachIndexed { index, activity ->
                        if (index < 2) {
                            activity.finish()
                        }
                    }
                }

                11 -> {
                    KvStore.getInstance().store.putBoolean("isRefresh", true)
                    com.blankj.utilcode.util.ActivityUtils.getActivityList().forEachIndexed { index, activity ->
                        if (index < 3) {
                            activity.finish()
                        }
                    }
                }

                3 -> {
                    val activityList = com.blankj.utilcode.util.ActivityUtils.getActivityList()
                    val finalFinishCount = if (viewModel?.isCUser() == true) 2 else 3
                    activityList.forEachIndexed { index, activity ->
                        if (index < finalFinishCount) {
                            activity.finish()
                        }
                    }
                }

                4 -> {
                    com.blankj.utilcode.util.ActivityUtils.getActivityList().forEachIndexed { index, activity ->
                        if (index < 2) {
                            activity.finish()
                        }
                    }
                }
            }
            // A single-goods payment also sets the collect-enabled flag that onDestroy checks. It
            // routes to order detail with the order id, the mapped goods type, and index 1 when
            // fromSource is 4, otherwise 2. Without an order id it routes with no extras.
            if (it.isSingle) {
                //单一商品支付
                viewModel?.setCollectEnabled(true)
                if (!TextUtils.isEmpty(it.orderId)) {
                    TheRouter.build("/order/Detail")
                        .withString("orderId", it.orderId)
                        .withInt("goodsType", viewModel?.mapSourceType(it.fromSource) ?: 0)
                        .withInt("index", if (it.fromSource == 4) 1 else 2)
                        .navigation()
                } else {
                    TheRouter.build("/order/Detail").navigation()
                }
            } else {
                // A merged payment opens the order list at position 1 when fromSource is 4,
                // otherwise at 2.
                val bean = it.fromSource
                //合并商品支付
                if (bean == 4) {
                    TheRouter.build("/order/Activity").withInt("position", 1).navigation()
                } else {
                    TheRouter.build("/order/Activity").withInt("position", 2).navigation()
                }
            }
        }
    }

    override fun onDestroy() {
        // OrderListBean is removed from KvStore only for a single-goods payment that went through
        // jumpToOrderDetail, because only that path enables collect; leaving by back keeps the
        // stored bean.
        viewModel?.getWalletBean()?.let {
            if (it.isSingle) {
                //单一商品支付
                if (viewModel?.isCollectEnabled() == true) {
                    KvStore.getInstance().remove("OrderListBean")
                }
            }
        }
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("商品支付成功页面-销毁")
    }

    /**
     * 返回时按来源类型关闭页面
     */
    fun exitWithRefresh() {
        viewModel?.getWalletBean()?.let {
            when (it.fromType) {
                1 -> {
                    KvStore.getInstance().store.putBoolean("isRefresh", true)
                    com.blankj.utilcode.util.ActivityUtils.getActivityList().forEachIndexed { index, activity ->
                        if (index < 1) {
                            activity.finish()
                        }
                    }
                }

                2, 11 -> {
                    KvStore.getInstance().store.putBoolean("isRefresh", true)
                    com.blankj.utilcode.util.ActivityUtils.getActivityList().forEachIndexed { index, activity ->
                        if (index < 2) {
                            activity.finish()
                        }
                    }
                }

                21 -> {
                    KvStore.getInstance().store.putBoolean("isRefresh", true)
                    com.blankj.utilcode.util.ActivityUtils.getActivityList().forEachIndexed { index, activity ->
                        if (index < 3) {
                            activity.finish()
                        }
                    }
                }

                3 -> {
                    val activityList = com.blankj.utilcode.util.ActivityUtils.getActivityList()
                    val finalFinishCount = if (viewModel?.isCUser() == true) 2 else 3
                    activityList.forEachIndexed { index, activity ->
                        if (index < finalFinishCount) {
                            activity.finish()
                        }
                    }
                }

                4 -> {
                    com.blankj.utilcode.util.ActivityUtils.getActivityList().forEachIndexed { index, activity ->
                        if (index < 2) {
                            activity.finish()
                        }
                    }
                }
            }
            // For fromTypes 1, 2, 11 and 21, the stored order-list tab index is also reset to 0
            // along with the refresh flag.
            if (it.fromType == 1 || it.fromType == 11 || it.fromType == 2 || it.fromType == 21) {
                KvStore.getInstance().store.putInt("OrderListIndex", 0)
            }
        }
    }

    /**
     * Requires non-empty text, because the span starts at text.length - 1 and an empty string
     * would give index -1 and make setSpan throw. For "abc", the result is "abc " with the icon
     * drawn over "c" and the trailing space left as a gap.
     */
    fun buildRuleSpan(text: String): SpannableString {
        val spanStr = "$text "
        val spannable = SpannableString(spanStr)
        val drawable = getDrawable(R.mipmap.question_white)

        // 💡 图标覆盖在原文本的最后一个字符上
        val insertPos = text.length

        if (drawable != null) {
            // 💡 必须设置 Drawable 的边界
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            // 创建图标 Span 实例
            val imageSpan = CenteredImageSpan(drawable)

            // 将 Span 设置到 SpannableString 中
            spannable.setSpan(
                imageSpan, insertPos - 1, insertPos,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE // 图标插入点包含在 Span 内
            )
        }

        // If the icon cannot be loaded, the text is returned with only the added trailing space.
        return spannable
    }

    private fun showPostageRule(rule: String) {
        if (ruleDialog == null) {
            // The listener ignores confirm and cancel, so the dialog only displays the rule.
            ruleDialog = ConfirmDialog(
                this,
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                    }

                }
            )
        }
        ruleDialog?.setTitleText("小件商品运费优惠说明")
        ruleDialog?.setContent(rule, "确定")
        ruleDialog?.show()
    }

    override fun registerPageUrl(): String {
        // The page url for tracking is this class's fully qualified name.
        return GoodsSuccessActivity::class.java.name
    }

    override fun registerPageProperties(): Map<String, Any> {
        // The dollar sign is escaped, so the key is the literal "$title" rather than a string
        // template.
        return mapOf("\$title" to "支付成功")
    }
}
