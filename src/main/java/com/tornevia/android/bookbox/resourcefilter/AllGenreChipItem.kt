/*
 * Draws the 全部 filter chip inside a lazy grid cell. It is shown as selected when the current genre
 * id is not positive, and clicks go through AllGenreClickAction.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

class AllGenreChipItem(
    private val uiState: HomeFilterUiState,
    private val onClickGenre: (Genre) -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {
        TextCenterFilterChip(
            label = "全部",
            selected = uiState.currentGenreId <= 0,
            onClick = remember(onClickGenre) { AllGenreClickAction(onClickGenre) },
        )
    }
}
