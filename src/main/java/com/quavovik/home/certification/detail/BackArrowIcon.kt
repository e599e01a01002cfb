/*
 * Draws a back-arrow icon as a reusable composable lambda, reading its tint from a Compose State
 * so that a change to that state recomposes the icon in the new color.
 */
package com.quavovik.home.certification.detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quavovik.home.R

class BackArrowIcon(private val tintColor: State<Color>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.round_arrow_back_ios_new_black_24dp),
            contentDescription = "",
            tint = tintColor.value
        )
    }
}
