/*
 * Serializable paged stock result carrying page and quantity totals plus a list of
 * CartBinderHeaderBean. Every field has a default, so the no-argument form gives zero counts and
 * an empty list.
 */
package com.quavovik.goods.bean

import java.io.Serializable
import java.util.ArrayList

data class CartCommonResultBean(
        var totalPage: Int = 0,                           /*总页面*/
        var goodsNoTotal: Int = 0,                        /*库存数量*/
        var goodsNoLimitTotal: Int = 0,                   /*限额数量*/
        var currentPageGoodsNoTotal: Int = 0,             /*当前页面库存数*/
        var list: ArrayList<CartBinderHeaderBean> = ArrayList(),             /*库存数据列表*/
        ) : Serializable
