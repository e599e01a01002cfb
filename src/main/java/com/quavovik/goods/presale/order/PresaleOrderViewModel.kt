/*
 * Backs a presale ordering screen: it loads presale order details and cart presale counts, and
 * sends selected items to the repository for deposit calculation, validation and order submission.
 * Each load or action runs on launchIo and hands the repository one of the StateLiveData getters
 * to publish its result, so observers read outcomes only through those getters. It also works out
 * where the user came from, once at construction and again in resolveLookUpSource, and attaches
 * that to analytics events. resolveLookUpSource must run before trackDetailInfo, or the event
 * carries an empty source and no grade fields.
 */
package com.quavovik.goods.presale.order

import app.analytics.AnalyticsHelper
import android.text.TextUtils
import com.quavovik.base.aac.RequestViewModel
import com.quavovik.base.aac.bean.StateLiveData
import com.quavovik.goods.bean.CartPresaleCountBean
import com.quavovik.goods.bean.PresaleDepositBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.bean.PresaleSelectBean
import app.session.PushRouter
import app.session.UserSession
import app.storage2.KvStore

class PresaleOrderViewModel(private val repo: PresaleOrderRepository) : RequestViewModel() {
    private val detailLiveData = StateLiveData<List<PresaleOrderBean>>()
    private val cartLiveData = StateLiveData<PresaleDepositBean>()
    private val stockLiveData = StateLiveData<CartPresaleCountBean>()
    private val submitLiveData = StateLiveData<String>()
    private val checkLiveData = StateLiveData<Any>()
    /**
     * Read once when the view model is built, so later changes to the analytics entrance do not
     * reach this instance.
     */
    private val lookUpSource: String? = AnalyticsHelper.consumeAppKeyEntrance()
    /**
     * Taken from the session when the view model is built; resolveLookUpSource and
     * saveLookUpSource fall back to it when lookUpSource is empty or does not match their filter.
     */
    private val defaultLookUpSource: String = UserSession.getInstance().popLookUpSource()
    /**
     * Stays empty until resolveLookUpSource runs; the grade, title, recommend and channel fields
     * below are filled only by its parse branch.
     */
    private var resolvedLookUpSource: String? = ""
    private var secondaryGradeIndent: String? = ""
    private var thereGradeIndent: String? = ""
    private var fourGradeIndent: String? = ""
    private var fiveGradeIndent: String? = ""
    private var homeSubpageTitle: String? = ""
    private var recommendName: String? = ""
    private var channelName: String? = ""
    private var selectedPosition = -1

    fun getLookUpSource(): String? {
        return lookUpSource
    }

    fun getCheckResult(): StateLiveData<Any> {
        return checkLiveData
    }

    fun getSubmitResult(): StateLiveData<String> {
        return submitLiveData
    }

    fun getStockData(): StateLiveData<CartPresaleCountBean> {
        return stockLiveData
    }

    fun getCartData(): StateLiveData<PresaleDepositBean> {
        return cartLiveData
    }

