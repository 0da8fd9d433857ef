/*
 * Renders a scrollable recommendation feed with a row of book-type filter chips at the top,
 * wrapped in a pull-to-refresh scaffold. All data comes in through BookSquareUiState, and every
 * user action goes out through the callback parameters. The only state the screen keeps itself is
 * the snackbar host, the list scroll position and which card's detail sheet is open. Tapping a
 * card stores that item and opens the sheet, while the end of the list changes with loadingState.
 */
package com.tornevia.android.bookbox.booksquare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.BookType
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
fun BookSquareScreen(
    uiState: BookSquareUiState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickResource: (UiRecommendResource) -> Unit,
    onClickType: (BookType) -> Unit,
) {
    // remember keeps one host across recompositions, so a snackbar already showing is not lost
    // when uiState changes.
    val snackbarHostState = remember { SnackbarHostState() }

    // events
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    // list
    val listState = rememberLazyListState()
    // Load-more triggering is left to the OnBottomReached helper; this screen does not check
    // loadingState before passing onLoadMore.
    listState.OnBottomReached(onLoadMore = onLoadMore)

    // Chips are built from every BookType entry in declaration order. remember builds this list
    // only once.
    val typeItems = remember { BookType.entries }

    // detail sheet
    var currentItem by remember { mutableStateOf<UiRecommendResource?>(null) }
    // currentItem and showDetail are kept apart. Dismissing clears only showDetail, so currentItem
    // keeps the last tapped card until another card is tapped.
    var showDetail by remember { mutableStateOf(false) }
    // The sheet is composed only when both values are set, so a null currentItem keeps it hidden
    // even when showDetail is true.
    if (showDetail && currentItem != null) {
        with(currentItem!!) {
            // Fields map to sheet slots as comment to review, avatar to cover, caption to
            // subtitle, platformRating to resource rating and reviewCount to caption.
            // RecommendResourceCard below uses the same mapping, so change both together.
            RecommendResourceDetailSheet(
                userAvatar = userAvatar,
                username = username,
                time = time,
                rating = rating,
                review = comment,
                resourceCover = avatar,
                resourceTitle = title,
                resourceSubtitle = caption,
                resourceRating = platformRating,
                resourceCaption = reviewCount,
                onDismiss = { showDetail = false },
                onClickResource = {
                    showDetail = false
                    onClickResource(currentItem!!)
                }
            )
        }
    }

    // Zero content insets mean the scaffold adds no system-bar padding of its own.
    BbScaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            refreshing = uiState.loadingState is LoadingState.Loading,
            onRefresh = onRefresh
        ) {
            // listHeadLoading is separate from loadingState. The bar can show while the
            // pull-refresh indicator is idle, and zIndex 1 puts it above sibling content in the
            // same parent.
            if (uiState.listHeadLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f),
                )
            }
            // Chips, cards and the trailing cells share one LazyColumn, so they scroll together
            // under listState.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
            ) {
                // Type filter
                item(
                    key = "type_section"
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // A chip is selected by equality with currentType, so at most one entry
                        // matches at a time.
                        typeItems.forEach { itemType ->
                            FilterChip(
                                selected = uiState.currentType == itemType,
                                onClick = { onClickType(itemType) },
                                label = { Text(itemType.displayName) }
                            )
                        }
                    }
                }
                // Resources
                items(
                    count = uiState.items.size,
                    key = { index -> uiState.items[index].id },
                    contentType = { null }
                ) { index ->
                    val item = uiState.items[index]
                    // Rows are keyed by item id, so ids must be unique within items, because
                    // LazyColumn rejects duplicate keys. A tap on the card body opens the detail
                    // sheet, while the resource area calls onClickResource straight away.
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
                        onClickResource = { onClickResource(item) }
                    )
                }
                // Loading
                if (uiState.loadingState is LoadingState.Error || uiState.loadingState is LoadingState.Loading) {
                    // This one cell covers both Loading and Error. LoadingCard gets the state and
                    // onRetry and chooses what to show for each.
                    item(
                        key = "loading_cell"
                    ) {
                        LoadingCard(
                            modifier = Modifier,
                            loadingState = uiState.loadingState,
                            onRetry = onRetry
                        )
                    }
                }
                // End
                if (uiState.loadingState is LoadingState.Success) {
                    // A tail cell is added only on Success. In any other loadingState apart from
                    // Loading and Error, the list ends with the last card.
                    if (uiState.items.isEmpty()) {
                        // A Success with no items adds a keyed cell that has no content, so
                        // nothing visible follows the chips.
                        item(
                            key = "empty_cell"
                        ) {
                        }
                    } else {
                        item(
                            key = "end_spacer"
                        ) {
                            // A non-empty Success ends the list with 16dp of spacing below the
                            // last card.
                            Spacer(modifier = Modifier.size(16.dp))
                        }
                    }
                }
            }
        }
    }
}
