/*
 * Builds a horizontally scrolling row of genre filter chips that starts with an "all" chip. A
 * genre chip is shown as selected when uiState.genre contains it. Both the "all" chip and the
 * genre chips send their clicks to onClickGenre.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class GenreSection(
    private val uiState: MilestoneFilterUiState,
    private val onClickGenre: (String?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The fixed key "genre_all" must differ from every key GenreTagKey gives a genre,
            // because LazyRow item keys have to be unique.
            item(key = "genre_all") { AllGenreChipItem(uiState) { onClickGenre(it) } }
            // remember, keyed on onClickGenre and genre, rebuilds a chip's click handler only when
            // one of them changes.
            items(uiState.genreItems, key = GenreTagKey) { genre ->
                FilterChip(
                    selected = uiState.genre.contains(genre),
                    onClick = remember(onClickGenre, genre) { GenreChipClick({ onClickGenre(it) }, genre) },
                    label = { GenreChipLabel(genre) }
                )
            }
        }
    }
}
