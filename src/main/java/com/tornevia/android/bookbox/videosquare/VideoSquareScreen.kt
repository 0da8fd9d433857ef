/*
 * Renders a pull-to-refresh list of recommended resources from VideoSquareUiState and sends every
 * user action back through the callback parameters. Data flows one way: uiState drives the list,
 * the footer rows, the progress bar and the snackbar, while refresh, retry, load-more,
 * snackbar-dismiss and resource clicks go out as lambdas. Only the detail sheet's visibility flag
 * and selected item live here, held with remember across recompositions. Tapping a card opens the
 * sheet, while tapping its resource area calls onClickResource directly.
 */
package com.tornevia.android.bookbox.videosquare

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiRecommendResource
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.RecommendResourceCard
import com.tornevia.android.bookbox.common.ui.RecommendResourceDetailSheet
import com.tornevia.android.bookbox.common.ui.SnackbarEffect

@Composable
internal fun VideoSquareScreen(
    uiState: VideoSquareUiState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickResource: (resource: UiRecommendResource) -> Unit,
) {

    val snackbarHostState = remember { SnackbarHostState() }
    // The snackbar is driven by uiState.snackbarState, and onDismissSnackbar lets the caller clear
    // that state once the message is gone.
    SnackbarEffect(snackbarHostState = snackbarHostState, state = uiState.snackbarState, onDismiss = { onDismissSnackbar() })

    val listState = rememberLazyListState()

    // The same listState is given to the LazyColumn below, so this bottom check watches that list.
    listState.OnBottomReached {
        onLoadMore()
    }

    // currentItem is set only together with showDetail = true and is never reset to null, so after
    // the first tap showDetail alone decides visibility and the last item stays remembered.
    var currentItem by remember {
        mutableStateOf<UiRecommendResource?>(null)
    }
    var showDetail by remember {
        mutableStateOf(false)
    }
    // The !! reads below depend on this null check; in the sheet's onClickResource, currentItem is
    // still the tapped item because only a card tap replaces it.
    if (showDetail && currentItem != null) {
        RecommendResourceDetailSheet(
            userAvatar = currentItem!!.userAvatar,
            username = currentItem!!.username,
            time = currentItem!!.time,
            rating = currentItem!!.rating,
            review = currentItem!!.comment,
            resourceCover = currentItem!!.avatar,
            resourceTitle = currentItem!!.title,
            resourceSubtitle = currentItem!!.caption,
            resourceRating = currentItem!!.platformRating,
            resourceCaption = currentItem!!.reviewCount,
            onDismiss = { showDetail = false },
            onClickResource = {
                showDetail = false
                onClickResource(currentItem!!)
            }
        )
    }

    // Zero insets stop the scaffold from adding system-bar padding, so innerPadding covers only
    // the scaffold's own slots.
    BbScaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            refreshing = uiState.loadingState is LoadingState.Loading,
            onRefresh = onRefresh
        ) {
            // listHeadLoading is separate from loadingState, so this bar can show on its own or
            // together with the pull-refresh indicator.
            if (uiState.listHeadLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = listState
            ) {
                // Lazy list keys must be unique, so item ids must not repeat and must not equal
                // the fixed keys "loading_cell", "empty_cell" or "end_spacer".
                items(
                    items = uiState.items,
                    key = { item -> item.id },
                ) { item: UiRecommendResource ->
                    RecommendResourceCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        userAvatar = item.userAvatar,
                        username = item.username,
                        time = item.time,
                        rating = item.rating,
                        review = item.comment,
                        resourceCover = item.avatar,
                        resourceTitle = item.title,
                        resourceSubtitle = item.caption,
                        resourceRating = item.platformRating,
                        resourceCaption = item.reviewCount,
                        onClick = {
                            currentItem = item
                            showDetail = true
                        },
                        onClickResource = {
                            onClickResource(item)
                        }
                    )
                }
                // During Loading this row appears alongside the PullRefresh indicator, which also
                // reads Loading; on Error the same row gets onRetry.
                if (uiState.loadingState is LoadingState.Error || uiState.loadingState is LoadingState.Loading) {
                    item("loading_cell") {
                        LoadingCard(
                            modifier = Modifier,
                            loadingState = uiState.loadingState,
                            onRetry = onRetry
                        )
                    }
                }
                // On Success exactly one footer is added: the empty-state text when there are no
                // items, otherwise the end text; Loading and Error add neither.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item(key = "empty_cell") {
                            Text(text = "[暂无推荐资源]")
                        }
                    } else {
                        item(key = "end_spacer") {
                            Text(text = "上拉时刷新")
                        }
                    }
                }
            }
        }
    }
}
