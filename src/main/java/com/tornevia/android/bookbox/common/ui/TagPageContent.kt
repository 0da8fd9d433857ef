/*
 * Shows a list of tags as a two-column grid inside a pull-to-refresh container, topped by a
 * full-width header with the total count. The caller passes in the items, the checked names and
 * the loading state, and gets the refresh, retry, paging and click events back through callbacks.
 * A footer row below the cards is picked from the loading state: a loading or error card, an end
 * spacer, or an empty message.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiTag

@Composable
fun TagPageContent(
    modifier: Modifier = Modifier,
    totals: Int,
    items: List<UiTag>,
    checked: Set<String>,
    listHeadLoading: Boolean,
    loadingState: LoadingState,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onClickItem: (UiTag) -> Unit,
    onLongClickItem: (UiTag) -> Unit,
) {
    // This must match the column count in GridCells.Fixed(2), so the header and footer items span
    // the full row; if the column count changes, change this too.
    val maxSpan = remember { 2 }
    val state = rememberLazyGridState()
    // This ties paging to this grid's own scroll state, so onLoadMore is driven by the user
    // scrolling to the end of the list.
    state.OnBottomReached { onLoadMore() }
    PullRefresh(
        modifier = modifier,
        refreshing = listHeadLoading,
        onRefresh = onRefresh
    ) {
        // The thin bar is drawn above the grid through zIndex while the head refresh runs,
        // alongside the refreshing flag passed to PullRefresh.
        if (listHeadLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
            )
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item(span = { GridItemSpan(maxSpan) }, key = "head") {
                FormLabel(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = "共 $totals"
                )
            }
            // Keys are tag names, so each name must be unique and must not equal the fixed keys
            // head, loading_cell, end_spacer or empty; animateItemPlacement relies on these keys
            // to animate moves.
            items(items, key = { it.name }) { item ->
                TagCard(modifier = Modifier
                    .animateItemPlacement()
                    .padding(bottom = 16.dp),
                    name = item.name,
                    count = item.countDesc,
                    isChecked = checked.contains(item.name),
                    onClick = { onClickItem(item) },
                    onLongClick = { onLongClickItem(item) })
            }
            // A Loading or Error state puts one full-width card after the items, and onRetry is
            // passed to it.
            if (loadingState is LoadingState.Loading || loadingState is LoadingState.Error) {
                item(span = { GridItemSpan(maxSpan) }, key = "loading_cell") {
                    LoadingCard(loadingState = loadingState, onRetry = onRetry)
                }
            }
            // For example, Success with five items gives the end spacer, while Success with zero
            // items falls through to the empty cell.
            if (loadingState is LoadingState.Success && items.isNotEmpty()) {
                item(span = { GridItemSpan(maxSpan) }, key = "end_spacer") {
                    EndSpacer()
                }
            } else if (loadingState !is LoadingState.Loading && loadingState !is LoadingState.Error) {
                // This branch runs when the load is neither a success with items nor Loading or
                // Error, so it never shows beside the loading card. It
                // has no span, so it fills one of the two columns.
                item(key = "empty") {
                    Box(modifier = Modifier.fillMaxSize()) {
                        EmptyText(
                            modifier = Modifier.align(Alignment.Center), text = "没有了"
                        )
                    }
                }
            }
        }
    }
}
