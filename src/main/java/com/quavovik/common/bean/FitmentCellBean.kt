package com.quavovik.common.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor. Start and end
 * times are held both as strings and as numbers, and nothing here keeps each pair in step. Fields
 * are var and feed equals/hashCode, so changing one after hashing breaks lookups.
 */
data class FitmentCellBean(
    var backUrl: String? = "", //后返链接
    var batch_id: Long? = 0, //批次id
    var postId: Long? = 0, //楼层advertisingId
    var btnId: Long? = 0, //按钮id
    var endTime: String? = "", //截止时间，格式为y-M-d HH:mm:ss
    var endTimeNum: Long? = 0, //截止时间
    var firstPage: Int? = 0, //是否滑动第一页 1是 0否
    var flagId: Long? = 0, //marketingFlagId
    var goodsNoList: ArrayList<FitmentGoodsBean>? = arrayListOf(),
    var hd_id: Long? = 0, //活动ID（抢购用）
    var hd_type: Int? = 0, //抢购商品下单类型 默认:0,即 普通抢购 1:焕新抢购 2：新用户1元购
    var hotRankId: Long? = 0, //推广位ID
    var rankName: String? = "", //订单页推广位标记
    var iconUrl: String? = "", //角标url
    var module: Int? = 0, //模块（1广告，2楼层）
    var outLink: String? = "", //外链链接
    var pageAdvertisId: Long? = 0, //楼层下的pageAdvertisingId，下一射楼层楼层跳转加此字段
    var pageType: Int? = 0, //楼层页面类型 0.普通楼层页，1.抢购页，2.上下左右滑动页，3.四格拖动合购页
    var picType: Int? = 0, //图片链接跳转(1商品 2分类 3首页 4购物车 5我的 6品牌 7优惠券列表 8运费券 9领客券 10主题活动/会场页 11积分商城 12抽奖模块/抽奖 13秀场 14个人中心（老页面）15钱包页 16分类搜索页面(当传跳转分类搜索时传此字段) 20聊天室 21 品牌会员专享, 22 品牌会员首页 的用此)
    var picUrl: String? = "", //组件图路
    var picHeight: String? = "0", //组件高度 一般单图组件有 如组件 12上下左右滑动 仅使用当前栏第一个图片的picHeight作为控件高度
    var sonPageId: Long? = 0, // 回流 id
    var startTime: String? = "", //开始时间，格式为y-M-d HH:mm:ss
    var startTimeNum: Long? = 0, //开始时间
    var title: String? = "", //组件文字快
    var topic_id: Long? = 0, //（订阅领券 15 品牌直降 19时有用）
    var topicType: Int? = 0, //topicType为17 跳转品牌会员时使用（值为品牌ID） topicType为 20跳转 尊享活动
    var visitFlag: Int? = 0 //是否弹过
) : Serializable
