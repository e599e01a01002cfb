package me.onebone.toolbar

/**
 * Sealed, so subclasses must sit in this package and module; the owner may be null.
 */
sealed class CollapsingToolbarData(private val toolbarOwner: ProgressListener?) {
    fun a() = toolbarOwner
}
