/*
 * Builds a child channel screen: a centered top bar with a back button, then a full-width
 * background image under a swipe-refresh area that hosts the channel grid. Title, background URL,
 * length and fitment list are read from the view model's uiState, and a paging flow is collected
 * only when the model reports hasNext. A launched effect listens to the model's event flow to move
 * the refresh state to success or error. Refresh and load-more gestures go back to the model.
 */
package com.quavovik.home.newindex.channel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.quavovik.common.compose.common.SwipeRefreshLayout
import com.quavovik.common.compose.common.LoadState2
import com.quavovik.common.compose.common.rememberSwipeState
import com.quavovik.common.compose.common.BaseTopBar
import com.quavovik.common.compose.theme.accentSoft
import app.common.util.AppUtils

@Composable
fun ChildChannelTopUI(
    title: String,
    finish: () -> Unit
) {
    BaseTopBar(
        {
            // The title is fixed at 260 dp wide and cut to one ellipsized line, so long titles
            // never wrap.
            Text(
                title,
                modifier = Modifier.width(260.dp),
                fontSize = 17.sp,
                color = Color.Black,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }, navigationIcon = {
            IconButton(onClick = { finish() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = accentSoft,
        statusBarPadding = true,
        centerTitle = true
    )
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChildChannelView(
    model: ChildChannelViewModel = viewModel(),
    finish: () -> Unit
) {
    val state = model.uiState
    val title = state.title
    val backUrl = state.backUrl
    val length = state.length.toInt()
    val refreshState = rememberSwipeState()
    val uiList = state.fitmentList
    // When hasNext is false, list is null and no paging collection starts; remember(model) keeps
    // one flow per model instance across recompositions.
    val list = if (model.hasNext) {
        remember(model) { model.createPagingFlow() }
            .collectAsLazyPagingItems()
    } else null

    // Keyed on the event flow, so collection restarts only if the model exposes a different flow
    // object.
    LaunchedEffect(model.eventFlow) {
        model.eventFlow.collect {
            when (it) {
                is ChannelEvent.ChildChannelPageEvent -> {
                    // In paged mode a page event does not end the refresh indicator here; only the
                    // non-paged case marks it as successful.
                    if (!model.hasNext) {
                        refreshState.setCurrentState(LoadState2.SUCCESS)
                    }
                }

                is ChannelEvent.ErrorEvent -> {
                    AppUtils.showToast(it.msg)
                    // A logged-in user only sees the toast; the error state is shown only when
                    // isLoggedIn is false.
                    if (!model.isLoggedIn) {
                        refreshState.setCurrentState(LoadState2.ERROR)
                    }
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChildChannelTopUI(title = title, finish = finish)

        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = backUrl,
                contentDescription = null,
                Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            // A pull re-requests the home UI data with false and, in paged mode, also reloads the
            // paging items.
            SwipeRefreshLayout(
                onRefresh = {
                    model.handleAction(ChannelAction.GetHomeUiDataAction(false))
                    if (model.hasNext) list?.refresh()
                },
                onLoadMore = {
                    if (!model.hasNext) {
                        // Without paging there is nothing more to load, so load-more immediately
                        // reports no more data; in paged mode this callback does nothing.
                        refreshState.setTargetState(LoadState2.NO_MORE_DATA)
                    }
                },
                state = refreshState
            ) {
                // Disable the overscroll effect for the channel content
                CompositionLocalProvider(
                    LocalOverscrollConfiguration provides null
                ) {
                    ChannelGridLambda(length, uiList, list, refreshState, model)
                }
            }
        }
    }
}
