/*
 * Immutable holder of two string-keyed query maps and a scroll flag, defaulting to empty maps and
 * false.
 */
package com.quavovik.member.ui.index

data class UiState(
    val query: HashMap<String, Any> = HashMap(),
    val lastQueryScrolled: HashMap<String, Any> = HashMap(),
    val hasNotScrolledForCurrentSearch: Boolean = false,
)
