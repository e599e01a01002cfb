/*
 * Serializable pair of mutable Boolean flags, searchBtn and suggestionBtn, both defaulting to
 * false.
 */
package com.quavovik.feedback.bean

import java.io.Serializable

data class FeedbackCheckTipBean(var searchBtn: Boolean = false, var suggestionBtn: Boolean = false) : Serializable
