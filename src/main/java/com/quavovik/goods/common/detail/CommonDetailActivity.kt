/*
 * Shows one product's detail screen: launch parameters are read into GoodsDetailViewModel, the
 * view model is asked for the goods list, and the storage entries it returns are shown in a
 * RecyclerView with sorting, filtering and keyword search. Results come back through the view
 * model's success, error and message LiveData, observed in initData, where each event's index
 * picks the view update to run. The view model's page value tells bindDetailViews whether to
 * replace or append the list, and tells hideLoading which refresh indicator to finish. A side
 * drawer holds a paged footprint list, whose flow is collected only when the drawer opens with an
 * empty snapshot. Title bar styling follows scroll position, and shared-element callbacks link the
 * header image to the previous screen and to an image preview.
 */
package com.quavovik.goods.common.detail

import android.app.Instrumentation
import android.app.SharedElementCallback
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.DensityUtils
import com.quavovik.base.widget.custom.lapsexdrawerlayout.LapseXDrawerLayout
import com.quavovik.goods.R
import com.quavovik.goods.adapter.FootprintAdapter
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.cart.index.CartActivity
import com.quavovik.goods.common.filter.filter.GoodSourceFilterSearchActivity
import com.quavovik.goods.common.order.GoodsOrderActivity
import com.quavovik.goods.common.store.CommonStoreActivity
import com.quavovik.goods.params.GoodsParamsActivity
import com.quavovik.goods.params.common.GoodsCommonParamsActivity
import com.quavovik.goods.source.GoodsSourceActivity
import com.quavovik.goods.views.FilterPopup
import config.ApiConfig as UrlConstants
import app.binding.GoodsDetailBinding as GoodsActivityIndexBinding
import app.goods.ui.CopyGoodNoPopup as CopyPopup
import dialog.ConfirmDialog as OrderConfirmDialog
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import app.session.UserSession
import app.storage2.KvStore as MMKVHelper
import app.common.util.PictureSelectorContract as StartForResultContract
import app.common.util.loadImage

/**
 * Handles every debounced header, filter and tab button through onClick, and supplies page title
 * and URL for ANSAutoPageTracker; most actions return early through showLoginPrompt when the view
 * model reports no login.
 */
class CommonDetailActivity : AacMvvmActivity<GoodsActivityIndexBinding, GoodsDetailViewModel>(), View.OnClickListener, ANSAutoPageTracker {

    /**
     * Assigned in initStoreList; bindDetailViews, onClick and all three observers use it, so any
     * of them running before initStoreList throws UninitializedPropertyAccessException.
     */
    lateinit var commonDetailAdapter: CommonDetailAdapter
    /**
     * Assigned in initFootprintList; initDrawer reads its loadStateFlow right away, so
     * initFootprintList has to run before initDrawer.
     */
    lateinit var footprintAdapter: FootprintAdapter
    /**
     * Non-null only while a full or half placeholder covers the screen; hideLoading checks it
     * first, hides it and clears it, so the next hideLoading call falls through to the page-based
     * indicators instead.
     */
    var placeholderLoading: com.ethanhua.skeleton.ViewSkeletonScreen? = null
    /**
     * Skeleton over the footprint list; each setDetailLoading(true) replaces this reference, and
     * the load-state collector in initDrawer hides it once the refresh leaves Loading.
     */
    var skeletonLoading: com.ethanhua.skeleton.RecyclerViewSkeletonScreen? = null
    /**
     * Created on first use and reused, so its listener and settings carry over to later shows;
     * onDestroy dismisses each of these three and sets it to null.
     */
    var orderDialog: OrderConfirmDialog? = null
    var copyPopup: CopyPopup? = null
    /**
     * Stays null until showFilterPopup first runs, and click handlers use that null as the signal
     * to call fetchDetailByArticle instead of opening the popup.
     */
    var filterPopup: FilterPopup? = null

