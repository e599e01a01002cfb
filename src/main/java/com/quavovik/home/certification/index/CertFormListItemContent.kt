/*
 * Builds the item content for a lazy list of single-choice form options: the outer lambda captures
 * the options, selection callback, data list and shared selected-option state, and the inner
 * lambda renders the option at a given index. Each row shows the option's value, a check image
 * when it is the selected one, and a thin divider below.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovik.home.R
import com.quavovik.home.bean.CertFormPramsBean

val CertFormListItemContent:
            (List<CertFormPramsBean>, (Int) -> Unit, List<CertFormPramsBean>, MutableState<CertFormPramsBean?>) -> @Composable LazyItemScope.(Int) -> Unit =
    { items, onSelect, list, selectedTag ->
        { itemIndex ->
            val bean = items[itemIndex]
            // The throttled click modifier comes before padding, so the whole 56dp row is
            // tappable. It gets 500 as its time, plus this bean, the callback, the list and the
            // selection state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .composed(factory = ThrottledClickModifier(true, null, null, 500, bean, onSelect, list, selectedTag))
                    .padding(start = 15.dp, end = 18.dp),
                verticalAlignment = Alignment.CenterVertically,  // 垂直居中线
                horizontalArrangement = Arrangement.SpaceBetween  // 左右分布
            ) {
                Text(
                    text = bean.value,
                    fontSize = 15.sp,
                    color = Color(0xFF1F2228)
                )
                // Reading selectedTag.value here makes the row recompose when the selection
                // changes. A null selection shows no check.
                if (selectedTag.value == bean)
                    Image(
                        painter = painterResource(id = R.mipmap.sex_select),
                        contentDescription = "single check"
                    )
            }

            // Padding comes before background, so the grey line starts 15dp in, matching the row's
            // start padding.
            Spacer(
                modifier = Modifier
                    .padding(start = 15.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFEFEFEF))
            )
        }
    }
