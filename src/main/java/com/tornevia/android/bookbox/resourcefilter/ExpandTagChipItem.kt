/*
 * Draws the tag section's expand chip as a lazy grid item, reading whether the section is open
 * from the shared UI state.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.BbExpandChip

private class ExpandTagChipItem(
    private val uiState: HomeFilterUiState,
    private val onExpandTag: (Boolean) -> Unit,
) :
    @Composable
    (LazyGridItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        BbExpandChip(
            expanded = uiState.expandTagSection,
            onClickExpand = { onExpandTag(!uiState.expandTagSection) },
        )
    }
}
