/*
 * Draws one selectable row of a lazy list of certification scenes. The row is 56 dp tall and shows
 * the scene's typeProName, plus a check icon when the scene equals the shared selectedTag, with a
 * 1 dp divider beneath it. Tapping a row writes its item into selectedTag, which recomposes every
 * row that reads that state, and then reports the item's position in list through onSelect.
 */
package com.quavovik.home.certification.index

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovik.home.R
import com.quavovik.home.bean.CertSceneBean

class SceneListItemContent constructor(
    private val items: List<CertSceneBean>,
    private val onSelect:(Int)->Unit,
    private val list: List<CertSceneBean>,
    private val selectedTag: MutableState<CertSceneBean?>
) {
    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        scope.apply {
            // The index comes from the lazy list and must lie within items, because an
            // out-of-range index throws.
            val item = items[index]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .composed {
                        // It is remembered inside composed, so each row keeps its own timestamp
                        // and debouncing applies per row rather than across rows.
                        var lastClickTime by remember { mutableLongStateOf(0L) }
                        clickable(enabled = true, onClickLabel = null, role = null) {
                            val currentTime = System.currentTimeMillis()
                            // Ignore clicks within 500 ms of the previous one
                            if (currentTime - 500 >= lastClickTime) {
                                // It is set before onSelect, so the callback already sees the new
                                // selection in selectedTag.
                                selectedTag.value = item
                                // The position is looked up in list rather than items. indexOf
                                // returns the first equal element, or -1 when the item is absent.
                                onSelect(list.indexOf(item))
                                lastClickTime = currentTime
                            }
                        }
                    }
                    .padding(start = 15.dp, top = 0.dp, end = 18.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            )
            {
                Text(
                    text = item.typeProName,
                    color = Color(0xFF1F2228),
                    fontSize = 15.sp,
                )
                // The check compares with ==, so it follows equality rather than identity, and
                // reading value here makes the row recompose when the selection changes.
                if (selectedTag.value == item) {
                    Image(
                        painter = painterResource(id = R.mipmap.sex_select),
                        contentDescription = "single check"
                    )
                }
            }
            // A divider is drawn after every row, inset 15 dp to line up with the row's start
            // padding.
            Spacer(
                modifier = Modifier
                    .padding(start = 15.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFEFEFEF))
            )
        }
    }
}
