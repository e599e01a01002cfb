/*
 * Holds one entry of SupportPolicyBean's lists; only isSelect is non-null, starting false, while
 * other fields accept null.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class SupportPolicyItemBean(

    var policyName: String? = "",

    var policyDescription: String? = "",

    var policyId: Long? = 0L,

    var colorCode: String? = "",

    var endTime: String? = "",

    var show: Boolean? = false,

    var supportApplication: Boolean? = false,

    var isSelect: Boolean = false
) : Serializable
