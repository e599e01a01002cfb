package com.quavovik.home.bean

import java.io.Serializable
import java.util.ArrayList

 /**
 * statisticDate	string	预定日期	可能为null
 * timeLabel	string	时间的标签	可能为null
 * warehouseName	string	仓库名	可能为null
 * content	string	内容	可能为null
 * sortType	int	排序值
 * products	array	商品集	可能为null
 *
 *   [products]
 *     goodsNo	string	商品编号	可能为null
 *     picUrl	string	商品图片链接地址	可能为null
 */
data class SubscribeStoreBean(
    var warehouseId: Long = 0,
    var label: String? = "",
    var statisticDate: String? = "",
    var subscribeFlag: Int = 0,// 是否已经预约 1 为已预约 0 为未预约
    var timeLabel: String? = "",
    var warehouseName: String? = "",
    var content: String? = "",
    var sortType: Int = 0,
    var products: ArrayList<SubscribeStoreGoodsBean>? = arrayListOf()
): SubscribeBean, Serializable {
     /**
      * Sets only subscribeFlag (1 booked, 0 not booked). Every other field gets the same value as
      * its primary default, so this equals SubscribeStoreBean(subscribeFlag = n) under data-class
      * equality.
      */
     constructor(subscribeflag: Int) : this(
         warehouseId = 0,
         label = "",
         statisticDate = "",
         subscribeFlag  = subscribeflag,// 是否已经预约 1 为已预约 0 为未预约
         timeLabel = "",
         warehouseName = "",
         content = "",
         sortType = 0,
         products = arrayListOf()

     )
}
