package com.quavovik.group.event

/**
 * A mutable data-class event that carries the isQuit and isLastStep flags.
 */
data class GroupSaveQuitEvent(var isQuit : Boolean, var isLastStep : Boolean)
