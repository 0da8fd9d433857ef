/*
 * Draws the "all genres" chip inside a lazy grid item and sends a null genre to onClickGenre when
 * it is clicked, which clears the genre choice.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

class BookFilterAllGenreChip(
    private val uiState: HomeFilterUiState,
    private val onClickGenre: (Genre?) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        BbCenterFilterChip(
            selected = uiState.genreId <= 0,
            label = "全部",
            onClick = remember(onClickGenre) { { onClickGenre(null) } },
        )
    }
}
