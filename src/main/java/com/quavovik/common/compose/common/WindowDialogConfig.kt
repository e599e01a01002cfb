/*
 * Bundles dialog window options, with colors kept as Long values and a default max width of 250.
 * Equality and hashing cover only the seven non-color fields, so configs differing only in
 * containerColor or contentColor are equal and hash alike.
 */
package com.quavovik.common.compose.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * A plain class with hand-written equals and hashCode. alignment is the only parameter without a
 * default, so every caller must supply it.
 */
public class WindowDialogConfig(
    public val dismissOnBackPress: Boolean = true,
    public val dismissOnClickOutside: Boolean = true,
    public val usePlatformDefaultWidth: Boolean = true,
    public val alignment: DialogAlignment,
    public val decorFitsSystemWindows: Boolean = true,
    public val containerColor: Long = Color.Transparent.value.toLong(),
    public val contentColor: Long = Color.Transparent.value.toLong(),
    public val maxWidth: Int = 250,
    public val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
) {

    // 颜色不参与比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any other type return false here, before any field is read.
        if (other !is WindowDialogConfig) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        // This check rests on DialogAlignment's own equals.
        if (alignment != other.alignment) return false
        if (decorFitsSystemWindows != other.decorFitsSystemWindows) return false
        if (maxWidth != other.maxWidth) return false
        if (securePolicy != other.securePolicy) return false
        return true
    }

    /**
     * Folds the same seven fields equals compares, each step multiplying by 31 and adding the next
     * hash, so equal configs always hash equal and field order changes the value.
     */
    override fun hashCode(): Int {
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + decorFitsSystemWindows.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + securePolicy.hashCode()
        return result
    }
}
