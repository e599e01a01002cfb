/*
 * Mutable, serializable holder for one goods record, combining points, price, text fields, status
 * flags and a list of MemberGoodsSizeBean entries. Every parameter has a default, so it can be
 * built with no arguments.
 */
package com.quavovik.member.bean

import java.io.Serializable

/**
 * Generated equals and hashCode cover every parameter, selectSize included, so records differing
 * only in selection compare unequal; nullable strings start empty, not null.
 */
data class MemberGoodsDetailBean(var goodsNo:String? ="",
                                 var exchangePoints:Long =0L,
                                 var descrp:String? ="",
                                 var displayOrder:Long =0L,
                                 var updateTime:String? ="",
                                 var delFlag:Int =0,
                                 var exchangeDescrp:String? ="",
                                 var importantInfo:String? ="",
                                 var sizeJsonArr:ArrayList<MemberGoodsSizeBean>?= arrayListOf(),
                                 var picUrl:String? ="",
                                 var userPoints:Long =0L,
                                 var createTime:String? ="",
                                 var price:Double =0.0,
                                 var name:String? ="",
                                 var createUser:String? ="",
                                 var id:Long =0,
                                 var exchangedNum:Long =0L,
                                 var canExchangeNum:Long =0L,
                                 var cid:Int =0,
                                 var status:Int =0,
                                 var selectSize:String? ="",
) : Serializable
