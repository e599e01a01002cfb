/*
 * Drives a product detail screen whose body is one of up to three tab fragments (普通选货, 大宗选货,
 * 精选联盟), with a collapsing header, a paged footprint drawer and shared-element image transitions.
 * initView first copies Intent extras into MultiDetailViewModel, then wires clicks, header fading,
 * tabs and the drawer; initData observes the ViewModel's LiveData and re-renders when requests
 * finish. Most state (request type, selected tab index, favourite flag, discounts, image URL)
 * lives in the ViewModel, and the activity reads and writes it directly. Tab fragments are created
 * on first use, then hidden and shown rather than replaced, and removed in onDestroy.
 */
package com.quavovik.goods.multi.detail

import android.app.Instrumentation
import android.app.SharedElementCallback
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.utils.UiUtils
import com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout
import com.quavovik.goods.R
import com.quavovik.goods.adapter.FootprintAdapter
import com.quavovik.goods.bean.MultiAllianceBundleBean
import com.quavovik.goods.cart.index.CartActivity
import com.quavovik.goods.chart.SizeChartActivity
import com.quavovik.goods.common.store.CommonStoreActivity
import com.quavovik.goods.multi.alliance.MultiAllianceFragment
import com.quavovik.goods.multi.bulk.MultiBulkFragment
import com.quavovik.goods.multi.common.MultiCommonFragment
import com.quavovik.goods.params.common.GoodsCommonParamsActivity
import androidx.core.content.ContextCompat as DrawableUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.StoreMainBinding
import app.common.util.loadImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import app.session.UserSession
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import androidx.core.app.ActivityOptionsCompat as SceneTransitionOptions

/**
 * 营销整合商品详情 Activity
 *
 * 职责（View层）：
 *   - 点击事件分发到 ViewModel
 *   - LiveData 订阅并渲染 UI
 *   - Tab Fragment 的创建与切换
 *   - 头部滚动透明度动画
 *   - 足迹 DrawerLayout 控制
 */
