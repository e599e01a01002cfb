/*
 * UI state holding the latest bind-state bean, starting from an empty CheckBindStateBean.
 */
package com.quavovik.mine.cyberidentity

import com.quavovik.base.compose.UIState
import com.quavovik.mine.bean.CheckBindStateBean

data class CyberIdentityState(
    var bindStateBean: CheckBindStateBean = CheckBindStateBean()
) : UIState
