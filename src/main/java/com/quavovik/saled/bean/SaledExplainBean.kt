/*
 * Carries the explanation document URL; empty means there is nothing to open.
 */
package com.quavovik.saled.bean

data class SaledExplainBean(val url: String = "")
