package com.quavovik.goods.bean

import java.io.Serializable

/**
 * cport 筛选过滤实体类
 */
data class CommonFilterResultBean(
    var size: ArrayList<SiftFlowBean>? = arrayListOf(),                 //尺码 list
    var consignmentSpeed: ArrayList<SiftFlowBean>? = arrayListOf(),     //发货速度 list
    var productDescribe: ArrayList<SiftFlowBean>? = arrayListOf(),      //宝贝描述 list
    var afterSaleService: ArrayList<SiftFlowBean>? = arrayListOf(),     //售后服务 list
    var table: ArrayList<KeyValueBean>? = arrayListOf()                 //sft 筛选 table
): Serializable
