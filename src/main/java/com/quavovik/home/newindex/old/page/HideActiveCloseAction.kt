/*
 * Sets the shared isActiveClose flag to true when invoked and never sets it back to false.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableState

internal class HideActiveCloseAction(
    private val isActiveClose: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isActiveClose.value = true
    }
}
