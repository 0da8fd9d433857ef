/*
 * Renders a two-column grid of collection cards beneath a full-width rank card, driven entirely by
 * a PublicCollectionUiState and by callbacks from the caller. The loading state controls three
 * things together: whether pull-to-refresh shows as refreshing, whether a progress bar sits over
 * the grid, and which full-width cell closes the list. One grid state both drives the grid and is
 * watched for reaching the bottom, which asks for more items. Snackbar messages go from the
 * state's snackbarState into a host that is kept across recompositions.
 */
package com.tornevia.android.bookbox.publiccollection

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.CollectionCard
import com.tornevia.android.bookbox.common.ui.DouBanRankCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect

/**
 * Holds no data of its own apart from the remembered snackbar host and grid scroll state, so the
 * caller must pass back an updated uiState after each callback for the screen to change.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PublicCollectionScreen(
    uiState: PublicCollectionUiState,
    isBookRank: Boolean,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickItem: (UiCommonCollection) -> Unit,
    onClickDouBanRank: () -> Unit
) {
    // Remembered so the same host survives recomposition. A new host on every pass would lose a
    // snackbar that is on screen.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    val listState = rememberLazyGridState()
    // The grid below receives this same listState, so the bottom check follows the grid the user
    // actually scrolls.
    listState.OnBottomReached { onLoadMore() }
    BbScaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) {
        // Full-width cells span both grid columns
        val maxSpan = remember { 2 }
        // The progress bar below also reads Loading, so a load started by reaching the bottom
        // shows as refreshing too.
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            refreshing = uiState.loadingState is LoadingState.Loading,
            onRefresh = onRefresh,
        ) {
            if (uiState.loadingState is LoadingState.Loading) {
                // zIndex 1 draws the bar above the grid, which is placed after it and would
                // otherwise cover it.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f),

                    )
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item(key = "head", span = { GridItemSpan(maxSpan) }) {
                    DouBanRankCard(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .height(100.dp),
                        isBookRank = isBookRank,
                        onClick = onClickDouBanRank,
                    )
                }
                // Keys from id let animateItemPlacement move a card when the list changes. Every
                // id must differ from the others and from the fixed keys "head", "loading_cell",
                // "empty" and "end_spacer", since the lazy grid rejects duplicate keys.
                items(uiState.items, key = { it.id }) { item ->
                    CollectionCard(
                        modifier = Modifier
                            .animateItemPlacement()
                            .padding(bottom = 16.dp),
                        title = item.title,
                        subtitle = item.subtitle,
                        cover = item.avatar,
                        onClick = {
                            onClickItem(item)
                        },
                    )
                }
                // Both Loading and Error show one full-width LoadingCard, which gets the state and
                // onRetry. No other state shows it.
                if (uiState.loadingState is LoadingState.Loading ||
                    uiState.loadingState is LoadingState.Error
                ) {
                    item(key = "loading_cell", span = { GridItemSpan(maxSpan) }) {
                        LoadingCard(
                            loadingState = uiState.loadingState,
                            onRetry = onRetry
                        )
                    }
                }
                if (uiState.loadingState is LoadingState.Success) {
                    // After a successful load, zero items gives only the "empty" cell below the
                    // head. Three items give three cards and then "end_spacer".
                    if (uiState.items.isEmpty()) {
                        item(key = "empty", span = { GridItemSpan(maxSpan) }, content = PublicCollectionEmptyCardItem)
                    } else {
                        item(key = "end_spacer", span = { GridItemSpan(maxSpan) }, content = PublicCollectionSpacerItem)
                    }
                }
            }
        }
    }
}
