package com.quavovik.common.utils

/**
 * A piece of a text to colour: [text] as it appears in the whole text, [color] as "#AARRGGBB" or "#RRGGBB".
 */
data class ColorSpanItem(val text: String, val color: String)
