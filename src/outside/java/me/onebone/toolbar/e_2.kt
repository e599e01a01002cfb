package me.onebone.toolbar

/**
 * Both modifiers are var, so either can be replaced after construction.
 */
class e_2(
    var whenCollapsed: androidx.compose.ui.b_2,
    var whenExpanded: androidx.compose.ui.b_2,
    toolbarOwner: r_2?
) : a_2(toolbarOwner)
