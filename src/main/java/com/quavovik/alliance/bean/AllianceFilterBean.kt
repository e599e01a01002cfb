/*
 * Holds one product row of an alliance filter list: display text, prices and monthly sales counts,
 * plus mutable flags for whether a popup was shown and which trade type applies. The secondary
 * constructor builds a placeholder whose display fields are all blank strings or zeros. It keeps
 * only the hd_id, hd_type, type, isEmpty and isInOrders values passed in.
 */
package com.quavovik.alliance.bean

/**
 * type, hd_id, hd_type, isEmpty and isInOrders have no defaults, so every primary-constructor call
 * must pass them. The three cname fields and isAlreadyShow may be left out. Generated equality and
 * copy cover all 29 parameters, including the mutable ones.
 */
data class AllianceFilterBean(
    val appTitle: String,
    val bname: String,
    val brandName: String,
    val discount: Double,
    val goodsNo: String,
    val marketPrice: Double,
    val month_order_num: Int,
    val month_true_num: Int,
    val onsale_date: String,
    val orderNum: Int,
    val picPath: String,
    val productId: Int,
    val productName: String,
    val proxyPrice: String,
    val season: String,
    val sex: String,
    val subCate: String,
    val title: String,
    val topCate: String,
    val yfPrice: Double,
    var cnameOne:String?="",
    var cnameTwo:String?="",
    var cnameThree:String?="" ,
var    isAlreadyShow:Boolean=false,//是否已经显示弹窗
  var  type:Int,//1拿货，2寄卖 3代卖
   var hd_id:Long,//寄卖只拿货id
   var hd_type:Int,//寄卖只仓库专用 //判断是代卖13还是寄卖1  1-寄卖现货 2-寄卖定金预定货 3-寄卖全款预定货
    var isEmpty:Boolean,
    var isInOrders:Boolean

) {
    // 次构造函数
    constructor(
        hd_id: Long,
        hd_type: Int,
        type: Int,
        isEmpty: Boolean,
        isInOrders: Boolean
    ) : this(
        appTitle = "",
        bname = "",
        brandName = "",
        discount = 0.0,
        goodsNo = "",
        marketPrice = 0.0,
        month_order_num = 0,
        month_true_num = 0,
        onsale_date = "",
        orderNum = 0,
        picPath = "",
        productId = 0,
        productName = "",
        proxyPrice = "",
        season = "",
        sex = "",
        subCate = "",
        title = "",
        topCate = "",
        yfPrice = 0.0,
        cnameOne = "",
        cnameTwo = "",
        cnameThree = "",
        isAlreadyShow = false,
        type = type,
        hd_id = hd_id,
        hd_type = hd_type,
        isEmpty = isEmpty,
        isInOrders = isInOrders
    )
}
