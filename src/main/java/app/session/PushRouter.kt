/*
 * Turns the extras of a tapped push, in-app message or link into a page navigation through
 * TheRouter, and records marketing analytics for that click. route stores the message type in
 * fromType and derives isSystemPush, then the first matching extras key picks one open handler.
 * Each open handler reports according to fromType and then navigates from the activity that
 * getTopActivity picks. Reports are entrance strings of comma-separated levels, optionally
 * followed by a JSON object wrapped in openTag and closeTag. reportInteraction, the public log and
 * append helpers and buildPageParams write them, and parseEntrance splits them back into a
 * ParseEntranceBean. Negative-search-feedback clicks also queue an AutoAddRecordWorker through
 * WorkManager.
 */
package app.session

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cn.jpush.android.service.JNotifyActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.therouter.TheRouter
import com.quavovik.common.R
import com.quavovik.common.bean.ParseEntranceBean
import com.quavovik.common.work.AutoAddRecordWorker
import app.analytics.AnalyticsHelper
import app.storage2.KvStore
import org.json.JSONObject

/**
 * Singleton, so fromType and isSystemPush are shared by all callers and hold the values of the
 * most recent route call.
 */
object PushRouter {

    /**
     * Delimiters around a JSON object appended to an entrance string, e.g.
     * a,b[(&{"smsSendId":"1"}&)]. Every writer here and parseEntrance must use this same pair.
     */
    private const val openTag = "[(&"
    private const val closeTag = "&)]"
    private const val defaultTabCount = 8
    private var defaultSource = ""
    /**
     * Read by reportClickNews and reportPushClick to pick the push category. route reassigns it on
     * every call that passes the login check.
     */
    private var isSystemPush = false
    /**
     * Message type of the current route call. Every open handler and the two report helpers branch
     * on it.
     */
    private var fromType: MessageType = MessageType.Zero
    private var unsetIndex = -1

    /**
     * 根据推送附加字段分发页面跳转
     */
    fun route(notificationExtras: HashMap<String, Any>, fromType: MessageType) {
        // Assigned before the early returns, so the field reflects this call even when nothing
        // opens.
        this.fromType = fromType

        // appUserCUser 为 true 时不做任何跳转
        KvStore.getInstance().getStore().apply {
            // The false default means a missing key lets routing continue.
            val exited = getBoolean("appUserCUser", false)
            // apply is an inline function, so this return leaves route itself, not only the
            // lambda. Nothing is reported or opened.
            if (exited) return
        }

        // 未登录时转到登录
        val isLogin = KvStore.getInstance().getStore().getBoolean("login_status", false)
        // A missing login_status key counts as logged out because of the false default.
        if (!isLogin) {
            // Nothing in this file keeps the extras, so the push target is not reopened after
            // login.
            UserSession.getInstance().navigateToLogin()
            return
        }
        // Only a PushMessage whose "system" value equals the String "JAVA" counts as a system
        // push. Any other message type leaves it false, even with the same extras.
        isSystemPush = fromType == MessageType.PushMessage &&
                notificationExtras.containsKey("system") && "JAVA" == notificationExtras["system"]
        // Keys are tested in this order and only the first present one is handled, so extras with
        // both "postid" and "URL" open the forum post. containsKey matches whole keys, so
        // "manifest" never matches "manifest_a". Extras with none of these keys fall through to
        // the mall home.
        when {
            notificationExtras.containsKey("postid") -> openForumPost(notificationExtras)

            notificationExtras.containsKey("URL") -> openWebProtocol(notificationExtras)

            notificationExtras.containsKey("common_item_no") -> openGoodsDetail(notificationExtras)

            notificationExtras.containsKey("manifest") -> openAlliance(notificationExtras)

            notificationExtras.containsKey("manifest_a") -> openManifestList(notificationExtras)

            notificationExtras.containsKey("advance_booking") -> openPresale(notificationExtras)

            notificationExtras.containsKey("advance_booking_a") -> openPresaleBatch(
                notificationExtras
            )

            notificationExtras.containsKey("special_topic") -> openSpecialTopic(notificationExtras)

            // The value of app_home_page is not read; only the key's presence matters.
            notificationExtras.containsKey("app_home_page") -> openMall()

            notificationExtras.containsKey("arrondi_question") -> openGroupBuy(notificationExtras)

            notificationExtras.containsKey("tm_ranking_list") -> openTmRankingList(notificationExtras)

            notificationExtras.containsKey("Commodities") -> openBulkIndex()

            notificationExtras.containsKey("ranking_list") -> openGoodsRank(notificationExtras)

            notificationExtras.containsKey("deadline_indulgence") -> openDiscount(notificationExtras)

            notificationExtras.containsKey("subscribe") -> openSubscribe(notificationExtras)

            notificationExtras.containsKey("member_task") -> openMemberSign(notificationExtras)

            notificationExtras.containsKey("ranking_list_a") -> openGoodsRankIndex()

            notificationExtras.containsKey("shopping_car") -> openShoppingCart(notificationExtras)

            notificationExtras.containsKey("order") -> openOrder(notificationExtras)

            notificationExtras.containsKey("order_trace") -> openOrderTrace(notificationExtras)

            notificationExtras.containsKey("applyGoods") -> openGoodsList(notificationExtras)

            notificationExtras.containsKey("applyEs") -> openSearchResult(notificationExtras)

            notificationExtras.containsKey("wealth_code") -> openWealthCode(notificationExtras)

            else -> openMall()
        }
    }

