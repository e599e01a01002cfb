package me.onebone.toolbar

/**
 * Sealed, so subclasses must sit in this package and module; the owner may be null.
 */
sealed class CollapsingToolbarData(private val toolbarOwner: r_2?) {
    fun a() = toolbarOwner
}
