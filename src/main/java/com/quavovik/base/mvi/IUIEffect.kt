package com.quavovik.base.mvi

/**
 * A one-off event from an MviViewModel to its screen (a toast, a navigation), sent through
 * sendEffect and collected from effects; unlike IUiState it is not kept.
 */
interface IUIEffect {

    /** A message the screen shows as a toast. */
    data class ShowMessageEffect(val message: String) : IUIEffect
}
