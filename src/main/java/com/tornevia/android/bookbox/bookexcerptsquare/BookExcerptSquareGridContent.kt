/*
 * Builds the excerpt square screen as a two-column staggered grid from a BookExcerptSquareUiState.
 * BookExcerptSquareGridContent shows a thin progress bar while the list head is loading, then
 * hands the state and callbacks, unchanged, to the grid-scope extension that emits every cell. The
 * scroll state comes from the caller rather than being created here. The cells run in a fixed
 * order: header, excerpt cards, then at most one footer picked by loadingState.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.ui.BookExcerptGridCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard

@Composable
fun BookExcerptSquareGridContent(
    uiState: BookExcerptSquareUiState,
    listState: LazyStaggeredGridState,
    onClickGroup: () -> Unit,
    setShowDetailSheet: (UiBookExcerpt) -> Unit,
    onRetry: () -> Unit
) {
    // This bar follows listHeadLoading and is separate from the footer loading cell, which follows
    // loadingState, so both can show at once.
    if (uiState.listHeadLoading) {
        // zIndex 1 makes the bar draw above sibling content such as the grid when the caller's
        // parent layout overlaps them.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1F)
        )
    }
    // Fixed(2) gives exactly two columns, and the outer padding, the vertical spacing and the
    // column gap are all 4 dp.
    LazyVerticalStaggeredGrid(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        columns = StaggeredGridCells.Fixed(2),
        contentPadding = PaddingValues(horizontal = 4.dp),
        verticalItemSpacing = 4.dp,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        content = {
            BookExcerptSquareGridItems(
                uiState = uiState,
                onClickGroup = onClickGroup,
                setShowDetailSheet = setShowDetailSheet,
                onRetry = onRetry
            )
        }
    )
}

/**
 * The square's cells: the count with the way to the excerpts grouped by book, one card a excerpt
 * (a tap opens its detail sheet), then the loading/retry cell, or the empty cell or end space once
 * a load has succeeded.
 */
internal fun LazyStaggeredGridScope.BookExcerptSquareGridItems(
    uiState: BookExcerptSquareUiState,
    onClickGroup: () -> Unit,
    setShowDetailSheet: (UiBookExcerpt) -> Unit,
    onRetry: () -> Unit
) {
    // The fixed keys "head", "loading_cell", "empty" and "end_spacer" share one key space with the
    // excerpt ids. FullLine makes each of these cells span both columns.
    item(key = "head", span = StaggeredGridItemSpan.FullLine) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes all leftover row width, which pushes the group button to the end of
            // the row.
            FormLabel(
                text = "共 ${uiState.totals}",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            )
            TextButton(onClick = onClickGroup) { Text(text = "按书分组") }
        }
    }
    // Keys come from item.id, so ids must be unique within items, because the lazy grid rejects
    // duplicate keys.
    items(items = uiState.items, key = { item -> item.id }) { item ->
        BookExcerptGridCard(
            quote = item.excerpt,
            bookName = item.bookTitle,
            onClick = { setShowDetailSheet(item) }
        )
    }
    // Loading and Error share one footer cell. LoadingCard receives the state itself, along with
    // onRetry.
    if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
        item(key = "loading_cell", span = StaggeredGridItemSpan.FullLine) {
            LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
        }
    }
    // Only Success adds an end cell. For example, zero items gives the empty cell and three items
    // give the end spacer, while any other state adds no footer.
    if (uiState.loadingState is LoadingState.Success) {
        if (uiState.items.isEmpty()) {
            item(key = "empty", span = StaggeredGridItemSpan.FullLine, content = BookExcerptSquareEmptyItem)
        } else {
            item(key = "end_spacer", span = StaggeredGridItemSpan.FullLine, content = BookExcerptSquareEndSpacerItem)
        }
    }
}
