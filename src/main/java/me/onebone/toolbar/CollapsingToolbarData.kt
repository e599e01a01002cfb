package me.onebone.toolbar

/**
 * Sealed, so subclasses must sit in this package and module; the listener may be null.
 */
sealed class CollapsingToolbarData(private val progressListener: ProgressListener?) {
    fun getProgressListener() = progressListener
}
