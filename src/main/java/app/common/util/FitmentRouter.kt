/*
 * Turns server-driven decoration data into screens and list items. navigate reads a
 * FitmentCellBean's pageType and firstPage to pick a TheRouter path, passing on the caller's
 * "fitmentPrams" string where a route takes it, and hands rank cells to openRankDetail. That
 * method may track a click event before opening a goods or store rank page. parseResponse reads a
 * JSON response into an ordered list of typed beans plus flags and hands them to exactly one of
 * its callbacks. The object keeps no state of its own; the only shared write is the real-name
 * check JSON put into KvStore.
 */
package app.common.util

import app.analytics.AnalyticsHelper.EventTracker
import com.therouter.TheRouter
import com.quavovik.base.utils.JsonUtils
import com.quavovik.common.bean.FitmentBean
import com.quavovik.common.bean.FitmentBgUIBean
import com.quavovik.common.bean.FitmentCellBean
import com.quavovik.common.bean.FitmentGoodsRankTag
import com.quavovik.common.bean.FitmentRankTag
import app.storage2.KvStore
import okhttp3.ResponseBody
import org.json.JSONObject

object FitmentRouter {
  // Maps a topic type to the "type" extra expected by /Special/Index
  fun mapTopicType(topicType: Int) = when (topicType) {
    1, 2 -> 3
    4 -> 2
    else -> 1
  }

  /**
   * pageType 1 opens an in-app page chosen by firstPage, 2 opens outLink in a web page, and 3
   * opens a child channel; any other value does nothing. Values read from kwargs are cast to
   * String?, so a non-String value throws, and that exception is caught only in the firstPage 8
   * branch.
   */
  fun navigate(contentBean: FitmentCellBean, kwargs: HashMap<String, Any?>) {
    val title = contentBean.title
    when (contentBean.pageType) {
      1 -> when (contentBean.firstPage) {
        1 -> TheRouter.build("/bulk/Index").withString("fitmentPrams", kwargs["fitmentPrams"] as String?).navigation()
        2 -> TheRouter.build("/group/Service").withString("fitmentPrams", kwargs["fitmentPrams"] as String?).navigation()
        3 -> TheRouter.build("/order/FastReplenish").withString("fitmentPrams", kwargs["fitmentPrams"] as String?).navigation()
        4 -> TheRouter.build("/mine/WealthCode").withString("fitmentPrams", kwargs["fitmentPrams"] as String?).navigation()
        5 -> TheRouter.build("/home/newCustomer").withString("fitmentPrams", kwargs["fitmentPrams"] as String?).navigation()
        6 -> {
          // The filtered list needs both ids; if either is null the whole manifest list opens
          // instead.
          if (contentBean.hd_id != null && contentBean.hd_type != null) {
            TheRouter.build("/alliance/FilterList").withLong("hd_id", contentBean.hd_id ?: 0)
              .withInt("hd_type", contentBean.hd_type ?: 0)
              .withString("title", title)
              .withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
              .navigation()
          } else TheRouter.build("/alliance/ManifestList").withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
            .navigation()
        }
        7 -> {
          // A null topicType becomes 0, so it skips the discount page and maps to type 1.
          val topicType = contentBean.topicType ?: 0
          if (topicType == 3) {
            TheRouter.build("/Special/Discount")
              .withString("flagId", contentBean.flagId.toString())
              .withString("topicId", contentBean.topic_id.toString())
              .withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
              .navigation()
          } else TheRouter.build("/Special/Index")
            .withInt("type", mapTopicType(topicType))
            .withString("flagId", contentBean.flagId.toString())
            .withString("topicId", contentBean.topic_id.toString())
            .withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
            .navigation()
        }
        8 -> try {
          // A missing data string becomes "", which org.json rejects with an exception; the catch
          // below then opens the rank index.
          val jsonObject = JSONObject((kwargs["data"] as String?) ?: "")
          var topRankId: Long? = null
          // A hotRankId that is JSON null or not numeric makes getLong throw, which also falls
          // through to the rank index.
          if (jsonObject.has("hotRankId") && jsonObject.get("hotRankId") != null) {
            topRankId = jsonObject.getLong("hotRankId")
          }
          // A configured hot rank opens its detail page directly, otherwise the rank index
          if (topRankId != null && topRankId != 0L) {
            // Source 0 makes openRankDetail send the click event before opening the goods rank
            // detail.
            var rankTag =
              FitmentRankTag(
                goodsRankTag = FitmentGoodsRankTag(goodsRankId = topRankId),
                trigger = "云帆榜单",
                source = 0
              )
            FitmentRouter.openRankDetail(0, rankTag, (kwargs["fitmentPrams"] as String?) ?: "")
          } else TheRouter.build("/home/goodsRankIndex").withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
            .navigation()
        } catch (e: Exception) {
          TheRouter.build("/home/goodsRankIndex").withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
            .navigation()
          e.printStackTrace()
        }
        // Without a batch_id the full batch list opens; with one, the list is filtered to that
        // batch.
        9 -> if (contentBean.batch_id == null) {
          TheRouter.build("/presale/BatchList").withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
            .navigation()
        } else
          TheRouter.build("/presale/FilterList")
            .withLong("batch_id", contentBean.batch_id ?: 0)
            .withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
            .navigation()
        // The video id comes from flagId and defaults to 0 when it is null.
        10 -> TheRouter.build("/video/Video").withLong("id", contentBean.flagId ?: 0)
          .withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
          .navigation()
        11 -> TheRouter.build("/forum/Detail").withLong("forum/post_id", contentBean.postId ?: 0)
          .navigation()
        12 -> TheRouter.build("/home/purchasingCase").withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
          .navigation()
        13 -> TheRouter.build("/Special/PdfList").navigation()
        // Cases 14 and 15 share one page; only the isSupport flag tells them apart.
        14 -> TheRouter.build("/home/supportGuide").withBoolean("isSupport", true)
          .withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
          .navigation()
        15 -> TheRouter.build("/home/supportGuide").withBoolean("isSupport", false)
          .withString("fitmentPrams", kwargs["fitmentPrams"] as String?)
          .navigation()
        else -> {
        }
      }
      2 -> TheRouter.build("/web/ProtocolWeb").withString("url", contentBean.outLink).withString("title", "云帆运动团购")
        .navigation()
      // channelName comes from kwargs rather than the bean, so the caller must supply it.
      3 -> TheRouter.build("/home/childChannel")
        .withLong("sonPageId", contentBean.sonPageId ?: 0)
        .withString("channelName", kwargs["channelName"] as String?)
        .navigation()
    }
  }

