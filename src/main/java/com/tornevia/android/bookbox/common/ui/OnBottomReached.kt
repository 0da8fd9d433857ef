package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * Calls [onLoadMore] each time the list is scrolled so that its last item (less [buffer]) shows.
 */
@Composable
fun LazyListState.OnBottomReached(buffer: Int = 0, onLoadMore: () -> Unit) {
    // Keyed on the state and the buffer, so a new list state or buffer builds a fresh check.
    // derivedStateOf only notifies readers when the Boolean flips, not on every scrolled frame.
    val shouldLoadMore by remember(this, buffer) {
        derivedStateOf {
            // Before the first layout, or with nothing visible, there is nothing to load.
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf false
            // With 20 items and a buffer of 2, this turns true once index 17 is visible.
            layoutInfo.totalItemsCount > 0 &&
                lastVisible.index >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }
    // Keyed on the Boolean, so onLoadMore runs once per change from false to true. If the new page
    // all fits on screen, the value stays true and no further call comes.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) onLoadMore()
    }
}

/**
 * The same as [LazyListState.OnBottomReached], for callers that pass the list state.
 */
@Composable
fun OnBottomReached(listState: LazyListState, onLoadMore: () -> Unit) {
    listState.OnBottomReached(onLoadMore = onLoadMore)
}

/**
 * The same as [LazyListState.OnBottomReached], for a lazy grid.
 */
@Composable
fun LazyGridState.OnBottomReached(buffer: Int = 0, onLoadMore: () -> Unit) {
    // Same check as the list version, over grid indices.
    val shouldLoadMore by remember(this, buffer) {
        derivedStateOf {
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf false
            layoutInfo.totalItemsCount > 0 &&
                lastVisible.index >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) onLoadMore()
    }
}

/**
 * The same as [LazyListState.OnBottomReached], for a staggered grid.
 */
@Composable
fun OnBottomReached(listState: LazyStaggeredGridState, onLoadMore: () -> Unit) {
    listState.OnBottomReached(onLoadMore = onLoadMore)
}

/**
 * The same as [LazyListState.OnBottomReached], for a staggered grid.
 */
@Composable
fun LazyStaggeredGridState.OnBottomReached(buffer: Int = 0, onLoadMore: () -> Unit) {
    // Same check as the list version, over staggered grid indices.
    val shouldLoadMore by remember(this, buffer) {
        derivedStateOf {
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf false
            layoutInfo.totalItemsCount > 0 &&
                lastVisible.index >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) onLoadMore()
    }
}
