package com.quavovik.goods.bean

import java.io.Serializable

/**
 * <p>
 *  商品信息
 */
data class MultiAllianceGoodsBean(
        var appTitle: String? ="",//商品主标题
        val bname: String? ="",//品类名称
        val brandName: String? ="",//品牌名
        val discount: Double? =0.0,//联盟商品折扣（0.89表示为8.9折）
        val goodsNo: String? ="",//商品货号
        val marketPrice: Double? =0.0,//联盟商品吊牌价
        val month_order_num: Int? =0,//联盟商品近1个月成交量
        val month_true_num: Int? =0,//联盟商品近1个月成交量
        val onsale_date: String? ="",//联盟商品上架日期
        val orderNum: Int? =0,//联盟商品累计成交量
        val picPath: String? ="",//商品预览图
        val productId: Int? =0,//联盟商品ID
        val productName: String? ="",//商品名称（标题）
        val proxyPrice: String? ="",//联盟商品代请款价格
        val season: String? ="",//联盟商品季节
        val sex: String? ="",//联盟商品性别名称
        val subCate: String? ="",//选品库标签
        val title: String? ="",//商品副标题
        val topCate: String? ="",//大类名称
        val yfPrice: Double? =0.0,//联盟商品一丰价格
        var type: Int? =0,//热点类型（1:店内分享；2:千川周榜；3:抖音热榜；4：本期推荐）
        var hd_id: Long? =0L,//热点ID
        var hd_type: Int? =0,//热点状态（0:正常；5:己过期）
        var wealthCodeRecommendFlag: Int? =0,//财富码推荐标志
        var isEmpty: Boolean,//是否是空榜单
        var isInOrders: Boolean//是否加入本店
): Serializable {
    /**
     * Builds an entry holding only the hotspot ID, status and type plus the two flags; every other
     * field becomes empty text or zero, wealthCodeRecommendFlag included. Arguments are
     * positional, so they must match the primary constructor's order, where type comes before
     * hd_id.
     */
    constructor(hd_id: Long, hd_type: Int, type:Int,isEmpty:Boolean,isInOrders: Boolean) : this(
            "", "", "", 0.0, "", 0.0, 0, 0, "", 0, "", 0, "", "", "", "", "", "",
            "", 0.0, type, hd_id, hd_type, 0,isEmpty,isInOrders)
}
