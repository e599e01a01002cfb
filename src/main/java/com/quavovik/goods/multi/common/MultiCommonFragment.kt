/*
 * Shows the warehouse source list for one goods item, with sorting by price and by picking rate, a
 * keyword search and a filter popup. initView copies the fragment arguments and the json_params
 * fields into MultiCommonViewModel, builds the adapter and wires the filter bar. The first lazy
 * load shows a skeleton and requests page 1. The view model answers through three LiveData streams
 * whose index picks the reaction: show the filter popup, rebuild or extend the adapter through
 * refreshStoreList, or fall back to one placeholder row flagged isEmpty. Row taps lead to login,
 * warehouse pages, the order screen, a price web page or the support policy dialog.
 */
package com.quavovik.goods.multi.common

import ui.adapter.BaseBindingAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.bean.SupportPolicyBean
import com.quavovik.goods.common.detail.CommonDetailAdapter
import com.quavovik.goods.common.filter.filter.GoodSourceFilterSearchActivity
import com.quavovik.goods.common.order.GoodsOrderActivity
import com.quavovik.goods.multi.detail.MultiDetailActivity
import com.quavovik.goods.source.GoodsSourceActivity
import com.quavovik.goods.support.SupportPolicyActivity
import com.quavovik.goods.support.SupportPolicyDialog
import com.quavovik.goods.views.MultiCommonSiftPopup
import config.ApiConfig as AppConstants
import app.common.util.PictureSelectorContract
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MultiCommonBaseBinding
import app.goods.ui.PreArrivalTipDialog
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemViewCallback
import org.json.JSONObject
import app.session.UserSession
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import androidx.core.content.ContextCompat as DrawableUtils

