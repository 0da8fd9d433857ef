/*
 * Grid item that shows the tag section's expand chip, driven by the expandTagSection flag in
 * uiState.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.BbExpandChip

private class BookFilterExpandTagItem(
    private val uiState: HomeFilterUiState,
    private val onExpandTag: (Boolean) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        BbExpandChip(
            expand = uiState.expandTagSection,
            onClick = { onExpandTag(uiState.expandTagSection.not()) },
        )
    }
}
