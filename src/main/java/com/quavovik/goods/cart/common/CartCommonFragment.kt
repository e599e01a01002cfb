/*
 * Shows the ordinary-goods list of a tabbed cart screen. A MultiTypeAdapter that shares
 * viewModel.itemList renders the header, store, size, tail and empty rows. Below it, a paged
 * two-column recommendation grid is collected only after the cart reaches its last page and the
 * stored smart-recommend flag is on. Taps, quantity edits, filter chips, confirm dialogs,
 * pull-to-refresh and load-more call into CartViewModel, and initData observes its LiveData to
 * update views and close the refresh layout. Error and success results are routed by an integer
 * index, and dialogs by a type code. EventBus events for edit mode, refresh and category filtering
 * are registered in initView and unregistered in onDestroyView.
 */
package com.quavovik.goods.cart.common

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.R
import com.quavovik.goods.adapter.CartRecommendAdapter
import com.quavovik.goods.bean.CartBinderEmptyBean
import com.quavovik.goods.bean.CartBinderHeaderBean
import com.quavovik.goods.bean.CartBinderSmallEmptyBean
import com.quavovik.goods.bean.CartBinderStoreBean
import com.quavovik.goods.bean.CartBinderTailBean
import com.quavovik.goods.bean.CartRecommendBean
import com.quavovik.goods.bean.CartSizeBean
import com.quavovik.goods.cart.clean.CartCleanActivity
import com.quavovik.goods.cart.event.CartEditEvent
import com.quavovik.goods.cart.event.CartIndexEvent
import com.quavovik.goods.cart.event.CartRefreshEvent
import com.quavovik.goods.cart.event.CartSiftEvent
import com.quavovik.goods.cart.index.CartFragment
import com.quavovik.recommend.bean.RankTag
import com.quavovik.recommend.ext.navigateToRankDetail
import app.binding.GoodsDetailBaseBinding
import dialog.ConfirmDialog
import app.storage2.KvStore
import app.widget2.LoadingDrawable
import app.widget.GridSpacingDecoration
import app.cart.adapter.CartHeaderBinder
import app.cart.adapter.CartSizeAdapter
import app.cart.adapter.CartStoreBinder
import app.cart.adapter.CartTailBinder
import app.cart.adapter.CartSmallEmptyBinder
import app.cart.adapter.CartEmptyBinder
import app.common.util.PictureSelectorContract
import tabs.CartTabNames
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import androidx.core.content.ContextCompat as DrawableUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The tag is compared with CartRefreshEvent.tag, so only refresh events carrying this value reach
 * this instance; it is 0 unless a value is passed in.
 */
