/*
 * Draws the genre chip for grid cell i, selected when its id equals the state's genreId; a click
 * passes that genre to onClickGenre.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

@Composable
fun LazyGridItemScope.BookFilterScreenGenreChip5(
    i: Int,
    items: List<Genre>,
    uiState: HomeFilterUiState,
    onClickGenre: (Genre) -> Unit,
) {
    // i must be a valid index into items, or this lookup throws.
    val genreOption = items[i]
    BbCenterFilterChip(
        isSelected = genreOption.id == uiState.genreId,
        title = genreOption.name,
        onClick = { onClickGenre(genreOption) }
    )
}
