package constants

import config.ApiConfig

/** Addresses the invoice screens open. */
object InvoiceConstants {
    /** 申请发票规则: the H5 page of the invoice rules. */
    val RULE_URL: String = ApiConfig.BASE_URL + "/h5/invoiceRule.html"
}
