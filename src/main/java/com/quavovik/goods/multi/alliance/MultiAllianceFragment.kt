/*
 * Drives a page that lists alliance orders, the stores for the selected order and a paged grid of
 * goods, all fed by MultiAllianceViewModel. initView builds the three adapters, starts watching
 * the goods load state, then copies the fragment arguments into the view model and shows the
 * bundled orders. View model results come back through LiveData observers keyed by an index, and
 * index 1 on success switches the layout sections and restarts the goods paging. The selected
 * order drives a single countdown timer that writes days, hours, minutes and seconds into the
 * binding and re-evaluates the order when it finishes. Bottom buttons and store clicks are refused
 * while viewModel.getCountDownText() returns a non-empty message.
 */
package com.quavovik.goods.multi.alliance

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.adapter.BaseBindingAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.therouter.TheRouter
import com.quavovik.base.utils.collectLoadState
import com.quavovik.goods.R
import com.quavovik.goods.alliance.detail.AllianceStoreAdapter
import com.quavovik.goods.alliance.order.AllianceOrderActivity
import com.quavovik.goods.alliance.pay.AlliancePayActivity
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bean.MultiAllianceBundleBean
import com.quavovik.goods.bean.MultiAllianceGoodsBean
import com.quavovik.goods.bean.MultiAllianceOrdersBean
import com.quavovik.goods.cart.index.CartActivity
import dagger.hilt.android.AndroidEntryPoint
import app.widget.GridSpacingDecoration
import app.widget.HorizontalSpacingDecoration
import dialog.ConfirmDialog
import app.common.util.loadImageWith
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import app.goods.ui.MultiAllianceRuleDialog
import app.session.UserSession
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import app.binding.ScrollableListBinding

/**
 * 精选联盟货源页面
 */
@AndroidEntryPoint
class MultiAllianceFragment : Hilt_MultiAllianceFragment<ScrollableListBinding, MultiAllianceViewModel>(), View.OnClickListener {

    /**
     * Paged adapter for the two-column goods grid in topList. It is assigned in initRecyclerViews,
     * so observeGoodsLoadState and startSkeletonLoading must run after that.
     */
    lateinit var goodsAdapter: MultiAllianceGoodsAdapter
    /**
     * Store list over viewModel.storages; its display mode is taken from goods_list_property on
     * each index 1 success.
     */
    lateinit var allianceDetailAdapter: AllianceStoreAdapter
    /**
     * Horizontal order tabs. Its data and viewModel.orders come from the same list, so a tab
     * position is also an index into viewModel.orders.
     */
    lateinit var cateAdapter: MultiAllianceOrdersAdapter

    /**
     * Skeleton over footerLayout shown by onLazyLoad; hideSkeletonHolder hides it once and nulls
     * it so later results fall through to dismissLoading.
     */
    private var loadingHolder: SkeletonScreen? = null
    /**
     * Skeleton that temporarily replaces topList's adapter while goods load; it is hidden from the
     * load-state observer.
     */
    private var skeletonView: SkeletonScreen? = null
    /**
     * Held so that startSkeletonLoading can cancel the previous collector, leaving one collector
     * submitting PagingData.
     */
    private var pagedGoodsJob: Job? = null

    /**
     * Created lazily and reused; only its content changes between shows.
     */
    private var confirmDialog: ConfirmDialog? = null
    private var defaultPwdDialog: ConfirmDialog? = null
    private var filterRuleDialog: MultiAllianceRuleDialog? = null

