/*
 * Provides shared composable lambdas: a centred bold title read from a string resource, a
 * back-arrow icon, and two slots that draw nothing, one of which takes a list of TabPosition.
 */
package com.quavovik.home.customer.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.quavovik.home.R

internal object NewCustomerViewSingletons {
    /**
     * The text fills the width so that TextAlign.Center centres it across the whole row, at 17 sp
     * with FontWeight.Black.
     */
    val labelContent: @Composable () -> Unit = {
        val text: String = stringResource(R.string.home_new_customer_label1)
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center
        )
    }
    val arrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.round_arrow_back_ios_new_black_24dp),
            contentDescription = ""
        )
    }
    // Slots that draw nothing
    val emptyListSlot: @Composable (List<TabPosition>) -> Unit = {
    }
    /**
     * The same empty lambda serves any slot that takes no parameters.
     */
    val emptySlot: @Composable () -> Unit = {
    }
}
