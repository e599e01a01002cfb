/*
 * Wraps BasicTextField as a single-line filtered input with a grey hint that shows while the value
 * is empty.
 */
package com.quavovik.common.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * One-line input showing hint while empty; an edit is taken only when it keeps at most maxLength
 * characters and is empty or matches regex.
 */
@Composable
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    maxLength: Int = Int.MAX_VALUE,
    regex: Regex? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // A rejected edit is simply not forwarded, so the caller's value stays as it was. Empty text
    // always passes, so the field can be cleared even when regex would reject "". For example,
    // with regex [0-9]+ and maxLength 3, "12" to "12a" is dropped, "123" to "1234" is dropped, and
    // deleting down to "" is taken.
    BasicTextField(
        value,
        { if (it.length <= maxLength && (it.isEmpty() || regex == null || regex.matches(it))) onValueChange(it) },
        modifier,
        textStyle = TextStyle(color = Color(0xFF111111), fontSize = 13.sp),
        keyboardOptions = keyboardOptions,
        singleLine = true,
        decorationBox = { inner ->
            Box(contentAlignment = Alignment.CenterStart) {
                // This checks the committed value, so the hint hides only after the caller accepts
                // an edit.
                if (value.isEmpty()) Text(hint, color = Color(0xFF999999), fontSize = 13.sp)
                // The inner field is drawn after the hint, so the cursor sits on top of it.
                inner()
            }
        }
    )
}