@AndroidEntryPoint
class MultiCommonFragment : Hilt_MultiCommonFragment<MultiCommonBaseBinding, MultiCommonViewModel>(),
    View.OnClickListener {

    /**
     * Created in initStoreAdapter; the observers and click handlers below all use it, so it must
     * exist before any response or tap arrives.
     */
    lateinit var commonDetailAdapter: CommonDetailAdapter

    /**
     * Non-null only from the first lazy load until the first response; hideLoading uses that to
     * tell the skeleton apart from the ordinary loading dialog.
     */
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Built once and reused; its confirm callback reads the order extras from the view model when
     * it fires, so each reuse opens the order for the storage selected most recently.
     */
    private var tipDialog: PreArrivalTipDialog? = null
    /**
     * Stays null until the filter popup is first shown; a null value makes the filter taps call
     * fetchGoodsDetail instead of showing the popup. onDestroyView resets it.
     */
    private var filterPopup: MultiCommonSiftPopup? = null
    /**
     * Built once; its callback takes the warehouse id, name and policy from the dialog itself, so
     * a reused dialog forwards whatever showStore set last.
     */
    private var supportPolicyDialog: SupportPolicyDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.multi_fragment_common
    }

    override fun getViewModelClass(): Class<MultiCommonViewModel> = MultiCommonViewModel::class.java

    override fun initView() {
        initArguments()
        initStoreAdapter()
        initFilterClickListeners()
    }

    /**
     * Each stream first ends any loading state. Error index 2 and every stringLiveData message
     * replace the list with one isEmpty placeholder row, while success indexes 2, 5 and 6 rebuild
     * the list from goodsDetail.
     */
    override fun initData() {
        viewModel.errorLiveData.observe(this) {
            hideLoading()
            if (it.msg.isNotEmpty()) showToast(it.msg)
            when (it.index) {
                // Besides the placeholder row, this hides the list and the filter bar and shows
                // the null view; the stringLiveData branch below keeps the visibility as it is.
                2 -> {
                    val arrayList = ArrayList<GoodsStorageBean>()
                    val bean = GoodsStorageBean()
                    bean.isEmpty = true
                    arrayList.add(bean)
                    commonDetailAdapter.setList(arrayList)
                    binding.multiCommonStoreRlv.visibility = View.GONE
                    binding.multiCommonFilter.visibility = View.GONE
                    binding.multiCommonNull.visibility = View.VISIBLE
                }
                8 -> {
                    // Resets the popup's confirm button with a count of "0"; success index 8
                    // passes the count text received in msg instead.
                    filterPopup?.refreshConfirmButton(false, "0")
                }
            }
        }
        viewModel.successLiveData.observe(this) {
            hideLoading()
            when (it.index) {
                7 -> {
                    // showFilterPopup creates the popup if needed, so this also covers the case
                    // where a filter tap found filterPopup null.
                    showFilterPopup()
                }
                2, 5, 6 -> {
                    // The host activity is cast to MultiDetailActivity, so this fragment only
                    // works inside that activity. A missing lowestDiscount is sent as 0.0.
                    if (viewModel.goodsDetail != null) {
                        (activity as MultiDetailActivity).updateCommonDiscount(viewModel.goodsDetail?.lowestDiscount ?: 0.0)
                    }
                    refreshStoreList()
                }
                8 -> {
                    filterPopup?.refreshConfirmButton(false, it.msg)
                }
            }
        }
        viewModel.stringLiveData.observe(this) {
            hideLoading()
            if (it.isNotEmpty()) showToast(it)
            val arrayList = ArrayList<GoodsStorageBean>()
            val bean = GoodsStorageBean()
            bean.isEmpty = true
            arrayList.add(bean)
            commonDetailAdapter.setList(arrayList)
        }
    }

    override fun onLazyLoad(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            // The skeleton covers nullLayout while the first request runs; hideLoading removes it
            // when the first result or error arrives.
            skeletonScreen = Skeleton.bind(binding.nullLayout)
                .load(R.layout.goods_activity_half_placeholder)
                .color(R.color.resource_background_color).duration(1000).angle(10).shimmer(true).show()
            viewModel.requestList(1)
        }
    }

    /**
     * 隐藏加载动画
     */
    private fun hideLoading() {
        // The skeleton is hidden once and then forgotten. Later responses close the ordinary
        // loading dialog only when page is 1, so responses for other pages leave it untouched.
        if (skeletonScreen != null) {
            skeletonScreen?.hide()
            skeletonScreen = null
        } else {
            if (viewModel.page == 1) {
                dismissLoading()
            }
        }
    }

    /**
     * isAscending picks both the highlighted outline and the primary text color. The icon depends
     * on the button text: "价格" uses sort_icons_6 when on and "配货率" uses sort_icons_2, both fall
     * back to sort_icons_3, and any other text keeps its icon.
     */
    fun updateSortButton(sortButton: TextView, isAscending: Boolean) {
        // Set the background color
        sortButton.setBackgroundResource(
            if (isAscending) R.drawable.shape_primary_4dp_outline
            else R.drawable.shape_4dp_f6f5f5
        )

        // Set the text color
        sortButton.setTextColor(
            ColorUtils.getColor(
                if (isAscending) R.color.resource_color_primary
                else R.color.resource_black
            )
        )

        // Update the drawable based on the text
        when (sortButton.text) {
            "价格" -> {
                val drawableRes = if (isAscending) R.mipmap.sort_icons_6 else R.mipmap.sort_icons_3
                val drawable = DrawableUtils.getDrawable(requireActivity(), drawableRes)
                // setCompoundDrawables draws with the bounds already set on the drawable, so they
                // are set to its minimum size first or the icon would not show at its own size.
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                sortButton.setCompoundDrawables(null, null, drawable, null)
            }

            "配货率" -> {
                val drawableRes = if (isAscending) R.mipmap.sort_icons_2 else R.mipmap.sort_icons_3
                val drawable = DrawableUtils.getDrawable(requireActivity(), drawableRes)
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                sortButton.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    /**
     * Example: count 3 gives the highlighted style, the text "筛选 3" and no arrow; count 0 restores
     * the grey style, the plain text and the right arrow.
     */
    fun updateFilterCount(count: Int) {
        binding.multiCommonFilterBt2.setBackgroundResource(
            if (count > 0) R.drawable.shape_primary_4dp_outline
            else R.drawable.shape_4dp_f6f5f5
        )

        binding.multiCommonFilterBt2.setTextColor(
            ColorUtils.getColor(
                if (count > 0) R.color.resource_color_primary
                else R.color.resource_black
            )
        )

        binding.multiCommonFilterBt2.text = if (count > 0) "筛选 $count" else "筛选"

        if (count > 0) {
            binding.multiCommonFilterBt2.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable =
                requireActivity().getDrawable(R.mipmap.right_gray_arrow)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.multiCommonFilterBt2.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Results without data are ignored.
     */
    private val resultLauncher = registerForActivityResult(PictureSelectorContract()) {
        if (null == it.data) return@registerForActivityResult
        // 搜索页回传的结果码
        if (it.resultCode == 539103509) {
            // The returned keyword goes to the label, the adapter for highlighting, and the view
            // model's searchWarehouseName, and then the list reloads from page 1. A null keyword
            // becomes an empty string in the adapter only.
            val keyWord = it.data?.getStringExtra("search_keywords")
            binding.multiCommonFilterLabel.setText(keyWord)
            binding.multiCommonFilterCloseIv.visibility = View.VISIBLE
            commonDetailAdapter.keywords = keyWord ?: ""
            viewModel.searchWarehouseName = keyWord
            viewModel.requestList(1)
        }
    }

    private fun initFilterClickListeners() {
        // One debounced listener serves all five filter-bar views, so rapid repeat taps are
        // dropped; onClick tells the views apart by id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.multiCommonFilterBt1,
                binding.multiCommonFilterRate,
                binding.multiCommonFilterBt2,
                binding.multiCommonFilterLabel,
                binding.multiCommonFilterCloseIv
            ), this
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.multi_common_filter_bt1 -> {
                // The click is tracked before the login check, so it is recorded even for guests
                // sent to login.
                viewModel.trackClick(2, "价格排序")
                if (!viewModel.loggedIn) {
                    gotoLogin()
                    return
                }
                // Without any rows nothing is toggled, so the flags and button styles stay as they
                // were.
                if (commonDetailAdapter.itemCount > 0) {
                    // The two sorts exclude each other: if picking-rate sorting is on, it is
                    // switched off and its button reset before the price flag flips. Sorting is
                    // done in place on the adapter's data, and then the whole list is redrawn.
                    if (viewModel.pickingRateFlag) {
                        viewModel.pickingRateFlag = !viewModel.pickingRateFlag
                        updateSortButton(binding.multiCommonFilterRate, viewModel.pickingRateFlag)
                    }
                    viewModel.discountFlag = !viewModel.discountFlag
                    updateSortButton(binding.multiCommonFilterBt1, viewModel.discountFlag)
                    viewModel.sortByProxyPrice(commonDetailAdapter.data)
                    commonDetailAdapter.notifyDataSetChanged()
                }
            }

            R.id.multi_common_filter_rate -> {
                viewModel.trackClick(2, "配货率排序")
                if (!viewModel.loggedIn) {
                    gotoLogin()
                    return
                }
                if (commonDetailAdapter.itemCount > 0) {
                    if (viewModel.discountFlag) {
                        viewModel.discountFlag = !viewModel.discountFlag
                        updateSortButton(binding.multiCommonFilterBt1, viewModel.discountFlag)
                    }
                    viewModel.pickingRateFlag = !viewModel.pickingRateFlag
                    updateSortButton(binding.multiCommonFilterRate, viewModel.pickingRateFlag)
                    viewModel.sortByPickingRate(commonDetailAdapter.data)
                    commonDetailAdapter.notifyDataSetChanged()
                }
            }

            R.id.multi_common_filter_bt2 -> {
                if (commonDetailAdapter.itemCount > 0) {
                    // A first row flagged isEmpty means the placeholder is on screen, so the tap
                    // is tracked as a result click under category 5 and not as a filter click.
                    val bean = commonDetailAdapter.data[0]
                    if (bean.isEmpty) {
                        viewModel.trackClick(5, "筛选结果")
                    } else {
                        viewModel.trackClick(2, "筛选货源")
                    }
                } else {
                    viewModel.trackClick(2, "筛选货源")
                }
                if (!viewModel.loggedIn) {
                    gotoLogin()
                    return
                }
                // While no popup exists, goods detail is fetched first; success index 7 then shows
                // the popup.
                if (filterPopup == null) {
                    viewModel.fetchGoodsDetail()
                } else {
                    showFilterPopup()
                }
            }

            R.id.multi_common_filter_label -> {
                viewModel.trackClick(2, "搜索货源名称")
                val intent = Intent(requireActivity(), GoodSourceFilterSearchActivity::class.java)
                // The search screen gets the known warehouse names, or an empty string when none,
                // and the current label text so it can prefill the search.
                intent.putExtra("goodsStorageList", viewModel.warehouseNames ?: "")
                intent.putExtra("keyword", binding.multiCommonFilterLabel.text)
                resultLauncher.launch(intent)
            }

            R.id.multi_common_filter_close_iv -> {
                // Clearing mirrors the search result branch: label, adapter keyword and view model
                // keyword are reset together before page 1 is requested again.
                binding.multiCommonFilterLabel.text = ""
                binding.multiCommonFilterCloseIv.visibility = View.GONE
                commonDetailAdapter.keywords = ""
                viewModel.searchWarehouseName = ""
                viewModel.requestList(1)
            }
        }
    }

    private fun initStoreAdapter() {
        commonDetailAdapter = CommonDetailAdapter(viewModel.type)
        // Only these child ids send taps to the listener below; a view not listed here never
        // reaches onItemChildClick.
        commonDetailAdapter.addChildClickViewIds(
            R.id.adapter_goods_store_empty_tv,
            R.id.adapter_goods_store_name_v,
            R.id.adapter_goods_store_buy,
            R.id.adapter_goods_store_top,
            R.id.adapter_goods_store_top_v,
            R.id.adapter_goods_store_bg,
            R.id.adapter_goods_store_mark_price_intro,
            R.id.adapter_goods_store_support_policy
        )
        commonDetailAdapter.setOnItemChildClickListener(object : ItemViewCallback {
            override fun onItemChildClick(
                adapter2: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                // The placeholder's empty-text button reopens filtering in the same way as the
                // filter button, for logged-in users only.
                if (view.id == R.id.adapter_goods_store_empty_tv) {
                    viewModel.trackClick(5, "重新选择")
                    if (!viewModel.loggedIn) {
                        gotoLogin()
                        return
                    }
                    if (filterPopup == null) {
                        viewModel.fetchGoodsDetail()
                    } else {
                        showFilterPopup()
                    }
                } else if (view.id == R.id.adapter_goods_store_name_v) {//仓位名称
                    viewModel.trackClick(2, "仓位名")
                    if (!viewModel.loggedIn) {
                        gotoLogin()
                        return
                    }
                    val bean = adapter2.data[position] as GoodsStorageBean
                    // Opens the storage index route with this row's warehouse id and name, using
                    // an empty name when none is set.
                    TheRouter.build("/home/storageIndex").withLong("warehouseId", bean.id)
                        .withString("warehouseName", bean.wareHouseName ?: "").navigation()
                } else if (view.id == R.id.adapter_goods_store_buy) { //去购买
                    if (!viewModel.loggedIn) {
                        gotoLogin()
                        return
                    }
                    // Guards against a position past the end of the data before the row is read.
                    if (position >= adapter2.itemCount) return
                    val bean = adapter2.data[position] as GoodsStorageBean
                    // The selection is stored in the view model before either branch, because
                    // putOrderExtras, here and in the tip dialog's confirm callback, builds the
                    // order intent from it.
                    viewModel.selectStorage(position, bean)
                    // The tip dialog appears only when the row has preTip text and
                    // isAppKeyPreArrivalTip agrees; otherwise the order screen opens at once.
                    if (!bean.preTip.isNullOrEmpty() && viewModel.isAppKeyPreArrivalTip()) {
                        showTipDialog(bean.preTip ?: "")
                    } else {
                        val intent = Intent(requireActivity(), GoodsOrderActivity::class.java)
                        viewModel.putOrderExtras(intent)
                        startActivity(intent)
                    }
                } else if (view.id == R.id.adapter_goods_store_top || view.id == R.id.adapter_goods_store_top_v || view.id == R.id.adapter_goods_store_bg) {
                    if (!viewModel.loggedIn) {
                        gotoLogin()
                        return
                    }
                    val bean = adapter2.data[position] as GoodsStorageBean
                    val intent = Intent(requireActivity(), GoodsSourceActivity::class.java)
                    // beanType 1 and the whole storage bean are handed to GoodsSourceActivity as
                    // extras.
                    intent.putExtra("beanType", 1)
                    intent.putExtra("StorageBean", bean)
                    startActivity(intent)
                } else if (view.id == R.id.adapter_goods_store_mark_price_intro) {
                    TheRouter.build("/web/ProtocolWeb").withString(
                        "url", AppConstants.priceIntroUrl
                    ).withString("title", "价格说明").navigation()
                } else if (view.id == R.id.adapter_goods_store_support_policy) {
                    // No login check here; a row without appWarehousePolicyFxInfoVo gets a toast
                    // in showSupportPolicyDialog instead of the dialog.
                    val bean = adapter2.data[position] as GoodsStorageBean
                    showSupportPolicyDialog(
                        bean.wareHouseName ?: "", bean.id, bean.appWarehousePolicyFxInfoVo
                    )
                }
            }
        })
        commonDetailAdapter.type = viewModel.type
        binding.multiCommonStoreRlv.adapter = commonDetailAdapter
    }

    private fun refreshStoreList() {
        // Kotlin binds && tighter than ||, so this reads wareLabel set, or a search keyword with
        // type other than 5. Example: no wareLabel, keyword "A", type 5 gives false.
        val hasFilter = !viewModel.wareLabel.isNullOrEmpty() || !viewModel.searchWarehouseName
            .isNullOrEmpty() && viewModel.type != 5
        // 类型 5 下仅剩一个空占位仓库时清空列表
        if (viewModel.type == 5 && viewModel.goodsDetail != null && viewModel.goodsDetail?.wareHouses?.size == 1) {
            // For type 5, a list holding only one placeholder row is emptied, so it counts as no
            // warehouses in the checks below.
            if (viewModel.goodsDetail?.wareHouses?.get(0)?.isEmpty == true) {
                viewModel.goodsDetail?.wareHouses?.clear()
            }
        }
        // The null view shows only for a loaded detail with no warehouses and no active filter;
        // with a filter, the placeholder row is shown instead.
        binding.multiCommonNull.visibility = if (viewModel.goodsDetail != null && viewModel.goodsDetail?.wareHouses?.isEmpty() == true && !hasFilter) View.VISIBLE
        else View.GONE
        // Example: type 2 with an empty list but a keyword keeps the bar visible so the filter can
        // be changed; type 5 always hides it.
        binding.multiCommonFilter.visibility =
            if (viewModel.type != 5 && (!viewModel.goodsDetail?.wareHouses.isNullOrEmpty() || hasFilter)) View.VISIBLE
            else View.GONE
        // Pages 1, 2 and 5 replace the whole list, while 3, 4 and 6 append the new warehouses and
        // clear the adapter's preloading flag.
        when (viewModel.page) {
            1, 2, 5 -> {
                val dataList = ArrayList<GoodsStorageBean>()
                viewModel.goodsDetail?.wareHouses?.let { dataList.addAll(it) }
                // An empty result under an active filter becomes one isEmpty placeholder row,
                // whose empty-text button lets the user reopen the filter.
                if (dataList.isNullOrEmpty() && hasFilter) {
                    val bean = GoodsStorageBean()
                    bean.isEmpty = true
                    dataList.add(bean)
                }
                commonDetailAdapter.setList(dataList)
                // The host activity gets the first row's id, which may be the placeholder row.
                if (dataList.isNotEmpty()) {
                    (requireActivity() as MultiDetailActivity).updateWarehouseId(dataList[0].id)
                }
            }

            3, 4, 6 -> {
                commonDetailAdapter.isPreloading = false
                viewModel.goodsDetail?.wareHouses?.let { commonDetailAdapter.addData(it) }
            }
        }
    }

    private fun gotoLogin() {
        UserSession.getInstance().navigateToLogin()
    }

    override fun onDestroy() {
        // Releases the launcher registered in the field initializer.
        resultLauncher.unregister()
        super.onDestroy()
    }

    override fun onDestroyView() {
        skeletonScreen?.hide()
        // The popup is dismissed and cleared with the view, so the next view builds a new one tied
        // to the new layout.
        filterPopup?.dismiss()
        filterPopup = null
        super.onDestroy()
        LogUtils.i("普通商品货源tep页面-销毁")
        super.onDestroyView()
    }

    /**
     * 显示预计到达提示弹窗
     */
    fun showTipDialog(content: String) {
        // The dialog and its listener are made on the first call only; later calls just replace
        // the content and show it again.
        if (tipDialog == null) tipDialog =
            PreArrivalTipDialog(requireActivity(), object : PreArrivalTipDialog.PreArrivalListener {
                override fun onConfirm() {
                    val intent = Intent(requireActivity(), GoodsOrderActivity::class.java)
                    viewModel.putOrderExtras(intent)
                    startActivity(intent)
                }

                override fun onCancel() {
                }
            })
        tipDialog?.setContent(content)
        tipDialog?.show()
    }

    fun showSupportPolicyDialog(
        name: String, id: Long, bean: SupportPolicyBean?
    ) {
        // Without policy data only a toast is shown and no dialog is built.
        if (bean == null) {
            showToast("货源支持政策数据为空")
            return
        }
        if (supportPolicyDialog == null) {
            supportPolicyDialog = SupportPolicyDialog(requireActivity()) { index, _ ->
                val intent = Intent(requireActivity(), SupportPolicyActivity::class.java)
                intent.putExtra("wareHouseId", supportPolicyDialog?.storeId)
                intent.putExtra("wareHouseName", supportPolicyDialog?.storeName)
                intent.putExtra("SupportPolicyBean", supportPolicyDialog?.policyBean)
                intent.putExtra("selectPolicyIndex", index)
                requireActivity().startActivity(intent)
            }
        }
        // showStore stores the bean, name and id on the dialog, where the click callback reads
        // them back.
        supportPolicyDialog?.showStore(bean, name, id)
        supportPolicyDialog?.show()
    }

    private fun initArguments() {
        // A single try covers both the bundle and the JSON parsing. getString on goods_no throws
        // when the key is absent, which skips all optional keys after it, but initParams still
        // runs.
        try {
            arguments?.let {
                // Bundle values are copied as given; only entrance and lookUpSource are turned
                // into empty strings when missing.
                viewModel.jsonParams = it.getString("json_params")
                viewModel.trollSellMouth = it.getString("troll_sell_mouth")
                viewModel.sellGoodsIlk = it.getString("sell_goods_ilk")
                viewModel.btnId = it.getString("btnid")
                viewModel.entrance = it.getString("entrance") ?: ""
                viewModel.lookUpSource = it.getString("lookUpSource") ?: ""
            }
            // Each optional key is read only when present, so absent keys keep the view model's
            // current values.
            viewModel.jsonParams?.let { jsonParams ->
                if (jsonParams.isNotEmpty()) {
                    val jsonObject = JSONObject(jsonParams.toString())
                    viewModel.articleNo = jsonObject.getString("goods_no")
                    if (jsonObject.has("searchWarehouseName")) {
                        viewModel.searchWarehouseName = jsonObject.getString("searchWarehouseName")
                    }
                    if (jsonObject.has("lDWarehouseName")) {
                        viewModel.sourceOfGoods = jsonObject.getString("lDWarehouseName")
                    }
                    if (jsonObject.has("lDPrice")) {
                        viewModel.proxyPriceLow = jsonObject.getDouble("lDPrice")
                    }
                    if (jsonObject.has("type")) {
                        viewModel.type = jsonObject.getInt("type")
                    }
                    if (jsonObject.has("flag_id")) {
                        viewModel.flagId = jsonObject.getString("flag_id")
                    }
                    if (jsonObject.has("liveStreamFlag")) {
                        // Having the key at all turns liveStream on, whatever its value.
                        viewModel.liveStreamFlag = jsonObject.getString("liveStreamFlag")
                        viewModel.liveStream = true
                    }
                    if (jsonObject.has("wealthCodeListWarehouseVoList")) {
                        viewModel.wealthCodeWarehouseList = jsonObject.getString("wealthCodeListWarehouseVoList")
                    }
                    if (jsonObject.has("orderTrackSize1Str")) {
                        viewModel.orderTrackSize = jsonObject.getString("orderTrackSize1Str")
                    }
                    if (jsonObject.has("goodsFirstEntrance")) {
                        viewModel.goodsFirstEntrance = jsonObject.getString("goodsFirstEntrance")
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Runs after all fields are set, including when parsing failed, so the view model gets
        // whatever values were copied before the failure.
        viewModel.initParams()
    }

    /**
     * 筛选弹窗
     */
    fun showFilterPopup() {
        // The popup receives the view model itself, and it is kept for reuse, so its selections
        // survive until onDestroyView clears it.
        if (filterPopup == null) filterPopup =
            MultiCommonSiftPopup(requireActivity(), viewModel, object :
                MultiCommonSiftPopup.SiftCallback {
                override fun onDismiss2() {
                }

                // size is the number of chosen filters: it updates the filter button, and the list
                // then reloads from page 1 behind a loading dialog that hideLoading closes on the
                // page-1 response.
                override fun onConfirm(size: Int) {
                    updateFilterCount(size)
                    showLoading()
                    viewModel.requestList(1)
                }
            })
        filterPopup?.showPopupWindow()
    }
}
