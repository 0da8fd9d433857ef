/*
 * Draws the genre chip at a grid index, selected when its id equals the current genre id, and
 * passes the whole genre to the click callback.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

private class BookHomeFilterGenreItemContent(
    private val items: List<Any>,
    private val uiState: HomeFilterUiState,
    private val onClickGenre: (Genre) -> Unit,

) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        val item = items[p2]
        // Each item must be a Genre, else the cast throws a ClassCastException.
        val genre = item as Genre
        // A tap calls onClickGenre with this item's Genre.
        TextCenterFilterChip(selected = uiState.currentGenreId == genre.id, text = genre.name, onClick = {onClickGenre.invoke(genre)},
            modifier = Modifier.padding(bottom = 8.dp))
    }
}
