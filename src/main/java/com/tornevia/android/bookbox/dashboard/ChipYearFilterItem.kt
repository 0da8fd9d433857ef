package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Year chip for the filter row; it reads as selected whenever selectValue is above 12, so any
 * month value 1..12 leaves it unselected.
 */
class ChipYearFilterItem(
    val selectValue: Int,
    val onSelectYear: () -> Unit,
    val yearText: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FilterChip(
            // values above 12 mean the whole year is selected rather than a month
            selected = selectValue > 12,
            onClick = onSelectYear,
            label = { Text(yearText) }
        )
    }
}
