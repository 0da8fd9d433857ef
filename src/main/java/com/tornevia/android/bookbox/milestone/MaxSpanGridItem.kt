/*
 * Holds a grid span function that returns a fixed span, and the genre filter row. GenreRow lays
 * out a full-width LazyRow with 8 dp gaps: first the All chip under key "genre_all", then one
 * FilterChip per uiState.genreItems entry, keyed through GenreTagKey. Each chip forwards clicks to
 * onClickGenre with its genre.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Makes a grid item span the whole row.
internal class MaxSpanGridItem(private val maxSpan: Int) : Function1<LazyGridItemSpanScope, GridItemSpan> {
    /**
     * The scope is unused, so every item gets maxSpan cells.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxSpan)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GenreRow(
    uiState: MilestoneFilterUiState,
    onClickGenre: (String) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item("genre_all") {
            AllGenreChipItem(uiState, onClickGenre)
        }
        items(uiState.genreItems, key = GenreTagKey) {
            // The chip is selected when uiState.genre contains this item.
            val selected = uiState.genre.contains(it)
            FilterChip(selected = selected, onClick = GenreChipClick(onClickGenre, it), label = { GenreChipLabel(it) })
        }
    }
}
