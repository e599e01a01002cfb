/*
 * Closed set of two UIAction types: one carrying fitmentPrams and isSupport, one parameterless
 * object.
 */
package com.quavovik.home.support

import com.quavovik.base.compose.UIAction

sealed class SupportAction : UIAction {
  public data class SetupDataAction(
    public val fitmentPrams: String,
    public val isSupport: Boolean
  ) : SupportAction()

  public data object GotoWechatCustomerAction : SupportAction()
}
