/*
 * Wraps a text callback as a function object that passes each input through unchanged.
 */
package com.quavovik.home.certification.index

internal class InputTextAction(private val onInput: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        onInput(it)
    }
}
