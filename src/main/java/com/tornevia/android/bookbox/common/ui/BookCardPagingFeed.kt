/*
 * Builds a book-card paging feed on a LazyListState and hands the caller's onLoadMore to that
 * state's OnBottomReached hook.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook

/**
 * The state defaults to one remembered here, so callers that pass their own can read or restore
 * the scroll position.
 */
@Composable
fun BookCardPagingFeed(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    items: List<UiBook>,
    selection: List<Long> = emptyList(),
    refresh: Boolean,
    refreshEnable: Boolean,
    loadingState: LoadingState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onClickCard: (UiBook) -> Unit,
    onLongClickCard: (UiBook) -> Unit,
    onClickCardAction: (UiBook) -> Unit,
    onClickCardMark: (UiBook) -> Unit,
) {
    // The wrapper lambda calls the onLoadMore given on the latest composition.
    state.OnBottomReached(
        onLoadMore = { onLoadMore() }
    )
}
