/*
 * Holds reusable composable lambdas for the identity screen's top bar: a bold, left-aligned,
 * full-width title read from a string resource, and a back-arrow icon. Because they are values
 * rather than functions, they can be passed straight into slots that take composable content.
 */
package com.quavovik.mine.cyberidentity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.quavovik.mine.R

object CyberIdentityComposables {

    /**
     * The text is styled with fixed 17sp bold black, not the theme's typography.
     */
    val title: @Composable () -> Unit = {
        Text(
            modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.mine_cyberidentity_label1),
            textAlign = TextAlign.Start,
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }

    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.round_arrow_back_ios_new_black_24dp),
            contentDescription = ""
        )
    }

}
