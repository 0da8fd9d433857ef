/*
 * Renders the grid chip that clears the genre filter: it shows as selected when no genre id is
 * set, and clicking it passes null to onClickGenre.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

private class GenreChipItem(
    private val uiState: HomeFilterUiState,
    private val onClickGenre: (Genre?) -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content() {
        BbCenterFilterChip(
            selected = uiState.genreId <= 0L,
            label = "全部",
            onClick = { onClickGenre(null) },
        )
    }
}
