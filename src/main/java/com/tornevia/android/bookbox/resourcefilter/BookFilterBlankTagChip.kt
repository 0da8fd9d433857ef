/*
 * Draws the "all tags" chip. It is selected while the current tag is blank, meaning empty or only
 * whitespace.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

class BookFilterBlankTagChip(
    private val uiState: HomeFilterUiState,
    private val onClickTag: (String) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        BbCenterFilterChip(
            selected = uiState.tag.isBlank(),
            label = "全部",
            onClick = remember(onClickTag) { { onClickTag("") } },
        )
    }
}
