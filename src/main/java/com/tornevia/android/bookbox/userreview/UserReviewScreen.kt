/*
 * Renders a paged list of a user's reviews as a stateless Compose screen: every value comes from
 * UserReviewUiState and every user action goes back out through a callback. One LazyListState is
 * shared by the LazyColumn and OnBottomReached, so scrolling the visible list is what leads to
 * onLoadMore. listHeadLoading drives both the pull-refresh indicator and a linear progress bar.
 * loadingState picks the trailing row: a LoadingCard while loading or failed, and on success
 * either an empty panel or an end spacer.
 */
package com.tornevia.android.bookbox.userreview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.EndSpacer
import com.tornevia.android.bookbox.common.ui.SimpleErrorPanel
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.ReviewCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The opt-in is needed because animateItemPlacement, used on each review card, is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UserReviewScreen(
    uiState: UserReviewUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickItem: (id: UiReview) -> Unit,
    onClickResource: (resource: UiReview) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions; SnackbarEffect and the
    // scaffold's SnackbarHost must share this instance, or messages would go to a host that is not
    // on screen.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )
    // Created here so the same state reaches both OnBottomReached and the LazyColumn; with two
    // separate states, the bottom check would watch a list that is never shown.
    val listState = rememberLazyListState()
    OnBottomReached(
        listState = listState,
        onLoadMore = { onLoadMore() }
    )
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = {
            PullRefresh(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                refreshing = uiState.listHeadLoading,
                onRefresh = onRefresh
            ) {
                // Shown only during a head refresh. zIndex 1f puts it above siblings at the
                // default 0, so the list does not cover it.
                if (uiState.listHeadLoading) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .zIndex(zIndex = 1f),
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                ) {
                    // Keys must be unique within one LazyColumn, so no review id may equal "head",
                    // "loading_cell", "empty_card" or "end_spacer".
                    item(key = "head") {
                        FormLabel(
                            modifier = Modifier
                                .padding(bottom = 8.dp),
                            text = "共 ${uiState.totals}"
                        )
                    }
                    // Keying by item.id lets animateItemPlacement follow a card when the list
                    // changes; two items with the same id would make Compose throw.
                    items(
                        items = uiState.items,
                        key = { item -> item.id }
                    ) { item ->
                        ReviewCard(
                            modifier = Modifier
                                .animateItemPlacement()
                                .padding(bottom = 24.dp),
                            title = item.title,
                            intro = item.intro,
                            time = item.created,
                            resourceTitle = item.resourceTitle,
                            resourceAvatar = item.resourceAvatar,
                            onClick = { onClickItem(item) },
                            onClickResource = { onClickResource(item) }
                        )
                    }
                    // Loading and Error share one cell, which gets the state and onRetry. For
                    // example, with 20 items loaded and a next page pending, the list shows the
                    // header, 20 cards, then this cell.
                    if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                        item(key = "loading_cell") {
                            LoadingCard(
                                loadingState = uiState.loadingState,
                                onRetry = onRetry
                            )
                        }
                    }
                    // On Success the trailing row depends on the list: zero items shows the empty
                    // panel and one or more shows EndSpacer. Any loadingState outside these three
                    // cases adds no trailing row.
                    if (uiState.loadingState is LoadingState.Success) {
                        if (uiState.items.isEmpty()) {
                            item(key = "empty_card") {
                                SimpleErrorPanel("无数据")
                            }
                        } else {
                            item(key = "end_spacer") {
                                EndSpacer()
                            }
                        }
                    }
                }
            }
        }
    )
}
