/*
 * Turns a SearchMineUiState into lazy-list entries. Each cell becomes a card whose click goes back
 * through onClickCell, and a keyed footer passes the same loading state to LoadingCard together
 * with onRetry.
 */
package com.tornevia.android.bookbox.searchmine

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard

/**
 * The result cells of a search of my books/videos, then the list's loading state at its foot; an
 * empty result shows the empty card instead of cells.
 */
fun LazyListScope.cellsListItems(
    uiState: SearchMineUiState,
    onClickCell: (UiCell) -> Unit,
    onRetry: () -> Unit,
) {
    val loadingState = uiState.loadingState
    // Only a Success that reports isEmpty ends early. Loading or Error with no items still reaches
    // the footer below, so retry stays reachable.
    if (loadingState is LoadingState.Success && loadingState.isEmpty) {
        item(key = "empty") { EmptyCard() }
        return
    }
    // Lazy lists need unique keys, so cell ids must not repeat. A cell counts as marked whenever
    // its statusDesc has non-blank text.
    items(uiState.items, key = { it.id }) { cell ->
        ResourceHoriCard(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            cover = cell.avatar,
            title = cell.title,
            caption = cell.caption,
            marked = cell.statusDesc.isNotBlank(),
            ratingValue = cell.rating,
            statusDesc = cell.statusDesc,
            progressPercent = cell.progress,
            platformRating = cell.platformRating,
            onClick = { onClickCell(cell) },
        )
    }
    item(key = "loading") { LoadingCard(loadingState = loadingState, onRetry = onRetry) }
}
