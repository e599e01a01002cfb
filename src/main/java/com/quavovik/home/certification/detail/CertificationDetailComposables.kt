/*
 * Holds one stored composable lambda for use as row content, which shows a string resource as 16sp
 * text.
 */
package com.quavovik.home.certification.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.quavovik.home.R

object CertificationDetailComposables {
    /**
     * Color.Unspecified lets the text take its color from the surrounding text style or content
     * color instead of a fixed value.
     */
    val contentLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.home_certification_label13),
            color = Color.Unspecified,
            fontSize = 16.sp
        )
    }
}
