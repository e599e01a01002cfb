/*
 * Serializable holder of a Long time and nullable agreement and privacy version strings.
 */
package com.quavovik.common.bean

import java.io.Serializable

/**
 * All properties are defaulted, so a no-argument constructor exists; strings start empty but
 * accept null.
 */
data class ServerTimeBean(var time: Long = 0,
                          var tmyd_user_agreement_version: String? = "",
                          var tmyd_privacy_agreement_version: String? = "",
                          var tmyd_merchant_agreement_version: String? = "",
                          var tmyd_merchant_privacy_version: String? = "",
                          var tmyd_group_privacy_version: String? = "",
                          var group_user_version: String? = "",
                          var group_privacy_version: String? = "") : Serializable
