/*
 * Sets the shared isActiveClose flag to true when invoked, exactly as HideActiveCloseAction does.
 */
package com.quavovik.home.newindex.old.page

import androidx.compose.runtime.MutableState

internal class ShowActiveCloseAction(
    private val isActiveClose: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isActiveClose.value = true
    }
}