class CartCommonFragment(private var tag: Long = TAG_DEFAULT) :
    AacMvvmFragment<GoodsDetailBaseBinding, CartViewModel>(), View.OnClickListener {
    /**
     * Its items are set to the same list object as viewModel.itemList, so the view model edits
     * that list and this fragment only sends notify calls.
     */
    private lateinit var multiTypeAdapter: MultiTypeAdapter
    private lateinit var recommendAdapter: CartRecommendAdapter
    private var recommendSkeleton: SkeletonScreen? = null
    /**
     * Holds the running recommendation collector so that startRecommendLoad can cancel it before
     * starting another one.
     */
    private var recommendJob: Job? = null
    /**
     * Set while selectAllLive writes the checkbox from code, so the listener does not call
     * applySelectAll again and re-select every row.
     */
    private var ignoreCheckChange = false
    /**
     * Only the most recently created dialog is kept, and onDestroyView dismisses it.
     */
    private var confirmDialog: ConfirmDialog? = null
    private var loadingAnimation: LoadingDrawable? = null
    private var rightDrawable: Drawable? = null
    private var leftDrawable: Drawable? = null
    /**
     * Opens the cart clean screen, both from the clean button and from the capacity dialog; the
     * cart reloads with loadPage(1) only when the screen returns this exact result code.
     */
    val cleanLauncher =
        registerForActivityResult(PictureSelectorContract()) { result: ActivityResult ->
            if (result.resultCode == 539165192) {
                viewModel.loadPage(1)
            }
        }

    companion object {
        private const val TAG_DEFAULT = 0L
    }

    /**
     * Wires the debounced clicks, the select-all checkbox and the floating button; it must run
     * after the binding exists because it uses viewDataBinding.
     */
    private fun initListener() {
        viewDataBinding?.apply {
            // 点击事件
            ClickUtils.applySingleDebouncing(
                arrayOf<View>(
                    submitButton,
                    emptyText,
                    priceText,
                    primaryButton,
                    secondaryButton,
                    countText,
                    floatingButton
                ), this@CartCommonFragment
            )
            // 全选
            selectAllCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (ignoreCheckChange) {
                    // Skips changes that selectAllLive made from code; see ignoreCheckChange.
                    return@setOnCheckedChangeListener
                }
                // Passes the adapter so the view model can update the row check states along with
                // the flag.
                viewModel.applySelectAll(isChecked, multiTypeAdapter)
            }

            // 上滑浮动按钮
            scrollerLayout.setOnVerticalScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollY: Int ->
                if (scrollX > 100) floatingButton.show() else floatingButton.hide()
            }
        }
    }

    /**
     * 开始收集推荐列表分页数据
     */
    private fun startRecommendLoad() {
        // Cancelling first keeps two collectors from calling submitData on the same adapter at
        // once.
        recommendJob?.cancel()
        recommendJob = lifecycleScope.launch {
            // The block restarts each time the lifecycle returns to CREATED, so the skeleton is
            // shown again and the flow is collected again on each restart.
            this@CartCommonFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                setRecommendLoadingState(true)
                // If observeRecommend returns null, nothing is collected. collectLatest drops work
                // on an older PagingData when a newer one arrives.
                viewModel.observeRecommend()?.collectLatest { pagingData ->
                    recommendAdapter.submitData(pagingData)
                }
            }
        }
    }

    /**
     * 收集推荐列表加载状态
     */
    private fun collectRecommendLoadState() {
        // Runs in lifecycleScope with RecommendRefreshAction and RecommendLoadAction as the
        // callbacks for the adapter's load states.
        lifecycleScope.launch {
            UiUtils.collectLoadState(
                recommendAdapter,
                RecommendRefreshAction(this@CartCommonFragment),
                RecommendLoadAction(this@CartCommonFragment),
                viewDataBinding.refreshLayout
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.cart_fragment_common

    override fun initView() {
        // 注册 EventBus
        EventBus.getDefault().register(this)

        // getInt returns 0 for a missing key, so arguments without "tabIndex" select the
        // cut-prices branch below.
        arguments?.let {
            viewModel.tabIndex = it.getInt("tabIndex")
            viewModel.secondTabIndex = it.getInt("secondTabIndex")
        }

        // 点击事件监听
        initListener()
        // 设置购物车适配器
        initCartList()
        // 设置推荐列表
        setupRecommendList()
        // 收集推荐列表加载状态
        collectRecommendLoadState()


        // A tabIndex of 0 or 1 applies a filter, and each filter reloads by itself. A negative
        // tabIndex with a non-negative secondTabIndex does a plain load. When both are negative,
        // nothing loads here, and loading waits for a refresh or sift event.
        if (viewModel.tabIndex > -1) {
            if (viewModel.tabIndex == 0) {
                applyCutPricesFilter()
            } else if (viewModel.tabIndex == 1) {
                applyFrequentlyPurchasedFilter()
            }
        } else if (viewModel.secondTabIndex > -1) {
            // 动画等待加载
            showLoading()
            // 加载数据
            viewModel.loadPage(1)
        }
    }

    /**
     * 重置筛选状态
     */
    fun resetFilterState() {
        // 1 is the unfiltered screenType, the same value both filter methods set when they are
        // switched off.
        viewModel.screenType = 1
        // Each filter method clears the other flag, so at most one chip normally needs restyling.
        // No reload happens here; callers such as handleRefreshEvent load afterwards.
        if (viewModel.isCutPricesChecked) {
            viewModel.isCutPricesChecked = false
            setFilterTabStyle(viewDataBinding!!.emptyText, 1)
        } else if (viewModel.isFrequentlyPurchased) {
            viewModel.isFrequentlyPurchased = false
            setFilterTabStyle(viewDataBinding!!.priceText, 1)
        }
    }

    override fun initData() {
        // 错误监听
        viewModel.errorLiveData.observe(this) { errorBean: MvvmDataBean.MvvmErrorBean ->
            finishRefreshLayout()
            // Index 1 shows the message only when it is non-empty, while indexes 3 and 4 show it
            // as is.
            if (errorBean.index == 1) {
                if (!TextUtils.isEmpty(errorBean.msg)) {
                    showToast(errorBean.msg)
                }
            } else if (errorBean.index == 2) {
                // Index 2 goes through decreaseQuantity with the adapter instead of showing a
                // message.
                viewModel.decreaseQuantity(multiTypeAdapter)
            } else if (errorBean.index == 3 || errorBean.index == 4) {
                showToast(errorBean.msg)
            }
        }
        // 成功监听
        viewModel.successLiveData.observe(this) { mvvmSuccessBean: MvvmDataBean.MvvmSuccessBean ->
            finishRefreshLayout()
            // Success index 2 tells the parent screen (CartIndexEvent 1) and recomputes the
            // selected totals.
            if (mvvmSuccessBean.index == 2) {
                EventBus.getDefault().post(CartIndexEvent(1))

                viewModel.refreshSelectedTotal()
            } else if (mvvmSuccessBean.index == 3 || mvvmSuccessBean.index == 4) {
                showToast(mvvmSuccessBean.msg)
                // removeSelectedItems returns true when the cart is now empty. The parent then
                // gets CartIndexEvent 2, otherwise 1.
                val isClean: Boolean = viewModel.removeSelectedItems(multiTypeAdapter)
                EventBus.getDefault().post(
                    CartIndexEvent(
                        if (isClean) 2 else 1
                    )
                )
                // An emptied cart leaves edit mode and hides the bottom bar and cart layout.
                // setEditMode(false) has already made submitButton visible, so its text is reset
                // for the next time it shows.
                if (isClean) {
                    setEditMode(false)
                    viewDataBinding!!.apply {
                        centerLayout.visibility = View.VISIBLE
                        goodsTitleText.visibility = View.INVISIBLE
                        bottomBarLayout.visibility = View.GONE
                        cartLayout.visibility = View.GONE
                        submitButton.setText(R.string.shopcart_tv3)
                    }
                    viewModel.isEditMode = false
                }
            }
        }
        // 总价格
        viewModel.totalPrice.observe(this) { price: Double ->
            viewDataBinding!!.titleText.text = getString(R.string.goods_total_unsign_double, price)
        }
        // 总数量
        viewModel.totalCount.observe(this) { count: Int ->
            viewDataBinding!!.goodsTitleText.text = getString(R.string.shopcart_tv8, count)
        }
        // 全选监听
        viewModel.selectAllLive.observe(this) { isSelect: Boolean ->
            ignoreCheckChange = true
            // The flag is raised only around this assignment, so a user tap still reaches
            // applySelectAll.
            viewDataBinding!!.selectAllCheckBox.isChecked = isSelect
            ignoreCheckChange = false
        }
        // 数据监听
        viewModel.listLive.observe(this) { headerBeanList: List<CartBinderHeaderBean> ->
            finishRefreshLayout()
            // Page 1 or 2 replaces the whole list and resets the totals. Page 3 or 4 appends and
            // notifies only the inserted range. Example: 20 rows plus addSize 10 gives items.size
            // 30, so the range starts at 20 with a count of 10. This works only because the
            // adapter's items are itemList itself.
            when (viewModel.page) {
                1, 2 -> {
                    // A fresh list hides the recommendation area until the cart is known to be on
                    // its last page again.
                    setRecommendLoadingFromPaging(false)
                    viewModel.appendItems(true, headerBeanList)
                    // 更新空视图可见
                    updateNullViewVisibility(false)
                    multiTypeAdapter.notifyDataSetChanged()
                    // 重置状态
                    viewModel.resetTotals()
                    // Load-more is switched back on for the new list, and the floating button is
                    // hidden because the list starts at the top.
                    viewDataBinding!!.refreshLayout.setEnableLoadMore(true)
                    viewDataBinding!!.floatingButton.hide()
                }
                3, 4 -> {
                    val addSize = viewModel.appendItems(false, headerBeanList)
                    if (addSize > 0) {
                        multiTypeAdapter.notifyItemRangeInserted(
                            multiTypeAdapter.items.size - addSize, addSize
                        )
                    }
                }
            }

            // 已经加载数据，且本地配置开启才会加载推荐数据
            if (viewModel.isSmartRecommend && viewModel.isLastPage) {
                // 设置加载进度
                setRecommendLoadingFromPaging(true)
                // 开始加载推荐数据
                startRecommendLoad()
            }
        }

        // Only a true value opens the capacity dialog (type 4), whose confirm opens the clean
        // screen.
        viewModel.recommendLive.observe(this) { isRefresh: Boolean ->
            if (!isRefresh) {
                return@observe
            }
            showCartDialog(4, "是否去清理购物车？")
        }
    }

    /**
     * 设置编辑模式
     *
     * @param isEdit 是否编辑
     */
    fun setEditMode(isEdit: Boolean) {
        // 修改编辑模式
        viewModel.isEditMode = isEdit
        // Edit mode shows the count, primary and secondary buttons and the goods title, and hides
        // submit and the center layout; leaving it reverses each of these.
        if (isEdit) {
            viewDataBinding.apply {
                centerLayout.visibility = View.INVISIBLE
                submitButton.visibility = View.GONE
                goodsTitleText.visibility = View.VISIBLE
                secondaryButton.visibility = View.VISIBLE
                primaryButton.visibility = View.VISIBLE
                countText.visibility = View.VISIBLE
            }
        } else {
            viewDataBinding.apply {
                centerLayout.visibility = View.VISIBLE
                submitButton.visibility = View.VISIBLE
                goodsTitleText.visibility = View.INVISIBLE
                secondaryButton.visibility = View.GONE
                primaryButton.visibility = View.GONE
                countText.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEditEvent(event: CartEditEvent) {
        // Only events tagged with the ordinary tab id are handled.
        if (event.tag != CartTabNames.tabId("普通")) {
            return
        }
        // The flag is stored before refreshEditState so that the selection reset sees the new
        // mode.
        viewModel.isEditMode = event.isEdit
        // 重置全选
        viewModel.refreshEditState(multiTypeAdapter)
        // 更新按钮视图
        setEditMode(event.isEdit)
    }

    /**
     * Sticky, so a refresh posted before registration in initView is still delivered, and loading
     * starts then.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleRefreshEvent(event: CartRefreshEvent) {
        // 只处理当前标签的刷新
        if (event.tag != tag) return

        // A secondTabIndex of -1 means the page is not opened from a second tab, so the filter
        // chips are cleared before reloading.
        if (viewModel.secondTabIndex == -1) {
            // 重置全部
            resetFilterState()
        }
        // 动画等待加载
        showLoading()
        // 加载数据
        viewModel.loadPage(1)

        // 处理底部按钮交互视图
        setBottomVisibility(event.isHideButton)
    }

    /**
     * Sticky as well. The category name is always stored, but a reload runs only when the event
     * asks for one; otherwise the name is used by the next load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleSiftEvent(event: CartSiftEvent) {
        // 只处理普通商品
        if (event.tag != CartTabNames.tabId("普通")) return
        viewModel.screenCname = event.cartCartStr
        if (event.isNeedRefresh) {
            // 动画等待加载
            showLoading()
            // 加载数据
            viewModel.loadPage(1)
        }
    }

    /**
     * 设置购物车空视图 | 推荐空视图可见性显示
     */
    fun updateNullViewVisibility(isStateChange: Boolean) {
        // True comes from the recommendation load-state actions and picks the panel by whether
        // recommendations exist. False comes from list delivery and picks by the flag. Example:
        // empty cart with the flag on shows infoLayout first; if the recommendations later load
        // empty, the state change moves it to headerLayout.
        viewDataBinding!!.apply {
            if (isStateChange) {
                if (recommendAdapter.snapshot().isEmpty()) {
                    infoLayout.visibility = View.GONE
                    headerLayout.visibility =
                        if (viewModel.itemList.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    headerLayout.visibility = View.GONE
                    infoLayout.visibility =
                        if (viewModel.itemList.isEmpty()) View.VISIBLE else View.GONE
                }
            } else {
                if (viewModel.isSmartRecommend) {
                    infoLayout.visibility = if (viewModel.itemList.isEmpty()) View.VISIBLE else View.GONE
                    headerLayout.visibility = View.GONE
                } else {
                    infoLayout.visibility = View.GONE
                    headerLayout.visibility = if (viewModel.itemList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun setBottomVisibility(isHide: Boolean) {
        // The bottom bar and cartLayout are always hidden or shown together.
        viewDataBinding!!.bottomBarLayout.visibility = if (isHide) View.GONE else View.VISIBLE
        viewDataBinding!!.cartLayout.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    override fun onClick(view: View) {
        // buildSelectedList returns the selected count, and 0 stops payment with a toast.
        if (view.id == R.id.cart_common_bt) {
            if (viewModel.buildSelectedList() == 0) {
                showToast("请选择商品")
                return
            }
            viewModel.goToPay()
        } else if (view.id == R.id.cart_common_cut_prices) {
            applyCutPricesFilter()
        } else if (view.id == R.id.cart_common_frequently_purchased) {
            applyFrequentlyPurchasedFilter()
        } else if (view.id == R.id.cart_common_del) {
            // The count goes into the message. The type 2 dialog calls deleteSelected on confirm.
            val checkedCount = viewModel.buildSelectedList()
            if (checkedCount == 0) {
                showToast("请选择商品")
                return
            }
            val message = getString(R.string.goods_cart_delete_tip, checkedCount)
            showCartDialog(2, message)
        } else if (view.id == R.id.cart_common_add_collect) {
            // Same guard, different toast. The type 3 dialog calls checkStock on confirm.
            val checkedCount = viewModel.buildSelectedList()
            if (checkedCount == 0) {
                showToast("您还未选择商品")
                return
            }
            val message = getString(R.string.goods_cart_add_collect_tip, checkedCount)
            showCartDialog(3, message)
        } else if (view.id == R.id.cart_common_clean) {
            // 打开购物车清理页
            val intent = Intent(requireActivity(), CartCleanActivity::class.java)
            cleanLauncher.launch(intent)
        } else if (view.id == R.id.cart_content_fab) {
            // Scrolls to the first child and expands the app bar so the whole list header is
            // visible again.
            val childAt = viewDataBinding!!.scrollerLayout.getChildAt(0)
            viewDataBinding!!.scrollerLayout.smoothScrollToChild(childAt)
            viewDataBinding!!.appBarLayout.setExpanded(true)
        }
    }

    override fun onDestroyView() {
        // 注销 EventBus
        EventBus.getDefault().unregister(this)
        // The animation is stopped and released with the drawables, and loadingAnimation is left
        // null so setupRecommendList builds new ones for the next view.
        loadingAnimation?.stop()
        loadingAnimation = null
        leftDrawable = null
        rightDrawable = null
        // Dismissing the dialog keeps it from staying on screen after the fragment's view is gone.
        if (confirmDialog != null) {
            confirmDialog?.dismiss()
            confirmDialog = null
        }
        super.onDestroyView()
        LogUtils.i("普通商品购物车页面-销毁")
    }

    /**
     * 应用降价商品筛选
     */
    fun applyCutPricesFilter() {
        // 设置筛选文本
        viewModel.filterName = "降价"
        // 切换降价选中状态
        viewModel.isCutPricesChecked = !viewModel.isCutPricesChecked
        // 常购设置全取消
        viewModel.isFrequentlyPurchased = false
        // 设置降价筛选样式
        val emptyTextStyle = if (viewModel.isCutPricesChecked) 2 else 1
        // Cut prices toggles. Pressing it once gives screenType 2 and parent status "2"; pressing
        // it again gives 1 and "0".
        setFilterTabStyle(viewDataBinding!!.emptyText, emptyTextStyle)
        // 重置常购筛选样式
        val priceTextStyle = if (viewModel.isFrequentlyPurchased) 2 else 1
        setFilterTabStyle(viewDataBinding!!.priceText, priceTextStyle)
        // 设置降价状态代码
        val priceStatus = if (viewModel.isCutPricesChecked) 2 else 1
        // Always resets the category name and reloads page 1, so the chip filter replaces any
        // sift-event category.
        viewModel.screenType = priceStatus
        // 重置筛选内容
        viewModel.screenCname = ""
        // 显示加载进度
        showLoading()
        // 重新获取数据
        viewModel.loadPage(1)
        // 把筛选事件传递到父 fragment
        val fragment: CartFragment? = parentFragment as? CartFragment
        // isFrequentlyPurchased was just set false, so the status here can only be "2" or "0".
        val status = if (viewModel.isFrequentlyPurchased) "1" else if (viewModel.isCutPricesChecked) "2" else "0"
        fragment?.loadProducts(CartTabNames.tabId("普通"), status)
    }

    /**
     * 应用常购商品筛选
     */
    fun applyFrequentlyPurchasedFilter() {
        // 设置筛选文本
        viewModel.filterName = "常购"
        // 取消降价筛选
        viewModel.isCutPricesChecked = false
        // 设置常购状态
        viewModel.isFrequentlyPurchased = !viewModel.isFrequentlyPurchased
        // 设置常购筛选样式
        setFilterTabStyle(viewDataBinding!!.emptyText, 1)
        // Frequently purchased toggles while cut prices is cleared, so the cut-prices chip always
        // returns to style 1.
        val frequentStyle = if (viewModel.isFrequentlyPurchased) 2 else 1
        setFilterTabStyle(viewDataBinding!!.priceText, frequentStyle)
        // 设置常购状态代码
        val frequentStatusCode =
            if (viewModel.isFrequentlyPurchased) 3 else 1
        // Gives screenType 3 when on and 1 when off.
        viewModel.screenType = frequentStatusCode
        // 重置筛选内容
        viewModel.screenCname = ""
        // 显示加载进度
        showLoading()
        // 重新获取数据
        viewModel.loadPage(1)
        // 把筛选事件传递到父 fragment
        val fragment: CartFragment? = parentFragment as? CartFragment
        // isCutPricesChecked is false here, so the status can only be "1" or "0".
        val status = if (viewModel.isFrequentlyPurchased) "1" else if (viewModel.isCutPricesChecked) "2" else "0"
        fragment?.loadProducts(CartTabNames.tabId("普通"), status)
    }

    override fun onLazyLoad(isFirst: Boolean) {
        // Does nothing unless the base class has lazy loading turned on.
        if (!lazyLoadEnabled) return

        val fragment: CartFragment? = parentFragment as? CartFragment
        val status = if (viewModel.isFrequentlyPurchased) "1" else if (viewModel.isCutPricesChecked) "2" else "0"
        // 通知是普通商品页面被选中
        fragment?.loadProducts(CartTabNames.tabId("普通"), status)


        // 设置智能推荐打开标识
        val mmkv = KvStore.getInstance().store
        // The flag is read again each time the page is lazily loaded and defaults to false, so a
        // change takes effect on the next visit.
        viewModel.isSmartRecommend = mmkv.getBoolean("appKeySmartRecommendFlag", false)

        viewDataBinding?.apply {
            // 控制推荐列表可见性
            listView.visibility = if (viewModel.isSmartRecommend) View.VISIBLE else View.GONE
            // richContentLayout is left alone on the first load and follows the flag on later
            // ones.
            if (!isFirst) {
                // 控制推荐加载视图可见性
                richContentLayout.visibility = if (viewModel.isSmartRecommend) View.VISIBLE else View.GONE
            }
        }
    }

    override fun createViewModel(): CartViewModel {
        return CartViewModel()
    }

    /**
     * 初始化购物车列表
     * 注册头部、店铺、规格、尾部及空视图数据
     */
    private fun initCartList() {
        multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(
            CartBinderHeaderBean::class.java,
            CartHeaderBinder(requireContext(), object : CartHeaderBinder.CartHeaderListener {
                override fun onItemClick(position: Int, headerBean: CartBinderHeaderBean) {
                    // Product types 7 and 8 take a separate path. If isInvalid is 0, a type 5
                    // confirm dialog carries the position and opens goods detail on confirm; any
                    // other value opens the special discount page directly.
                    if (headerBean.productType != 7 && headerBean.productType != 8) {
                        viewModel.openGoodsDetail(position)
                    } else if (headerBean.isInvalid == 0) {
                        val message = getString(R.string.goods_cart_activity_goods_tip)
                        showCartDialog(5, message, position)
                    } else {
                        viewModel.openSpecialDiscount(position)
                    }
                }

                override fun onCheckedChange(position: Int, isChecked: Boolean, headerBean: CartBinderHeaderBean) {
                    // The position is stored before selectHeader runs.
                    viewModel.selectedPosition = position
                    viewModel.selectHeader(isChecked, position, headerBean, multiTypeAdapter)
                }
            })
        )
        multiTypeAdapter.register(CartBinderStoreBean::class.java, CartStoreBinder())
        multiTypeAdapter.register(
            CartSizeBean::class.java,
            CartSizeAdapter(requireContext(), object : CartSizeAdapter.CartSizeListener {
                override fun onQuantityChanged(position: Int, count: Int, price: Double, bean: CartSizeBean) {
                    // The pending position, count and price are recorded before the size request
                    // so the view model has them when the response arrives.
                    viewModel.setPendingChange(position, count, price)
                    viewModel.sendSizeRequest(bean)
                }

                override fun onItemRemoved(position: Int, count: Int, price: Double) {
                    showLoading()
                    viewModel.setPendingChange(position, count, price)
                    // A 0 from buildSingleCart means nothing to delete, so the loading shown above
                    // is dismissed here, because no request will finish it.
                    if (viewModel.buildSingleCart(position) == 0) {
                        dismissLoading()
                        return
                    }
                    viewModel.deleteSelected()
                }

                override fun onSelectionChanged(position: Int, isChecked: Boolean, price: Double) {
                    // Passes count 0, since a selection change does not change the quantity.
                    viewModel.setPendingChange(position, 0, price)
                    viewModel.toggleItem(position, isChecked, multiTypeAdapter)
                }
            })
        )
        multiTypeAdapter.register(CartBinderTailBean::class.java, CartTailBinder())
        multiTypeAdapter.register(CartBinderSmallEmptyBean::class.java, CartSmallEmptyBinder())
        multiTypeAdapter.register(CartBinderEmptyBean::class.java, CartEmptyBinder())
        // Shares the list reference; see the field comment on multiTypeAdapter.
        multiTypeAdapter.items = viewModel.itemList

        viewDataBinding.goodsListView.layoutManager = LinearLayoutManager(requireActivity())
        viewDataBinding.goodsListView.adapter = multiTypeAdapter

        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // 下拉刷新
        viewDataBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh notifies the parent and then loads with mode 2.
            EventBus.getDefault().post(CartIndexEvent(1))
            viewModel.loadPage(2)
        }
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        // 上拉加载：购物车加载完毕后加载推荐列表
        viewDataBinding.refreshLayout.setOnLoadMoreListener {
            // Once the cart is on its last page and recommendations are on, load-more is sent to
            // the paging adapter instead of asking for another cart page.
            if (viewModel.isLastPage && viewModel.isSmartRecommend) {
                recommendAdapter.retry()
            } else {
                viewModel.loadPage(3)
            }
        }
    }

    private fun setFilterTabStyle(filterTabTextView: TextView, type: Int) {
        // Type 1 means black text on a white pill; any other value means primary-colored text on a
        // primary outline.
        filterTabTextView.setTextColor(ColorUtils.getColor(if (type == 1) R.color.resource_black else R.color.resource_color_primary))
        filterTabTextView.setBackgroundResource(
            if (type == 1) R.drawable.shape_18dp_fffffff_bg
            else R.drawable.shape_18dp_primary_outline
        )
    }

    private fun updateRecommendVisibility(hasData: Boolean) {
        // The recommendation header also needs the flag, while listView follows the data alone.
        viewDataBinding!!.richContentLayout.visibility = if (hasData && viewModel.isSmartRecommend) View.VISIBLE else View.GONE
        viewDataBinding!!.listView.visibility = if (hasData) View.VISIBLE else View.GONE
    }

    /**
     * 推荐列表显示状态变化时才更新可见性
     */
    private fun setRecommendLoadingFromPaging(isShow: Boolean) {
        // isShown is true only when the view and all its ancestors are visible. If the state
        // already matches, nothing changes, which keeps repeated calls from toggling the layouts.
        val isShown = viewDataBinding.listView.isShown
        if (isShow && isShown || !isShow && !isShown) {
            return
        }
        updateRecommendVisibility(isShow)
    }

    private fun initLoadingAnimation() {
        loadingAnimation = LoadingDrawable()
        // Loads both arrow drawables and then starts in the loading state.
        loadingAnimation!!.setColor(-10066330)
        rightDrawable =
            DrawableUtils.getDrawable(requireContext(), R.mipmap.recommend_cart_right)
        leftDrawable =
            DrawableUtils.getDrawable(requireContext(), R.mipmap.recommend_cart_left)
        updateRecommendLoading(true)
    }

    private fun updateRecommendLoading(isLoading: Boolean) {
        // Loading puts the spinner in arrowIcon and removes the arrows beside the label. Otherwise
        // the spinner stops and both arrows come back.
        if (isLoading) {
            viewDataBinding!!.arrowIcon.visibility = View.VISIBLE
            loadingAnimation?.start()
            viewDataBinding!!.arrowIcon.setImageDrawable(loadingAnimation)
            viewDataBinding!!.noteText.text = getString(R.string.goods_cart_recommend_label2)
            viewDataBinding!!.noteText.setCompoundDrawables(null, null, null, null)
        } else {
            viewDataBinding!!.arrowIcon.visibility = View.GONE
            loadingAnimation?.stop()
            viewDataBinding!!.arrowIcon.setImageDrawable(null)
            viewDataBinding!!.noteText.text = getString(R.string.goods_cart_recommend_label1)
            if (rightDrawable != null) {
                // setCompoundDrawables draws a drawable with its own bounds, so each bound is set
                // to the drawable's minimum size first.
                rightDrawable!!.setBounds(0, 0, rightDrawable!!.minimumWidth, rightDrawable!!.minimumHeight)
            }
            if (leftDrawable != null) {
                leftDrawable!!.setBounds(0, 0, leftDrawable!!.minimumWidth, leftDrawable!!.minimumHeight)
            }
            viewDataBinding!!.noteText.setCompoundDrawables(leftDrawable, null, rightDrawable, null)
        }
    }

    /**
     * 设置推荐列表
     */
    private fun setupRecommendList() {
        // loading
        if (loadingAnimation == null) {
            // Runs once per view, because onDestroyView sets loadingAnimation back to null.
            initLoadingAnimation()
        }
        // 推荐列表页
        recommendAdapter = CartRecommendAdapter(
            requireActivity(),
            { _: Int, position: Int ->
                // 判断数据
                val bean: CartRecommendBean =
                    recommendAdapter.snapshot()[position] as CartRecommendBean? ?: return@CartRecommendAdapter
                viewModel.openRecommend(bean)
            }
        ) { position: Int ->
            // 判断数据
            val bean: CartRecommendBean =
                recommendAdapter.snapshot()[position] as CartRecommendBean? ?: return@CartRecommendAdapter
            // A missing goodsNo becomes an empty string before the rank detail opens.
            val goodsNo = bean.goodsNo ?: ""
            navigateToRankDetail(
                0, RankTag(bean.goodsRankTag, "商品列表页", goodsNo, 0)
            )
        }

        // Two staggered columns with 10dp spacing.
        viewDataBinding!!.listView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewDataBinding!!.listView.addItemDecoration(GridSpacingDecoration(ConvertUtils.dp2px(10.0f), 2))

        viewDataBinding!!.listView.adapter = recommendAdapter
    }

    private fun setRecommendLoadingState(isStart: Boolean) {
        // Any previous skeleton is hidden before a new one with 20 placeholder rows is bound.
        // While it shows, listView's adapter is not recommendAdapter, and the load-state actions
        // check for this.
        updateRecommendLoading(isStart)
        if (isStart) {
            recommendSkeleton?.hide()
            recommendSkeleton = Skeleton.bind(viewDataBinding!!.listView)
                .adapter(recommendAdapter)
                .shimmer(true)
                .count(20)
                .color(R.color.white)
                .load(R.layout.adapter_recommend_skeleton)
                .show()
        } else {
            recommendSkeleton?.hide()
        }
    }

    private fun finishRefreshLayout() {
        // Ends whichever indicator is active. Load-more is ended as "no more data" only when the
        // cart is on its last page and recommendations are off; otherwise load-more still has
        // pages to fetch. If neither indicator is running, the showLoading spinner is dismissed
        // instead.
        if (viewDataBinding!!.refreshLayout.isRefreshing) {
            viewDataBinding!!.refreshLayout.finishRefresh()
        } else if (viewDataBinding!!.refreshLayout.isLoading) {
            if (!viewModel.isSmartRecommend && viewModel.isLastPage) {
                viewDataBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewDataBinding!!.refreshLayout.finishLoadMore()
            }
        } else {
            dismissLoading()
        }
    }

    /**
     * Types: 2 delete, 3 add to collection, 4 capacity limit, 5 activity goods. Index is used only
     * by type 5. Each call builds a new dialog and replaces the stored reference.
     */
    fun showCartDialog(type: Int, message: String, index: Int = -1) {
        confirmDialog = ConfirmDialog(requireActivity(), ConfirmDialogCallback(type, this, index))
        if (type == 2 || type == 3 || type == 5) {
            confirmDialog?.titleView()?.visibility = View.GONE
            confirmDialog?.setContent(message, "确定", "取消")
        } else if (type == 4) {
            confirmDialog?.setContent(message, "去清理", "取消")
            confirmDialog?.setTitleText("购物车已达到容量上限")
            confirmDialog?.titleView()?.setTextColor(Color.parseColor("#F81E1E"))
        }
        confirmDialog?.show()
    }

    // 内部类 - 处理推荐列表刷新状态
    private class RecommendRefreshAction(private val fragment: CartCommonFragment) : () -> Unit {
        /**
         * Called on a refresh load-state change. It hides the skeleton if it is still attached,
         * marks no more data when the view model reports a recommendation load, and updates the
         * recommendation and empty panels.
         */
        override fun invoke() {
            val recyclerView = fragment.viewDataBinding!!.listView
            // 列表未绑定推荐适配器时关闭加载骨架
            if (recyclerView.adapter != fragment.recommendAdapter) {
                fragment.setRecommendLoadingState(false)
            }
            if (fragment.viewModel.isRecommendLoading) {
                fragment.viewDataBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            // 控制推荐显示，有数据显示，无数据隐藏
            val hasSnapshot: Boolean = fragment.recommendAdapter.snapshot().isNotEmpty()
            fragment.updateRecommendVisibility(hasSnapshot)

            // 设置购物车空视图、推荐空视图可见
            fragment.updateNullViewVisibility(true)
        }
    }

    // 内部类 - 处理推荐列表加载更多状态
    private class RecommendLoadAction(private val fragment: CartCommonFragment) : () -> Unit {
        /**
         * Same as the refresh action but never marks no more data.
         */
        override fun invoke() {
            val listView = fragment.viewDataBinding!!.listView
            // 列表未绑定推荐适配器时关闭加载骨架
            if (listView.adapter != fragment.recommendAdapter) {
                fragment.setRecommendLoadingState(false)
            }
            // 控制推荐，有数据显示，无数据隐藏
            val hasSnapshot: Boolean = fragment.recommendAdapter.snapshot().isNotEmpty()
            fragment.updateRecommendVisibility(hasSnapshot)

            // 设置空视图可见
            fragment.updateNullViewVisibility(true)
        }
    }

    // 内部类 - 处理提示对话框回调
    private class ConfirmDialogCallback(
        private val type: Int,
        private val fragment: CartCommonFragment,
        private val index: Int
    ) : ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {
            // Delete and collect show the loading spinner first, which finishRefreshLayout
            // dismisses when the result arrives. Type 5 opens detail only when a position was
            // given.
            when (type) {
                2 -> {
                    fragment.showLoading()
                    fragment.viewModel.deleteSelected()
                }

                3 -> {
                    fragment.showLoading()
                    fragment.viewModel.checkStock()
                }

                4 -> {
                    val intent = Intent(
                        fragment.requireActivity(),
                        CartCleanActivity::class.java
                    )
                    fragment.cleanLauncher.launch(intent)
                }

                5 -> {
                    if (index != -1) fragment.viewModel.openGoodsDetail(index)
                }

                else -> {}
            }
        }

        /**
         * Cancel takes no action.
         */
        override fun onCancel() {}
    }
}
