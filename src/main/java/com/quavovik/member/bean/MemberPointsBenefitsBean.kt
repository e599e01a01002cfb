package com.quavovik.member.bean

/**
 * @description 会员-积分超市
 */
data class MemberPointsBenefitsBean(

    /**
     * 可兑换次数
     */
    val canExchangeNum: Int = 0,

    val cid: Int = 0,

    val createTime: String = "",

    val createUser: String = "",

    val delFlag: Int = 0,

    /**
     * 商品描述
     */
    val descrp: String = "",

    val displayOrder: Int = 0,

    /**
     * 兑换说明
     */
    val exchangeDescrp: String = "",

    /**
     * 兑换所需积分
     */
    val exchangePoints: Int = 0,

    /**
     * 积分单位
     */
    val exchangePointsUnit: String = "",

    /**
     * 兑换次数
     */
    val exchangedNum: Int = 0,

    /**
     * 商品编号
     */
    val goodsNo: String = "",

    val id: Long = 0,

    /**
     * 重要信息
     */
    val importantInfo: String = "",

    /**
     * 商品名称
     */
    val name: String = "",

    val picUrl: String = "",

    /**
     * 商品价格
     */
    val price: Double = 0.0,

    /**
     * 商品单位
     */
    val priceUnit: String = "",

    val sizeJsonArr: List<MemberGoodSizeBean> = emptyList(),

    /**
     * 状态
     */
    val status: Int = 0,

    val updateTime: String = "",

    val updateUser: String = "",

    /**
     * 用户积分
     */
    val userPoints: Int = 0

)