    /**
     * 打开订阅
     */
    private fun openSubscribe(listExtras: HashMap<String, Any>) {
        // A missing value becomes "0". A present value that is not a String makes the cast throw
        // ClassCastException.
        val indexTopicId = listExtras["subscribe"] as String? ?: "0"

        // The chosen activity is the navigation context. It may be null when no activity is alive.
        val topActivity = getTopActivity()

        // Every listed branch opens the mall's first tab with the subscribe index. They differ
        // only in reporting and in forwarding smsSendId. Types not listed do nothing at all, not
        // even navigation.
        when (fromType) {
            MessageType.Zero,
            MessageType.CustomMessage,
            -> {
                // Zero and CustomMessage report nothing but forward smsSendId, which is null when
                // absent. SINGLE_TOP with CLEAR_TOP reuses a mall activity already in the task and
                // closes those above it instead of stacking a new one.
                TheRouter.build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withString("subscribeIndex", indexTopicId)
                    .withString("smsSendId", listExtras["smsSendId"] as String?)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.PushMessage -> {
                // An empty remark has the same effect as the default null: nothing is appended
                // after the source level.
                reportPushClick(listExtras, "订阅", "")
                TheRouter.build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withString("subscribeIndex", indexTopicId)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.LongLink -> {
                // The fixed label is the whole entrance. reportInteraction only adds a JSON suffix
                // when click-detail, task or sms ids are in the extras.
                reportInteraction(listExtras, "消息推送营销,长链接营销,订阅")
                TheRouter.build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withString("subscribeIndex", indexTopicId)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.ShortLink -> {
                reportInteraction(listExtras, "消息推送营销,短信营销,订阅")
                TheRouter.build("/shop/Mall")
                    .withInt("mallFragmentIndex", 0)
                    .withString("subscribeIndex", indexTopicId)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            else -> {}
        }
    }

    /**
     * 打开联盟
     */
    private fun openAlliance(listExtras: HashMap<String, Any>) {
        // Format is id_type. For example, "12_3" gives hd_id 12 and hd_type 3, and the default
        // "0_0" gives 0 and 0.
        val topicId = listExtras["manifest"] as String? ?: "0_0"
        // A value without an underscore yields one element, so splitIds[1] below throws
        // IndexOutOfBoundsException. A non-numeric part makes toLong or toInt throw
        // NumberFormatException. Neither exception is caught in this method.
        val splitIds = topicId.split("_".toRegex())

        // Reporting comes first and navigation follows outside the when, so every message type
        // opens the list. PushMessage and CustomMessage report alike. reportClickNews and
        // reportPushClick tell them apart through fromType.
        when (fromType) {
            MessageType.PushMessage -> {
                reportClickNews("精选联盟")
                reportPushClick(listExtras, "精选联盟")
            }

            MessageType.LongLink -> {
                reportInterlinkClick("精选联盟")
                reportInteraction(listExtras, "消息推送营销,长链接营销,精选联盟,")
            }

            MessageType.ShortLink -> {
                (listExtras["smsSendId"] as String?)?.let {
                    reportSmsOpen(it)
                }
                reportInteraction(listExtras, "消息推送营销,短信营销,精选联盟,")
            }

            MessageType.CustomMessage -> {
                reportClickNews("精选联盟")
                reportPushClick(listExtras, "精选联盟")
            }
            else -> {}
        }

        // Looked up after reporting, right before navigation.
        val topActivity = getTopActivity()

        TheRouter.build("/alliance/FilterList")
            .withLong("hd_id", splitIds[0].toLong())
            .withInt("hd_type", splitIds[1].toInt())
            .withInt("type", 1)
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开联盟列表
     */
    private fun openManifestList(listExtras: HashMap<String, Any>) {

        val topActivity = getTopActivity()

        // Only the listed types navigate. Zero, CustomMessage and PushMessage report nothing and
        // forward smsSendId. LongLink and ShortLink report and pass type 1 without smsSendId.
        when (fromType) {
            MessageType.PushMessage -> {
                TheRouter.build("/alliance/ManifestList")
                    .withBoolean("isFirstPage", true)
                    .withString("smsSendId", listExtras["smsSendId"] as String?)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.Zero,
            MessageType.CustomMessage,
            -> {
                TheRouter.build("/alliance/ManifestList")
                    .withBoolean("isFirstPage", true)
                    .withString("smsSendId", listExtras["smsSendId"] as String?)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.LongLink -> {
                reportInterlinkClick("精选联盟")
                reportInteraction(listExtras, "消息推送营销,长链接营销,精选联盟,")

                TheRouter.build("/alliance/ManifestList")
                    .withBoolean("isFirstPage", true)
                    .withInt("type", 1)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.ShortLink -> {
                (listExtras["smsSendId"] as String?)?.let {
                    reportSmsOpen(it)
                }
                reportInteraction(listExtras, "消息推送营销,短信营销,精选联盟,")

                TheRouter.build("/alliance/ManifestList")
                    .withBoolean("isFirstPage", true)
                    .withInt("type", 1)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            else -> {}
        }
    }

    /**
     * 打开大宗商品
     */
    private fun openBulkIndex() {
        // Only LongLink reports here. The other listed branches are empty, and navigation below
        // runs for every type.
        when (fromType) {
            MessageType.PushMessage -> {}

            MessageType.LongLink -> {
                reportInterlinkClick("大宗商品")
            }

            MessageType.CustomMessage,
            MessageType.Zero,
            -> {

            }
            else -> {}
        }

        val topActivity = getTopActivity()

        TheRouter.build("/bulk/Index")
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开商品排行榜
     */
    private fun openGoodsRank(listExtras: HashMap<String, Any>) {
        // Format is rankId_rankType, and both parts are parsed as Long. For example, "5_2" gives
        // rankId 5 and rankType 2. Malformed values throw as in openAlliance.
        val rankId = listExtras["ranking_list"] as String? ?: "0_0"
        val ranks = rankId.split("_".toRegex())

        val topActivity = getTopActivity()

        // PushMessage, LongLink and ShortLink pass source 2. Zero and CustomMessage pass smsSendId
        // and no source. Types not listed do not navigate.
        when (fromType) {
            MessageType.PushMessage -> {
                // With an empty remark, the entrance ends at the source level, e.g.
                // "消息推送营销,主动推送营销-功能转化,商品排行榜,".
                reportPushClick(listExtras, "商品排行榜", "")

                TheRouter.build("/home/goodsRankDetail")
                    .withLong("rankId", ranks[0].toLong())
                    .withLong("rankType", ranks[1].toLong())
                    .withInt("source", 2)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.CustomMessage,
            MessageType.Zero,
            -> {
                TheRouter.build("/home/goodsRankDetail")
                    .withLong("rankId", ranks[0].toLong())
                    .withLong("rankType", ranks[1].toLong())
                    .withString("smsSendId", listExtras["smsSendId"] as String?)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.LongLink -> {
                // The interlink label "商品榜" differs from the interaction label "商品排行榜", so the two
                // events carry different names for the same page.
                reportInterlinkClick("商品榜")
                reportInteraction(listExtras, "消息推送营销,长链接营销,商品排行榜,")

                TheRouter.build("/home/goodsRankDetail")
                    .withLong("rankId", ranks[0].toLong())
                    .withLong("rankType", ranks[1].toLong())
                    .withInt("source", 2)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.ShortLink -> {
                (listExtras["smsSendId"] as String?)?.let {
                    reportSmsOpen(it)
                }
                reportInteraction(listExtras, "消息推送营销,短信营销,商品排行榜,")

                TheRouter.build("/home/goodsRankDetail")
                    .withLong("rankId", ranks[0].toLong())
                    .withLong("rankType", ranks[1].toLong())
                    .withInt("source", 2)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            else -> {}
        }
    }

    /**
     * 打开商品排行(首页)
     */
    private fun openGoodsRankIndex() {

        // No reporting for any message type, and no values are read from the extras.
        val topActivity = getTopActivity()

        TheRouter.build("/home/goodsRankIndex")
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开专题活动
     */
    private fun openSpecialTopic(listExtras: HashMap<String, Any>) {
        // The parts stay Strings, so non-numeric ids do not throw here. A value with no underscore
        // still fails at splitIds[1].
        val topicId = listExtras["special_topic"] as String? ?: "0_0"
        val splitIds = topicId.split("_".toRegex())

        // Zero and unlisted types report nothing but still navigate below.
        when (fromType) {
            MessageType.PushMessage -> {
                reportClickNews("专题")
                reportPushClick(listExtras, "专题")
            }

            MessageType.LongLink -> {
                reportInterlinkClick("专题")
                reportInteraction(listExtras, "消息推送营销,长链接营销,专题,")
            }

            MessageType.CustomMessage -> {
                reportClickNews("专题")
                reportPushClick(listExtras, "专题")
            }

            MessageType.ShortLink -> {
                (listExtras["smsSendId"] as String?)?.let {
                    reportSmsOpen(it)
                }
                reportInteraction(listExtras, "消息推送营销,短信营销,专题,")
            }
            else -> {}
        }

        val topActivity = getTopActivity()

        TheRouter.build("/Special/Index")
            .withInt("type", 5)
            .withString("topicId", splitIds[0])
            .withString("flagId", splitIds[1])
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开限时特惠
     */
    private fun openDiscount(listExtras: HashMap<String, Any>) {
        // Same id_flag format and failure cases as openSpecialTopic, but the page route differs.
        val discountId = listExtras["deadline_indulgence"] as String? ?: "0_0"
        val splitIds = discountId.split("_".toRegex())

        // CustomMessage and Zero report nothing here, unlike openSpecialTopic, yet all types still
        // open the page.
        when (fromType) {
            MessageType.PushMessage -> {
                reportPushClick(listExtras, "限时特惠", "")
            }

            MessageType.LongLink -> {
                reportInterlinkClick("限时特惠")
                reportInteraction(listExtras, "消息推送营销,长链接营销,限时特惠")
            }

            MessageType.ShortLink -> {
                (listExtras["smsSendId"] as String?)?.let {
                    reportSmsOpen(it)
                }
                reportInteraction(listExtras, "消息推送营销,短信营销,限时特惠")
            }
            else -> {}
        }

        val topActivity = getTopActivity()

        TheRouter.build("/Special/Discount")
            .withInt("type", 5)
            .withString("topicId", splitIds[0])
            .withString("flagId", splitIds[1])
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开神仓榜
     */
    private fun openTmRankingList(listExtras: HashMap<String, Any>) {
        // Format is rankId_rankType, parsed as Long.
        val rankId = listExtras["tm_ranking_list"] as String? ?: "0_0"

        // Reporting comes before the split, so a malformed value still has its click reported
        // before parsing fails.
        when (fromType) {
            MessageType.ShortLink -> {
                (listExtras["smsSendId"] as String?)?.let {
                    reportSmsOpen(it)
                }
                reportInteraction(listExtras, "消息推送营销,短信营销,神仓榜,")
            }

            MessageType.LongLink -> {
                reportInterlinkClick("神仓榜")
                reportInteraction(listExtras, "消息推送营销,长链接营销,神仓榜,")
            }

            MessageType.PushMessage -> {
                reportPushClick(listExtras, "神仓榜", "")
            }
            else -> {}
        }

        // Example: "7_1" gives rankId 7 and rankType 1.
        val ranks = rankId.split("_".toRegex())
        val topActivity = getTopActivity()

        TheRouter.build("/home/storeRankDetail")
            .withLong("rankId", ranks[0].toLong())
            .withLong("rankType", ranks[1].toLong())
            .withInt("source", 2)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：预售活动
     */
    private fun openPresale(listExtras: HashMap<String, Any>) {
        // A single id parsed as Long. The default "0" gives batch_id 0, and non-numeric text
        // throws NumberFormatException after reporting.
        val batchId = listExtras["advance_booking"] as String? ?: "0"

        when (fromType) {
            MessageType.PushMessage -> {
                reportClickNews("预售")
                reportPushClick(listExtras, "预售")
            }

            // LongLink tracks only the interlink event, labelled "预售下单", with no interaction
            // entrance.
            MessageType.LongLink -> {
                reportInterlinkClick("预售下单")
            }

            // ShortLink tracks the interaction entrance but does not send the sms open event,
            // unlike most other handlers.
            MessageType.ShortLink -> {
                reportInteraction(listExtras, "消息推送营销,短信营销,预售,")
            }

            MessageType.CustomMessage -> {
                reportClickNews("预售")
                reportPushClick(listExtras, "预售")
            }
            else -> {}
        }

        val topActivity = getTopActivity()

        TheRouter.build("/presale/FilterList")
            .withLong("batch_id", batchId.toLong())
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：预售批次列表
     */
    private fun openPresaleBatch(listExtras: HashMap<String, Any>) {
        // The value under advance_booking_a is never read. Only LongLink reports, and every type
        // navigates.
        when (fromType) {
            MessageType.PushMessage -> {}

            MessageType.LongLink -> {
                reportInterlinkClick("预售下单")
            }

            MessageType.CustomMessage,
            MessageType.ShortLink,
            MessageType.Zero,
            -> {

            }
            else -> {}
        }

        val topActivity = getTopActivity()

        // smsSendId is forwarded for every message type, and it is null when absent.
        TheRouter.build("/presale/BatchList")
            .withBoolean("isFirstPage", true)
            .withString("smsSendId", listExtras["smsSendId"] as String?)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：商城主页
     */
    private fun openMall() {
        // Reached both for app_home_page and as route's fallback, so unknown extras also count as
        // a LongLink home click.
        when (fromType) {
            MessageType.PushMessage -> {}

            MessageType.LongLink -> {
                reportInterlinkClick("APP主页（首页）")
            }

            MessageType.ShortLink -> {
            }

            MessageType.CustomMessage,
            MessageType.Zero,
            -> {

            }
            else -> {}
        }

        val topActivity = getTopActivity()

        // Same flags as openSubscribe, returning to an existing mall activity on its first tab.
        TheRouter.build("/shop/Mall")
            .withInt("mallFragmentIndex", 0)
            .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：团购专区
     */
    private fun openGroupBuy(listExtras: HashMap<String, Any>) {
        // No values are read from the extras except the ids used by reporting.
        when (fromType) {
            MessageType.PushMessage -> {
                reportPushClick(listExtras, "团购专区", "")
            }

            MessageType.LongLink -> {
                reportInterlinkClick("团购专区")
                reportInteraction(listExtras, "消息推送营销,长链接营销,团购专区")
            }

            MessageType.ShortLink -> {
                (listExtras["smsSendId"] as String?)?.let {
                    reportSmsOpen(it)
                }
                reportInteraction(listExtras, "消息推送营销,短信营销,团购专区")
            }

            MessageType.CustomMessage,
            MessageType.Zero,
            -> {

            }

            else -> {}
        }

        val topActivity = getTopActivity()

        TheRouter.build("/group/Service")
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：购物车
     */
    private fun openShoppingCart(listExtras: HashMap<String, Any>) {
        // Both values are parsed with toInt, so non-numeric text throws NumberFormatException.
        // second_tep defaults to "-1".
        val tabIndexStr = listExtras["shopping_car"] as String? ?: "0"
        val secondTabIndexStr = listExtras["second_tep"] as String? ?: "-1"
        val tabIndex = tabIndexStr.toInt()
        val secondTabIndex = secondTabIndexStr.toInt()

        when (fromType) {

            MessageType.ShortLink -> {
                // Only ShortLink sets an entrance, and it goes to UserSession rather than to the
                // tracker. The suffix depends on second_tep: for example, "2" gives 购物车-降价, while
                // an absent value (-1) gives 购物车-库存紧张.
                UserSession.getInstance().setEntrance(
                    "消息推送营销,短信营销,购物车催付," +
                            if (secondTabIndex > -1) "购物车-降价" else "购物车-库存紧张"
                )
            }
            else -> {}
        }

        val topActivity = getTopActivity()

        // Both indexes are forwarded for every message type, including -1 when second_tep is
        // missing.
        TheRouter.build("/goods/cartActivity")
            .withInt("tabIndex", tabIndex)
            .withInt("secondTabIndex",secondTabIndex)
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：打开财富密码页
     */
    private fun openWealthCode(messageExtras: HashMap<String, Any>) {
        // Navigation sits inside the branches, so only the five listed types open the page.
        // Unlisted types do nothing.
        when (fromType) {

            // ShortLink reports and also passes type 1, which the other branch leaves out.
            MessageType.ShortLink -> {
                (messageExtras["smsSendId"] as String?)?.let {
                    reportSmsOpen(it)
                }
                reportInteraction(messageExtras, "消息推送营销,短信营销,财富密码")

                val topActivity = getTopActivity()

                TheRouter.build("/mine/WealthCode")
                    .withBoolean("isFirstPage", true)
                    .withString("smsSendId", messageExtras["smsSendId"] as String?)
                    .withInt("type", 1)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            MessageType.CustomMessage,
            MessageType.LongLink,
            MessageType.PushMessage,
            MessageType.Zero,
            -> {
                val topActivity = getTopActivity()

                TheRouter.build("/mine/WealthCode")
                    .withBoolean("isFirstPage", true)
                    .withString("smsSendId", messageExtras["smsSendId"] as String?)
                    .withInAnimation(R.anim.alpha_in)
                    .withOutAnimation(R.anim.alpha_out)
                    .navigation(topActivity)
            }

            else -> {}
        }
    }

    /**
     * 打开：会员任务页面
     */
    private fun openMemberSign(listExtras: HashMap<String, Any>) {
        // The value is passed through as text under taskModule, without parsing. The default is
        // "0".
        val memberSignPosition = listExtras["member_task"] as String? ?: "0"

        val topActivity = getTopActivity()

        // No reporting for any message type.
        TheRouter.build("/Member/Sign")
            .withBoolean("isFirstPage", true)
            .withString("taskModule", memberSignPosition)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：我的订单
     */
    private fun openOrder(listExtras: HashMap<String, Any>) {
        // The tab index is parsed with toInt and becomes the page's position. A non-numeric value
        // throws NumberFormatException.
        val tabIndexStr = listExtras["order"] as String? ?: "0"
        val secondTabIndexStr = listExtras["second_tep"] as String? ?: "-1"
        val tabIndex = tabIndexStr.toInt()
        secondTabIndexStr.toInt()

        when (fromType) {

            MessageType.ShortLink -> {
                // The entrance text is fixed and does not depend on the tab or second_tep values.
                UserSession.getInstance().setEntrance(
                    "消息推送营销,短信营销,订单中心催付,普通待付款订单"
                )
            }
            else -> {}
        }

        val topActivity = getTopActivity()

        // tabName is always "普通", whatever tab index arrives.
        TheRouter.build("/order/Activity")
            .withInt("position", tabIndex)
            .withString("tabName", "普通")
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：物流跟踪
     */
    private fun openOrderTrace(listExtras: HashMap<String, Any>) {
        val tabIndexStr = listExtras["order_trace"] as String? ?: "0"
        // Here second_tep defaults to "0", not "-1" as in the cart and order handlers, and it
        // becomes categoryIndex.
        val secondTabIndexStr = listExtras["second_tep"] as String? ?: "0"

        val tabIndex = tabIndexStr.toInt()
        val secondTabIndex = secondTabIndexStr.toInt()

        // No reporting for any message type before opening delivery tracking.
        val topActivity = getTopActivity()

        TheRouter.build("/order/Delivery")
            .withInt("tabIndex", tabIndex)
            .withInt("categoryIndex", secondTabIndex)
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：帖子详情
     */
    private fun openForumPost(listExtras: HashMap<String, Any>) {
        // Parsed as Long when building the route. The default "0" gives post id 0.
        val postId = listExtras["postid"] as String? ?: "0"

        // Only PushMessage and CustomMessage report. Every type navigates.
        when (fromType) {
            MessageType.PushMessage -> {
                reportClickNews("论坛帖子详情")
                reportPushClick(listExtras, "论坛帖子详情")
            }
            MessageType.CustomMessage -> {
                reportClickNews("论坛帖子详情")
                reportPushClick(listExtras, "论坛帖子详情")
            }
            else -> {}
        }

        val topActivity = getTopActivity()

        // The extra key contains a slash and is used exactly as written, so the receiving page
        // must read the same key.
        TheRouter.build("/forum/Detail")
            .withLong("forum/post_id", postId.toLong())
            .withLong("tag", 0)
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：协议网页
     */
    private fun openWebProtocol(listExtras: HashMap<String, Any>) {

        val topActivity = getTopActivity()

        // A missing URL becomes an empty string. The title is fixed, and nothing is reported.
        TheRouter.build("/web/ProtocolWeb")
            .withString("url", listExtras["URL"] as String? ?: "")
            .withString("title", "示例商城团购")
            .withBoolean("isFirstPage", true)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：商品详情
     */
    private fun openGoodsDetail(listExtras: HashMap<String, Any>) {
        // Reporting and navigation share one try, so a cast, JSON or routing exception is printed
        // and no page opens. Events already tracked before the failure stay tracked.
        try {
            // True only when the source value equals the String "collection". In that case
            // activityName keeps its default label.
            val fromCollection =
                listExtras.containsKey("source") && "collection" == listExtras["source"]
            val goodsNo = listExtras["common_item_no"] as String? ?: ""

            // Default label for collection price alerts. Each non-feedback branch below replaces
            // it with 普通商品详情页 unless fromCollection is true.
            var activityName = "收藏商品降价提醒"
            when (fromType) {
                MessageType.PushMessage -> {
                    when {
                        // A non-empty applyFlag marks a negative-search-feedback message. That
                        // path sends the feedback event with level 货号, tracks the reason entrance
                        // and queues the record worker, and it skips the click-news reports.
                        !TextUtils.isEmpty(listExtras["applyFlag"] as String?) -> {
                            val desc = messageTypeText(listExtras["applyMessageType"] as String?)
                            val reason = searchReasonText(listExtras["applyReason"] as String?)
                            PushRouter.reportNegativeFeedback("系统推送营销", desc, "货号")
                            reportInteraction(
                                listExtras,
                                "消息推送营销,系统推送营销,搜索负反馈应用," + reason + ",货号"
                            )
                            // A null or empty applyLogId makes enqueueAutoAddRecord return without
                            // queueing anything.
                            enqueueAutoAddRecord(listExtras["applyLogId"] as String?)
                        }
                        else -> {
                            if (!fromCollection) activityName = "普通商品详情页"
                            reportClickNews(activityName)
                            reportPushClick(listExtras, activityName, goodsNo)
                        }
                    }
                }

                MessageType.CustomMessage -> {
                    if (!fromCollection) activityName = "普通商品详情页"
                    reportClickNews(activityName)
                    reportPushClick(listExtras, activityName, goodsNo)
                }

                // LongLink always uses the plain detail label, even for collection pushes, and
                // appends the goods number as the last level.
                MessageType.LongLink -> {
                    reportInterlinkClick("普通商品详情页")
                    reportInteraction(listExtras, "消息推送营销,长链接营销,普通商品详情页,$goodsNo")
                }

                // ShortLink sends the sms open event first, then takes either the feedback path or
                // the interaction path. It never calls reportClickNews.
                MessageType.ShortLink -> {
                    (listExtras["smsSendId"] as String?)?.let {
                        reportSmsOpen(it)
                    }
                    when {
                        !TextUtils.isEmpty(listExtras["applyFlag"] as String?) -> {
                            val desc = messageTypeText(listExtras["applyMessageType"] as String?)
                            val reason = searchReasonText(listExtras["applyReason"] as String?)
                            PushRouter.reportNegativeFeedback("短信营销", desc, "货号")
                            reportInteraction(
                                listExtras,
                                "消息推送营销,短信营销,搜索负反馈应用,$reason,货号"
                            )
                            enqueueAutoAddRecord(listExtras["applyLogId"] as String?)
                        }
                        else -> {
                            if (!fromCollection) activityName = "普通商品详情页"
                            // Example: a non-collection goods number A1 gives
                            // "消息推送营销,短信营销,普通商品详情页,A1" plus any id suffix.
                            reportInteraction(
                                listExtras,
                                "消息推送营销,短信营销,$activityName,$goodsNo"
                            )
                        }
                    }
                }

                else -> {}
            }

            // The goods number travels as JSON under json_params. An empty goodsNo still
            // navigates, with goods_no "".
            val paramsObject = JSONObject()
            paramsObject.put("goods_no", goodsNo)
            val topActivity = getTopActivity()

            // The route path comes from UserSession at call time instead of a fixed string.
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                .withString("json_params", paramsObject.toString())
                .withBoolean("isFirstPage", true)
                .withInAnimation(R.anim.alpha_in)
                .withOutAnimation(R.anim.alpha_out)
                .navigation(topActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开：搜索页面
     */
    private fun openSearchResult(listExtras: HashMap<String, Any>) {
        // Forwarded as is, so the search page receives null when the value is absent.
        val keyword = listExtras["applyEs"] as String?

        when (fromType) {
            // Only feedback messages are reported. A PushMessage without applyFlag tracks nothing.
            MessageType.PushMessage -> {
                when {
                    !TextUtils.isEmpty(listExtras["applyFlag"] as String?) -> {
                        val desc = messageTypeText(listExtras["applyMessageType"] as String?)
                        val reason = searchReasonText(listExtras["applyReason"] as String?)
                        PushRouter.reportNegativeFeedback("系统推送营销", desc, "搜索词")
                        // Tracked directly instead of through reportInteraction, so no JSON suffix
                        // with task or sms ids is appended.
                        AnalyticsHelper.EventTracker.trackEvent("消息推送营销,系统推送营销,搜索负反馈应用,$reason,搜索词")
                        enqueueAutoAddRecord(listExtras["applyLogId"] as String?)
                    }
                }
            }

            MessageType.CustomMessage -> {

            }

            MessageType.LongLink -> {
            }

            // ShortLink feedback does not send the sms open event here, unlike openGoodsDetail.
            MessageType.ShortLink -> {
                when {
                    !TextUtils.isEmpty(listExtras["applyFlag"] as String?) -> {
                        val desc = messageTypeText(listExtras["applyMessageType"] as String?)
                        val reason = searchReasonText(listExtras["applyReason"] as String?)
                        PushRouter.reportNegativeFeedback("短信营销", desc, "搜索词")
                        AnalyticsHelper.EventTracker.trackEvent("消息推送营销,短信营销,搜索负反馈应用,$reason,搜索词")
                        enqueueAutoAddRecord(listExtras["applyLogId"] as String?)
                    }
                }
            }
            else -> {}
        }

        val topActivity = getTopActivity()

        TheRouter.build("/home/searchResult")
            .withString("keyword", keyword)
            .withInt("wordFromType", 9)
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 打开：通用货单页
     */
    private fun openGoodsList(listExtras: HashMap<String, Any>) {
        // Each of the three values becomes "" at navigation when absent.
        val apply_param = listExtras["applyGoods"] as String?
        val applyBrand = listExtras["applybrand"] as String?
        val applySourceDetail = listExtras["applySourceDetail"] as String?

        when (fromType) {
            MessageType.PushMessage -> {
                when {
                    // The reason code is not read on this path, so the tracked entrance ends at
                    // the 搜索负反馈应用 level with no reason or 货单 level.
                    !TextUtils.isEmpty(listExtras["applyFlag"] as String?) -> {
                        val desc = messageTypeText(listExtras["applyMessageType"] as String?)
                        PushRouter.reportNegativeFeedback("系统推送营销", desc, "货单")
                        AnalyticsHelper.EventTracker.trackEvent("消息推送营销,系统推送营销,搜索负反馈应用")
                        enqueueAutoAddRecord(listExtras["applyLogId"] as String?)
                    }
                }
            }

            MessageType.CustomMessage -> {
            }

            MessageType.LongLink -> {

            }

            MessageType.ShortLink -> {
                when {
                    !TextUtils.isEmpty(listExtras["applyFlag"] as String?) -> {
                        val desc = messageTypeText(listExtras["applyMessageType"] as String?)
                        PushRouter.reportNegativeFeedback("短信营销", desc, "货单")
                        AnalyticsHelper.EventTracker.trackEvent("消息推送营销,短信营销,搜索负反馈应用")
                        enqueueAutoAddRecord(listExtras["applyLogId"] as String?)
                    }
                }
            }
            else -> {}
        }

        val topActivity = getTopActivity()

        TheRouter.build("/home/goodsList")
            .withString("applySourceDetail", applySourceDetail ?: "")
            .withString("applyParam", apply_param ?: "")
            .withString("applybrand", applyBrand ?: "")
            .withBoolean("isFirstPage", true) // 推送打开的App页面为第一个
            .withInAnimation(R.anim.alpha_in)
            .withOutAnimation(R.anim.alpha_out)
            .navigation(topActivity)
    }

    /**
     * 自动统计营销数据
     */
    private fun reportNegativeFeedback(
        secondary_grade_indent: String,
        four_grade_indent: String,
        five_grade_indent: String
    ) {
        // Keys mirror the level fields of ParseEntranceBean. The first and third levels are fixed.
        // For example, ("短信营销", desc, "货单") fills levels two, four and five.
        val eventParams = HashMap<String, String>()
        eventParams["look_up_source"] = "消息推送营销"
        eventParams["secondary_grade_indent"] = secondary_grade_indent// 短信营销/系统推送营销
        eventParams["there_grade_indent"] = "搜索负反馈应用"
        eventParams["four_grade_indent"] = four_grade_indent          // 消息类型
        eventParams["five_grade_indent"] = five_grade_indent          // 货号/货单/搜索词
        AnalyticsHelper.EventTracker.trackEventWithParams(
            "search_for_negative_feedback_push_clickarea",
            eventParams
        )
    }

    /**
     * 端外跳转端内链接营销
     */
    private fun reportInterlinkClick(clickArea: String) {
        // One parameter only, so the event carries the page label and no message ids.
        val map = HashMap<String, String>()
        map["clickarea"] = clickArea
        AnalyticsHelper.EventTracker.trackEventWithParams("interlinking_click", map)
    }

    /**
     * 系统推送营销
     */
    private fun reportClickNews(push_pager: String) {
        val params = HashMap<String, String>().apply {
            put("page", push_pager)
            // The category depends on two checks. isSystemPush can only be true for a PushMessage,
            // so a system push gets the first label, CustomMessage gets the second, and every
            // other type gets the third.
            put("push_breed",
                if (isSystemPush) "系统推送营销,"                                    // 第一优先级
                else if (fromType == MessageType.CustomMessage) "应用内消息营销"        // 第二优先级
                else "主动推送营销")                                                  // 第三优先级
        }
        AnalyticsHelper.EventTracker.trackEventWithParams("click_news", params)
    }

    /**
     * 系统推送营销带参数
     */
    private fun reportPushClick(
        messageExtras: HashMap<String, Any>,
        source: String,
        remark: String? = null
    ) {
        // Builds the entrance level by level. For example, a CustomMessage with source 专题 and no
        // remark gives "消息推送营销,应用内消息,专题,", which reportInteraction then tracks with any id suffix.
        val params = StringBuilder()
        params.append("消息推送营销,")
        params.append(
            if (isSystemPush) "系统推送营销,"                                         // 第一优先级
            else if (fromType == MessageType.CustomMessage) "应用内消息,"               // 第二优先级
            else "主动推送营销-功能转化,"                                                  // 第三优先级
        )
        params.append("$source,")
        // The remark is appended with no trailing comma, so it becomes the last level, e.g. a
        // goods number.
        if (!TextUtils.isEmpty(remark)) {
            params.append(remark)
        }
        reportInteraction(messageExtras, params.toString())
    }

    /**
     * 短信点击状态上报
     */
    private fun reportSmsOpen(sendId: String) {
        // Sent separately from the interaction entrance, keyed by the send id alone.
        val params = HashMap<String, String>().apply {
            put("smssendid", sendId)
        }
        AnalyticsHelper.EventTracker.trackEventWithParams("sms_link_to_open_app", params)
    }

    /**
     * 上报消息营销信息
     */
    private fun reportInteraction(messageExtras: HashMap<String, Any>, entrance: String) {
        var event = entrance
        // Each id is added only when present. With none of the three ids, the entrance is tracked
        // unchanged.
        val clickDetailId = messageExtras["interactionLinkClickDetailId"] as String?
        val taskName = messageExtras["task_name"] as String?
        val smsSendId = messageExtras["smsSendId"] as String?
        if (clickDetailId != null || taskName != null || smsSendId != null) {
            val messageJo = JSONObject()
            if (clickDetailId != null) {
                // The key is written in lower case, which differs from the extras key it was read
                // from.
                messageJo.put("interactionlinkclickdetailid", clickDetailId)
            }
            if (taskName != null) {
                messageJo.put("task_name", taskName)
            }
            if (smsSendId != null) {
                messageJo.put("smsSendId", smsSendId)
            }
            // Example: entrance "A," with smsSendId 5 gives A,[(&{"smsSendId":"5"}&)], which
            // parseEntrance later splits back apart.
            event = "$event$openTag$messageJo$closeTag"
        }
        AnalyticsHelper.EventTracker.trackEvent(event)
    }

    /**
     * 特殊处理事件数据附带参数信息
     */
    fun appendParam(entrance: String, param: String?): String {
        // Joins the two strings with no delimiter or JSON wrapping, and it does not track
        // anything. A null or empty param returns the entrance alone.
        return if (!TextUtils.isEmpty(param)) "$entrance${param}" else entrance
    }

    /** 消息营销相关、其他特殊数据处理对外提供接口 */
    fun logEntrance(entrance: String, param: String?) {
        // The param is concatenated raw, with no tags. An empty entrance tracks nothing even when
        // param is set.
        if (!TextUtils.isEmpty(entrance) && !TextUtils.isEmpty(param)) {
            AnalyticsHelper.EventTracker.trackEvent(entrance + param)
        } else {
            if (!TextUtils.isEmpty(entrance)) {
                AnalyticsHelper.EventTracker.trackEvent(entrance)
            }
        }
    }

    fun logEntranceWithMap(entrance: String, params: HashMap<String, Any?>?) {
        if (!TextUtils.isEmpty(entrance) && params != null && params.isNotEmpty()) {
            // The map is serialized by Gson between the tags. A null or empty map, or an empty
            // entrance, falls back to the plain-entrance branch.
            val paramsJson = Gson().toJson(params)
            AnalyticsHelper.EventTracker.trackEvent(entrance + openTag + paramsJson + closeTag)
        } else {
            if (!TextUtils.isEmpty(entrance)) {
                AnalyticsHelper.EventTracker.trackEvent(entrance)
            }
        }
    }

    /**
     * 上报附带 smsSendId 的入口
     * */
    fun logSmsSendId(entrance: String, param: String?) {
        if (!TextUtils.isEmpty(entrance) && !TextUtils.isEmpty(param)) {
            // Produces the same text as appendSmsSendId, then tracks it.
            val paramsJo = org.json.JSONObject()
            paramsJo.put("smsSendId", param)
            val jsonString = StringBuilder()
                .append(openTag)
                .append(paramsJo)
                .append(closeTag)
            // Example: entrance X with param 9 tracks X[(&{"smsSendId":"9"}&)].
            AnalyticsHelper.EventTracker.trackEvent("${entrance}${jsonString}")
        } else {
            if (!TextUtils.isEmpty(entrance)) {
                AnalyticsHelper.EventTracker.trackEvent(entrance)
            }
        }
    }

    /**
     * 入口后附带 smsSendId 参数
     */
    fun appendSmsSendId(entrance: String, smsSendId: String?): String {
        // Only builds the string and does not track it. An empty or null id returns the entrance
        // unchanged.
        var result = entrance
        if (!TextUtils.isEmpty(smsSendId)) {
            val paramsJo = JSONObject()
            paramsJo.put("smsSendId", smsSendId)
            result = "$entrance$openTag$paramsJo$closeTag"
        }
        return result
    }

    /**
     * 首页相关参数拼接，无参数时返回空串
     */
    fun buildPageParams(homeSubpageTitle: String?, recommendName: String?, channelName: String?): String {
        // Null arguments are left out. For example, only a channel name c gives
        // [(&{"channel_name":"c"}&)], and three nulls give "".
        val paramsJo = JSONObject()
        if (homeSubpageTitle != null) {
            paramsJo.put("home_subpage_title", homeSubpageTitle)
        }
        if (recommendName != null) {
            paramsJo.put("recommend_name", recommendName)
        }
        if (channelName != null) {
            paramsJo.put("channel_name", channelName)
        }
        return if (paramsJo.length() > 0) "$openTag$paramsJo$closeTag" else ""
    }

    /**
     * 解析入口：逗号分隔的各级来源，可附带 [(&{json}&)] 参数
     */
    fun parseEntrance(entrance: String): ParseEntranceBean {
        // end is the index of the last character of closeTag, because the tag is three characters
        // long, so end equals 1 only when closeTag is missing. For example, in "a,b[(&{}&)]" start
        // is 3, closeTag starts at 8 and end is 10.
        val start = entrance.indexOf(openTag)
        val end = entrance.indexOf(closeTag) + 2
        // Both tags must be present. Otherwise the whole string is treated as plain levels by the
        // code after this block.
        if (start != -1 && end != 1) {
            val bean = ParseEntranceBean()
            // The inclusive range keeps both tags, e.g. indexes 3..10 give "[(&{}&)]".
            val paramsPart = entrance.substring(start..end)
            // Removing the wrapped JSON leaves only the levels. A trailing comma adds an empty
            // last level, so "a,b,c," gives four levels with the fourth being "".
            val levels = entrance.replace(paramsPart, "").split(",")
            // Only counts one to five fill fields. Six or more levels leave every level field
            // unset. split always returns at least one element, so a count of zero never occurs.
            when (levels.size) {
                1 -> {
                    bean.look_up_source = levels[0]
                }
                2 -> {
                    bean.look_up_source = levels[0]
                    bean.secondary_grade_indent = levels[1]
                }
                3 -> {
                    bean.look_up_source = levels[0]
                    bean.secondary_grade_indent = levels[1]
                    bean.there_grade_indent = levels[2]
                }
                4 -> {
                    bean.look_up_source = levels[0]
                    bean.secondary_grade_indent = levels[1]
                    bean.there_grade_indent = levels[2]
                    bean.four_grade_indent = levels[3]
                }
                5 -> {
                    bean.look_up_source = levels[0]
                    bean.secondary_grade_indent = levels[1]
                    bean.there_grade_indent = levels[2]
                    bean.four_grade_indent = levels[3]
                    bean.five_grade_indent = levels[4]
                }
            }
            // The tags are stripped to leave the bare JSON text.
            val json = paramsPart.removePrefix(openTag).removeSuffix(closeTag)
            try {
                // Only these four keys are copied, so task_name or click-detail ids in the suffix
                // are ignored. Malformed JSON is printed while the levels already set are kept.
                val paramsJo = JSONObject(json)
                if (paramsJo.has("home_subpage_title")) {
                    bean.home_subpage_title = paramsJo.getString("home_subpage_title")
                }
                if (paramsJo.has("recommend_name")) {
                    bean.recommend_name = paramsJo.getString("recommend_name")
                }
                if (paramsJo.has("channel_name")) {
                    bean.channel_name = paramsJo.getString("channel_name")
                }
                if (paramsJo.has("smsSendId")) {
                    bean.smsSendId = paramsJo.getString("smsSendId")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bean
        }
        // Plain entrance without tags. The same one-to-five level rule applies.
        val bean = ParseEntranceBean()
        val levels = entrance.split(",")
        when (levels.size) {
            1 -> {
                bean.look_up_source = levels[0]
            }
            2 -> {
                bean.look_up_source = levels[0]
                bean.secondary_grade_indent = levels[1]
            }
            3 -> {
                bean.look_up_source = levels[0]
                bean.secondary_grade_indent = levels[1]
                bean.there_grade_indent = levels[2]
            }
            4 -> {
                bean.look_up_source = levels[0]
                bean.secondary_grade_indent = levels[1]
                bean.there_grade_indent = levels[2]
                bean.four_grade_indent = levels[3]
            }
            5 -> {
                bean.look_up_source = levels[0]
                bean.secondary_grade_indent = levels[1]
                bean.there_grade_indent = levels[2]
                bean.four_grade_indent = levels[3]
                bean.five_grade_indent = levels[4]
            }
        }
        return bean
    }

    /**
     * 解析：搜索负反馈消息类型
     */
    private fun messageTypeText(messageType: String?): String {
        // Null or any code other than 1, 2 or 3 gives an empty string, which is still sent as the
        // fourth level.
        var desc = ""
        if (messageType != null) {
            when (messageType) {
                "1" -> {
                    desc = "重要且紧急消息类型（品牌限制）"
                }
                "2" -> {
                    desc = "重要不紧急消息类型（客户下单无库存）"
                }
                "3" -> {
                    desc = "重要不紧急消息类型（商品降价）"
                }
            }
        }
        return desc
    }

    /**
     * 解析：搜索负反馈原因
     */
    private fun searchReasonText(reason: String?): String {
        // Null or an unlisted code such as 6 or 8 gives an empty string, which leaves an empty
        // level in the entrance, e.g. "...,搜索负反馈应用,,货号".
        var desc = ""
        if (reason != null) {
            when (reason) {
                "1" -> {
                    desc = "搜索无结果-平台有库存、品牌限制（搜索货号）"
                }
                "2" -> {
                    desc = "搜索无结果-平台有库存，客户无仓位权限（搜索货号）"
                }
                "3" -> {
                    desc = "搜索无结果-平台无库存，但有商品信息（搜索货号）"
                }
                "4" -> {
                    desc = "搜索无结果-平台有库存，搜索品牌-客户品牌限制（搜索品牌）"
                }
                "5" -> {
                    desc = "搜索无结果--平台无库存，无商品信息（搜索货号）"
                }
                "7" -> {
                    desc = "搜索有结果-平台有库存，货号对当前用户隐藏"
                }
                "9" -> {
                    desc = "搜索有结果-未点击商品详情（货号）-价格原因"
                }
            }
        }
        return desc
    }

    /**
     * 自定义顶部页面，获取最前一个
     */
    fun getTopActivity(): Activity? {
        // Takes the first entry of the ActivityUtils list as the foremost activity. When that
        // entry is a JPush JNotifyActivity and another exists, the second entry is used instead.
        // An empty list returns null, and navigation then runs without an activity.
        var activity: Activity? = null
        val activityList = ActivityUtils.getActivityList()
        if (activityList.size > 1) {
            if (activityList[0] is JNotifyActivity) {
                activity = activityList[1]
            } else {
                activity = activityList[0]
            }
        } else if (activityList.size > 0) {
            activity = activityList[0]
        }
        if (activity != null) {
            // Logs the chosen class and task id only when an activity was found.
            LogUtils.i("activity:" + activity.localClassName + ", taskId=" + activity.taskId)
        }
        return activity
    }

    /**
     * 添加搜索负反馈数据分析记录
     */
    private fun enqueueAutoAddRecord(applyLogId: String?) {
        // Null or empty ids queue nothing.
        if (TextUtils.isEmpty(applyLogId)) return
        val workData = Data.Builder()
            .putString("applyLogId", applyLogId)
            .build()

        // The shared tag lets other code find or cancel these records through WorkManager by tag.
        val saveTask = OneTimeWorkRequest
            .Builder(AutoAddRecordWorker::class.java)
            .setInputData(workData)
            .addTag("CommonAutoAddRecordWork")
            .build()

        val list = ArrayList<OneTimeWorkRequest>()
        list.add(saveTask)
        // Uses the application context from Utils, so queueing does not depend on the top
        // activity. Each call adds a separate one-time request with no uniqueness check.
        WorkManager.getInstance(Utils.getApp()).beginWith(list).enqueue()
    }
}