    /**
     * Applies a loaded goodsDetail to the screen; the success observer calls it for indices 2, 5
     * and 6. The local searchWarehouseName is true when a ware label exists, or when a
     * warehouse-name search is active and goodsType is not 5; it decides between the empty-state
     * view and a placeholder row. Example: page 1, goodsType 1, no warehouses and search keyword
     * "A" gives one isEmpty row, goodsDetailNull hidden and the filter bar visible.
     */
    private fun bindDetailViews() {
        viewModel?.run {
            var searchWarehouseName = false
            if (!wareLabel.isNullOrEmpty()) {
                searchWarehouseName = true
            } else if (!this.searchWarehouseName.isNullOrEmpty() && goodsType != 5) {
                searchWarehouseName = true
            }
            // For goodsType 5, a single warehouse entry already flagged isEmpty is removed, so the
            // checks below see an empty list and show goodsDetailNull unless wareLabel is set.
            if (goodsType == 5) {
                goodsDetail?.run {
                    if (wareHouses?.size == 1) {
                        goodsDetail?.run {
                            if (wareHouses?.get(0)?.isEmpty == true) {
                                goodsDetail?.wareHouses?.clear()
                            }
                        }
                    }
                }
            }
            // A null goodsDetail keeps goodsDetailNull hidden; it shows only for a loaded detail
            // with no warehouses and no active search or label.
            dataBinding.goodsDetailNull.visibility = if (this.goodsDetail != null && this.goodsDetail?.wareHouses?.isEmpty() == true && !searchWarehouseName) View.VISIBLE else View.GONE
            dataBinding.goodsDetailStoreRlv.visibility = View.VISIBLE
            // The filter bar never shows for goodsType 5, even when warehouses exist.
            dataBinding.goodsDetailFilter.visibility = if (goodsType != 5 && (this.goodsDetail?.wareHouses?.isNotEmpty() == true || searchWarehouseName)) View.VISIBLE else View.GONE
            // Header price, title, goods number, product id and collect state are filled here only
            // when fromSearch is set; otherwise they keep whatever they had.
            if (fromSearch) {
                // When no picture URL came from the launch JSON, pic_url is stored in itemNo, so
                // the image preview in onClick can open it later.
                if (TextUtils.isEmpty(itemNo)) {
                    itemNo = goodsDetail?.pic_url
                    dataBinding.goodsDetailBgIv.loadImage(this@CommonDetailActivity, itemNo ?: "", R.mipmap.image_null_big_icon)
                }
                dataBinding.goodsDetailPrice.text = getString(R.string.goods_total_unsign_double, goodsDetail?.market_price)
                if (!TextUtils.isEmpty(goodsDetail?.name)) {
                    dataBinding.goodsDetailTitle.text = goodsDetail?.name
                } else {
                    // The default name is written back into goodsDetail as well as shown, so later
                    // reads of goodsDetail.name, such as buildGoodsParams, see it too.
                    goodsDetail?.name = StringUtils.getString(R.string.common_default_goods_name)
                    dataBinding.goodsDetailTitle.text = StringUtils.getString(R.string.common_default_goods_name)
                }
                dataBinding.goodsDetailGoodsNo.text = "货号：${goodsDetail?.goods_no}"
                setProductId(goodsDetail?.product_id.toString())
                // filterActive holds the collect state here; it must be set before
                // updateCollectButton, which reads it to pick the icon and label.
                filterActive = goodsDetail != null && goodsDetail?.isCollect == 1
                updateCollectButton()
            }
            // Pages 1, 2 and 5 replace the list and pages 3, 4 and 6 append to it; any other page
            // value leaves the list as it is.
            if (page == 1 || page == 2 || page == 5) {
                // A new list is built so the isEmpty placeholder row can be added without touching
                // goodsDetail.wareHouses.
                val storageList: MutableList<GoodsStorageBean> = mutableListOf()
                goodsDetail?.wareHouses?.let { storageList.addAll(it) }
                // The placeholder row is added only while a search or label is active; with no
                // search, an empty result leaves the list empty and goodsDetailNull takes its
                // place.
                if (storageList.isEmpty()) {
                    if (searchWarehouseName) {
                        val emptyBean = GoodsStorageBean().apply {
                            isEmpty = true
                        }
                        storageList.add(emptyBean)
                    }
                }
                commonDetailAdapter.setList(storageList)
            } else if (page == 3 || page == 4 || page == 6) {
                // An appended page adds no placeholder row, so an empty or null page leaves the
                // list as it was.
                commonDetailAdapter.isPreloading = false
                goodsDetail?.wareHouses?.let { commonDetailAdapter.addData(it) }
            }
            dataBinding.adapterRecommendItemRankCl.visibility = if (goodsDetail?.goodsRankTag != null) View.VISIBLE else View.GONE
            if (goodsDetail?.goodsRankTag != null) {
                dataBinding.adapterRecommendItemRankName.text = goodsDetail?.goodsRankTag?.goodsRankName
                // A rank of 0 shows no suffix; rank 3 shows "·TOP3" after the rank name.
                dataBinding.adapterRecommendItemRankNum.text = if (goodsDetail?.goodsRankTag?.goodsRank == 0) "" else "·TOP${goodsDetail?.goodsRankTag?.goodsRank}"
            }
            // The wealth-code entry shows only for goodsType 9.
            dataBinding.goodsDetailWealthCode.visibility = if (viewModel?.goodsType == 9) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the footprint skeleton, then feeds each PagingData from the view model's stream into
     * footprintAdapter. collectLatest drops work on an older PagingData when a newer one arrives,
     * and lifecycleScope ends the collection when the activity is destroyed. onDrawerOpened calls
     * this whenever the snapshot is empty, so every such drawer open starts a new collection.
     */
    private fun collectDetailFlow() {
        lifecycleScope.launchWhenCreated {
            setDetailLoading(true)
            viewModel?.getFlowEnabledStream()?.collectLatest { footprintAdapter.submitData(it) }
        }
    }

    /**
     * Called first in every observer. A placeholder, if present, is hidden and nothing else
     * happens; otherwise page 1 dismisses the loading dialog, 2 finishes pull-to-refresh, 3
     * finishes load-more, 4 ends load-more with no more data, and any other page does nothing.
     */
    private fun hideLoading() {
        if (placeholderLoading != null) {
            placeholderLoading?.hide()
            placeholderLoading = null
        } else {
            if (viewModel?.page == 1) {
                dismissLoading()
            } else if (viewModel?.page == 2) {
                dataBinding.goodsDetailRefresh.finishRefresh()
            } else if (viewModel?.page == 3) {
                dataBinding.goodsDetailRefresh.finishLoadMore()
            } else if (viewModel?.page == 4) {
                dataBinding.goodsDetailRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * SRC_ATOP keeps each icon's shape (its alpha) and replaces its colour, so one colour value
     * re-tints all four title-bar icons at once.
     */
    private fun setIconTint(color: Int) {
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        dataBinding.goodsDetailBackIv.colorFilter = colorFilter
        dataBinding.goodsDetailCartIv.colorFilter = colorFilter
        dataBinding.goodsDetailFootIv.colorFilter = colorFilter
        dataBinding.goodsDetailShareIv.colorFilter = colorFilter
    }

    /**
     * 根据滚动距离更新标题栏透明度
     */
    private fun updateTitleAlpha(scrollY: Float) {
        // Branch order matters: values at or below 0 are the top state, values at or above 1 are
        // fully scrolled, and only the open range between them is blended.
        if (scrollY <= 0) {
            // 顶部状态
            dataBinding.goodsDetailBack.background.alpha = 255
            dataBinding.goodsDetailCart.background.alpha = 255
            dataBinding.goodsDetailFoot.background.alpha = 255
            dataBinding.goodsDetailShare.background.alpha = 255
            dataBinding.goodsDetailSearch.alpha = 0f
            dataBinding.goodsDetailStatusBar.setBackgroundColor(Color.argb(0, 0, 0, 0))
            dataBinding.goodsDetailTitleBar.setBackgroundColor(Color.argb(0, 0, 0, 0))
            // Search is disabled only at the top. The other branches turn it back on.
            dataBinding.goodsDetailSearch.isEnabled = false
            setIconTint(Color.parseColor("#ffffff"))
        } else if (scrollY >= 1) {
            // 完全滚动状态
            dataBinding.goodsDetailBack.background.alpha = 0
            dataBinding.goodsDetailCart.background.alpha = 0
            dataBinding.goodsDetailFoot.background.alpha = 0
            dataBinding.goodsDetailShare.background.alpha = 0
            dataBinding.goodsDetailSearch.alpha = 1f
            dataBinding.goodsDetailSearch.isEnabled = true
            dataBinding.goodsDetailStatusBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
            dataBinding.goodsDetailTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255))
            setIconTint(Color.parseColor("#000000"))
        } else {
            // 滚动中状态
            val alphaValue = (255 * scrollY).toInt()
            val inverseAlpha = 255 - alphaValue
            dataBinding.goodsDetailBack.background.alpha = inverseAlpha
            dataBinding.goodsDetailCart.background.alpha = inverseAlpha
            dataBinding.goodsDetailFoot.background.alpha = inverseAlpha
            dataBinding.goodsDetailShare.background.alpha = inverseAlpha
            dataBinding.goodsDetailSearch.alpha = scrollY
            if (!dataBinding.goodsDetailSearch.isEnabled) {
                dataBinding.goodsDetailSearch.isEnabled = true
            }
            dataBinding.goodsDetailStatusBar.setBackgroundColor(Color.argb(alphaValue, 255, 255, 255))
            dataBinding.goodsDetailTitleBar.setBackgroundColor(Color.argb(alphaValue, 255, 255, 255))
            // Icon grey runs from white at inverseAlpha 255 toward black as scrolling goes on, so
            // it meets the tints used by the two end states.
            val iconAlpha = Color.argb(255, inverseAlpha, inverseAlpha, inverseAlpha)
            setIconTint(iconAlpha)
        }
    }
    /**
     * 更新头部阴影
     */
    private fun updateHeaderElevation(show: Boolean) {
        viewModel?.preArrivalFlag = show
        val elevation = if (show) 4f else 0f
        dataBinding.goodsDetailFootprintTitle.elevation = ConvertUtils.dp2px(elevation).toFloat()
    }

    /**
     * 显示筛选弹窗
     */
    private fun showFilterPopup() {
        if (filterPopup == null) {
            filterPopup = FilterPopup(this, viewModel, object : FilterPopup.OnSiftListener {
                override fun onClose() {
                }
                override fun onConfirm(filterCount: Int) {
                    // 更新筛选数量
                    updateFilterCount(filterCount)
                    showLoading()
                    viewModel?.fetchGoodsList(1, 0)
                }
            })
        }
        filterPopup?.showPopupWindow()
    }

    /**
     * 更新筛选数量显示
     */
    private fun updateFilterCount(filterCount: Int) {
        with(dataBinding) {
            goodsDetailFilterBt2.setBackgroundResource(if (filterCount > 0) R.drawable.shape_primary_4dp_outline else R.drawable.shape_4dp_f6f5f5)
            goodsDetailFilterBt2.setTextColor(ColorUtils.getColor(if (filterCount > 0) R.color.resource_color_primary else R.color.resource_black))
            goodsDetailFilterBt2.text = if (filterCount > 0) "筛选 $filterCount" else "筛选"
            if (filterCount > 0) {
                goodsDetailFilterBt2.setCompoundDrawables(null, null, null, null)
            } else {
                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are
                // set to the intrinsic minimum size first or the arrow would not be visible.
                val drawable = getDrawable(R.mipmap.right_gray_arrow)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                goodsDetailFilterBt2.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    /**
     * Every login-gated action routes here; the caller usually returns right after, so nothing
     * else happens until the user signs in.
     */
    private fun showLoginPrompt() {
        UserSession.getInstance().navigateToLogin()
    }

    /**
     * Built once; the confirm listener reads the view model only when tapped, so the intent extras
     * reflect the storage most recently passed to setPositionAndStorage. The tip text is replaced
     * on each show.
     */
    private fun showOrderConfirm(price: String) {
        if (orderDialog == null) {
            orderDialog = OrderConfirmDialog(this, object : OrderConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    val bundle = Intent(this@CommonDetailActivity, GoodsOrderActivity::class.java)
                    viewModel?.putNavigationExtras(bundle)
                    startActivity(bundle)
                }

                override fun onCancel() {
                }
            })
        }
        orderDialog?.setContent(price)
        orderDialog?.show()
    }

    /**
     * true binds and shows a new shimmer skeleton over the footprint list using footprintAdapter;
     * false hides only the most recently bound one.
     */
    private fun setDetailLoading(loading: Boolean) {
        if (loading) {
            skeletonLoading = com.ethanhua.skeleton.Skeleton.bind(dataBinding.goodsDetailFootprintRlv)
                    .adapter(footprintAdapter)
                    .shimmer(true)
                    .angle(20)
                    .color(R.color.white)
                    .load(R.layout.adapter_footprint_skeleton)
                    .show()
        } else {
            skeletonLoading?.hide()
        }
    }

    /**
     * Sets background and text colour from selected, then picks an arrow icon from the tab's
     * current text: the price tab uses sort_icons_6 when selected, the rate tab sort_icons_2, and
     * both use sort_icons_3 when not selected. A tab with any other text gets no icon change.
     */
    private fun setSortTabStyle(view: TextView, selected: Boolean) {
        view.setBackgroundResource(if (selected) R.drawable.shape_primary_4dp_outline else R.drawable.shape_4dp_f6f5f5)
        view.setTextColor(ColorUtils.getColor(if (selected) R.color.resource_color_primary else R.color.resource_black))
        val text = view.text
        if (text == "价格") {
            val drawable = androidx.core.content.ContextCompat.getDrawable(this, if (selected) R.mipmap.sort_icons_6 else R.mipmap.sort_icons_3)!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(null, null, drawable, null)
        } else if (text == "配货率") {
            val drawable = androidx.core.content.ContextCompat.getDrawable(this, if (selected) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_3)!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Enter callback: only when loadedFlag is set (the launch JSON had picUrl) it replaces
     * whatever the framework matched with the header image under the incoming name.
     */
    private fun setupSharedElements() {
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                if (viewModel?.loadedFlag == true) {
                    sharedElements.clear()
                    sharedElements["detail_share_element_image"] = dataBinding.goodsDetailBgIv
                }
            }

            override fun onSharedElementEnd(
                    sharedElementNames: MutableList<String>?,
                    sharedElements: MutableList<View>?,
                    sharedElementSnapshots: MutableList<View>?
            ) {
                // When the enter transition ends with no detail loaded yet, a half-screen
                // placeholder covers the content and the first fetch starts here; this is the only
                // first fetch for launches with itemNo set, since initView fetches only when
                // itemNo is null.
                if (viewModel?.loadedFlag == true) {
                    if (viewModel?.goodsDetail == null) {
                        placeholderLoading = com.ethanhua.skeleton.Skeleton.bind(dataBinding.goodsDetailContent)
                                .load(R.layout.goods_activity_half_placeholder)
                                .color(R.color.resource_background_color)
                                .duration(1000)
                                .angle(10)
                                .shimmer(true)
                                .show()
                        viewModel?.fetchGoodsList(1, 1)
                    }
                }
            }
        })

        // Exit callback: always maps the header image as "share_element_image", the same name
        // passed to the scene transition when the image preview opens.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                names.clear()
                sharedElements.clear()
                names.add("share_element_image")
                sharedElements["share_element_image"] = dataBinding.goodsDetailBgIv
            }
        })
    }