@AndroidEntryPoint
class MultiDetailActivity : Hilt_MultiDetailActivity<StoreMainBinding, MultiDetailViewModel>(),
    View.OnClickListener, ANSAutoPageTracker {

    // ===== Fragment实例 =====
    private var commonFragment: MultiCommonFragment? = null
    /**
     * Created lazily by switchTab and afterwards only shown or hidden, so each fragment keeps its
     * state across tab switches; cleared by removeFragments.
     */
    private var bulkFragment: MultiBulkFragment? = null
    private var allianceFragment: MultiAllianceFragment? = null

    // ===== 足迹Adapter =====
    private lateinit var footprintAdapter: FootprintAdapter
    /**
     * Set each time setSkeletonVisible(true) binds a skeleton over the footprint list; hide() is
     * called on the most recent one.
     */
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Holds the single footprint PagingData collector so collectFootprintData can cancel an
     * earlier one before starting another.
     */
    private var footprintJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.multi_activity_detail
    }

    override fun getViewModelClass(): Class<MultiDetailViewModel> {
        return MultiDetailViewModel::class.java
    }

    /**
     * 初始化布局与组件
     */
    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarView(mBinding.messageDivider)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // 从 Intent 解析入口数据
        parseIntentExtras()

        // Shared Element 转场回调
        initSharedElementCallbacks()

        // 点击事件监听注册
        initClickListeners()

        // 商品主图加载到背景区域
        loadBackgroundImage()

        // Tab 切换栏初始化（普通选货 / 大宗选货 / 精选联盟）
        initTabLayout()

        // 右侧足迹列表 RecyclerView 初始化
        initFootprintList()

        // DrawerLayout 监听 + 分页加载状态监听
        initDrawerAndLoadState()

        // 没有主图时请求商品基础信息
        if (mViewModel.promotionId == null) {
            // When the entry JSON carried a picUrl, promotionId is already set and inStock is
            // true, so the detail request is made in onSharedElementEnd after the enter transition
            // instead of here.
            mViewModel.requestGoodsDetail()
        }
    }

    /**
     * 初始化数据与订阅状态流
     */
    override fun initData() {
        // Every error closes the loading dialog; a non-empty message is shown as a toast.
        mViewModel.errorLiveData.observe(this) { errorBean ->
            dismissLoading()
            if (errorBean.msg.isNotEmpty()) showToast(errorBean.msg)
            // For error indexes 5 and 6 the header image falls back to the large empty
            // placeholder, which covers the case where no detail ever arrives.
            if (errorBean.index == 5 || errorBean.index == 6) {
                mBinding.avatarImage.setImageResource(R.mipmap.image_null_big_icon)
            }
        }

        // The index tells which request succeeded: 1 refreshes the favourite button, 2, 5 and 6
        // re-bind the header from goodsDetail, and any other index only closes the loading dialog.
        mViewModel.successLiveData.observe(this) { successBean ->
            dismissLoading()
            when (successBean.index) {
                1 -> {
                    // 收藏/取消收藏成功
                    if (successBean.msg.isNotEmpty()) showToast(successBean.msg)
                    updateCollectButton()
                }
                2, 5, 6 -> {
                    // 商品详情加载成功
                    bindGoodsInfo()
                }
            }
        }

        // Every emission rebuilds the tab views from the current tab list and discounts before
        // deciding which tab to show.
        mViewModel.intLiveData.observe(this, Observer { value ->
            buildTabs()
            when {
                // Only the matching pairs switch the fragment: value 7 with requestType 13 opens
                // the bulk tab, value 8 with requestType 14 opens the alliance tab, both at index
                // 1.
                value == 7 && mViewModel.requestType == 13 -> switchTab("大宗选货", 1)
                value == 8 && mViewModel.requestType == 14 -> switchTab("精选联盟", 1)
            }
            val type = mViewModel.requestType
            // For types 13 and 14 the tab bar is moved to index 1 on a posted runnable, so it runs
            // after buildTabs has re-added the tab views; if this selection reaches
            // onSelectItemView, its index != pageType check skips a second switch when switchTab
            // already set pageType to 1.
            if (type == 13 || type == 14) {
                mBinding.tabLayout.post{
                    mBinding.tabLayout.setCurrentItem(1, true, true)
                }
            }
        })
    }

    /**
     * 处理点击事件
     *
     * 使用 id 分发所有点击事件到对应处理逻辑
     */
    override fun onClick(v: View) {
        // Click dispatch by view id; ids with no branch below do nothing, and most actions report
        // a filter event with code 2 and a label before or after running.
        when (v.id) {
            R.id.multi_detail_back -> onBackPressed()

            // The cart opens with position 1 for logged-in users, otherwise the login page is
            // shown; the event is reported in either case.
            R.id.multi_detail_cart -> {
                if (mViewModel.loggedIn) {
                    val it = Intent(this, CartActivity::class.java).apply {
                        putExtra("position", 1)
                    }
                    startActivity(it)
                } else {
                    gotoLogin()
                }
                mViewModel.reportFilterEvent(2,"购物车")
            }

            R.id.multi_detail_foot -> {
                mViewModel.reportFilterEvent(2,"足迹")
                // The footprint drawer only opens when logged in; the drawer listener then loads
                // the list on first open.
                if (mViewModel.loggedIn) {
                    mBinding.drawerLayout.openDrawer(mBinding.bottomLayout, true)
                } else {
                    gotoLogin()
                }
            }


            R.id.multi_detail_share -> {
                mViewModel.reportFilterEvent(2,"分享")
                if (mViewModel.loggedIn) {
                    mViewModel.shareGoods()
                } else {
                    gotoLogin()
                }
            }

            R.id.multi_detail_footprint_left -> {
                mBinding.drawerLayout.closeDrawer(mBinding.bottomLayout, true)
            }

            // The recommendation click is reported before the login check; the result of
            // requestFavorite comes back through successLiveData index 1, which closes the loading
            // dialog shown here.
            R.id.multi_detail_collect_tv -> {
                mViewModel.reportFilterEvent(2,"收藏商品")
                mViewModel.reportRecommendationClick()
                if (mViewModel.loggedIn) {
                    showLoading()
                    mViewModel.requestFavorite()
                } else {
                    gotoLogin()
                }
            }

            R.id.multi_detail_info -> {
                mViewModel.reportFilterEvent(2,"展开产品参数")
                // Without a loaded goodsDetail there is nothing to build parameters from, so a
                // toast is shown instead of opening the parameters page.
                if (mViewModel.goodsDetail == null) {
                    showToast("暂无详情")
                } else {
                    val intent = Intent(this, GoodsCommonParamsActivity::class.java)
                    intent.putExtra("goodsPramsBean", mViewModel.buildGoodsParams())
                    intent.putExtra("type", mViewModel.requestType)
                    // Only requestType 12 forwards the channel, subpage title and recommend name
                    // extras to the parameters page.
                    if (mViewModel.requestType == 12) {
                        intent.putExtra("channel_name", mViewModel.channelName)
                        intent.putExtra("home_subpage_title", mViewModel.homeSubpageTitle)
                        intent.putExtra("recommend_name", mViewModel.recommendName)
                    }
                    startActivity(intent)
                }
            }

            R.id.multi_detail_other_store -> {
                if (mViewModel.goodsDetail == null) {
                    showToast("暂无其他货源")
                } else {
                    // Null ViewModel values are passed as "" or 0L so the store page always
                    // receives each extra; thisWarehouseId takes the value last stored by
                    // updateWarehouseId.
                    mViewModel.saveEntrance()
                    val intent = Intent(this, CommonStoreActivity::class.java)
                    intent.putExtra("type", mViewModel.requestType)
                    intent.putExtra("goods_no", mViewModel.goodsNo ?: "")
                    intent.putExtra("troll_sell_mouth", mViewModel.recommendId ?: "")
                    intent.putExtra("sell_goods_ilk", mViewModel.goodsIlk ?: "")
                    intent.putExtra("thisWarehouseId", mViewModel.lastRequestTime ?: 0L)
                    startActivity(intent)
                }
            }

            R.id.multi_detail_kefu_tv -> {
                mViewModel.reportFilterEvent(2,"联系客服")
                mViewModel.requestTakeUserInfo()
            }

            R.id.multi_detail_chart_tv -> {
                val intent = Intent(this, SizeChartActivity::class.java)
                // goods_no may be null here when the detail has not loaded, in which case the
                // extra is put as null.
                intent.putExtra("goodsNo", mViewModel.goodsDetail?.goods_no)
                startActivity(intent)
            }

            R.id.multi_detail_search -> {
                TheRouter.build("/home/search").navigation()
            }

            // promotionId holds the header image URL; without it no preview opens.
            R.id.multi_detail_bg_iv -> {
                mViewModel.reportFilterEvent(2,"图片")
                val url = mViewModel.promotionId
                if (url != null) {
                    // Runs the save-state step before the transition starts; the transition name
                    // "share_element_image" matches the one the exit callback maps to avatarImage.
                    saveSharedElementState()
                    val scene = SceneTransitionOptions.makeSceneTransitionAnimation(this, mBinding.avatarImage, "share_element_image")
                    val urlList = ArrayList<String>()
                    // The preview receives a one-item list, so index 0 is the only valid start
                    // position.
                    urlList.add(url)
                    TheRouter.build("/preview/Image")
                        .withOptionsCompat(scene.toBundle())
                        .withInt("index", 0)
                        .withSerializable("photos", urlList)
                        .navigation(this)
                }
            }

            R.id.adapter_recommend_item_rank_cl -> {
                mViewModel.showRankTag()
            }

            // 查看更多高利润商品
            R.id.multi_detail_wealth_code -> {
                mViewModel.reportFilterEvent(2,"查看更多高利润商品")
                // The wealth-code page needs a logged-in user; otherwise login is shown.
                if (!mViewModel.loggedIn) {
                    gotoLogin()
                } else {
                    TheRouter.build("/mine/WealthCode").navigation()
                }
            }
        }
    }

    // ==========================================================
    // ====================== 内部方法（private） ====================
    // ==========================================================

    /**
     * 初始化点击事件监听
     *
     * 为所有按钮/容器设置 OnClickListener
     */
    private fun initClickListeners() {
        // 返回键拦截
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back presses go through exitPage so the fromMall return path runs before finish.
            override fun handleOnBackPressed() {
                exitPage()
            }
        })

        // 批量注册 this 作为点击监听
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                mBinding.topBarLayout,
                mBinding.searchLayout,
                mBinding.cartLayout,
                mBinding.sortLayout,
                mBinding.tabSubtitleText,
                mBinding.priceText,
                mBinding.countText,
                mBinding.avatarImage,
                mBinding.bottomDivider,
                mBinding.topLayout,
                mBinding.headerLayout,
                mBinding.tabBadgeText,
                mBinding.tabTitleText
            ),
            this
        )

        // 分享按钮（requestType 为 4 或 8 时不显示）
        if (mViewModel.requestType != 4 && mViewModel.requestType != 8) {
            // applySingleDebouncing lets this listener receive one click per debounce window, so
            // fast repeated taps do not start a page twice; for requestType 4 and 8 the share area
            // is hidden instead of wired.
            ClickUtils.applySingleDebouncing(mBinding.messageLayout, this)
        } else {
            mBinding.messageLayout.visibility = View.GONE
        }

        // appBar 顶部透明度初始化
        mBinding.tabContainer.setBackgroundColor(Color.argb(0, 0, 0, 0))

        // appBar 偏移量监听
        mBinding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val absOffset = Math.abs(verticalOffset)
            // The collapsing offset is scaled so 100 px of collapse maps to alpha 1; e.g. an
            // offset of -50 gives 0.5, and anything past -100 is clamped by the >= 1 branch of
            // updateHeaderAlpha.
            updateHeaderAlpha(absOffset.toFloat() / 100)
        }

        // requestType == 5 时的特殊样式
        if (mViewModel.requestType == 5) {
            // requestType 5 starts with a white sort bar and the top layout shown.
            mBinding.sortLayout.setBackgroundResource(R.color.white)
            mBinding.topLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 加载商品主图为页面背景
     */
    private fun loadBackgroundImage() {
        // A null image URL loads "" so the large empty placeholder is shown until bindGoodsInfo or
        // the entry image supplies one.
        val avatarImage = mBinding.avatarImage
        val url = mViewModel.promotionId ?: ""
        avatarImage.loadImage(this@MultiDetailActivity, url, R.mipmap.image_null_big_icon)

        // 货号长按复制
        mBinding.sortText.setOnLongClickListener {
            ClipboardUtils.copyText(mViewModel.goodsDetail?.goods_no)
            showToast("复制成功")
            false
        }
    }

    /**
     * 绑定商品信息到 UI
     */
    private fun bindGoodsInfo() {
        // 确保首图
        if (TextUtils.isEmpty(mViewModel.promotionId)) {
            // Only fills the image from pic_url when the entry did not supply one, so an entry
            // image (and its shared-element transition) is never replaced.
            mViewModel.promotionId = mViewModel.goodsDetail?.pic_url

            mBinding.avatarImage.loadImage(
                this@MultiDetailActivity,
                mViewModel.promotionId ?: "", R.mipmap.image_null_big_icon
            )
        }

        // 市场价
        mBinding.emptyText.setText(getString(R.string.goods_total_unsign_double, mViewModel.goodsDetail?.market_price))

        // 标题
        if (!TextUtils.isEmpty(mViewModel.goodsDetail?.name)) {
            mBinding.tabText.text = mViewModel.goodsDetail?.name
        } else {
            // An empty name is replaced in goodsDetail itself as well as on screen, so later reads
            // of goodsDetail.name see the default text.
            mViewModel.goodsDetail?.name = StringUtils.getString(R.string.common_default_goods_name)
            mBinding.tabText.setText(StringUtils.getString(R.string.common_default_goods_name))
        }

        // 货号
        mBinding.sortText.setText("货号：" + mViewModel.goodsDetail?.goods_no)

        // 记录 productId
        mViewModel.productId = mViewModel.goodsDetail?.product_id.toString()

        // 收藏状态
        mViewModel.favorited = mViewModel.goodsDetail?.isCollect == 1
        updateCollectButton()

        // 排行标签
        mBinding.headerLayout.visibility =
            if (mViewModel.goodsDetail?.goodsRankTag != null) View.VISIBLE else View.GONE
        // The rank suffix is empty for rank 0; rank 3, for example, shows "·TOP3" after the rank
        // name.
        if (mViewModel.goodsDetail?.goodsRankTag != null) {
            mBinding.subtitleText.setText(mViewModel.goodsDetail?.goodsRankTag?.goodsRankName)
            val goodsRank = mViewModel.goodsDetail?.goodsRankTag?.goodsRank
            mBinding.titleText.setText(if (goodsRank == 0) "" else "·TOP$goodsRank")
        }

        // 财富码入口（仅 requestType == 9 时显示）
        mBinding.tabBadgeText.visibility = if (mViewModel.requestType == 9) View.VISIBLE else View.GONE
    }

    /**
     * 更新收藏按钮状态
     */
    private fun updateCollectButton() {
        // Chooses the collected or uncollected icon from the ViewModel flag so the icon and the
        // label below always agree.
        val drawable = DrawableUtils.getDrawable(
            this,
            if (mViewModel.favorited) R.mipmap.collect_icon
            else R.mipmap.uncollect_icon
        )
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set to its
        // minimum size or the icon has no area.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mBinding.tabSubtitleText.setCompoundDrawables(null, drawable, null, null)
        mBinding.tabSubtitleText.text = if (mViewModel.favorited) "已收藏" else "收藏商品"
    }

    /**
     * 初始化足迹列表
     */
    private fun initFootprintList() {
        // Paging placeholders are null in the snapshot, so a tap on a not-yet-loaded row is
        // ignored; the drawer closes without animation before the selected goods open.
        footprintAdapter = FootprintAdapter(this, { position, item ->
            if (footprintAdapter.snapshot()[position] != null) {
                mBinding.drawerLayout.closeDrawer(mBinding.bottomLayout, false)
                mViewModel.openFootprintGoods(item)
            }
        })
        mBinding.goodsList.adapter = footprintAdapter

        // 刷新/重试
        mBinding.refreshLayout.setEnableRefresh(false)
        // Pull-to-refresh is off; the load-more gesture calls retry, which re-runs a failed page
        // load.
        mBinding.refreshLayout.setOnLoadMoreListener {
            footprintAdapter.retry()
        }

        val right = getDrawable(R.mipmap.recommend_right_iv)
        val left = getDrawable(R.mipmap.recommend_left_iv)
        // Both side decorations of the filter title are fixed at 48dp by 2dp.
        right?.setBounds(0, 0, UiUtils.dpToPx(48), UiUtils.dpToPx(2))
        left?.setBounds(0, 0, UiUtils.dpToPx(48), UiUtils.dpToPx(2))
        mBinding.filterText.setCompoundDrawables(left, null, right, null)

        // 列表滚动时根据是否已到顶部更新阴影
        mBinding.goodsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // bulkEnabled acts as the current shadow flag: at the top (cannot scroll up) a raised
            // bar is lowered, and away from the top a flat bar is raised, so updateElevation runs
            // only on an actual change and only when the scroll state changes.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!recyclerView.canScrollVertically(-1)) {
                    if (mViewModel.bulkEnabled) updateElevation(false)
                } else {
                    if (!mViewModel.bulkEnabled) updateElevation(true)
                }
            }
        })
    }
    /**
     * 显示/隐藏骨架屏
     */
    private fun setSkeletonVisible(visible: Boolean){
        if (visible) {
            // Binds a shimmer skeleton with 20 placeholder rows to the footprint list; it replaces
            // the list's adapter until hide() restores footprintAdapter.
            skeletonScreen = Skeleton.bind(mBinding.goodsList)
                .adapter(footprintAdapter)
                .shimmer(true)
                .count(20)
                .color(R.color.white)
                .load(R.layout.adapter_footprint_skeleton)
                .show()
        }else{
            skeletonScreen?.hide()
        }
    }

    /**
     * 收集足迹数据（订阅 PagingData Flow）
     */
    private fun collectFootprintData() {
        // Cancelling first keeps one collector at a time; collectLatest drops work for an older
        // PagingData when a newer one arrives.
        footprintJob?.cancel()
        footprintJob = lifecycleScope.launchWhenCreated {
            setSkeletonVisible(true)
            mViewModel.collectFavorited().collectLatest { pagingData ->
                footprintAdapter.submitData(pagingData)
            }
        }
    }
    /**
     * 初始化 DrawerLayout Drawer 事件和分页加载状态监听
     */
    private fun initDrawerAndLoadState() {
        // Loading is started from the drawer's open event rather than in initView, so the
        // footprint request is made only once the user opens the drawer.
        mBinding.drawerLayout.addDrawerListener(object : LapseXDrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                // 首次打开足迹侧边栏时加载数据
                if (footprintAdapter.snapshot().isEmpty()) {
                    collectFootprintData()
                }
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        })

        // Every load-state change of the footprint adapter is handed to UiUtils.collectLoadState
        // together with the refresh layout.
        lifecycleScope.launchWhenCreated {
            footprintAdapter.loadStateFlow.collectLatest { _ ->
                UiUtils.collectLoadState(
                    footprintAdapter,
                    {
                        // Both callbacks hide the skeleton only while the list's adapter is not
                        // footprintAdapter, which is the state while the skeleton adapter is
                        // installed.
                        if(mBinding.goodsList.adapter != footprintAdapter){
                            setSkeletonVisible(false)
                        }
                    },
                    {
                        if(mBinding.goodsList.adapter != footprintAdapter){
                            setSkeletonVisible(false)
                        }
                    },
                    mBinding.refreshLayout
                )
            }
        }
    }
    /**
     * 解析 Intent 中的入口参数
     *
     * 执行流程：
     *   1. 从 Intent 提取入口参数（JSON串 + 单值参数）
     *   2. 赋值给 MultiDetailViewModel 成员变量（初始状态）
     *   3. 调用 [MultiDetailViewModel.parseEntrance] 二次解析
     */
    private fun parseIntentExtras() {

        // Any exception, such as a JSON entry without goods_no, stops the remaining assignments;
        // values set before the failure stay, and parseEntrance still runs afterwards.
        try {
            mViewModel.apply {
                entranceLabel = intent.getStringExtra("json_params")
                recommendId = intent.getStringExtra("troll_sell_mouth")
                goodsIlk = intent.getStringExtra("sell_goods_ilk")
                fromMall = intent.getBooleanExtra("isFirstPage", false)
                sourceName = intent.getStringExtra("btnid")

                // Each optional key is read only if present; picUrl also sets inStock, which
                // enables the shared-element enter mapping and defers the detail request to the
                // transition end.
                if (!entranceLabel.isNullOrEmpty()) {
                    val json = JSONObject(entranceLabel!!)
                    goodsNo = json.getString("goods_no")

                    if (json.has("picUrl")) {
                        inStock = true
                        promotionId = json.getString("picUrl")
                    }
                    if (json.has("searchWarehouseName")) {
                        recommendSource = json.getString("searchWarehouseName")
                    }
                    if (json.has("lDWarehouseName")) {
                        filterKey = json.getString("lDWarehouseName")
                    }
                    if (json.has("lDPrice")) {
                        discount = json.getDouble("lDPrice")
                    }
                    if (json.has("type")) {
                        requestType = json.getInt("type")
                    }
                    if (json.has("flag_id")) {
                        extraParam = json.getString("flag_id")
                    }
                    // A present liveStreamFlag also turns on showRecommend.
                    if (json.has("liveStreamFlag")) {
                        pendingKey = json.getString("liveStreamFlag")
                        showRecommend = true
                    }
                    if (json.has("wealthCodeListWarehouseVoList")) {
                        pageTag = json.getString("wealthCodeListWarehouseVoList")
                    }
                    if (json.has("orderTrackSize1Str")) {
                        tabLabel = json.getString("orderTrackSize1Str")
                    }
                    if (json.has("goodsFirstEntrance")) {
                        lastCode = json.getString("goodsFirstEntrance")
                    }
                    if (json.has("hdId")) {
                        orderId = json.getLong("hdId")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs outside the try block so the second parsing step happens even when the JSON was
        // malformed.
        mViewModel.parseEntrance()
    }

    /**
     * 保存共享元素转场状态（Android 10+）
     */
    private fun saveSharedElementState() {
        // Only on Android 10 and above and while the activity is not finishing, the activity's
        // save-instance-state path is run into a new Bundle that is then discarded; called before
        // opening the image preview and in onStop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
            LogUtils.i("--------------------> saveSharedElements")
        }
    }

    /**
     * 设置共享元素回调（Activity 级别）
     */
    private fun initSharedElementCallbacks() {
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // When the entry image was passed in, any mapping offered by the caller is
                // replaced with a single entry mapping "detail_share_element_image" to the header
                // image.
                if (mViewModel.inStock) {
                    sharedElements.clear()
                    sharedElements["detail_share_element_image"] = mBinding.avatarImage
                }
            }

            override fun onSharedElementEnd(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                // 转场结束后若还没有商品详情则请求
                if (mViewModel.inStock && mViewModel.goodsDetail == null) {
                    mViewModel.requestGoodsDetail()
                }
            }
        })

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // On exit and return the mapping is reset to only "share_element_image" on the
                // header image, the name used when opening the preview.
                names.clear()
                sharedElements.clear()
                names.add("share_element_image")
                sharedElements["share_element_image"] = mBinding.avatarImage
            }
        })
    }

    /**
     * 更新顶部区域透明度
     */
    private fun updateHeaderAlpha(alpha: Float) {
        // Three bands: at alpha 0 the round button backgrounds are opaque, icons white and the bar
        // transparent; at alpha 1 or more the backgrounds vanish, icons turn black and the bar is
        // white; between, both cross-fade.
        when {
            alpha <= 0f -> {
                mBinding.topBarLayout.background.alpha = 255
                mBinding.searchLayout.background.alpha = 255
                mBinding.cartLayout.background.alpha = 255
                mBinding.messageLayout.background.alpha = 255
                mBinding.countText.alpha = 0f
                mBinding.messageDivider.setBackgroundColor(Color.argb(0, 0, 0, 0))
                mBinding.tabContainer.setBackgroundColor(Color.argb(0, 0, 0, 0))
                // The collapsed title text is disabled only while fully expanded and re-enabled in
                // the middle band.
                mBinding.countText.isEnabled = false
                updateIconColors(Color.parseColor("#ffffff"))
            }

            alpha >= 1f -> {
                mBinding.topBarLayout.background.alpha = 0
                mBinding.searchLayout.background.alpha = 0
                mBinding.cartLayout.background.alpha = 0
                mBinding.messageLayout.background.alpha = 0
                mBinding.countText.alpha = 1f
                mBinding.messageDivider.setBackgroundColor(Color.argb(255, 255, 255, 255))
                mBinding.tabContainer.setBackgroundColor(Color.argb(255, 255, 255, 255))
                updateIconColors(Color.parseColor("#000000"))
            }

            else -> {
                // Example: alpha 0.5 gives intValue 127 and invert 128, so button backgrounds are
                // half visible, the bar is 127/255 white and the icons are mid grey (128,128,128).
                val intValue = (alpha * 255).toInt()
                val invert = 255 - intValue
                mBinding.topBarLayout.background.alpha = invert
                mBinding.searchLayout.background.alpha = invert
                mBinding.cartLayout.background.alpha = invert
                mBinding.messageLayout.background.alpha = invert
                mBinding.countText.alpha = alpha
                if (!mBinding.countText.isEnabled) mBinding.countText.isEnabled = true
                mBinding.messageDivider.setBackgroundColor(Color.argb(intValue, 255, 255, 255))
                mBinding.tabContainer.setBackgroundColor(Color.argb(intValue, 255, 255, 255))
                updateIconColors(Color.argb(255, invert, invert, invert))
            }
        }
    }

    /**
     * 批量更新图标颜色
     */
    private fun updateIconColors(color: Int) {
        // SRC_ATOP tints the visible pixels of each icon with the given colour while keeping its
        // shape.
        val cf = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        mBinding.backIcon.colorFilter = cf
        mBinding.searchIcon.colorFilter = cf
        mBinding.cartIcon.colorFilter = cf
        mBinding.messageIcon.colorFilter = cf
    }

    /**
     * 记录阴影状态并更新阴影高度
     */
    private fun updateElevation(enabled: Boolean) {
        // The ViewModel flag is updated together with the elevation so the scroll listener can
        // compare against it.
        mViewModel.bulkEnabled = enabled
        mBinding.filterLayout.elevation = if (enabled) ConvertUtils.dp2px(4f).toFloat() else ConvertUtils.dp2px(0f).toFloat()
    }

    /**
     * 跳转到登录页
     */
    private fun gotoLogin() {
        // Login is delegated to the shared UserSession singleton.
        UserSession.getInstance().navigateToLogin()
    }

    /**
     * 退出页面（处理 fromMall 逻辑）
     */
    fun exitPage() {
        // For entries marked isFirstPage the ViewModel's return-to-mall step runs first; the
        // activity finishes in both cases.
        if (mViewModel.fromMall) {
            mViewModel.finishToMall()
        }
        finish()
    }

    /**
     * 切换到指定 Tab 显示对应 Fragment
     */
    fun switchTab(tabName: String, tabId: Int) {
        // One transaction hides the fragment for the current pageType, then adds the target on
        // first use or shows it otherwise; pageType is updated only after commit so
        // hideCurrentFragment still sees the old tab.
        val transaction = supportFragmentManager.beginTransaction()

        hideCurrentFragment(transaction)

        when (tabName) {
            "精选联盟" -> {
                if (allianceFragment == null) {
                    val alliances = MultiAllianceBundleBean()
                    // A missing alliance tab or null rows gives the fragment an empty order list.
                    mViewModel.allianceTab?.let { alliances.orderList = it.rows ?: arrayListOf() }
                    // Arguments are taken from the ViewModel only when the fragment is first
                    // created; later calls just show the existing fragment with its original
                    // arguments.
                    allianceFragment = MultiAllianceFragment().also {
                        it.arguments = Bundle().apply {
                            putString("goodsNo", mViewModel.goodsNo)
                            putString("patchTip", mViewModel.tip)
                            putInt("type", mViewModel.requestType)
                            putInt("showFlag", mViewModel.allianceTab?.showFlag ?: 0)
                            putString("entrance", mViewModel.entrance)
                            putString("lookUpSource", mViewModel.defaultSource)
                            putString("wealthCodeListWarehouseVoList", mViewModel.pageTag)
                            putSerializable("bundleBean", alliances)
                        }
                    }
                    transaction.add(R.id.multi_detail_frame, allianceFragment!!)
                } else {
                    transaction.show(allianceFragment!!)
                }
            }

            "大宗选货" -> {
                if (bulkFragment == null) {
                    bulkFragment = MultiBulkFragment().also {
                        it.arguments = Bundle().apply {
                            putString("goodsNo", mViewModel.goodsNo ?: "")
                            // If bulkTab is null only goodsNo is put, and the other bulk arguments
                            // are absent.
                            mViewModel.bulkTab?.let {
                                putString("bname", it.bname ?: "")
                                putDouble("amount", it.amount ?: 0.0)
                                putDouble("discount", it.discount ?: 0.0)
                                putLong("blukId", it.blukId ?: 0L)
                                putLong("bid", it.bid ?: 0L)
                                putString("wealthCodeListWarehouseVoList", mViewModel.pageTag)
                                putInt("showFlag", it.showFlag)
                                putInt("type", mViewModel.requestType)
                                putString("entrance", mViewModel.entrance)
                                putString("lookUpSource", mViewModel.defaultSource)
                            }
                        }
                    }
                    transaction.add(R.id.multi_detail_frame, bulkFragment!!)
                } else {
                    transaction.show(bulkFragment!!)
                }
            }

            else -> {
                if (commonFragment == null) {
                    commonFragment = MultiCommonFragment().also {
                        it.arguments = Bundle().apply {
                            // The common fragment gets the same entry extras this activity read
                            // from its Intent, plus the entrance values resolved by the ViewModel.
                            putString("json_params", mViewModel.entranceLabel)
                            putString("troll_sell_mouth", mViewModel.recommendId)
                            putString("sell_goods_ilk", mViewModel.goodsIlk)
                            putString("btnid", mViewModel.sourceName)
                            putString("entrance", mViewModel.entrance)
                            putString("lookUpSource", mViewModel.defaultSource)
                        }
                    }
                    transaction.add(R.id.multi_detail_frame, commonFragment!!)
                } else {
                    transaction.show(commonFragment!!)
                }
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state was saved, such as
        // when a LiveData update arrives late.
        transaction.commitAllowingStateLoss()
        mViewModel.pageType = tabId
    }

    /**
     * 隐藏当前正在显示的 Fragment
     */
    fun hideCurrentFragment(transaction: FragmentTransaction) {
        // A negative pageType means no tab has been shown yet, so there is nothing to hide.
        if (mViewModel.pageType < 0) return
        // The tab name at the current pageType decides which fragment is hidden; any name other
        // than the two special ones maps to the common fragment.
        when (mViewModel.tabs[mViewModel.pageType]) {
            "精选联盟" -> allianceFragment?.let { transaction.hide(it) }
            "大宗选货" -> bulkFragment?.let { transaction.hide(it) }
            else -> commonFragment?.let { transaction.hide(it) }
        }
    }

    /**
     * 根据 tabs 构建 Tab 项，并为有折扣的 Tab 显示角标
     */
    @Synchronized fun buildTabs() {
        // @Synchronized locks on this activity instance; the bar is visible only when
        // allianceEnabled is set and there is more than one tab, and all tab views are cleared
        // before they are rebuilt from the tab list.
        val tabLayout = mBinding.tabLayout
        tabLayout.visibility = if (mViewModel.allianceEnabled && mViewModel.tabs.size > 1) View.VISIBLE else View.GONE
        tabLayout.removeAllViews()
        mViewModel.tabs.forEachIndexed { index, name ->
            when (name) {
                "大宗选货" -> {
                    // Bulk and alliance tabs get a view only when their data object exists; the
                    // badge uses the tab's index in the list.
                    mViewModel.bulkTab?.let {
                        val textView = TextView(this)
                        textView.text = "大宗选货"
                        textView.setTextSize(13.0f)
                        // 17 is the value of Gravity.CENTER.
                        textView.gravity = 17
                        tabLayout.addView(textView)
                        val discount = it.discount ?: 0.0
                        if (discount > 0) {
                            "${discount}".apply {
                                // The discount text is trimmed of trailing zeros, then of a
                                // trailing dot: 8.0 becomes "8." then "8", giving "8折起", while 8.5
                                // stays "8.5折起".
                                dropLastWhile { it == '0' }
                                    .also {
                                        val prefix = it.dropLastWhile { it == '.' }
                                        tabLayout.updateTabBadge(index) {
                                            badgeText = prefix + "折起"
                                            // The badge sits 20dp to the side with three tabs and
                                            // 50dp otherwise.
                                            badgeOffsetX = ConvertUtils.dp2px(if (mViewModel.tabs.size == 3) 20f else 50f)
                                        }
                                    }
                            }
                        }
                    }
                }
                "精选联盟" -> {
                    mViewModel.allianceTab?.let {
                        val textView = TextView(this)
                        textView.text = "精选联盟"
                        textView.setTextSize(13.0f)
                        textView.gravity = 17
                        tabLayout.addView(textView)
                        val discount = it.discount ?: 0.0
                        if (discount > 0) {
                            "${mViewModel.allianceTab?.discount}".apply {
                                dropLastWhile { it == '0' }
                                    .also {
                                        val prefix = it.dropLastWhile { it == '.' }
                                        tabLayout.updateTabBadge(index) {
                                            badgeText = prefix + "折起"
                                            badgeOffsetX = ConvertUtils.dp2px(if (mViewModel.tabs.size == 3) 20f else 50f)
                                        }
                                    }
                            }
                        }
                    }
                }
                else -> {
                    val textView = TextView(this)
                    textView.text = "普通选货"
                    textView.setTextSize(13.0f)
                    textView.gravity = 17
                    tabLayout.addView(textView)
                    // The common tab's badge comes from rate, which updateCommonDiscount stores,
                    // so a rebuild keeps it; its badge always goes to index 0.
                    if (mViewModel.rate > 0) {
                        "${mViewModel.rate}".apply {
                            dropLastWhile { it == '0' }
                                .also {
                                    val prefix = it.dropLastWhile { it == '.' }
                                    tabLayout.updateTabBadge(0) {
                                        badgeText = prefix + "折起"
                                        badgeOffsetX = ConvertUtils.dp2px(if (mViewModel.tabs.size == 3) 20f else 50f)
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * 普通选货折扣返回后更新 Tab 栏与普通选货角标
     */
    fun updateCommonDiscount(discount: Double) {
        // Turning allianceEnabled on lets later buildTabs calls show the bar; visibility here
        // depends only on the tab count.
        mViewModel.allianceEnabled = true
        mBinding.tabLayout.visibility = if (mViewModel.tabs.size > 1) View.VISIBLE else View.GONE
        if (discount > 0) {
            mViewModel.rate = discount
            // Same trimming as in buildTabs: 9.50 gives "9.5", 7.0 gives "7", shown with 折起.
            val prefix = "${discount}".dropLastWhile { it == '0' }.dropLastWhile { it == '.' }
            mBinding.tabLayout.updateTabBadge(0) {
                badgeText = prefix + "折起"
                badgeOffsetX = ConvertUtils.dp2px(if (mViewModel.tabs.size == 3) 20f else 50f)
            }
        }
    }

    /**
     * 记录当前仓库 id
     */
    fun updateWarehouseId(warehouseId: Long) {
        // The warehouse id is kept in lastRequestTime, which the other-store click forwards as
        // thisWarehouseId.
        mViewModel.lastRequestTime = warehouseId
    }

    /**
     * 初始化Tab切换栏
     *
     * 选中联动：onSelectItemView 监听 → 埋点上报 + switchTab
     */
    fun initTabLayout() {
        // Tab 选中监听：切换 Fragment + 埋点上报
        mBinding.tabLayout.configTabLayoutConfig {
            // Index changes are ignored here; fragment switching happens only in onSelectItemView.
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser -> }

            // Only a selection of an index different from the current pageType reports the tab
            // label and switches; a null label falls back to 普通选货 for the switch and "" for the
            // report. Returning false is the value handed back to the tab layout.
            onSelectItemView = { itemView, index, select, fromUser ->
                LogUtils.i("onSelectItemView index:${index} select=${select}")
                if (select && index != mViewModel.pageType) {
                    mViewModel.reportFilterEvent(2,mViewModel.tabs[index] ?: "")
                    // 切换对应 Fragment
                    switchTab(mViewModel.tabs[index] ?: "普通选货", index)
                }
                false
            }
        }

        // 构建初始Tab
        buildTabs()

        // 默认选中第一个Tab
        mBinding.tabLayout.setCurrentItem(0, true, true)
        // The first switch shows the common fragment at index 0 and sets pageType, after which the
        // two supplementary requests start.
        switchTab("普通选货", 0)

        // 请求详情补充信息
        mViewModel.requestSellInfo()

        // 推荐商品
        mViewModel.requestRecommendation()
    }

    /**
     * 注册页面 URL（ANSAutoPageTracker 接口）
     */
    override fun registerPageUrl(): String {
        // The page is identified to the page tracker by the activity's class name.
        return MultiDetailActivity::class.java.name
    }

    /**
     * 注册页面属性（ANSAutoPageTracker 接口）
     */
    override fun registerPageProperties(): Map<String, String> {
        // "\$title" is a literal "$title" key whose value is the page title reported to the
        // tracker.
        return mapOf("\$title" to "商品详情")
    }

    override fun onDestroy() {
        // Fragments are removed before super.onDestroy so the transaction is built while the
        // activity's fragment manager is still usable.
        removeFragments()
        super.onDestroy()
        LogUtils.i("营销整合页面-销毁")
    }

    /**
     * 移除所有 Fragment 并清空引用
     */
    fun removeFragments() {
        // Removes whichever fragments exist in one transaction with state loss allowed, then drops
        // the references so nothing is shown again from them.
        val transaction = supportFragmentManager.beginTransaction()
        commonFragment?.let { transaction.remove(it) }
        bulkFragment?.let { transaction.remove(it) }
        allianceFragment?.let { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
        commonFragment = null
        bulkFragment = null
        allianceFragment = null
    }

    override fun onStop() {
        // Runs the save-state step before the framework's own onStop handling.
        saveSharedElementState()
        super.onStop()
        LogUtils.i("--------------------> onStop")
    }
}
