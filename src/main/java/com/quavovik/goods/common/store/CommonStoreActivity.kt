/*
 * Shows the list of GoodsStorageBean rows for one product, with price and allocation-rate sorting,
 * a filter popup, a name search and per-row actions such as ordering. initView copies intent
 * extras into the view model, sets up the skeleton, listeners and list, then makes the first
 * request. initData observes the view model's error and success LiveData, and the success index
 * decides what happens next: the list is redrawn, the filter popup opens, or its count updates.
 * The view model holds the shared state: its page value decides whether rows replace or extend the
 * list and how loading ends, and it also keeps the sort flags, search keyword and collapsed-bar
 * flag. The popups and dialogs are created on first use, reused afterwards, and released in
 * onDestroy.
 */
package com.quavovik.goods.common.store

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bean.SupportPolicyBean
import com.quavovik.goods.bean.SupportPolicyItemBean
import com.quavovik.goods.common.detail.CommonDetailAdapter
import com.quavovik.goods.common.detail.GoodsDetailViewModel
import com.quavovik.goods.common.filter.filter.GoodSourceFilterSearchActivity
import com.quavovik.goods.common.order.GoodsOrderActivity
import com.quavovik.goods.source.GoodsSourceActivity
import com.quavovik.goods.support.SupportPolicyActivity
import com.quavovik.goods.support.SupportPolicyDialog
import com.quavovik.goods.views.FilterPopup
import config.ApiConfig as AppConstants
import app.common.util.PictureSelectorContract
import app.binding.CommonStoreBinding
import app.goods.ui.PreArrivalTipDialog
import app.session.UserSession
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

/////
//    货源筛选主活动
//    包含货源结果列表和筛选功能
////
class CommonStoreActivity : AacMvvmActivity<CommonStoreBinding, GoodsDetailViewModel>(), View.OnClickListener {

    // 列表适配器
    private lateinit var commonDetailAdapter: CommonDetailAdapter

    // 骨架屏
    private var placeholderView: SkeletonScreen? = null

    // 预到弹窗
    private var preTipDialog: PreArrivalTipDialog? = null

    // 筛选弹出层
    private var filterPopup: FilterPopup? = null

    // 支持政策弹窗
    private var supportPolicyPopup: SupportPolicyDialog? = null
    
    override fun getLayoutId(): Int {
        return R.layout.goods_activity_common_store
    }

    // 搜索 Launcher
    private val searchLauncher = registerForActivityResult(
        PictureSelectorContract()
    ) { result: ActivityResult ->
        this.onSearchResult(result)
    }

    // 显示筛选弹窗
    private fun showFilterPopup() {
        // The popup is built only once, so this listener stays attached for the life of the
        // activity, and later calls just show the same instance again.
        if (filterPopup == null) {
            filterPopup = FilterPopup(this, viewModel, object : FilterPopup.OnSiftListener {
                override fun onClose() {
                    // 可以根据需要添加关闭事件处理
                }
                // size is the number of chosen filter conditions. The blocking loader is shown
                // before the mode-1 request because hideLoadingState calls dismissLoading when
                // viewModel.page is 1.
                override fun onConfirm(size: Int) {
                    // 更新筛选标签
                    updateFilterButton(size)
                    showLoading()
                    viewModel?.fetchGoodsList(1, 0)
                }
            })
        }
        filterPopup?.showPopupWindow()
    }

    // 显示登录弹窗
    private fun showLoginDialog() {
        // Every login-gated action in this screen goes through here and then returns without doing
        // its own work.
        UserSession.getInstance().navigateToLogin()
    }

    // 显示预到弹窗
    private fun showPreTipDialog(content: String) {
        // The dialog is created once, but its text is replaced on every call, so each row shows
        // its own pre-arrival tip.
        if (preTipDialog == null) {
            preTipDialog = PreArrivalTipDialog(this, object : PreArrivalTipDialog.PreArrivalListener {
                override fun onConfirm() {
                    // 去订货
                    val intent = Intent(this@CommonStoreActivity, GoodsOrderActivity::class.java)
                    // Builds the order screen's extras from the row recorded by
                    // setPositionAndStorage in the buy-click branch. That call always runs before
                    // this dialog is shown.
                    viewModel?.putNavigationExtras(intent)
                    startActivity(intent)
                }

                override fun onCancel() {
                    // 有预到提示去返回，不需要做任何事
                }
            })
        }
        preTipDialog?.setContent(content)
        preTipDialog?.show()
    }

