/*
 * Draws one clickable row for a goods rank tag, with the rank name, an optional "TOPn" text and a
 * small arrow, all in the same color and centered in the row. Tapping anywhere in the row calls
 * itemClick, which does nothing by default.
 */
package com.quavovik.recommend.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovik.recommend.R
import com.quavovik.recommend.bean.GoodsRankTag

@Composable
fun GoodsRankLabel(
    item: GoodsRankTag,
    itemClick: () -> Unit = {}
) {
    // Padding comes before clickable, so the 6dp gap at the top sits outside the click area.
    Row(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth()
            .clickable {
                itemClick.invoke()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name is capped at 122dp on a single line, so a long name ends in an ellipsis and
        // leaves room for the rank text and the arrow.
        Text(
            text = item.goodsRankName,
            modifier = Modifier
                .padding(start = 8.dp)
                .widthIn(min = 0.dp, max = 122.dp),
            color = Color(0xffa76531),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A goodsRank of 0 shows empty text, but that text still keeps its 2dp padding on each
        // side. A goodsRank of 3 shows "TOP3".
        Text(
            text = if (item.goodsRank == 0) "" else "TOP${item.goodsRank}",
            modifier = Modifier.padding(
                start = 2.dp,
                end = 2.dp,
            ),
            color = Color(0xffa76531),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
        //箭头
        Icon(
            painter = painterResource(id = R.mipmap.arrow_right_small),
            contentDescription = "",
            modifier = Modifier
                .size(width = 4.dp, height = 8.dp),
            tint = Color(0xffa76531)
        )
    }
}
