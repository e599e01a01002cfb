/*
 * Groups two lists of SupportPolicyItemBean with three text fields; each is nullable yet defaults
 * to empty, and the whole is Serializable.
 */
package com.quavovik.goods.bean

import java.io.Serializable

data class SupportPolicyBean(

    var warehousePolicyApplyList: ArrayList<SupportPolicyItemBean>? = arrayListOf<SupportPolicyItemBean>(),

    var warehousePolicyFxCommonList: ArrayList<SupportPolicyItemBean>? = arrayListOf<SupportPolicyItemBean>(),

    var policyApplyExplain: String? = "",

    var policyCommonExplain: String? = "",

    var policyApplyRemark: String? = "",

    ) : Serializable
