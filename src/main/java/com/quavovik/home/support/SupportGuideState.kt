/*
 * UIState with fields matching SetupDataAction plus a title; every field has a default.
 */
package com.quavovik.home.support

import com.quavovik.base.compose.UIState

public data class SupportGuideState(
  public val fitmentPrams: String = "",
  public val isSupport: Boolean = false,
  public val title: String = "新店扶持"
) : UIState
