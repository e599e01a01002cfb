/*
 * Pairs a GroupCardBean with current and total progress counters, both defaulting to zero.
 */
package com.quavovik.group.bean

data class GroupResultBean(
    var currentProgress:Int=0,
    var totalProgress: Int=0,
    var detail:GroupCardBean
)