    /**
     * At most one timer runs; startCountDown replaces it and onDestroyView cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.multi_fragment_alliance
    }

    override fun getViewModelClass(): Class<MultiAllianceViewModel> {
        return MultiAllianceViewModel::class.java
    }

    override fun initView() {
        // Single debouncing drops repeated taps on these views within ClickUtils' window before
        // they reach onClick.
        ClickUtils.applySingleDebouncing(arrayOf(binding.subtitleText, binding.nameText, binding.actionButton, binding.coverImage, binding.extraText, binding.eleventhText), this)

        // Must come first: the load-state observer reads goodsAdapter, and initArguments may call
        // showOrderList, which fills cateAdapter.
        initRecyclerViews()
        observeGoodsLoadState()
        initArguments()
    }

    override fun initData() {
        // Any error clears the loading skeleton and toasts a non-empty message; index 1 also hides
        // the store list, shows the footer divider and still starts the goods paging.
        viewModel.errorLiveData.observe(this) {
            hideSkeletonHolder()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
            when (it.index) {
                1 -> {
                    binding.footerDivider.visibility = View.VISIBLE
                    binding.refreshList.visibility = View.GONE
                    startSkeletonLoading()
                }
            }
        }

        // Index 1 lays out the sections by goods_list_property: 1 shows header and info with the
        // total price on actionButton, 2 hides header, content and info, 3 shows header and
        // content and loads the alliance list. Other values leave visibility unchanged.
        viewModel.successLiveData.observe(this) {
            hideSkeletonHolder()
            when (it.index) {
                1 -> {
                    viewModel.goodsDetail?.apply {
                        when (this.goods_list_property) {
                            1 -> {
                                binding.actionButton.text = getString(R.string.goods_cart_alliance_label7, viewModel.goodsDetail?.totalPrice)
                                binding.headerLayout.visibility = View.VISIBLE
                                binding.contentLayout.visibility = View.GONE
                                binding.infoLayout.visibility = View.VISIBLE
                            }

                            2 -> {
                                binding.headerLayout.visibility = View.GONE
                                binding.contentLayout.visibility = View.GONE
                                binding.infoLayout.visibility = View.GONE
                            }

                            3 -> {
                                binding.headerLayout.visibility = View.VISIBLE
                                binding.infoLayout.visibility = View.GONE
                                binding.contentLayout.visibility = View.VISIBLE
                                binding.infoText.text = getString(R.string.goods_double_money, viewModel.goodsDetail?.totalPrice)
                                viewModel.loadAllianceList()
                            }
                        }
                        // Only a non-null, empty wareHouses shows the divider; a null list hides
                        // it.
                        binding.footerDivider.visibility = if (this.wareHouses?.isEmpty() == true) View.VISIBLE else View.GONE
                    }

                    // Runs even when goodsDetail is null, in which case the adapter receives null
                    // as its mode.
                    allianceDetailAdapter.setDisplayMode(viewModel.goodsDetail?.goods_list_property)
                    binding.refreshList.visibility = View.VISIBLE
                    allianceDetailAdapter.notifyDataSetChanged()
                    // Each index 1 success restarts the goods paging and its skeleton.
                    startSkeletonLoading()
                }

                5 -> {
                    if (it.msg.isNotEmpty()) {
                        showToast(it.msg)
                    }
                }

                7 -> {
                    // The message of an index 7 result becomes the dialog body.
                    showConfirmDialog(it.msg)
                }

                else -> {
                }
            }
        }

        viewModel.intLiveData.observe(this) {
            binding.titleText.text = it.toString()
        }
    }

    private fun initRecyclerViews() {
        cateAdapter = MultiAllianceOrdersAdapter()
        // Clears the previous tab's flag with a partial rebind (payload 1), marks the tapped one,
        // scrolls to the store section, then records the index before refreshCountDown and
        // createOrder read it. Tapping the selected tab deselects and reselects it, then runs the
        // same steps.
        cateAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (viewModel.selectedIndex != -1) { //有选中的数据进行重置
                    (adapter.data[viewModel.selectedIndex] as MultiAllianceOrdersBean).apply {
                        this.isSelect = false
                    }
                    adapter.notifyItemChanged(viewModel.selectedIndex, 1)
                }


                (adapter.data[position] as MultiAllianceOrdersBean).apply {
                    this.isSelect = true
                }
                adapter.notifyItemChanged(position, 1)
                binding.scrollerLayout.scrollToChild(binding.listLayout)
                viewModel.selectedIndex = position
                val bean = viewModel.orders[position]

                refreshCountDown(bean)

                viewModel.createOrder()
            }
        })

        binding.bottomList.apply {
            adapter = cateAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            val spacing: Int = ConvertUtils.dp2px(10f)
            addItemDecoration(HorizontalSpacingDecoration(spacing))
        }

        allianceDetailAdapter = AllianceStoreAdapter(requireActivity(), viewModel.storages, object : AllianceStoreAdapter.OnStoreClickListener {
            // Refused with a toast while a countdown message exists. The extras take the id and
            // hd_type of the order at viewModel.selectedIndex, so orders must hold that index.
            override fun onItemClick(position: Int, bean: GoodsStorageBean) {
                val buyEnable = viewModel.getCountDownText()
                if (TextUtils.isEmpty(buyEnable).not()) {
                    showToast(buyEnable)
                    return
                }
                viewModel.saveLookUpSource()
                startActivity(
                    Intent(requireActivity(), AllianceOrderActivity::class.java)
                        .putExtra("GoodsStorageBean", bean)
                        .putExtra("goodsDetailBean", viewModel.goodsDetail)
                        .putExtra("position", position)
                        .putExtra("hdId", viewModel.orders[viewModel.selectedIndex].id)
                        .putExtra("hd_type", viewModel.orders[viewModel.selectedIndex].hd_type)
                )

            }
        })
        binding.refreshList.adapter = allianceDetailAdapter

        // Unlogged users are sent to login. The position check skips a stale index that is past
        // the current item count before the loaded snapshot is read.
        goodsAdapter = MultiAllianceGoodsAdapter(requireActivity()) goodsAdapter@{ type, position ->
            if (!viewModel.loginStatus) {
                UserSession.getInstance().navigateToLogin()
                return@goodsAdapter
            }
            if (position >= goodsAdapter.itemCount) return@goodsAdapter
            val bean = goodsAdapter.snapshot()[position] as MultiAllianceGoodsBean
            viewModel.openAllianceDetail(bean)
        }

        binding.topList.apply {
            adapter = goodsAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridSpacingDecoration(ConvertUtils.dp2px(10f), 2))
        }

        binding.refreshLayout.apply {
            // Pull-to-refresh is off. Loading more only retries failed page loads of the paged
            // adapter.
            setEnableRefresh(false)
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnLoadMoreListener { //跟新清单
                goodsAdapter.retry()
            }
        }
    }

    /**
     * Cancels any earlier collector, shows a 20-item shimmer skeleton over topList, then collects
     * pagedGoodsFlow while the lifecycle is at least CREATED. collectLatest drops an unfinished
     * submitData when newer PagingData arrives.
     */
    private fun startSkeletonLoading() {
        pagedGoodsJob?.cancel()
        pagedGoodsJob = lifecycleScope.launch {
            skeletonView = Skeleton
                .bind(binding.topList)
                .adapter(goodsAdapter)
                .shimmer(true)
                .count(20)
                .color(R.color.white)
                .load(R.layout.adapter_recommend_skeleton)
                .show()

            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pagedGoodsFlow.collectLatest {
                    goodsAdapter.submitData(it)
                }
            }
        }
    }

    private fun goToPay() {
        // Caches the manifest and saves the look-up source before the pay screen opens.
        viewModel.cacheManifest()
        viewModel.saveLookUpSource()
        startActivity(Intent(requireActivity(), AlliancePayActivity::class.java))
    }

    /**
     * If the footer skeleton is showing, it is hidden and forgotten. Otherwise the loading dialog
     * is dismissed only when viewModel.page is 1.
     */
    private fun hideSkeletonHolder() {
        if (loadingHolder != null) {
            loadingHolder?.hide()
            loadingHolder = null
        } else if (viewModel.page == 1) {
            dismissLoading()
        }
    }

    /**
     * Shown when viewModel.hasPayPassword() is true. Confirm routes to the pay-password setting,
     * and cancel continues to payment through goToPay.
     */
    private fun showPayPwdTip() {
        if (defaultPwdDialog == null) {
            defaultPwdDialog = ConfirmDialog(requireActivity(), object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    TheRouter.build("/setting/payPwd").navigation()
                }

                override fun onCancel() {
                    goToPay()
                }
            }).apply {
                this.setContent("您当前使用的是系统默认的支付密码，\n为了您的安全建议您修改支付密码")
            }
        }
        defaultPwdDialog?.show()
    }

    /**
     * For every load state, collectLoadState runs the success or failure block. On page2 1 the
     * bottom section appears only if goods exist. While the skeleton owns topList, its adapter
     * differs from goodsAdapter, so the skeleton is hidden; otherwise the refresh layout is
     * finished.
     */
    private fun observeGoodsLoadState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                goodsAdapter.loadStateFlow.collectLatest {
                    collectLoadState(goodsAdapter, {
                        //加载清单成功
                        if (viewModel.page2 == 1) {
                            if (goodsAdapter.itemCount > 0) {
                                binding.bottomLayout.visibility = View.VISIBLE
                                goodsAdapter.notifyDataSetChanged()
                            } else {
                                binding.bottomLayout.visibility = View.GONE
                            }
                        }
                        if (binding.topList.adapter != goodsAdapter) {
                            skeletonView?.hide()
                        } else {
                            binding.refreshLayout.finishRefresh(true)
                        }
                    }, { //加载清单失败
                        if (viewModel.page2 == 1) {
                            binding.bottomLayout.visibility = View.GONE
                        }

                        if (binding.topList.adapter != goodsAdapter) {
                            skeletonView?.hide()
                        } else {
                            binding.refreshLayout.finishRefresh(false)
                        }
                    }, binding.refreshLayout)
                }
            }
        }
    }

    /**
     * When visible on tab index 1, shows the footer skeleton and requests the order. The alliance
     * list reload below runs on both visible and hidden calls whenever property 3 and tab 1 hold.
     */
    override fun onLazyLoad(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            if (viewModel.tabIndex == 1) {
                loadingHolder = Skeleton.bind(binding.footerLayout)
                    .load(R.layout.goods_activity_half_placeholder)
                    .color(R.color.resource_background_color)
                    .duration(1000)
                    .angle(10)
                    .shimmer(true)
                    .show()
                viewModel.createOrder()
            }

            LogUtils.i("普通商品详情页-精选联盟tep --创建")
        }

        viewModel.goodsDetail?.apply {
            if (this.goods_list_property == 3 && viewModel.tabIndex == 1) {
                viewModel.loadAllianceList()
            }
        }
    }

    /**
     * A missing "type" or "showFlag" reads as 0. Channel 14 also stores the warehouse code list
     * string. An empty bundled order list hides the store, goods and bottom sections.
     * parseEntranceUrl runs even when there are no arguments.
     */
    private fun initArguments() {
        arguments?.apply {
            viewModel.goodsNo = this.getString("goodsNo")
            viewModel.channelType = this.getInt("type")
            viewModel.tabIndex = this.getInt("showFlag")
            viewModel.defaultLookUpSource = this.getString("lookUpSource", "")
            viewModel.entranceLink = this.getString("entrance", "")

            if (viewModel.channelType == 14) {
                val lists: String = getString("wealthCodeListWarehouseVoList", "")
                viewModel.wealthCodeList = lists
            }

            val patchTip = getString("patchTip")
            if (TextUtils.isEmpty(patchTip).not()) {
                showToast(patchTip ?: "")
            }
            val orderBean = this.getSerializable("bundleBean")
            orderBean?.apply {
                val list = (orderBean as MultiAllianceBundleBean).orderList ?: ArrayList()
                if (list.isEmpty()) {
                    binding.footerDivider.visibility = View.VISIBLE
                    binding.refreshList.visibility = View.GONE
                    binding.bottomLayout.visibility = View.GONE
                    binding.topList.visibility = View.GONE
                    binding.listLayout.visibility = View.GONE
                } else {
                    showOrderList(list)
                }
            }
        }

        viewModel.parseEntranceUrl()
    }

    /**
     * The add-to-cart, pay and multi-stock buttons first check the countdown message and stop with
     * a toast if it is non-empty. Add-to-cart plays the fly animation before submitOrder.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.multi_alliance_bottom_cart_iv -> {
                startActivity(Intent(requireActivity(), CartActivity::class.java))
            }

            R.id.multi_alliance_bottom_cart_bt -> {
                val tips = viewModel.getCountDownText()
                if (TextUtils.isEmpty(tips).not()) {
                    showToast(tips)
                    return
                }

                showFlyCartAnimation()
                viewModel.submitOrder()
            }

            R.id.multi_alliance_bottom_pay_bt -> { //支付
                val tips = viewModel.getCountDownText()
                if (TextUtils.isEmpty(tips).not()) {
                    showToast(tips)
                    return
                }

                // A true hasPayPassword() shows the password tip first, and payment follows from
                // that dialog's cancel.
                if (viewModel.hasPayPassword()) {
                    showPayPwdTip()
                } else {
                    goToPay()
                }
            }

            R.id.multi_alliance_bottom_multi_bt -> {
                val tips = viewModel.getCountDownText()
                if (TextUtils.isEmpty(tips).not()) {
                    showToast(tips)
                    return
                }
                viewModel.queryAllianceStock()
            }

            R.id.multi_alliance_goods_title_more -> {  //跳转更多
                viewModel.openFilterList()
            }

            R.id.multi_alliance_filter_rule -> { //过滤规则弹窗
                showFilterRuleDialog()
            }
        }
    }

    /**
     * The timer is cancelled before super so no tick writes into a binding whose view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        LogUtils.i("sportlog", "精选联盟货源tep页面-销毁")
        super.onDestroyView()
    }

    /**
     * Picks the phase by comparing now with the order's start and end times. With the start 90 s
     * away, it shows the upcoming label and counts 90000 ms. When that finishes, onFinish calls
     * back here, the start has passed, so it counts to the end. After the end, the timer is
     * dropped and the ended label shown.
     */
    private fun refreshCountDown(bean: MultiAllianceOrdersBean) {
        val now = System.currentTimeMillis()
        val millis1 = bean.countDownStartTime - now
        val millis2 = bean.countDownEndTime - now
        when { //开始时间
            millis1 > 0 -> {
                bean.isWillStart = true
                binding.fifthText.text = "即将开抢"
                //开始计时
                startCountDown(millis1)
            }

            millis2 > 0 -> { //结束时间
                bean.isWillStart = false
                binding.fifthText.text = "抢购中"
                //开始计时
                startCountDown(millis2)
            }

            else -> {
                countDownTimer?.cancel()
                countDownTimer = null
                bean.isWillStart = false
                binding.fifthText.text = "已结束"
            }
        }

        binding.tenthText.text = bean.keyNote ?: ""
    }

    /**
     * Selects the last order flagged isSelect, or 0 if none is, and converts start_time and
     * end_time to epoch millis. A single order hides the tab row instead of filling cateAdapter.
     * The list is then copied into viewModel.orders before the selected order's countdown is
     * refreshed.
     */
    private fun showOrderList(orderList: ArrayList<MultiAllianceOrdersBean>?) {
        val list = orderList ?: ArrayList()
        if (list.isNotEmpty()) {
            var selectedIndex = 0
            for ((index: Int, bean: MultiAllianceOrdersBean) in list.withIndex()) {
                if (bean.isSelect) {
                    selectedIndex = index
                }
                bean.countDownStartTime = TimeUtils.string2Millis(bean.start_time)
                val now = System.currentTimeMillis()
                val millis = bean.countDownStartTime - now
                // > 0: 正在倒计时 <= 0：已经开始
                bean.isWillStart = millis > 0

                bean.countDownEndTime = TimeUtils.string2Millis(bean.end_time)
            }

            if (list.size > 1) {
                cateAdapter.setList(list)
            } else {
                binding.bottomList.visibility = View.GONE
            }

            viewModel.selectedIndex = selectedIndex
            viewModel.orders.clear()
            viewModel.orders.addAll(list)
            val bean = viewModel.orders[selectedIndex]
            refreshCountDown(bean)
        } else {
            binding.refreshList.visibility = View.GONE
            binding.footerDivider.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog and its button texts are built once, while the content is replaced on every call.
     * Confirm saves the look-up source and opens payment, and cancel does nothing.
     */
    private fun showConfirmDialog(content: String) {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(requireActivity(), object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    viewModel.saveLookUpSource()
                    val intent = Intent(requireActivity(), AlliancePayActivity::class.java)
                    startActivity(intent)
                }

                override fun onCancel() {
                }
            }).apply {
                this.setButtonText("确认", "关闭")
            }
        }

        confirmDialog?.setContent(content)
        confirmDialog?.show()
    }

    /**
     * Rebinds the reused dialog to the current order each time, so viewModel.orders must not be
     * empty.
     */
    private fun showFilterRuleDialog() {
        if (filterRuleDialog == null) {
            filterRuleDialog = MultiAllianceRuleDialog(requireActivity())
        }
        val order = viewModel.orders[viewModel.selectedIndex]
        filterRuleDialog?.bindOrders(order)
        filterRuleDialog?.show()
    }

    /**
     * Replaces any running timer with one ticking each 1000 ms. Its weak reference lets the
     * fragment be collected while the timer is still running.
     */
    private fun startCountDown(millis: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = WeakCountDownTimer(millis, 1000, this).also {
            it.start()
        }
    }

    /**
     * value is the distance travelled along the path, from 0 to pathLength. getPosTan turns it
     * into x and y translations, and the scale shrinks linearly, e.g. halfway along gives 0.5 and
     * the end gives 0.
     */
    private fun updateFlyAnimation(pathMeasure: PathMeasure, mCurrentPosition: FloatArray, goodsIv: ImageView, pathLength: Float, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        pathMeasure.getPosTan(value, mCurrentPosition, null)
        goodsIv.translationX = mCurrentPosition[0]
        goodsIv.translationY = mCurrentPosition[1]

        val scale = 1 - value / pathLength
        goodsIv.scaleX = scale
        goodsIv.scaleY = scale
    }

    /**
     * Adds a temporary 300x300 circular product image to footerLayout and moves it along a
     * quadratic curve toward coverImage over 500 ms, accelerating. The view is removed when the
     * animation ends.
     */
    fun showFlyCartAnimation() {
        //起点坐标
        //终点坐标
        val startLocs = IntArray(2)
        val endLocs = IntArray(2)

        //创建飞入的商品图片
        val goodsIv = ImageView(requireActivity())
        binding.footerLayout.addView(goodsIv)
        goodsIv.loadImageWith(
            requireActivity(),
            viewModel.goodsDetail?.pic_url,
            R.mipmap.image_null_icon,
            R.drawable.shape_glide_placeholder,
            RequestOptions().override(300, 300).circleCrop()
        )

        binding.footerLayout.getLocationInWindow(startLocs)
        binding.coverImage.getLocationInWindow(endLocs)

        //计算起点和终点坐标
        val p1 = PointF()
        // Start point is 150 px left and up of the screen centre, e.g. x = 390 on a 1080 px wide
        // screen.
        p1.x = ScreenUtils.getAppScreenWidth() / 2f - 150f //贝塞尔曲线起点的x坐标

        p1.y = ScreenUtils.getAppScreenHeight() / 2f - 150f //贝塞尔曲线起点的y坐标

        val p3 = PointF()
        // The end point is coverImage's window position made relative to footerLayout's, shifted
        // 100 px left.
        p3.x = endLocs[0] - startLocs[0] - 100f //购物车view的x坐标 - 偏移量100

        p3.y = endLocs[1] - startLocs[1].toFloat()//购物车view的y坐标

        val path = Path()
        path.moveTo(p1.x, p1.y) //设置贝塞尔曲线起点

        // The control point shares the start's y at the horizontal midpoint, so the path leaves
        // level and then bends toward the target.
        path.quadTo((p1.x + p3.x) / 2, p1.y, p3.x, p3.y) //绘制贝塞尔曲线轨迹

        //创建一个属性动画
        val pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length
        val animation = ValueAnimator.ofFloat(0f, pathLength)
        animation.duration = 500
        animation.interpolator = AccelerateInterpolator()

        //用于记录商品图片移动时的坐标
        val mCurrentPosition = FloatArray(2)
        animation.addUpdateListener { //开始贝塞尔移动
            //动画更新时就会调用
            updateFlyAnimation(pathMeasure, mCurrentPosition, goodsIv, pathLength, it)
        }
        //动画开始
        animation.start()
        //监听动画结束事件
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                //移除飞入的商品图片
                binding.footerLayout.removeView(goodsIv)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Holds the fragment weakly and does nothing once it is collected. onTick splits the remaining
     * time, e.g. 90061000 ms is 90061 s: 1 day, hours 25 % 24 = 1, minute 1, second 1, shown as
     * "1", "01", "01", "01". Only hours, minutes and seconds are zero-padded.
     */
    class WeakCountDownTimer(millis: Long, interval: Long, fragment: MultiAllianceFragment) : CountDownTimer(millis, interval) {
        private var fragmentRef: WeakReference<MultiAllianceFragment> = WeakReference(fragment)
        override fun onTick(millis: Long) {
            if (fragmentRef.get() == null) {
                return
            }
            val second: Long = millis / 1000 % 60
            val minute: Long = millis / 1000 / 60 % 60
            var hours: Long = millis / 1000 / 3600
            val days: Long = hours / 24
            hours %= 24

            val secondStr: Any = if (second < 10) "0$second" else second
            val minuteStr: Any = if (minute < 10) "0$minute" else minute
            val hourStr: Any = if (hours < 10) "0$hours" else hours
            fragmentRef.get()?.apply {
                this.binding.firstText.text = days.toString()
                this.binding.secondText.text = hourStr.toString()
                this.binding.thirdText.text = minuteStr.toString()
                this.binding.fourthText.text = secondStr.toString()
            }
        }

        /**
         * Re-runs refreshCountDown on the selected order, which moves from the start phase to the
         * end phase or marks it ended.
         */
        override fun onFinish() {
            if (fragmentRef.get() == null) {
                return
            }
            fragmentRef.get()?.apply {
                val bean = this.viewModel.orders[this.viewModel.selectedIndex]
                this.refreshCountDown(bean)
            }

        }
    }
}
