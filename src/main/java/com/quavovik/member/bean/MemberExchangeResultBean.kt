package com.quavovik.member.bean

import java.io.Serializable

/**
 * Result of a points exchange: the redeemed resource (a file link and its type, e.g. pdf), opened
 * after the exchange.
 */
data class MemberExchangeResultBean(
    var resUrl: String? = null,
    var resFileType: String? = null
) : Serializable