  /**
   * A null goodsRankTag ends the call with no tracking and no navigation. shareType 0 opens the
   * goods rank page and passes the tag serialised as JSON; any other value opens the store rank
   * page and passes it as a Parcelable.
   */
  fun openRankDetail(shareType: Int, modelBean: FitmentRankTag, fitmentPrams: String) {
    if (modelBean.goodsRankTag == null) return
    if (shareType == 0) {
      if (modelBean.source == 0) {
        var kwargs = HashMap<String, Any?>()
        // Example: name "Shoes" with goodsRank 3 gives "Shoes·TOP3"; with goodsRank 0 the suffix
        // is dropped and it gives "Shoes".
        kwargs["billboard_name"] =
          "${modelBean.goodsRankTag.goodsRankName}${if (modelBean.goodsRankTag.goodsRank == 0) "" else "·TOP${modelBean.goodsRankTag.goodsRank}"}"
        kwargs["trigger_position"] = modelBean.trigger
        kwargs["item_no"] = modelBean.itemNo
        EventTracker.track("sp_clickarea_click", kwargs)
      }
      TheRouter.build("/home/goodsRankDetail").withString("fitmentPrams", fitmentPrams)
        .withString("rankTagStr", JsonUtils.toJson(modelBean))
        .navigation()
    } else
      TheRouter.build("/home/storeRankDetail").withString("fitmentPrams", fitmentPrams)
        .withParcelable("rankTag", modelBean)
        .navigation()
  }