    // 显示支持政策弹窗
    private fun showSupportPolicy(storeName: String, storeId: Long, bean: SupportPolicyBean?) {
        // A row with no policy data gets only a toast, and no dialog is created or shown.
        if (bean == null) {
            showToast("货源支持政策数据为空")
            return
        }
        if (supportPolicyPopup == null) {
            // The dialog is reused, so this lambda reads the store id, name and policy from the
            // dialog rather than from this call's arguments. Those values would otherwise stay
            // stuck at the first row that opened it; showStore below refreshes them on each call.
            supportPolicyPopup = SupportPolicyDialog(this) { position: Int, _: SupportPolicyItemBean ->
                val intent = Intent(this@CommonStoreActivity, SupportPolicyActivity::class.java)
                intent.putExtra("wareHouseId", supportPolicyPopup?.storeId)
                intent.putExtra("wareHouseName", supportPolicyPopup?.storeName)
                intent.putExtra("SupportPolicyBean", supportPolicyPopup?.policyBean)
                intent.putExtra("selectPolicyIndex", position)
                startActivity(intent)
            }
        }
        supportPolicyPopup?.showStore(bean, storeName, storeId)
        supportPolicyPopup?.show()
    }

    /////
// 样式定义扩展方法
    ////
    private fun TextView.setTabActive(active: Boolean) {
        // Active tabs get the primary-colour outline and primary text, and inactive tabs get the
        // grey fill and black text. updateFilterButton uses the same pair of looks.
        setBackgroundResource(
            if (active) R.drawable.shape_primary_4dp_outline
            else R.drawable.shape_4dp_f6f5f5
        )
        setTextColor(ColorUtils.getColor(
            if (active) R.color.resource_color_primary
            else R.color.resource_black
        ))
    }