    /**
     * On API 29 and above, and only while the activity is not finishing, calls onSaveInstanceState
     * through Instrumentation with a throwaway Bundle; it runs from onStop before super.onStop and
     * before launching the image preview.
     */
    private fun saveSharedElements() {
        if (Build.VERSION.SDK_INT >= 29) {
            if (!isFinishing) {
                val mInstrumentation = Instrumentation()
                mInstrumentation.callActivityOnSaveInstanceState(this, Bundle())
                LogUtils.i("--------------------> saveSharedElements")
            }
        }
    }

    override fun onStop() {
        saveSharedElements()
        super.onStop()
        LogUtils.i("--------------------> onStop")
    }

    /**
     * Footprint clicks act only when the snapshot holds a real item at that position (paging
     * placeholders are null); the drawer then closes without animation and the view model opens
     * the chosen item.
     */
    private fun initFootprintList() {
        footprintAdapter = FootprintAdapter(this) { position, item ->
            if (footprintAdapter.snapshot()[position] != null) {
                dataBinding.goodsDetailDrawer.closeDrawer(dataBinding.goodsDetailFootprint, false)
                viewModel?.openFromFootprint(item)
            }
        }
        dataBinding.goodsDetailFootprintRlv.adapter = footprintAdapter
        // Pull-to-refresh is off for the footprint list; pulling up for more calls onStoreRefresh,
        // which retries the adapter.
        dataBinding.goodsDetailFootprintRefresh.setEnableRefresh(false)
        dataBinding.goodsDetailFootprintRefresh.setOnLoadMoreListener { refreshLayout -> this@CommonDetailActivity.onStoreRefresh(refreshLayout) }
        val rightIcon = getDrawable(R.mipmap.recommend_right_iv)
        val leftIcon = getDrawable(R.mipmap.recommend_left_iv)
        // Both side icons get explicit 48 x 2 dp bounds, since setCompoundDrawables draws them at
        // their bounds as given.
        rightIcon?.setBounds(0, 0, DensityUtils.dp2px(48), DensityUtils.dp2px(2))
        leftIcon?.setBounds(0, 0, DensityUtils.dp2px(48), DensityUtils.dp2px(2))
        dataBinding.goodsDetailFootprintTv.setCompoundDrawables(leftIcon, null, rightIcon, null)
        dataBinding.goodsDetailFootprintRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // At each scroll-state change the header shadow turns off when the list is at its
                // top and on otherwise; the preArrivalFlag checks skip calls that would not change
                // anything.
                if (!recyclerView.canScrollVertically(-1)) {
                    viewModel?.run {
                        if (preArrivalFlag) {
                            updateHeaderElevation(false)
                        }
                    }
                } else {
                    viewModel?.run {
                        if (!preArrivalFlag) {
                            updateHeaderElevation(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * retry re-requests only loads that failed; after a successful load it issues nothing new.
     */
    private fun onStoreRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        footprintAdapter.retry()
    }

    /**
     * Opening the drawer starts the footprint collection only while the adapter snapshot is empty,
     * so later opens reuse loaded pages.
     */
    private fun initDrawer() {
        dataBinding.goodsDetailDrawer.addDrawerListener(object : LapseXDrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                if (footprintAdapter.snapshot().isEmpty()) {
                    collectDetailFlow()
                }
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }
        })
        // The skeleton hides as soon as the refresh state is anything other than Loading, so it
        // goes away after an error as well as after success.
        lifecycleScope.launchWhenCreated {
            footprintAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.Loading) {
                    setDetailLoading(false)
                }
            }
        }
    }

