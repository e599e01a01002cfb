package com.quavovik.mine.bean

import java.util.ArrayList

/*
"id": 9, //投诉id
"lastReplyContent": "123123", //最后回复内容
"lastReplyName": "", //最后回复人
"complainType": "投诉商品",                 //投诉类型
"problemType" :  "商品涨价"                   //问题描述
"orderId":   "123456789",      //投诉订单
"complainContent": "我太刚了"                 //投诉内容
"showEvaluation":true,//是否显示评价
"showWithdraw":true,//是否显示撤回
"hasEvaluated":true, //是否已评价
"suggestProcessList":[]               // String 处理过程：{processName：商品编辑取得联系  ，processTime: 2019-09-09 15:08:09     } （里面是个list）
*/
data class ComplaintDetailBean(
    var id: Long? = 0,
    var lastReplyContent: String? = "",
    var lastReplyName: String? = "",
    var complainType: String? = "",
    var problemType: String? = "",
    var orderId: String? = "",
    var complainContent: String? = "",
    var showEvaluation: Boolean = false,
    var showWithdraw: Boolean = false,
    var hasEvaluated: Boolean = false,
    var suggestProcessList: ArrayList<ComplaintExpressItemBean>? = ArrayList()
)