    fun getDetailData(): StateLiveData<List<PresaleOrderBean>> {
        return detailLiveData
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun loadDetail(articleNo: String, batchId: String) {
        launchIo { repo.fetchPresaleOrders(articleNo, batchId, getDetailData()) }
    }

    /**
     * Picks the source in one of three ways: the session default when lookUpSource is null or
     * empty; for a value passing matchesSecondFilter, the session default if it is set, otherwise
     * the first comma-separated part; for any other value, the fields parsed by
     * PushRouter.parseEntrance.
     */
    fun resolveLookUpSource() {
        if (!lookUpSource.isNullOrEmpty()) {
            if (AnalyticsHelper.matchesSecondFilter(lookUpSource)) {
                if (!TextUtils.isEmpty(defaultLookUpSource)) {
                    resolvedLookUpSource = defaultLookUpSource
                } else {
                    // For example "a,b" gives "a", and a value with no comma is kept whole.
                    resolvedLookUpSource = lookUpSource.split(",")[0]
                }
            } else {
                // Only this branch writes the grade, title, recommend and channel fields, so a
                // later call that takes another branch leaves their earlier values in place.
                val parseEntranceBean = PushRouter.parseEntrance(lookUpSource)
                resolvedLookUpSource = parseEntranceBean.look_up_source
                secondaryGradeIndent = parseEntranceBean.secondary_grade_indent
                thereGradeIndent = parseEntranceBean.there_grade_indent
                fourGradeIndent = parseEntranceBean.four_grade_indent
                fiveGradeIndent = parseEntranceBean.five_grade_indent
                homeSubpageTitle = parseEntranceBean.home_subpage_title
                recommendName = parseEntranceBean.recommend_name
                channelName = parseEntranceBean.channel_name
            }
        } else {
            resolvedLookUpSource = defaultLookUpSource
        }
    }

    /**
     * A lookUpSource passing matchesFilter wins over the session default; when neither applies,
     * nothing is written and any stored value stays.
     */
    fun saveLookUpSource() {
        if (AnalyticsHelper.matchesFilter(lookUpSource)) {
            KvStore.getInstance().store.putString("umeng/look_up_source", lookUpSource)
        } else if (!TextUtils.isEmpty(defaultLookUpSource)) {
            KvStore.getInstance().store.putString("umeng/look_up_source", defaultLookUpSource)
        }
    }

    fun loadStock() {
        launchIo { repo.fetchCartPresaleCount(getStockData()) }
    }

    /**
     * Lines with num of zero or less are dropped first, so nums 2, 0 and 1 send two items; an
     * empty result is still passed to the repository.
     */
    fun addSelectedToCart(selectedList: List<PresaleSelectBean>) {
        val filteredItems: MutableList<PresaleSelectBean> = ArrayList()
        for (item in selectedList) {
            if (item.num > 0) {
                filteredItems.add(item)
            }
        }
        launchIo { repo.fetchPresaleDeposit(filteredItems, getCartData()) }
    }

    fun checkSelected(selectedList: List<PresaleSelectBean>) {
        val filteredItems: MutableList<PresaleSelectBean> = ArrayList()
        for (item in selectedList) {
            if (item.num > 0) {
                filteredItems.add(item)
            }
        }
        launchIo { repo.validatePresaleSelection(filteredItems, getCheckResult()) }
    }

    fun submitSelected(selectedList: List<PresaleSelectBean>) {
        val filteredItems: MutableList<PresaleSelectBean> = ArrayList()
        for (item in selectedList) {
            if (item.num > 0) {
                filteredItems.add(item)
            }
        }
        // A null lookUpSource is sent as an empty string; the raw value is used here, not the
        // resolved one.
        launchIo { repo.submitPresaleOrder(getLookUpSource() ?: "", filteredItems, getSubmitResult()) }
    }

    fun trackDetailInfo(detailBean: PresaleOrderBean) {
        val params: MutableMap<String, Any> = HashMap()
        // Always present, even when empty, while each optional field below is added only when it
        // is non-empty.
        params["look_up_source"] = resolvedLookUpSource ?: ""
        if (!secondaryGradeIndent.isNullOrEmpty()) {
            params["secondary_grade_indent"] = secondaryGradeIndent ?: ""
        }
        if (!thereGradeIndent.isNullOrEmpty()) {
            params["there_grade_indent"] = thereGradeIndent ?: ""
        }
        if (!fourGradeIndent.isNullOrEmpty()) {
            params["four_grade_indent"] = fourGradeIndent ?: ""
        }
        if (!fiveGradeIndent.isNullOrEmpty()) {
            params["five_grade_indent"] = fiveGradeIndent ?: ""
        }
        if (!homeSubpageTitle.isNullOrEmpty()) {
            params["home_subpage_title"] = homeSubpageTitle ?: ""
        }
        if (!recommendName.isNullOrEmpty()) {
            params["recommend_name"] = recommendName ?: ""
        }
        if (!channelName.isNullOrEmpty()) {
            params["channel_name"] = channelName ?: ""
        }
        params["item_no"] = detailBean.goods_no
        params["brand"] = detailBean.bname ?: ""
        params["commodity_broad_heading"] = detailBean.cnameOne ?: ""
        params["classify"] = detailBean.cnameTwo ?: ""
        params["secondary_classification"] = detailBean.cnameThree ?: ""
        params["goods_season"] = detailBean.season ?: ""
        params["sex"] = detailBean.sex ?: ""
        params["trade_name"] = detailBean.productName ?: ""
        AnalyticsHelper.track("detailed_information", params)
    }

    /**
     * Sends one add_shopping_cart event per size with a buySize above zero, so two sizes bought
     * give two events and no size bought sends none.
     */
    fun trackAddToCart(detailBean: PresaleOrderBean) {
        for (item in detailBean.preSizeInfo) {
            if (item.buySize > 0) {
                val params: MutableMap<String, Any> = HashMap()
                params["item_no"] = detailBean.goods_no
                params["brand"] = detailBean.bname ?: ""
                params["classify"] = detailBean.cname ?: ""
                params["goods_season"] = detailBean.season ?: ""
                params["sex"] = detailBean.sex ?: ""
                params["source_of_goods"] = ""
                params["size"] = item.size ?: ""
                params["quantity"] = item.buySize
                // Fixed label that marks these add-to-cart events as the presale cart pattern.
                params["shopping_cart_pattern"] = "预售"
                AnalyticsHelper.track("add_shopping_cart", params)
            }
        }
    }
}
