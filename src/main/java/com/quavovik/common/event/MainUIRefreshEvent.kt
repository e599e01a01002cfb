/*
 * Event wrapping one MainUIBean; the bean is required and non-null.
 */
package com.quavovik.common.event

import com.quavovik.common.bean.MainUIBean

data class MainUIRefreshEvent (val bean : MainUIBean)
