/*
 * Draws one VideoType filter chip for a lazy grid cell, chosen by index from items. It shows as
 * selected when it equals uiState.currentVideoType, and a tap hands that type to onClickType.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

class VideoTypeChip(
    private val items: List<VideoType>,
    private val uiState: HomeFilterUiState,
    private val onClickType: (VideoType) -> Unit,
    private val dirty: Int,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The grid's index must fall within items, or this throws.
        val type = items[index]
        // Selection uses equality with uiState.currentVideoType, so each chip equal to it shows
        // selected.
        TextCenterFilterChip(
            text = type.name,
            selected = uiState.currentVideoType == type,
            // Click handler is kept across recompositions while the callback and the type stay the same
            onClick = remember(onClickType, type) { { onClickType(type) } },
            modifier = Modifier.padding(bottom = 8.dp)
        )
    }
}