  /**
   * Exactly one callback runs per call. success gets the beans in server order, the preEndOrder
   * flag, a recommend flag and the secondPage bean; errorFun gets a message and whatever
   * secondPage bean was parsed. The success callback runs inside the try, so an exception it
   * throws is also routed to errorFun.
   */
  fun parseResponse(
    isOfficial: Boolean,
    response: ResponseBody,
    success: (ArrayList<Any?>, Boolean, Int, FitmentBgUIBean?) -> Unit,
    errorFun: (String, FitmentBgUIBean?) -> Unit
  ) {
    try {
      // string() reads and closes the OkHttp body, so the response cannot be read again
      // afterwards.
      val jsonObject = JSONObject(response.string())
      if (jsonObject.getBoolean("success")) {
        if (jsonObject.has("data") && jsonObject["data"] !== JSONObject.NULL) {
          val data = jsonObject.getJSONObject("data")
          var checkRealName = data.has("checkRealName")
          var fiterStoreBean: FitmentBgUIBean? = null
          // The real-name check is stored before assembleRight is inspected, so it is saved even
          // when the call ends in errorFun. A value that is not an object throws and fails the
          // whole parse.
          if (checkRealName) KvStore.getInstance()
            .getStore()
            .putString("appTipIdVerify", data.getJSONObject("checkRealName").toString())
          if (data.has("secondPage")) fiterStoreBean =
            JsonUtils.fromJson(data.getString("secondPage"), FitmentBgUIBean::class.java)
          // A missing or null assembleRight still reports the parsed secondPage bean, unlike the
          // two failure branches further down.
          if (!data.has("assembleRight") || data["assembleRight"] === JSONObject.NULL) {
            val msg = jsonObject.getString("msg")
            errorFun(msg, fiterStoreBean)
          } else {
            val assembleRightArray = data.getJSONArray("assembleRight")
            var resultList = ArrayList<Any?>()
            // Each item must carry an int typeId, otherwise getInt throws and the whole list is
            // lost to errorFun.
            for (i in 0 until assembleRightArray.length()) {
              val assembleItemJson = assembleRightArray.getJSONObject(i)
              // Unknown typeIds are skipped, so the list can be shorter than the array while
              // keeping the order of the remaining items.
              when (assembleItemJson.getInt("typeId")) {
                1 -> resultList.add(
                  JsonUtils.fromJson(
                    assembleItemJson.toString(),
                    FitmentBean.FitmentBannerBean::class.java
                  )
                )
                2 -> {
                  val item =
                    JsonUtils.fromJson(
                      assembleItemJson.toString(),
                      FitmentBean.FitmentVajraBean::class.java
                    )
                  // Flag the block when any row holds more than five cells
                  for (vajraItem in item.contentVajraList) {
                    // Example: rows of sizes 4 and 6 set isOverRow at the second row and stop the
                    // scan.
                    if (vajraItem.size > 5) {
                      item.isOverRow = true
                      break
                    }
                  }
                  resultList.add(item)
                }
                3 -> resultList.add(
                  JsonUtils.fromJson(
                    assembleItemJson.toString(),
                    FitmentBean.FitmentCubeBean::class.java
                  )
                )
                4 -> resultList.add(
                  JsonUtils.fromJson(
                    assembleItemJson.toString(),
                    FitmentBean.FitmentInfoBean::class.java
                  )
                )
                5 -> resultList.add(
                  JsonUtils.fromJson(
                    assembleItemJson.toString(),
                    FitmentBean.FitmentSearchBean::class.java
                  )
                )
                6 -> resultList.add(
                  JsonUtils.fromJson(
                    assembleItemJson.toString(),
                    FitmentBean.FitmentDividerBean::class.java
                  )
                )
                else -> {
                }
              }
            }
            var pre_order: Boolean = if (data.has("preEndOrder")) data.getBoolean("preEndOrder") else false
            // Official pages read recommendFlag and others read newRecommendFlag; an absent key
            // gives 0.
            var recommend_flag = if (isOfficial)
              (if (data.has("recommendFlag")) data.getInt("recommendFlag") else 0)
            else (if (data.has("newRecommendFlag")) data.getInt("newRecommendFlag") else 0)
            success(resultList, pre_order, recommend_flag, fiterStoreBean)
          }
        } else {
          // success true with no data object counts as an error with no background bean.
          val msg = jsonObject.getString("msg")
          errorFun(msg, null)
        }
      } else {
        val msg = jsonObject.getString("msg")
        errorFun(msg, null)
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
      // A missing "msg" key in either error branch also throws and ends up here, so errorFun gets
      // the exception text instead.
      errorFun(e.message ?: e.toString(), null)
    }
  }
}
