/*
 * Holds the settings of a tip dialog: whether it can be cancelled, whether loading shows, its
 * title and content, and each button's text and callback. Equality and hashing cover all eight
 * properties.
 */
package com.quavovik.common.compose.common

class TipDialogProperties(
    val cancelable: Boolean = true,
    val showLoading: Boolean = false,
    val title: String = "",
    val content: String = "",
    val positiveText: String = "确定",
    val positiveCallBack: () -> Unit = { },
    val negativeText: String = "取消",
    val negativeCallBack: () -> Unit = { },
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance is never equal to a base instance.
        if (javaClass != other?.javaClass) return false

        other as TipDialogProperties

        if (cancelable != other.cancelable) return false
        if (showLoading != other.showLoading) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (positiveText != other.positiveText) return false
        // Callbacks compare through their own equals, so otherwise identical instances differ when
        // their callback objects are unequal.
        if (positiveCallBack != other.positiveCallBack) return false
        if (negativeText != other.negativeText) return false
        if (negativeCallBack != other.negativeCallBack) return false

        return true
    }

    // Combines the same eight properties as equals with multiplier 31, so equal instances hash
    // equally. Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = cancelable.hashCode()
        result = 31 * result + showLoading.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + positiveText.hashCode()
        result = 31 * result + positiveCallBack.hashCode()
        result = 31 * result + negativeText.hashCode()
        result = 31 * result + negativeCallBack.hashCode()
        return result
    }
}
