/*
 * Fills a lazy list with one clickable card per warehouse entry, then adds one trailing item.
 * invoke is the LazyListScope builder. Each row reads its entry by index from voList and shows an
 * optional name, the warehouse, size, price and discount texts. Taps go through ItemClickAction to
 * onItemClick with that entry. The companion's lookup supplies a content type for each index, and
 * that type is always null.
 */
package com.quavovik.mine.wealthcode.listitem

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovik.mine.R
import com.quavovik.mine.bean.WealthCodeListWarehouseVo

class WarehouseLazyList(
    private val voList: List<WealthCodeListWarehouseVo>,
    private val onItemClick: (WealthCodeListWarehouseVo) -> Unit
) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // key is null, so the list identifies each item by its position; inserting or removing an
        // entry shifts the remembered state of every row after it.
        lazyColumn.items(
            count = voList.size,
            key = null,
            contentType = Companion.ItemContentTypeLookup(Companion.NullContentType, voList)
        ) { index ->

            val vo = voList[index]
            // The click area covers the whole text column but not the divider Spacer drawn after
            // it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = ItemClickAction(onItemClick, vo))
            ) {
                // TextUtils.isEmpty is true for both null and an empty string, so the name is
                // skipped in either case; the fallback below only satisfies Kotlin's nullable
                // type.
                if (!TextUtils.isEmpty(vo.hdName)) {
                    Text(
                        modifier = Modifier.padding(bottom = 6.dp),
                        text = vo.hdName ?: "",
                        fontSize = 15.sp,
                        color = Color(0xFF333333)
                    )
                }
                Text(
                    text = "仓位：" + vo.warehouseName,
                    fontSize = 15.sp,
                    color = Color(0xFF333333)
                )
                Text(
                    modifier = Modifier.padding(top = 6.dp),
                    text = "推荐尺码：" + vo.sizeStr,
                    color = Color(0xFFA4A4A4),
                    fontSize = 13.sp
                )
                Row(
                    modifier = Modifier.padding(top = 10.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Price and discount both use the primary color; each one's layout comes from
                    // its string resource, which receives the raw number.
                    Text(
                        text = stringResource(
                            R.string.mine_money_double2,
                            vo.proxyPrice
                        ),
                        color = colorResource(id = R.color.colorPrimary),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The discount is passed to formatArgs by spreading a one-element array, and
                    // the suffix is added after formatting; border comes before padding, so the
                    // rounded outline encloses the 4dp and 1dp inner spacing.
                    Text(
                        text = stringResource(
                            id = R.string.mine_money_double3,
                            formatArgs = *arrayOf(vo.vipDiscount)
                        ) + "折",
                        color = colorResource(id = R.color.colorPrimary),
                        fontSize = 11.sp,
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = colorResource(id = R.color.colorPrimary),
                                shape = RoundedCornerShape(100.dp)
                            )
                            .padding(horizontal = 4.dp, vertical = 1.dp)
                    )
                }
            }
            // Padding comes before height and background, so the Spacer takes 11dp in total but
            // fills only its top 1dp, leaving 10dp of blank space under the line.
            Spacer(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF6F6F6))
            )
        }
        // Added once after all rows, even when voList is empty, so the list always ends with this
        // item.
        lazyColumn.item(content = ListItemComposables.noMoreDataLazyItem)
    }

    companion object {
        /**
         * Maps an index to a content type by fetching that entry and passing it to contentType;
         * items.get throws for an index outside the list.
         */
        private class ItemContentTypeLookup(
            private val contentType: (Any?) -> Any?,
            private val items: List<WealthCodeListWarehouseVo>
        ) : (Int) -> Any? {
            override fun invoke(index: Int) = contentType(items.get(index))
        }

        /**
         * Returns null for any input, so all rows share one content type.
         */
        object NullContentType : (Any?) -> Nothing? {
            override fun invoke(p1: Any?): Nothing? = null
        }
    }

    /**
     * Binds a single entry to the callback, so invoking it passes that entry to onItemClick.
     */
    private class ItemClickAction(
        private val onItemClick: (WealthCodeListWarehouseVo) -> Unit,
        private val item: WealthCodeListWarehouseVo
    ) : () -> Unit {
        override fun invoke() {
            onItemClick(item)
        }

    }
}
