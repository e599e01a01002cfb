/*
 * Comparison hooks for list diffing. By default both checks use equals, and no change payload is
 * given.
 */
package com.quavovik.base.paging.bean

interface DifferData {
    fun areItemsTheSame(data: DifferData): Boolean {
        return this == data
    }

    fun areContentsTheSame(data: DifferData): Boolean {
        return this == data
    }

    fun getChangePayload(data: DifferData): Any? {
        return null
    }
}