    private fun initViews() {
        val binding = dataBinding

        // 占位加载
        if (viewModel?.itemNo == null) {
            placeholderLoading = com.ethanhua.skeleton.Skeleton.bind(binding.goodsDetailRefresh)
                    .load(R.layout.goods_activity_placeholder)
                    .color(R.color.resource_background_color)
                    .duration(1000)
                    .angle(10)
                    .shimmer(true)
                    .show()
        }

        // 点击事件绑定
        ClickUtils.applySingleDebouncing(arrayOf<View>(
            binding.goodsDetailBack, binding.goodsDetailCart, binding.goodsDetailFoot,
            binding.goodsDetailFilterBt1, binding.goodsDetailFilterRate, binding.goodsDetailFilterBt2,
            binding.goodsDetailInfo, binding.goodsDetailCollectTv,
            binding.goodsDetailKefuTv, binding.goodsDetailSearch, binding.goodsDetailBgIv, binding.goodsDetailFilterLabel,
            binding.goodsDetailFilterCloseIv, binding.goodsDetailFootprintLeft, binding.goodsDetailOtherStore,
            binding.adapterRecommendItemRankCl, binding.goodsDetailWealthCode
        ), this)

        // 根据商品类型控制按钮显示
        when {
            // goodsType 4 and 8 hide the share button; every other type gets it wired to onClick.
            viewModel?.goodsType == 4 -> binding.goodsDetailShare.visibility = View.GONE
            viewModel?.goodsType == 8 -> binding.goodsDetailShare.visibility = View.GONE
            else -> ClickUtils.applySingleDebouncing(binding.goodsDetailShare, this)
        }

        // 初始状态
        binding.goodsDetailTitleBar.setBackgroundColor(Color.argb(0, 0, 0, 0))

        // 滚动监听
        binding.goodsDetailScroll.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            val fraction = abs(scrollY).toFloat() / 100
            updateTitleAlpha(fraction)
        }

