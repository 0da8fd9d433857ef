/*
 * Draws the "all tags" chip as a lazy grid item; it shows as selected when the UI state holds no
 * tag.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

private class TagAllChipItem(
    private val uiState: HomeFilterUiState,
    private val onClickTag: (String) -> Unit,
) :
    @Composable
    (LazyGridItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        BbCenterFilterChip(
            selected = uiState.tag.isBlank(),
            text = "全部",
            onClick = { onClickTag("") },
        )
    }
}
