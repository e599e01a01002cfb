/*
 * Draws a back-arrow drawable as an Icon, tinted by a shared Color state.
 */
package com.quavovik.home.certification.index

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quavovik.home.R

class CertBackIconContent(
    private val tintColor: State<Color>,
) {
    @Composable
    operator fun invoke() {
        // Reading tintColor.value during composition makes a change of that color recompose this
        // icon.
        Icon(
            painterResource(R.drawable.round_arrow_back_ios_new_black_24dp),
            "",
            tint = tintColor.value,
        )
    }
}
