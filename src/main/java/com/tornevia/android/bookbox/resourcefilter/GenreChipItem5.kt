/*
 * Adds one chip per genre to a lazy grid, labelled with the genre name and selected when its id
 * equals the state's genreId.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

/**
 * Genre chip
 * */
internal fun LazyGridScope.GenreChipItem(
    items: List<Genre>,
    itemState: HomeFilterUiState,
    onClickGenre: (Genre) -> Unit
) = items(items.size) {
    val genre = items[it]
    // The click lambda is built inline, not remembered, so it is recreated on each recomposition.
    BbCenterFilterChip(
        selected = genre.id == itemState.genreId,
        label = genre.name,
        onClick = { onClickGenre(genre) }
    )
}
