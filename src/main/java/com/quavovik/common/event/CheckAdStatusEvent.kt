/*
 * Event carrying one nullable adStr; callers may omit it and take the default.
 */
package com.quavovik.common.event

data class CheckAdStatusEvent(val adStr : String? = "")
