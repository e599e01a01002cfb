/*
 * Pairs a lazy list's scroll state with an optional paging flow and gives the pair value equality
 * over both fields.
 */
package com.quavovik.mine.wealthcode.platform

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow

class PlatformListState(
    val lazyListState: LazyListState,
    var pagingData: Flow<*>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformListState) return false

        if (lazyListState != other.lazyListState) return false
        if (pagingData != other.pagingData) return false

        return true
    }

    /**
     * pagingData is a var, so reassigning it changes this hash and breaks lookup of an instance
     * already used as a set entry or map key; with pagingData null the result is 31 times the list
     * state's hash.
     */
    override fun hashCode(): Int {
        var result = lazyListState.hashCode()
        result = 31 * result + (pagingData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformListState(lazyListState=$lazyListState, pagingData=$pagingData)"
    }
}
