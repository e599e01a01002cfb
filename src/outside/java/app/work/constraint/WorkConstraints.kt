/*
 * Helpers that complete a SettableFuture with a WorkManager result: the not-roaming check sets
 * failure and the metered check sets retry. Each returns whatever set returns. The log tag carries
 * the WorkManager prefix.
 */
package app.work.constraint

import androidx.work.Logger
import androidx.work.ListenableWorker
import futures.SettableFuture

// Log tag carrying the WorkManager prefix
@JvmField
internal val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

internal fun getTag(): String = TAG

/**
 * These public names only delegate to the internal has* functions.
 */
fun checkNotRoaming(constraints: SettableFuture): Boolean = hasNotRoaming(constraints)
fun checkMetered(constraints: SettableFuture): Boolean = hasMetered(constraints)
internal fun hasNotRoaming(constraints: SettableFuture): Boolean = constraints.set(ListenableWorker.Result.failure())
internal fun hasMetered(constraints: SettableFuture): Boolean = constraints.set(ListenableWorker.Result.retry())
