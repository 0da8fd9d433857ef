package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

/**
 * Stateless grid for the excerpt square; all events go back through the callbacks.
 */
@Composable
fun BookExcerptSquareGridContent(
    uiState: BookExcerptSquareUiState,
    listState: LazyStaggeredGridState,
    onClickGroup: () -> Unit,
    currentItem: MutableState<UiBookExcerpt?>,
    showDetailSheet: MutableState<Boolean>,
    onRetry: () -> Unit
) {
    // The progress bar is emitted before the grid, so without a raised zIndex the grid, drawn
    // later in the same parent, would cover it; 1F keeps it on top while the head of the list
    // reloads.
    if (uiState.listHeadLoading) {
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1F)
        )
    }
    // Two fixed columns with 4.dp padding and spacing on both axes; the grid state and the sheet
    // flags are owned by the caller, so scroll position and the selected excerpt survive
    // recomposition here.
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
                currentItem = currentItem,
                showDetailSheet = showDetailSheet,
                onRetry = onRetry
            )
        }
    )
}
