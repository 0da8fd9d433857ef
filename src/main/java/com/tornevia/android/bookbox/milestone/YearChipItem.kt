package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The "all years" chip, drawn before the per-year chips.
 */
internal class YearChipItem(
    private val uiState: MilestoneFilterUiState,
    private val onClickYear: (Int) -> Unit,
) {
    /**
     * Clicking sends 0, which the selected check treats as having no year chosen.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A year of zero or less means no year filter is applied
        FilterChip(
            selected = uiState.year <= 0,
            onClick = { onClickYear(0) },
            label = { Text("全部年份", maxLines = 1) },
        )
    }
}
