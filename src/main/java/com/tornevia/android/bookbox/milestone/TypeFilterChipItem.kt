package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The chip that clears the type filter; it reads as selected whenever the type is blank.
 */
private class TypeFilterChipItem(
    private val uiState: MilestoneFilterUiState,
    private val onClickType: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        FilterChip(
            selected = uiState.type.isBlank(),
            onClick = remember(onClickType) { TypeClearClick(onClickType) },
            label = `ComposableSingletons$MilestoneFilterScreenKt`.`lambda-2`
        )
    }
}
