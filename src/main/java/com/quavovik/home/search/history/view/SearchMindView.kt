/*
 * Shows search suggestions from SearchHistoryViewModel in one scrolling list: an optional
 * horizontal row of result-word chips, then a vertical list of suggestion words with the typed
 * keyword highlighted. Three LiveData streams from the view model drive it, and each recomposition
 * rereads them. A word is reported through onItemClick with 0 the first time it is composed while
 * its map entry in the view model is false, and with 1 when tapped. Result words pass 7 as the
 * last argument and suggestion words pass 6. Repeat taps on the same item within 500 ms are
 * dropped.
 */
package com.quavovik.home.search.history.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavovik.home.R
import com.quavovik.home.search.history.SearchHistoryViewModel

/**
 * 搜索提示
 */
@Composable
fun SearchMindView(
    viewModel: SearchHistoryViewModel = viewModel(),
    onItemClick: (Int, String, Int) -> Unit
) {
    // observeAsState yields null until the LiveData holds a value, so every use below tolerates
    // null.
    val mindWords by viewModel.mindWordsLiveData.observeAsState()
    val resultWords by viewModel.resultWordsLiveData.observeAsState()
    val keywords by viewModel.keywordLiveData.observeAsState()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        content = {
            if (!resultWords.isNullOrEmpty()) {
                // The whole chip row is a single LazyColumn item, so it scrolls away together with
                // the suggestion list.
                item {
                    LazyRow(
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Each word string serves as its own item key.
                        items(items = resultWords.orEmpty(), key = { it }) { word ->
                            if (viewModel.resultWordMap[word] == false) { // 是否上报过
                                // Only a word whose map entry exists and is false is reported, and
                                // words absent from the map are never reported. Setting the entry
                                // to true first stops later recompositions from reporting it
                                // again.
                                viewModel.resultWordMap[word] = true
                                onItemClick(0, word, 7)
                            }
                            Text(
                                text = word,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(100.dp))
                                    .background(colorResource(id = R.color.resource_background_color))
                                    .composed {
                                        // remember inside composed keeps a separate last-click
                                        // time for each chip. That time starts over if the chip
                                        // leaves composition.
                                        var lastClickTime by remember { mutableLongStateOf(0L) }
                                        clickable(enabled = true, onClickLabel = null, role = null) {
                                            val currentTimeMillis = System.currentTimeMillis()
                                            // 500ms 内的重复点击忽略
                                            if (currentTimeMillis - 500 >= lastClickTime) {
                                                // With lastClickTime at 1000, a tap at 1300 gives
                                                // 800, which is below 1000, so it is ignored. A tap
                                                // at 1500 passes and becomes the new lastClickTime.
                                                // The initial 0 lets the first tap through.
                                                onItemClick(1, word, 7)
                                                lastClickTime = currentTimeMillis
                                            }
                                        }
                                    }
                                    .padding(horizontal = 10.dp, vertical = 4.dp)
                            )
                        }
                    }
                }
                // Adds space between the chips and the suggestions, present only when the chip row
                // is.
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            mindWords?.let { mindList ->
                items(mindList.size) { index ->
                    val mind = mindList[index]
                    // This is -1 when no keyword has arrived yet or the suggestion does not
                    // contain it. For example, "kotlin app" with keyword "app" gives 7, and an
                    // empty keyword gives 0.
                    val startIndex = keywords?.let { mind.indexOf(it) } ?: -1
                    // Follows the same report-once rule as the chips, tracked in mindWordMap.
                    if (viewModel.mindWordMap[mind] == false) { // 是否上报过
                        viewModel.mindWordMap[mind] = true
                        onItemClick(0, mind, 6)
                    }
                    // softWrap false together with Ellipsis keeps each suggestion on a single
                    // line.
                    Text(
                        text = highlightMatch(keywords ?: "", mind, startIndex),
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .fillMaxWidth()
                            .composed {
                                // Keeps a per-row click time, with the same 500 ms rule as the
                                // chips.
                                var lastClickTime by remember { mutableLongStateOf(0L) }
                                clickable(enabled = true, onClickLabel = null, role = null) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // 500ms 内的重复点击忽略
                                    if (currentTimeMillis - 500 >= lastClickTime) {
                                        onItemClick(1, mind, 6)
                                        lastClickTime = currentTimeMillis
                                    }
                                }
                            }
                            .padding(horizontal = 15.dp, vertical = 12.dp),
                        color = colorResource(id = R.color.resource_black),
                        fontSize = 14.sp
                    )
                    // 分割线
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .fillMaxWidth()
                            .background(Color(0xFFF2F0F0))
                            .height(1.dp)
                    )
                }
            }
        }
    )
}

/**
 * 高亮关键字
 */
private fun highlightMatch(
    keywords: String,
    totalText: CharSequence,
    startIndex: Int
): AnnotatedString = buildAnnotatedString {
    // Splits the text into the part before the match, the match and the part after. For "kotlin
    // app" with keyword "app" at index 7, this gives "kotlin " in dark grey, "app" in orange and
    // an empty tail.
    if (startIndex > -1) {
        withStyle(style = SpanStyle(color = Color(0xFF111111))) {
            append(totalText.subSequence(startIndex = 0, endIndex = startIndex))
            // The inner style overrides the outer colour for the matched span only.
            withStyle(style = SpanStyle(color = Color(0xFFF65730))) {
                append(totalText.subSequence(startIndex, keywords.length + startIndex))
            }
            append(
                totalText.subSequence(
                    startIndex = startIndex + keywords.length,
                    endIndex = totalText.length
                )
            )
        }
    } else {
        // With no match, the text is appended without a span, so the colour passed to Text
        // applies.
        append(totalText)
    }
}
