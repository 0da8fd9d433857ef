/*
 * Draws the chip that expands the genre section, shown as selected while expandGenreSection is
 * true.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.BbExpandChip

class BookFilterExpandGenreChip(
    private val uiState: HomeFilterUiState,
    private val onExpandGenre: (Boolean) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        BbExpandChip(
            selected = uiState.expandGenreSection,
            onClick = { onExpandGenre(!uiState.expandGenreSection) },
        )
    }
}
