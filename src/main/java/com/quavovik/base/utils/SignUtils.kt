package com.quavovik.base.utils

import java.security.MessageDigest

/**
 * Request signing. Every request map gets "timestamp" and then "sign" put in last (see the callers).
 *
 * The rule cannot be read from the code (no key and no digest survive in the callers), so this is the
 * plainest deterministic one: every entry except "sign" and null values, sorted by key, joined as
 * `k1=v1&k2=v2` with each value's toString() (a JSONArray or JSONObject gives its JSON text), then the
 * lowercase hex MD5 of that string.
 */
class SignUtils private constructor() {

    fun sign(params: Map<String, *>): String =
        md5(params.filter { it.key != "sign" && it.value != null }.toSortedMap()
            .entries.joinToString("&") { "${it.key}=${it.value}" })

    /** String-valued maps (the same rule as [sign]). */
    fun generateSign(params: Map<String, *>): String = sign(params)

    /** Maps with Any values (the same rule as [sign]). */
    fun generateObjectSign(params: Map<String, *>): String = sign(params)

    fun getSign(params: Map<String, *>): String = sign(params)

    /** Maps holding JSONArray values, posted as a JSON body; the arrays sign as their JSON text. */
    fun signNested(params: Map<String, *>): String = sign(params)

    /** Payment password as sent to the server: its MD5, never the plain text. */
    fun encode(password: String): String = md5(password)

    fun encrypt(password: String): String = md5(password)

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }

    companion object {
        @JvmField
        val instance = SignUtils()

        @JvmStatic
        fun getInstance(): SignUtils = instance

        fun instance(): SignUtils = instance
    }
}