    /////
// 扩展：统一按钮样式
/////
    private fun styleSortTab(textView: TextView, active: Boolean) {
        // 统一样式设置
        textView.setTabActive(active)

        // 处理价格和配货率的特殊样式
        when (textView.text) {
            "价格" -> {
                // Only the tabs whose text is exactly "价格" or "配货率" get a trailing sort icon; any
                // other label changes only its background and colour. The !! throws if the icon
                // resource cannot be loaded.
                val drawable = ContextCompat.getDrawable(
                    this,
                    if (active) R.mipmap.sort_icons_6 else R.mipmap.sort_icons_3
                )!!
                // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized
                // to its minimum width and height first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                textView.setCompoundDrawables(null, null, drawable, null)
            }
            "配货率" -> {
                val drawable = ContextCompat.getDrawable(
                    this,
                    if (active) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_3
                )!!
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                textView.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    // 更新筛选标签文字和选中状态
    private fun updateFilterButton(size: Int) {
        // A count above zero highlights the button and shows the count, for example size 3 gives
        // "筛选 3" with no arrow. Zero or less restores the grey style, the plain label and the
        // right arrow.
        binding.commonStoreFilterBt2.setBackgroundResource(
            if (size > 0) R.drawable.shape_primary_4dp_outline
            else R.drawable.shape_4dp_f6f5f5
        )
        binding.commonStoreFilterBt2.setTextColor(ContextCompat.getColor(
            this,
            if (size > 0) R.color.resource_color_primary
            else R.color.resource_black
        ))
        binding.commonStoreFilterBt2.text = if (size > 0) "筛选 $size" else "筛选"

        // 修改右箭头 - 根据筛选数量
        if (size > 0) {
            // 有筛选条件时，不显示箭头
            binding.commonStoreFilterBt2.setCompoundDrawables(null, null, null, null)
        } else {
            // 无筛选条件，显示指向右边的箭头
            val drawableRight = getDrawable(R.mipmap.right_gray_arrow)
            drawableRight?.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
            binding.commonStoreFilterBt2.setCompoundDrawables(null, null, drawableRight, null)
        }
    }

    // 初始化列表
    private fun initRecycler() {
        val manager = LinearLayoutManager(this)
        binding.storeList.layoutManager = manager
        // The adapter is given the view model's page size, or 20 if there is no view model.
        commonDetailAdapter = CommonDetailAdapter(viewModel?.pageSize ?: 20)
        // These are the only child ids the listener below tells apart. Both top ids and the
        // background id lead to the same detail screen.
        commonDetailAdapter.addChildClickViewIds(
            R.id.adapter_goods_store_empty_tv,  // 重新选择按钮
            R.id.adapter_goods_store_name_v,     // 仓位名
            R.id.adapter_goods_store_buy,        // 去订货
            R.id.adapter_goods_store_top,
            R.id.adapter_goods_store_top_v,
            R.id.adapter_goods_store_bg,
            R.id.adapter_goods_store_support_policy,
            R.id.adapter_goods_store_mark_price_intro // 价格说明
        )
        commonDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
                val viewId = view.id
                // On the empty-state "reselect" button, a logged-in user with no popup yet
                // triggers fetchDetailByArticle instead of opening the popup. The popup is then
                // created by the success observer in initData when index 7 arrives.
                if (viewId == R.id.adapter_goods_store_empty_tv) {
                    viewModel?.trackClickArea(5, "重新选择")
                    if (viewModel!!.loginStatus) {
                        // 筛选弹窗未创建时先请求筛选数据
                        if (filterPopup == null) {
                            viewModel?.fetchDetailByArticle()
                        } else {
                            showFilterPopup()
                        }
                    } else {
                        // 去登陆
                        showLoginDialog()
                    }
                } else if (viewId == R.id.adapter_goods_store_name_v) {
                    viewModel?.trackClickArea(2, "仓位名")
                    if (viewModel!!.loginStatus) {
                        // Every row is treated as a GoodsStorageBean. A missing warehouse name is
                        // sent to the router as an empty string.
                        val bean = adapter.data[position] as GoodsStorageBean
                        // 跳转
                        TheRouter.build("/home/storageIndex")
                            .withLong("warehouseId", bean.getId())
                            .withString("warehouseName", if (bean.wareHouseName != null) bean.wareHouseName else "")
                            .navigation()
                    } else {
                        // 去登陆
                        showLoginDialog()
                    }
                } else if (viewId == R.id.adapter_goods_store_buy) {
                    // Ignores a click whose position is no longer inside the adapter, which can
                    // happen if the list was replaced between layout and click.
                    if (position >= adapter.itemCount) {
                        return@setOnItemChildClickListener
                    }
                    // The row must be recorded in the view model before either path below, because
                    // putNavigationExtras builds the order extras from it.
                    val bean = adapter.data[position] as GoodsStorageBean
                    // 设置订货货源所需要的值
                    viewModel?.setPositionAndStorage(position, bean)
                    // 如果有预到提示且当前账号支持预到弹窗显示
                    if (!TextUtils.isEmpty(bean.getPreTip())) {
                        if (viewModel?.getPreArrivalTipEnabled() == true) {
                            showPreTipDialog(bean.getPreTip()!!)
                            return@setOnItemChildClickListener
                        }
                    }
                    // 去订货
                    val intent = Intent(this@CommonStoreActivity, GoodsOrderActivity::class.java)
                    viewModel?.putNavigationExtras(intent)
                    startActivity(intent)
                } else if (viewId == R.id.adapter_goods_store_top || viewId == R.id.adapter_goods_store_top_v) {
                    // 单独设置点击事件，跳转到详情界面
                    val bean = adapter.data[position] as GoodsStorageBean
                    // beanType 1 and the whole bean are passed, and the branch below repeats the
                    // same navigation for the row background.
                    val intent = Intent(this@CommonStoreActivity, GoodsSourceActivity::class.java)
                    intent.putExtra("beanType", 1)
                    intent.putExtra("StorageBean", bean)
                    startActivity(intent)
                } else if (viewId == R.id.adapter_goods_store_bg) {
                    // 单独设置点击事件，跳转到详情界面
                    val bean = adapter.data[position] as GoodsStorageBean
                    val intent = Intent(this@CommonStoreActivity, GoodsSourceActivity::class.java)
                    intent.putExtra("beanType", 1)
                    intent.putExtra("StorageBean", bean)
                    startActivity(intent)
                } else if (viewId == R.id.adapter_goods_store_support_policy) {
                    // 支持政策
                    val bean = adapter.data[position] as GoodsStorageBean
                    // 弹出支持政策弹窗
                    showSupportPolicy(bean.wareHouseName ?: "", bean.getId(), bean.appWarehousePolicyFxInfoVo)
                } else if (viewId == R.id.adapter_goods_store_mark_price_intro) {
                    // 打开价格说明页面
                    TheRouter.build("/web/ProtocolWeb")
                        .withString("url", AppConstants.priceIntroUrl)
                        .withString("title", "价格说明")
                        .navigation()
                }
        }
        // Load-more is turned off, so new pages come only from pull-to-refresh or a new request.
        binding.storeList.adapter = commonDetailAdapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setEnableLoadMore(false)
        // The pull-down gesture leads to onRefreshStorage.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout ->
            this.onRefreshStorage(
                refreshLayout
            )
        }
    }

    // 下拉刷新
    private fun onRefreshStorage(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Mode 2 is the value for which hideLoadingState calls finishRefresh, which stops the
        // pull-down header.
        viewModel?.fetchGoodsList(2, 0)
    }

    // 刷新货源列表
    private fun refreshList() {
        // 根据流程来处理UI
        val goodsViewModel = viewModel ?: return
        // 显示空布局
        binding.commonStoreNull.visibility =
            if (goodsViewModel.goodsDetail != null && goodsViewModel.goodsDetail!!.wareHouses?.isEmpty() == true) View.VISIBLE else View.GONE
        // Page values 1, 2 and 5 replace the whole list, 3, 4 and 6 append to it, and any other
        // value leaves the list as it is. The empty-layout view above is shown only when the
        // detail exists and its warehouse list is non-null and empty; a null list keeps it hidden.
        when (goodsViewModel.page) {
            1, 2, 5 -> {
                val list: MutableList<GoodsStorageBean> = ArrayList()
                if (goodsViewModel.goodsDetail?.wareHouses != null) list.addAll(goodsViewModel.goodsDetail!!.wareHouses!!)
                // For example, a page-1 result with zero warehouses becomes a single bean with
                // isEmpty true, so the adapter draws its empty row with the reselect button and
                // not a blank list.
                if (list.isEmpty()) {
                    // 无数据时放入一条空占位
                    val emptyBean = GoodsStorageBean()
                    emptyBean.isEmpty = true
                    list.add(emptyBean)
                }
                commonDetailAdapter.setList(list)
            }

            3, 4, 6 -> {
                // The preload flag is cleared before appending so the adapter can ask for another
                // page.
                commonDetailAdapter.isPreloading = false
                if (goodsViewModel.goodsDetail?.wareHouses != null) {
                    commonDetailAdapter.addData(goodsViewModel.goodsDetail!!.wareHouses!!)
                }
            }
        }
    }

    // 隐藏加载状态
    private fun hideLoadingState() {
        // While the skeleton from initViews exists, hiding it is the only step, and the reference
        // is then cleared. Because of that, only later loads reach the page-specific endings
        // below.
        if (placeholderView != null) {
            placeholderView!!.hide()
            placeholderView = null
        } else {
            // Page 1 closes the blocking loader, 2 ends pull-to-refresh, 3 ends load-more and 4
            // ends load-more with no more data. Pages 5 and 6 end no indicator here.
            when (viewModel?.page) {
                1 -> dismissLoading()
                2 -> binding.refreshLayout.finishRefresh()
                3 -> binding.refreshLayout.finishLoadMore()
                4 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    // 初始化视图配置
    private fun initViews() {
        // The skeleton covers the root layout with a shimmering placeholder (1000 ms cycle) until
        // the first error or success reaches hideLoadingState.
        placeholderView = Skeleton.bind(binding!!.rootLayout)
            .load(R.layout.goods_activity_placeholder)
            .color(R.color.resource_background_color)
            .duration(1000)
            .shimmer(true)
            .show()

        // Toolbar 配置
        binding.toolbar.setNavigationOnClickListener { view: View? ->
            this.onBackClicked(
                view
            )
        }

        // 设置点击事件
        val btn1 = binding.commonStoreFilterBt1
        // The two sort tabs, the filter button, the search label and its clear icon all go through
        // onClick, with single debouncing so quick repeat taps are dropped.
        val btn2 = binding.commonStoreFilterBt2
        val rateText = binding.commonStoreFilterRate
        val filterLabel = binding.commonStoreFilterLabel
        val filterCloseIcon = binding.commonStoreFilterCloseIv

        // 设置统一点击监听
        ClickUtils.applySingleDebouncing(arrayOf<View>(btn1, btn2, rateText, filterLabel, filterCloseIcon), this)
        // RecyclerView 滚动监听
        binding.storeList.setOnScrollChangeListener { view: View?, i: Int, i1: Int, i2: Int, i3: Int ->
            this.onScrollChanged(
                view,
                i,
                i1,
                i2,
                i3
            )
        }
    }

    /**
     * The toolbar's back arrow just closes the activity.
     */
    private fun onBackClicked(view: View?) {
        finish()
    }

    /**
     * Scrolling more than 100 px collapses the filter bar and returning to 100 px or less expands
     * it. The hasSizeFilter flag records the current state, so the bar's layout is touched only
     * when the state actually flips and not on every scroll event.
     */
    private fun onScrollChanged(view: View?, i: Int, i1: Int, i2: Int, i3: Int) {
        // 滚动超过100时收起筛选栏，回到顶部附近时恢复
        if (binding!!.storeList.computeVerticalScrollOffset() > 100) {
            // 已是收起状态则不重复处理
            if (viewModel?.hasSizeFilter == true) {
                return
            }
            setFilterExpanded(true)
        } else {
            // 已是展开状态则不重复处理
            if (viewModel?.hasSizeFilter == false) {
                return
            }
            setFilterExpanded(false)
        }
    }

    // 统一处理搜索结果
    private fun onSearchResult(result: ActivityResult) {
        // 只处理搜索页返回的结果码
        if (result.data == null || result.resultCode != 539103509) {
            // Results with no data, or with any other result code, leave the label, highlight and
            // list unchanged.
            return
        }
        // A missing keyword gives an empty highlight but still clears the label text and the view
        // model's search name, and the page-1 request still runs.
        val data = result.data!!
        // 获取到点击的关键词
        val keywords = data.getStringExtra("search_keywords")
        // 更新UI
        binding.commonStoreFilterLabel.text = keywords
        binding.commonStoreFilterCloseIv.visibility = View.VISIBLE
        // 将关键词设置给 Adapter，用于高亮显示
        commonDetailAdapter.keywords = keywords ?: ""

        // 更新ViewModel中的搜索关键字并刷新列表
        viewModel?.apply {
            // The search name is stored before fetchGoodsList so the new page-1 request uses it.
            searchWarehouseName = keywords
            fetchGoodsList(1, 0)
        }
    }

    // 从Intent中获取基础信息
    private fun readIntentExtras() {
        // Missing extras default to 0 for the id and type and to null for the strings. An
        // exception is printed and skips any assignments after the one that threw.
        try {
            viewModel?.apply {
                setWarehouseId(intent.getLongExtra("thisWarehouseId", 0L))
                goodsType = intent.getIntExtra("type", 0)
                trollSellMouth = intent.getStringExtra("troll_sell_mouth")
                sellGoodsIlk = intent.getStringExtra("sell_goods_ilk")
                articleNo = intent.getStringExtra("goods_no")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order matters. Extras must be read before the first request. The adapter must exist
     * before any response reaches refreshList, because the lateinit field throws if it is read too
     * early. The skeleton must exist before hideLoadingState looks for it.
     */
    override fun initView() {
        //状态栏设置
        val barHelper = ImmersionBar.with(this, false)
        // The status-bar view from the layout is used for status-bar spacing with dark icons, and
        // the navigation bar is made white.
        barHelper.statusBarView(binding!!.statusBarView)
        barHelper.statusBarDarkFont(true)
        barHelper.navigationBarColor(R.color.white)
        barHelper.init()
        readIntentExtras()
        // 初始化视图控件
        initViews()
        // 初始化RecyclerView
        initRecycler()
        // 调用第一页请求
        viewModel?.fetchGoodsList(1, 0)
    }

    /**
     * Both observers end the loading state first, whatever the index, so a failed request never
     * leaves a skeleton or spinner running.
     */
    override fun initData() {
        val goodsViewModel = viewModel ?: return
        // 监听错误数据
        goodsViewModel.errorLiveData?.observe(this) { errorBean: MvvmDataBean.MvvmErrorBean ->
            // 隐藏加载状态
            hideLoadingState()
            // Empty error messages give no toast.
            if (errorBean.msg.length > 0) showToast(errorBean.msg)
            // Error index 8 resets the filter popup's bottom count to "0". Error index 2 replaces
            // the list with the single empty-state row, so the reselect button is still offered.
            if (errorBean.index == 8) {
                if (filterPopup != null) filterPopup!!.updateBottomBar(false, "0")
            } else if (errorBean.index == 2) {
                val list: MutableList<GoodsStorageBean> = ArrayList()
                val emptyBean = GoodsStorageBean()
                emptyBean.isEmpty = true
                list.add(emptyBean)
                commonDetailAdapter.setList(list)
            }
        }

        // 监听成功数据
        goodsViewModel.successLiveData?.observe(this) { successBean: MvvmDataBean.MvvmSuccessBean ->
            // 隐藏加载状态
            hideLoadingState()

            // Indexes 2, 5 and 6 redraw the list, 8 passes msg to the popup as its result count,
            // and 7 opens the filter popup. Any other index only ends the loading state.
            when (successBean.index) {
                2, 5, 6 -> {
                    // 刷新列表
                    refreshList()
                }

                8 -> {
                    // 底部筛选数量刷新
                    filterPopup?.updateBottomBar(false, successBean.msg)
                }

                7 -> showFilterPopup()
            }
        }
    }

    /**
     * Price sorting and allocation-rate sorting exclude each other: turning one on clears the
     * other and restyles its tab. Both sort the adapter's own data list in place and then redraw
     * everything, with no new request.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.common_store_filter_rate) {
            viewModel?.trackClickArea(2, "配货率排序")
            if (!viewModel!!.loginStatus) {
                showLoginDialog()
                return
            }
            // With an empty adapter the tap is tracked and checked for login but changes nothing
            // else.
            if (commonDetailAdapter.itemCount > 0) {
                // 如果"价格"正在排序，点击"配货率"时重置
                if (viewModel?.discountFilter == true) {
                    viewModel?.discountFilter = !viewModel!!.discountFilter
                    // 更新价格按钮样式
                    styleSortTab(binding.commonStoreFilterBt1, viewModel!!.discountFilter)
                }

                // 切换排序状态
                viewModel!!.pickingRateSort = !viewModel!!.pickingRateSort
                styleSortTab(
                    binding.commonStoreFilterRate, viewModel!!.pickingRateSort
                )
                // 排序
                viewModel?.sortStorageBeans(commonDetailAdapter.data)
                commonDetailAdapter.notifyDataSetChanged()
            }
        } else if (v.getId() == R.id.common_store_filter_bt1) {
            viewModel?.trackClickArea(2, "价格排序")
            if (!viewModel?.loginStatus!!) {
                showLoginDialog()
                return
            }
            if (commonDetailAdapter.itemCount > 0) {
                // 如果"配货率"正在排序，点击"价格"时重置
                if (viewModel?.pickingRateSort == true) {
                    viewModel?.pickingRateSort = !viewModel!!.pickingRateSort
                    styleSortTab(
                        binding.commonStoreFilterRate, viewModel!!.pickingRateSort
                    )
                }

                // 切换排序状态
                viewModel?.discountFilter = !viewModel!!.discountFilter
                styleSortTab(binding.commonStoreFilterBt1, viewModel!!.discountFilter)
                // 排序
                viewModel?.sortStorageBeansByPrice(commonDetailAdapter.data)
                commonDetailAdapter.notifyDataSetChanged()
            }
        } else if (v.getId() == R.id.common_store_filter_bt2) {
            // The tracking label depends on whether the first row is the empty placeholder
            // ("筛选结果") or real data ("筛选货源"). An empty adapter counts as real data.
            if (commonDetailAdapter.itemCount > 0) {
                val item = commonDetailAdapter.data[0] as GoodsStorageBean
                if (item.isEmpty) {
                    viewModel?.trackClickArea(5, "筛选结果")
                } else {
                    viewModel?.trackClickArea(2, "筛选货源")
                }
            } else {
                viewModel?.trackClickArea(2, "筛选货源")
            }
            if (!viewModel!!.loginStatus) {
                showLoginDialog()
                return
            }
            // As in the empty-row button, the first open fetches filter data and the success
            // observer shows the popup on index 7.
            if (filterPopup == null) {
                viewModel?.fetchDetailByArticle()
            } else {
                showFilterPopup()
            }
        } else if (v.getId() == R.id.common_store_filter_label) {
            viewModel?.trackClickArea(2, "搜索货源名称")
            // The search screen gets the view model's warehouse names (or an empty string) and the
            // current label. Its reply comes back through searchLauncher to onSearchResult.
            val intent = Intent(this, GoodSourceFilterSearchActivity::class.java)
            intent.putExtra("goodsStorageList", viewModel?.wareHouseNames ?: "")
            intent.putExtra("keyword", binding.commonStoreFilterLabel.text)
            searchLauncher.launch(intent)
        } else if (v.getId() == R.id.common_store_filter_close_iv) {
            // This undoes onSearchResult: it clears the label, hides the clear icon, removes
            // highlighting and the stored search name, then requests page 1 again.
            binding.commonStoreFilterLabel.text = ""
            binding.commonStoreFilterCloseIv.visibility = View.GONE
            // 重置高亮关键词
            commonDetailAdapter.keywords = ""
            // 更新ViewModel中的搜索关键字并刷新列表
            viewModel?.apply {
                searchWarehouseName = ""
                fetchGoodsList(1, 0)
            }
        }
    }

    /**
     * Unregisters the search launcher, hides the skeleton and dismisses every popup and dialog
     * before the base class is destroyed, so none of them outlives the window.
     */
    override fun onDestroy() {
        searchLauncher.unregister()
        if (placeholderView != null) {
            placeholderView!!.hide()
            placeholderView = null
        }
        if (filterPopup != null) {
            filterPopup!!.dismiss()
            filterPopup = null
        }
        preTipDialog?.dismiss()
        preTipDialog = null
        supportPolicyPopup?.dismiss()
        supportPolicyPopup = null
        super.onDestroy()

        com.blankj.utilcode.util.LogUtils.i("订阅、仓位普通商品详情-查看其他货源页面 -- 销毁")

    }

    /**
     * Passing true gives the "down" background and zero side margins, while false gives the "up"
     * background and 10 dp margins, converted to pixels. The flag is stored first so
     * onScrollChanged can skip repeat calls for the same state.
     */
    fun setFilterExpanded(isScrollDown: Boolean) {
        viewModel?.setHasSizeFilter(isScrollDown)
        // 1. 动态切换背景形状 (对应 Drawable)
        binding.filterLayout.setBackgroundResource(
            if (isScrollDown) R.drawable.shape_10dp_white_down else R.drawable.shape_10dp_white_up
        )

        // 2. 动态调整边距 (对应 LayoutParams)
        val layoutParams = binding.filterLayout.layoutParams as AppBarLayout.LayoutParams

        layoutParams.let { params ->
            // 3. 设置边距
            val marginDp = if (isScrollDown) 0 else 10
            val marginPx = com.blankj.utilcode.util.ConvertUtils.dp2px(marginDp.toFloat())

            params.leftMargin = marginPx
            params.rightMargin = marginPx

            // 4. 重新赋值写回 View
            binding.filterLayout.layoutParams = params
        }
    }

    // 创建ViewModel
    override fun createViewModel(): GoodsDetailViewModel? {
        // Each call returns a new view model instance.
        return GoodsDetailViewModel()
    }
}
