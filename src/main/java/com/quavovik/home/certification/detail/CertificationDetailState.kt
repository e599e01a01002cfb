/*
 * UI state carrying certification detail; detailBean stays null until a loaded result is assigned.
 */
package com.quavovik.home.certification.detail

import com.quavovik.base.compose.UIState
import com.quavovik.home.bean.CertDetailBean

data class CertificationDetailState(
    var detailBean: CertDetailBean? = null
) : UIState