        // 商品类型特殊处理
        if (viewModel?.goodsType == 5) {
            binding.goodsDetailFilter.visibility = View.GONE
            binding.goodsDetailInfo.setBackgroundResource(R.color.white)
            binding.goodsDetailOtherStore.visibility = View.VISIBLE
        }
    }

    private fun initStoreList() {
        val binding = dataBinding

        // 加载占位图
        binding.goodsDetailBgIv.loadImage(this, viewModel?.itemNo ?: "", R.mipmap.image_null_big_icon)

        val layoutManager = LinearLayoutManager(this)
        binding.goodsDetailStoreRlv.layoutManager = layoutManager

        // Adapter
        commonDetailAdapter = CommonDetailAdapter(viewModel?.pageSize ?: 20)
        commonDetailAdapter.addChildClickViewIds(
            R.id.adapter_goods_store_empty_tv, R.id.adapter_goods_store_name_v,
            R.id.adapter_goods_store_buy, R.id.adapter_goods_store_top,
            R.id.adapter_goods_store_top_v, R.id.adapter_goods_store_bg, R.id.adapter_goods_store_mark_price_intro
        )

        // Item children are matched by view id; rows are cast to GoodsStorageBean, so every item
        // in this adapter must be that type.
        commonDetailAdapter.setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
            override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    // The empty-row button first tracks the click, then needs login; before the
                    // filter popup exists it calls fetchDetailByArticle, and besides these click
                    // paths the success event with index 7 is the only place that calls
                    // showFilterPopup.
                    R.id.adapter_goods_store_empty_tv -> {
                        viewModel?.trackClickArea(5, "重新选择")
                        if (!viewModel!!.loginStatus) {
                            showLoginPrompt()
                            return
                        }
                        if (filterPopup == null) {
                            viewModel?.fetchDetailByArticle()
                        } else {
                            showFilterPopup()
                        }
                    }
                    // 仓位点击事件
                    R.id.adapter_goods_store_name_v -> {
                        viewModel?.trackClickArea(2, "仓位名")
                        if (!viewModel!!.loginStatus) {
                            showLoginPrompt()
                            return
                        }
                        // Opens the warehouse page with the row's id and name, sending an empty
                        // string when the name is null.
                        val bean = adapter.data[position] as GoodsStorageBean
                        TheRouter.build("/home/storageIndex")
                            .withLong("warehouseId", bean.id)
                            .withString("warehouseName", bean.wareHouseName ?: "")
                            .navigation()
                    }
                    // 详情下单点击事件
                    R.id.adapter_goods_store_buy -> {
                        if (!viewModel!!.loginStatus) {
                            showLoginPrompt()
                            return
                        }
                        // Only the buy branch checks position against itemCount before reading the
                        // row.
                        if (position >= adapter.itemCount) return
                        val refundBean = adapter.data[position] as GoodsStorageBean
                        // The chosen row is stored in the view model first; both the dialog path
                        // and the direct path then build the order intent from the view model.
                        viewModel?.setPositionAndStorage(position, refundBean)
                        // A non-empty preTip shows a confirm dialog only when the view model
                        // enables the pre-arrival tip; in every other case the order screen opens
                        // at once.
                        if (!TextUtils.isEmpty(refundBean.preTip) && viewModel?.getPreArrivalTipEnabled() == true) {
                            showOrderConfirm(refundBean.preTip)
                        } else {
                            val intent = Intent(this@CommonDetailActivity, GoodsOrderActivity::class.java)
                            viewModel?.putNavigationExtras(intent)
                            startActivity(intent)
                        }
                    }
                    // Both the top icon and its container open the source screen with beanType 1
                    // and the whole row; tapping the row background below does the same.
                    R.id.adapter_goods_store_top, R.id.adapter_goods_store_top_v -> {
                        if (!viewModel!!.loginStatus) {
                            showLoginPrompt()
                            return
                        }
                        val storageBean = adapter.data[position] as GoodsStorageBean
                        val intent = Intent(this@CommonDetailActivity, GoodsSourceActivity::class.java)
                        intent.putExtra("beanType", 1)
                        intent.putExtra("StorageBean", storageBean)
                        startActivity(intent)
                    }
                    R.id.adapter_goods_store_bg -> {
                        if (!viewModel!!.loginStatus) {
                            showLoginPrompt()
                            return
                        }
                        val storageBean = adapter.data[position] as GoodsStorageBean
                        val intent = Intent(this@CommonDetailActivity, GoodsSourceActivity::class.java)
                        intent.putExtra("beanType", 1)
                        intent.putExtra("StorageBean", storageBean)
                        startActivity(intent)
                    }
                    // 市场价格说明
                    R.id.adapter_goods_store_mark_price_intro -> {
                        // The price explanation opens without a login check, unlike the other row
                        // actions.
                        TheRouter.build("/web/ProtocolWeb")
                            .withString("url", UrlConstants.priceIntroUrl)
                            .withString("title", "价格说明")
                            .navigation()
                    }
                }
            }
        })

        // The adapter type is set before the adapter is attached, so the first bind already sees
        // it; it is 0 when there is no view model.
        commonDetailAdapter.type = viewModel?.goodsType ?: 0
        binding.goodsDetailStoreRlv.adapter = commonDetailAdapter

        // Pull-to-refresh reloads through fetchGoodsList(2, 1); load-more is turned off on this
        // layout.
        binding.goodsDetailRefresh.setRefreshHeader(ClassicsHeader(this))
        binding.goodsDetailRefresh.setOnRefreshListener { r -> onRefreshStorage(r) }
        binding.goodsDetailRefresh.setEnableLoadMore(false)

        // 长按复制货号
        binding.goodsDetailGoodsNo.setOnLongClickListener { v -> onGoodsNoLongClick(v) }
    }

    private fun onRefreshStorage(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        viewModel?.fetchGoodsList(2, 1)
    }

    /**
     * Returns false so the long click is not consumed by this listener.
     */
    private fun onGoodsNoLongClick(view: View): Boolean {
        copyToClipboardPopup(view)
        return false
    }

    /**
     * 复制货号
     */
    fun copyToClipboardPopup(it: View) {
        if (copyPopup == null) {
            copyPopup = CopyPopup(this) {
                ClipboardUtils.copyText(viewModel!!.goodsDetail?.goods_no)
                showToast("复制成功")
            }
        }
        val y = IntArray(2)
        it.getLocationOnScreen(y)
        val popup = copyPopup
        popup?.showAtLocation(it, Gravity.NO_GRAVITY, y[0] + it.width / 2 - popup.width / 2, y[1] - popup.height)
    }

    /**
     * When launched with isFirstPage true, the view model's exitToMall runs and the activity
     * finishes, skipping the default back handling.
     */
    override fun onBackPressed() {
        if (viewModel?.fromMall == true) {
            viewModel?.exitToMall()
            finish()
            return
        }
        super.onBackPressed()
    }

    /**
     * vm is read once; several branches use vm!!, so they need a view model to exist.
     */
    override fun onClick(v: View) {
        val vm = viewModel
        when (v.id) {
            // 返回
            R.id.goods_detail_back -> onBackPressed()

            // 购物车
            R.id.goods_detail_cart -> {
                if (!vm!!.loginStatus) {
                    showLoginPrompt()
                } else {
                    Intent(this, CartActivity::class.java).run {
                        putExtra("position", 1)
                        startActivity(this)
                    }
                }
                // The cart click is tracked whether or not the user is logged in.
                vm.trackClickArea(2, "购物车")
            }

            // 足迹
            R.id.goods_detail_foot -> {
                vm?.trackClickArea(2, "足迹")
                if (vm?.loginStatus == true) {
                    dataBinding.goodsDetailDrawer.openDrawer(dataBinding.goodsDetailFootprint, true)
                } else {
                    showLoginPrompt()
                }
            }

            // 分享
            R.id.goods_detail_share -> {
                vm?.trackClickArea(2, "分享")
                if (vm?.loginStatus == true) {
                    vm.shareGoodsDetail()
                } else {
                    showLoginPrompt()
                }
            }

            // 关闭足迹
            R.id.goods_detail_footprint_left -> dataBinding.goodsDetailDrawer.closeDrawer(dataBinding.goodsDetailFootprint, true)

            // 配货率排序
            R.id.goods_detail_filter_rate -> {
                vm?.trackClickArea(2, "配货率排序")
                if (!vm!!.loginStatus) {
                    showLoginPrompt()
                    return
                }
                // Sorting needs at least one row. Price and rate sorts exclude each other: turning
                // one on first clears and restyles the other. Example: price on, tap rate, then
                // price goes off, rate goes on, and sortStorageBeans reorders the adapter's own
                // data list before the full redraw.
                if (commonDetailAdapter.itemCount > 0) {
                    if (vm.discountFilter) {
                        vm.discountFilter = !vm.discountFilter
                        setSortTabStyle(dataBinding.goodsDetailFilterBt1, vm.discountFilter)
                    }
                    vm.pickingRateSort = !vm.pickingRateSort
                    setSortTabStyle(dataBinding.goodsDetailFilterRate, vm.pickingRateSort)
                    vm.sortStorageBeans(commonDetailAdapter.data)
                    commonDetailAdapter.notifyDataSetChanged()
                }
            }

            // 价格排序
            R.id.goods_detail_filter_bt1 -> {
                vm?.trackClickArea(2, "价格排序")
                if (!vm!!.loginStatus) {
                    showLoginPrompt()
                    return
                }
                // Mirror of the rate sort: an active rate sort is cleared first, then the price
                // flag flips and the adapter data is reordered by sortStorageBeansByPrice.
                if (commonDetailAdapter.itemCount > 0) {
                    if (vm.pickingRateSort) {
                        vm.pickingRateSort = !vm.pickingRateSort
                        setSortTabStyle(dataBinding.goodsDetailFilterRate, vm.pickingRateSort)
                    }
                    vm.discountFilter = !vm.discountFilter
                    setSortTabStyle(dataBinding.goodsDetailFilterBt1, vm.discountFilter)
                    vm.sortStorageBeansByPrice(commonDetailAdapter.data)
                    commonDetailAdapter.notifyDataSetChanged()
                }
            }

            // 筛选货源
            R.id.goods_detail_filter_bt2 -> {
                // When the first row is the empty placeholder the tap is tracked as area 5,
                // otherwise as area 2; tracking happens before the login check.
                var emptyResult = false
                if (commonDetailAdapter.itemCount > 0) {
                    this.run {
                        if (commonDetailAdapter.data[0].isEmpty) {
                            emptyResult = true
                            viewModel?.trackClickArea(5, "筛选结果")
                        }
                    }
                }
                if (!emptyResult) {
                    vm?.trackClickArea(2, "筛选货源")
                }

                if (!vm!!.loginStatus) {
                    showLoginPrompt()
                    return
                }
                if (filterPopup == null) {
                    vm.fetchDetailByArticle()
                } else {
                    showFilterPopup()
                }
            }

            // 收藏商品
            R.id.goods_detail_collect_tv -> {
                vm?.trackClickArea(2, "收藏商品")
                vm?.trackSellRecommendation()

                if (!vm!!.loginStatus) {
                    showLoginPrompt()
                } else {
                    showLoading()
                    vm.collectGoods()
                }
            }

            // 产品参数
            R.id.goods_detail_info -> {
                vm?.trackClickArea(2, "展开产品参数")
                if (vm?.goodsDetail == null) {
                    showToast("暂无详情")
                } else {
                    // The stored boolean picks the params screen; when the key is missing it
                    // defaults to false and GoodsParamsActivity opens.
                    val bundle = if (MMKVHelper.getInstance().getStore().getBoolean("appKeySmartRecommendFlag", false)) {
                        Intent(this, GoodsCommonParamsActivity::class.java)
                    } else {
                        Intent(this, GoodsParamsActivity::class.java)
                    }
                    bundle.putExtra("goodsPramsBean", vm.buildGoodsParams())
                    startActivity(bundle)
                }
            }

            // 其他货源
            R.id.goods_detail_other_store -> {
                if (vm?.goodsDetail == null) {
                    showToast("暂无其他货源")
                } else {
                    vm.recordLookUpSource()
                    val bundle = Intent(this, CommonStoreActivity::class.java)
                    bundle.putExtra("type", vm.goodsType)
                    bundle.putExtra("goods_no", vm.articleNo ?: "")
                    bundle.putExtra("troll_sell_mouth", vm.trollSellMouth ?: "")
                    bundle.putExtra("sell_goods_ilk", vm.sellGoodsIlk ?: "")
                    // thisWarehouseId is the first row's id, or 0 when the list is empty; a
                    // placeholder row supplies its own id.
                    bundle.putExtra("thisWarehouseId", if (commonDetailAdapter.itemCount > 0) {
                        val bean = commonDetailAdapter.getItem(0) as GoodsStorageBean
                        bean.id
                    } else 0L)

                    startActivity(bundle)
                }
            }

            // 联系客服
            R.id.goods_detail_kefu_tv -> {
                vm?.trackClickArea(2, "联系客服")
                vm?.fetchUserInfo()
            }

            // 搜索
            R.id.goods_detail_search -> TheRouter.build("/home/search").navigation()

            // 查看大图
            R.id.goods_detail_bg_iv -> {
                // The preview opens only when itemNo holds a URL, as a one-item list at index 0;
                // state is saved first, and the transition name matches the exit callback.
                vm?.trackClickArea(2, "图片")
                vm?.run {
                    itemNo?.let { url ->
                        saveSharedElements()
                        val optionsCompat = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this@CommonDetailActivity, dataBinding.goodsDetailBgIv, "share_element_image")
                        val lrmList = ArrayList<String>()
                        lrmList.add(url)
                        TheRouter.build("/preview/Image")
                            .withOptionsCompat(optionsCompat.toBundle())
                            .withInt("index", 0)
                            .withSerializable("photos", lrmList)
                            .navigation(this@CommonDetailActivity)
                    }
                }
            }

            // 筛选货源名称搜索
            R.id.goods_detail_filter_label -> {
                // The search screen gets the warehouse names and the current label text; its
                // result comes back through resultLauncher to onSearchResult.
                vm?.trackClickArea(2, "搜索货源名称")
                val bundle = Intent(this, GoodSourceFilterSearchActivity::class.java)
                bundle.putExtra("goodsStorageList", vm?.wareHouseNames ?: "")
                bundle.putExtra("keyword", dataBinding.goodsDetailFilterLabel.text)
                resultLauncher.launch(bundle)
            }
            // 删除筛选结果
            R.id.goods_detail_filter_close_iv -> {
                dataBinding.goodsDetailFilterLabel.text = ""
                dataBinding.goodsDetailFilterCloseIv.visibility = View.GONE
                commonDetailAdapter.keywords = ""
                vm?.let {
                    it.searchWarehouseName = ""
                    it.fetchGoodsList(1, 0)
                }
            }
            // 排行榜
            R.id.adapter_recommend_item_rank_cl -> vm?.trackRankTag()

            // 高利润专区
            R.id.goods_detail_wealth_code -> {
                vm?.trackClickArea(2, "查看更多高利润商品")
                if (vm?.loginStatus == true) {
                    TheRouter.build("/mine/WealthCode").navigation()
                } else {
                    showLoginPrompt()
                }
            }
        }
    }

    /**
     * Unregisters the launcher and dismisses every popup, dialog and skeleton before
     * super.onDestroy, dropping the references.
     */
    override fun onDestroy() {
        resultLauncher.unregister()
        copyPopup?.dismiss()
        copyPopup = null
        filterPopup?.dismiss()
        filterPopup = null
        orderDialog?.dismiss()
        orderDialog = null
        placeholderLoading?.hide()
        placeholderLoading = null
        skeletonLoading?.hide()
        skeletonLoading = null
        super.onDestroy()
        LogUtils.i("普通商品详情页面-销毁")
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    private val resultLauncher = registerForActivityResult(StartForResultContract()) { result ->
        onSearchResult(result)
    }

    /**
     * Acts only when result data exists and the result code equals the one expected constant. It
     * sets the returned keyword on the label, the adapter (empty string when null) and the view
     * model, shows the close icon and reloads with fetchGoodsList(1, 0).
     */
    private fun onSearchResult(result: ActivityResult) {
        result.data?.run {
            if (result.resultCode == 539103509) {
                val key = getStringExtra("search_keywords")
                dataBinding.goodsDetailFilterLabel.text = key
                dataBinding.goodsDetailFilterCloseIv.visibility = View.VISIBLE
                commonDetailAdapter.keywords = key ?: ""
                viewModel?.let {
                    it.searchWarehouseName = key
                    it.fetchGoodsList(1, 0)
                }
            }
        }
    }

    /**
     * The dollar sign is escaped so the key is the literal text "$title".
     */
    override fun registerPageProperties(): Map<String, Any> = mapOf("\$title" to "商品详情")

    override fun registerPageUrl(): String = CommonDetailActivity::class.java.name

    /**
     * Top icon and label both follow filterActive: true shows the collected icon with "已收藏",
     * otherwise the uncollected icon with "收藏商品".
     */
    private fun updateCollectButton() {
        val icon = androidx.core.content.ContextCompat.getDrawable(this, if (viewModel?.filterActive == true) R.mipmap.collect_icon else R.mipmap.uncollect_icon
        )
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        dataBinding.goodsDetailCollectTv.setCompoundDrawables(null, icon, null, null)
        dataBinding.goodsDetailCollectTv.text = if (this@CommonDetailActivity.viewModel?.filterActive == true) "已收藏" else "收藏商品"
    }

    override fun createViewModel(): GoodsDetailViewModel = GoodsDetailViewModel()

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_index
    }

    /**
     * Order matters: readIntentParams fills goodsType, itemNo and loadedFlag before the init
     * methods read them, and initFootprintList creates the adapter that initDrawer observes. The
     * first fetch runs here only without itemNo; otherwise it waits for the shared-element end
     * callback.
     */
    override fun initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarView(dataBinding.goodsDetailStatusBar)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        readIntentParams()
        setupSharedElements()
        initViews()
        initStoreList()
        initFootprintList()
        initDrawer()
        if (viewModel?.itemNo == null) viewModel?.fetchGoodsList(1, 1)
    }

    // 读取Intent参数
    private fun readIntentParams() {
        try {
            viewModel?.let { vm ->
                val jsonParams = intent.getStringExtra("json_params")
                vm.trollSellMouth = intent.getStringExtra("troll_sell_mouth")
                vm.sellGoodsIlk = intent.getStringExtra("sell_goods_ilk")
                vm.fromMall = intent.getBooleanExtra("isFirstPage", false)
                vm.setButtonId(intent.getStringExtra("btnid"))
                if (!jsonParams.isNullOrEmpty()) {
                    JSONObject(jsonParams).let { json ->
                        vm.articleNo = json.getString("goods_no")
                        if (json.has("picUrl")) {
                            vm.loadedFlag = true
                            vm.itemNo = json.getString("picUrl")
                        }
                        if (json.has("searchWarehouseName")) vm.searchWarehouseName = json.getString("searchWarehouseName")
                        if (json.has("lDWarehouseName")) vm.setSourceOfGoods(json.getString("lDWarehouseName"))
                        if (json.has("lDPrice")) vm.setProxyPrice(json.getDouble("lDPrice"))
                        if (json.has("type")) vm.goodsType = json.getInt("type")
                        if (json.has("flag_id")) vm.setFlagId(json.getString("flag_id"))
                        // liveStreamFlag's presence also turns pickupEnabled on, whatever its
                        // value.
                        if (json.has("liveStreamFlag")) {
                            vm.setLiveStreamFlag(json.getString("liveStreamFlag"))
                            vm.pickupEnabled = true
                        }
                        if (json.has("wealthCodeListWarehouseVoList")) {
                            vm.setWealthCodeList(json.getString("wealthCodeListWarehouseVoList"))
                        }
                        if (json.has("orderTrackSize1Str")) {
                            vm.setOrderTrackSize(json.getString("orderTrackSize1Str"))
                        }
                        if (json.has("goodsFirstEntrance")) {
                            viewModel?.setEntrance(json.getString("goodsFirstEntrance"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel?.resolveLookUpSource()
    }

    /**
     * Each of the three observers starts with hideLoading, so any response ends the current
     * placeholder or refresh indicator.
     */
    override fun initData() {
        viewModel?.errorLiveData?.observe(this) { error: MvvmDataBean.MvvmErrorBean ->
            hideLoading()
            if (error.msg.isNotEmpty()) {
                showToast(error.msg)
            }
            // Error 2 shows one empty row, the default image and goodsDetailNull, and hides the
            // list and filter bar; 8 resets the filter popup's bottom bar to "0"; 5 and 6 only
            // reset the image; other indices only hide loading and show the message.
            when (error.index) {
                // 获取不到数据,清空列表
                2 -> {
                    val storageList = mutableListOf(GoodsStorageBean().apply {
                        isEmpty = true
                    })
                    commonDetailAdapter.setList(storageList)
                    dataBinding.goodsDetailBgIv.setImageResource(R.mipmap.image_null_big_icon)
                    dataBinding.goodsDetailStoreRlv.visibility = View.GONE
                    dataBinding.goodsDetailFilter.visibility = View.GONE
                    dataBinding.goodsDetailNull.visibility = View.VISIBLE
                }

                8 -> filterPopup?.updateBottomBar(false, "0")

                5, 6 -> dataBinding.goodsDetailBgIv.setImageResource(R.mipmap.image_null_big_icon)
            }
        }

        viewModel?.successLiveData?.observe(this) { success: MvvmDataBean.MvvmSuccessBean ->
            hideLoading()
            // Success 1 flips the collect flag locally rather than reading it back; 2, 5 and 6
            // redraw from goodsDetail; 7 opens the filter popup; 8 passes the message text to the
            // popup's bottom bar; other indices only hide loading.
            when (success.index) {
                // 收藏商品 - 成功回调
                1 -> {
                    if (success.msg.isNotEmpty()) {
                        showToast(success.msg)
                    }
                    viewModel!!.filterActive = !viewModel!!.filterActive
                    updateCollectButton()
                }
                2, 5, 6 -> bindDetailViews()
                // 打开筛选弹窗 - 成功回调
                7 -> showFilterPopup()
                8 -> filterPopup?.updateBottomBar(false, success.msg)
            }
        }

        // Any message replaces the list with one empty placeholder row; the toast appears only
        // when the text is non-empty.
        viewModel?.getMessageLiveData()?.observe(this) { message: String ->
            hideLoading()
            if (message.isNotEmpty()) {
                showToast(message)
            }
            val storageList = mutableListOf(GoodsStorageBean().apply {
                isEmpty = true
            })
            commonDetailAdapter.setList(storageList)
        }
    }
}
