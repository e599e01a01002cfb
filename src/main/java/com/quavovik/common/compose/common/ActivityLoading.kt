package com.quavovik.common.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Loading requests of the Compose screens: view models call showLoading/hideLoading, and the
 * screen's ActivityLoading hands each request to its loading dialog.
 */
private val loadingRequests = MutableSharedFlow<Boolean>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
)

fun showLoading() {
    loadingRequests.tryEmit(true)
}

fun hideLoading() {
    loadingRequests.tryEmit(false)
}

/**
 * Calls onShow(true) on each showLoading and onShow(false) on each hideLoading while it is in the
 * composition.
 */
@Composable
fun ActivityLoading(onShow: (Boolean) -> Unit) {
    val currentOnShow = rememberUpdatedState(onShow)
    LaunchedEffect(Unit) {
        loadingRequests.collect { currentOnShow.value(it) }
    }
}
