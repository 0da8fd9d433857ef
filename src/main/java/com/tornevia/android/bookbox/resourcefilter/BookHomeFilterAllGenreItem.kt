/*
 * Draws the grid chip that stands for no genre, reading the shared filter state and passing clicks
 * to the genre callback.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

// "All" chip, selected while no genre filter is set
private class BookHomeFilterAllGenreItem(
    private val uiState: HomeFilterUiState,
    private val onClickGenre: (Genre) -> Unit,
) :
    @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // Any id of zero or below counts as unset, so 0 or -1 selects it; remember keeps one click
        // object per callback.
        TextCenterFilterChip(selected = uiState.currentGenreId <= 0, text = "全部", onClick = remember(onClickGenre) { BookHomeFilterAllGenreClick(onClickGenre) })
    }

}
