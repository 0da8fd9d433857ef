/*
 * Renders a single clear-filter chip as a lazy list item. The chip is selected when the state's
 * type is blank, and clicking it sends an empty type.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class TypeFilterChipItem(
    private val uiState: MilestoneFilterUiState,
    private val onClickType: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // isBlank also counts whitespace-only types, so a type of " " selects this chip.
        FilterChip(
            selected = uiState.type.isBlank(),
            onClick = remember(onClickType) { TypeClearClick(onClickType) },
            label = { Text("全部") }
        )
    }
}
