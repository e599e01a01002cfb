/*
 * Holds a total product count.
 */
package com.quavovik.group.bean

data class GroupCartNum(val productTotal: Int)
