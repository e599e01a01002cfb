/*
 * Carries one nullable reminder message, which defaults to an empty string.
 */
package com.quavovik.alliance.bean

data class AllianceTipBean(var remindMsg: String? = "")
