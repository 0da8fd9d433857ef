/*
 * Renders one full-width row of video-type filter chips: a leading chip that clears the type, then
 * one chip for each entry in videoTypeItems. Selection is read from uiState.currentVideoType, and
 * clicks only report through the callbacks, so the row shows a new choice only once uiState
 * changes.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

import kotlin.enums.EnumEntries

private class VideoTypeChipRow(
    private val uiState: HomeFilterUiState,
    private val onResetType: () -> Unit,
    private val videoTypeItems: EnumEntries<VideoType>,
    private val onClickVideoType: (VideoType) -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // This chip is selected only when currentVideoType is null, meaning no type filter is
            // set, and clicking it calls onResetType rather than onClickVideoType.
            BbCenterFilterChip(
                modifier = Modifier.weight(1f),
                selected = uiState.currentVideoType == null,
                label = "全部",
                onClick = onResetType,
            )
            // Chips follow the order of videoTypeItems, and each has weight 1f. With two types,
            // for example, the row holds three chips that each take a third of the width left
            // after the two 8dp gaps.
            videoTypeItems.forEach { type ->
                BbCenterFilterChip(
                    modifier = Modifier.weight(1f),
                    selected = uiState.currentVideoType == type,
                    label = type.displayName,
                    onClick = { onClickVideoType(type) },
                )
            }
        }
    }
}
