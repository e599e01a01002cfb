package com.quavovik.group.event

/**
 * A mutable data-class event that carries the isBackPage and isChild flags.
 */
data class GroupChangeEvent(var isBackPage : Boolean, var isChild : Boolean)
