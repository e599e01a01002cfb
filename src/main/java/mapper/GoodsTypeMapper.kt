package mapper

/**
 * Order labels and status codes as the order screens show them. Goods types: 1 普通订单, 2 大宗订单,
 * 3 预售订单 (a null or unknown shop label counts as 1). Status indexes, as the detail page and the
 * order tabs use them: 0 unpaid (0, 200-202), 1 waiting for shipment (10, 20, 30, 40), 2 shipped (50),
 * 3 cancelled or failed (everything else, e.g. 11, 31, 60, 100, 203).
 */
object GoodsTypeMapper {

    /** For Java callers that reach the mapper through a field. */
    @JvmField
    val helper: GoodsTypeMapper = this

    @JvmStatic
    fun getGoodsType(shop: String?): Int = when (shop) {
        "大宗订单" -> 2
        "预售订单" -> 3
        else -> 1
    }

    @JvmStatic
    fun toGoodsType(shop: String?): Int = getGoodsType(shop)

    @JvmStatic
    fun getShopType(shop: String?): Int = getGoodsType(shop)

    @JvmStatic
    fun resolveShop(shop: String?): Int = getGoodsType(shop)

    @JvmStatic
    fun toOrderType(shop: String?): Int = getGoodsType(shop)

    @JvmStatic
    fun toShopName(goodsType: Int): String = when (goodsType) {
        2 -> "大宗订单"
        3 -> "预售订单"
        else -> "普通订单"
    }

    /** The look-up source a payment opened from an order records: the order's type label. */
    @JvmStatic
    fun toLookUpSource(orderType: Int): String = toShopName(orderType)

    @JvmStatic
    fun toLookUpSource(shop: String?): String = toShopName(getGoodsType(shop))

    @JvmStatic
    fun getIndex(status: Int?): Int = when (status) {
        0, 200, 201, 202 -> 0
        10, 20, 30, 40 -> 1
        50 -> 2
        else -> 3
    }

    @JvmStatic
    fun toIndex(status: Int?): Int = getIndex(status)

    @JvmStatic
    fun getStatusCategory(status: Int?): Int = getIndex(status)

    @JvmStatic
    @JvmOverloads
    fun getStatusName(status: Int?, subStatus: Int? = 0): String = when (getIndex(status)) {
        0 -> "待付款"
        1 -> "待发货"
        2 -> if (subStatus == 1) "已收货" else "已发货"
        else -> if (status == 60) "已失败" else "已取消"
    }

    @JvmStatic
    fun getStatusText(status: Int?, subStatus: Int?): String = getStatusName(status, subStatus)

    /** Bulk orders cannot be cancelled from the app. */
    @JvmStatic
    fun isCancelHidden(shop: String?): Boolean = getGoodsType(shop) == 2

    @JvmStatic
    fun isCancelDisabled(shop: String?): Boolean = isCancelHidden(shop)
}
