package helper

/**
 * Names of a refund's type and of the way the refunded money had been paid, for the refund list,
 * the refund result and the refund detail.
 */
object PayTypeHelper {

    /** The refund types the refund rows name: 1 and 5 aggregated UnionPay, 2 to a company account, 3 China Merchants Bank. */
    @JvmStatic
    fun getRefundTypeText(type: Int): String = when (type) {
        1 -> "银联聚合退款"
        2 -> "对公退款"
        3 -> "招行聚合退款(免审核)"
        5 -> "银联聚合退款(免审核)"
        else -> ""
    }

    /** How the original payment was made (the aggregated refund goes back the same way). */
    @JvmStatic
    fun getPayTypeText(payType: Int): String = when (payType) {
        1 -> "微信"
        2 -> "支付宝"
        3 -> "云闪付"
        else -> ""
    }

    @JvmStatic
    fun typeName(type: Int) = getRefundTypeText(type)

    @JvmStatic
    fun payTypeName(payType: Int) = getPayTypeText(payType)
}
