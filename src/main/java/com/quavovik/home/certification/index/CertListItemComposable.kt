/*
 * Draws one selectable row of the list: a full-width 56dp Row holding a check image and the item's
 * value text, followed by a 1dp divider. Whether the row shows as checked is read from selectedMap
 * by position. Tapping the row toggles that same entry through CertItemClickModifier, so the row
 * recomposes when the map changes.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovik.home.R
import com.quavovik.home.bean.CertFormPramsBean

class CertListItemComposable(
    private val items: List<CertFormPramsBean>,
    private val selectedMap: SnapshotStateMap<Int, Boolean>,
) {
    /**
     * 在选择列表中显示的item条目内容(cell)
     * */
    @Composable
    operator fun invoke(itemsScope: LazyItemScope, i: Int) {
        val itemModifier = Modifier
            .fillMaxWidth()
            .height(
                56.dp
            )
            .composed {
                // Inside composed, the click modifier's remembered timestamp is held per row, so
                // the 500 ms throttle applies to each row separately. The modifier is enabled,
                // with no label or role.
                CertItemClickModifier(true, null, null, 500, selectedMap, i)(this)
            }
        // i must be a valid index into items, as CertListContent supplies through
        // items(items.size). An index outside the list throws.
        val item = items[i]
        Row(
            itemModifier, verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(
                    id = if (selectedMap[i] == true) R.mipmap.select_icon else R.mipmap.null_check_icon
                ),
                contentDescription = "check",
                modifier = Modifier.size(17.dp)
            )
            Text(
                text = item.value,
                modifier = Modifier.padding(start = 10.dp),
                color = Color(0xFF1F2228),
                fontSize = 15.sp
            )
        }
        // A divider is emitted after the Row, inset 15dp at the start.
        Spacer(
            modifier = Modifier
                .padding(start = 15.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFEFEFEF))
        )
    }
}
