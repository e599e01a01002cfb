/*
 * Two shared composable lambdas that each draw a fixed grey, 14 sp label from this module's string
 * resources. Callers can pass them wherever a composable slot is expected.
 */
package com.quavovik.mine.complaint.page

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.quavovik.mine.R

object ComplaintPageComposables{

    /**
     * stringResource reads the text during composition, so it follows the current configuration.
     */
    val label10Lambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.mine_complaint_label10),
            color = colorResource(id = R.color.grey),
            fontSize = 14.sp
        )
    }

    val label12Lambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.mine_complaint_label12),
            color = colorResource(id = R.color.grey),
            fontSize = 14.sp
        )
    }
}
