/*
 * Holds one ad record, with its link, image, play and scene fields, schedule times, counters and
 * many loosely typed fields, and can be serialized through java.io.Serializable. Equality and
 * hashing depend on adImg alone, so two records with different ids but the same image are equal,
 * and a set or map keyed by them keeps one entry per image. toString is written by hand.
 */
package com.quavovik.shop.bean

import java.io.Serializable

/**
 * The fields that default to 0 sit between required fields, so a caller who leaves one out must
 * name every argument after it.
 */
data class ADNewBean(
    var adHref: String?,
    var adImg: String?,
    var adPlayType: Int,
    var adPlayTypeName: Any,
    var adScene: Any,
    var adSceneName: Any,
    var adSort: Int = 0,
    var adTitle: String?,
    var adType: Int,
    var adTypeName: Any,
    var btnid: Int = 0,
    var channelType: Any,
    var confirm: Any,
    var createId: Int,
    var createTime: Long,
    var endTime: Long,
    var flagId: Long = 0,
    var herfType: Int,
    var id: Int,
    var isCheck: Any,
    var linkType: Int = 0,
    var productList: Any,
    var publishTo: String,
    var specialId: Int = 0,
    var startTime: Long,
    var status: Any,
    var statusName: Any,
    var tjTotal: Int,
    var tjTotalUser: Int,
    var tjTotalYouke: Int,
    var topicId: Long = 0,
    var topicType: Int,
    var updateId: Int,
    var updateTime: Long,
    var limitTime: Int,
    var forumPostId: Long = 0,
    var hdId: Long = 0,
    var hdType: Int = 0,
    var preBatchId: Long = 0,
    var proxyVisibleFlag: Int = 0,
    var videoId: Long = 0,
    var localPath: String
) : Serializable {

    // Two ads count as equal when they show the same image
    override fun equals(other: Any?): Boolean {
        // Kotlin == treats two nulls as equal, so two ads that both have a null adImg are equal.
        return if (other is ADNewBean) {
            if (this === other) true else this.adImg == other.adImg
        } else {
            // Null and objects of any other type are never equal to an ad.
            false
        }
    }

    /**
     * Hashes only adImg, the one field equals compares, so ads that are equal hash alike. A null
     * adImg hashes to 0.
     */
    override fun hashCode(): Int = adImg?.hashCode() ?: 0


    /**
     * Each constructor field is listed here by hand, so a new field appears in the output only
     * once it is added to this string.
     */
    override fun toString(): String {
        return "ADNewBean(adHref=$adHref, adImg=$adImg, adPlayType=$adPlayType, adPlayTypeName=$adPlayTypeName, adScene=$adScene, adSceneName=$adSceneName, adSort=$adSort, adTitle=$adTitle, adType=$adType, adTypeName=$adTypeName, btnid=$btnid, channelType=$channelType, confirm=$confirm, createId=$createId, createTime=$createTime, endTime=$endTime, flagId=$flagId, herfType=$herfType, id=$id, isCheck=$isCheck, linkType=$linkType, productList=$productList, publishTo=$publishTo, specialId=$specialId, startTime=$startTime, status=$status, statusName=$statusName, tjTotal=$tjTotal, tjTotalUser=$tjTotalUser, tjTotalYouke=$tjTotalYouke, topicId=$topicId, topicType=$topicType, updateId=$updateId, updateTime=$updateTime, limitTime=$limitTime, forumPostId=$forumPostId, hdId=$hdId, hdType=$hdType, preBatchId=$preBatchId, proxyVisibleFlag=$proxyVisibleFlag, videoId=$videoId, localPath=$localPath)"
    }
}
