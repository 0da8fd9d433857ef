/*
 * Draws the expand chip in a lazy grid cell, showing whether the genre section is expanded and
 * flipping that flag on each click.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.BbExpandChip

@Composable
private fun LazyGridItemScope.ExpandGenreItem(
    uiState: HomeFilterUiState,
    onExpandGenre: (Boolean) -> Unit,
) {
    BbExpandChip(
        expanded = uiState.expandGenreSection,
        onClick = ExpandGenreAction(onExpandGenre, uiState)
    )
}
