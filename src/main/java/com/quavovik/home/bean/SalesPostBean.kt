/*
 * Holds one post's data as a serializable data class, with an extra constructor that builds an
 * otherwise empty post carrying only a list item type. Every property is a mutable var with a
 * default, so an instance can be created empty and filled in afterwards.
 */
package com.quavovik.home.bean

import com.quavovik.base.widget.bean.MultiImageBean
import java.io.Serializable

/**
 * As a data class, equals, hashCode, copy and toString cover all 37 properties, including UI-only
 * flags such as isPlayAnimation, so changing them changes equality. Java serialization of a
 * non-empty imgUrls also needs MultiImageBean to be serializable.
 */
data class SalesPostBean(

    /**
     * 帖子ID
     */
    var id: Long = 0,

    /**
     * 用户ID
     */
    var userId: Long = 0,

    /**
     * 作者等级
     */
    var userGrade: Int = 0,

    /**
     * 帖子是否禁用
     */
    var disable: Int = 0,

    /**
     * 头像
     */
    var headImgUrl: String? = "",

    /**
     * 是否点赞
     */
    var ifKudos: Boolean = false,

    /**
     * 是否是职业认证
     */
    var ifAuther: Boolean = false,

    /**
     * 标题
     */
    var title: String? = "",

    /**
     * 职业认证
     */
    var auther: String? = "",

    /**
     * 帖子类型
     */
    var type: Int = 0,

    /**
     * 类型名称
     */
    var typeName: String? = "",

    /**
     * 状态
     */
    var status: Int = 0,

    /**
     * 帖子是否置顶
     */
    var sticky: Int = 0,

    /**
     * 置顶时间
     */
    var stickyTime: String? = "",

    /**
     * 是否精华贴子
     */
    var essence: Int = 0,

    /**
     * 首页推荐
     */
    var recommend: Int = 0,

    /**
     * 内容
     */
    var content: String? = "",

    /**
     * 发布时间
     */
    var sendContentTime: String? = "",

    /**
     * 发布时间
     */
    var sendContentTimeText: String? = "",

    /**
     * 发布时间友好显示
     */
    var sendContentTimeApp: String? = "",

    /**
     * 作者名
     */
    var authorName: String? = "",

    /**
     * 评论数
     */
    var commentsCount: Int = 0,

    /**
     * 点赞数
     */
    var kudosCount: Int = 0,

    /**
     * 浏览量
     */
    var readCount: Int = 0,

    /**
     * 收藏数
     */
    var collectionCount: Int = 0,

    /**
     * 帖子图片
     */
    var imgUrls: ArrayList<MultiImageBean>? = arrayListOf(),

    /**
     * 是否关注
     */
    var isConcerns: Int = 0,

    /**
     * 是否收藏
     */
    var isCollection: Int = 0,

    /**
     * 最后一次查看时间
     */
    var readTime: String? = "",

    /**
     * 是否是付费帖子
     */
    var ifPayPost: Boolean = false,

    /**
     * 付费类型
     */
    var payType: Int = 0,

    /**
     * 付费值
     */
    var payValue: Int = 0,

    /**
     * 推送的系统
     */
    var system: Int = 0,

    /**
     * 是否播放点赞动画
     */
    var isPlayAnimation: Boolean = false,

    /**
     * 搜索内容
     */
    var searchContent: String? = "",

    /**
     * 帖子类型
     */
    var postType: Int = 0,

    /**
     * 列表项类型
     */
    var itemType: Int = 0
) : Serializable {

    /**
     * Passes positional values equal to the defaults and sets only itemType. For example,
     * SalesPostBean(2) gives zeros, false values, empty strings, a fresh empty imgUrls and
     * itemType 2. The arguments must follow the primary parameter order exactly, so adding or
     * reordering properties means editing this list, and swapping two same-typed values would
     * still compile.
     */
    constructor(itemType: Int) : this(
        0L, 0L, 0, 0, "", false, false, "", "", 0, "", 0, 0, "", 0, 0, "", "", "", "", "", 0, 0, 0, 0,
        arrayListOf(), 0, 0, "", false, 0, 0, 0, false, "", 0, itemType
    )

}
