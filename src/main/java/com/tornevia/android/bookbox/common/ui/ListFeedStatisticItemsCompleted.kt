/*
 * Shows the uiState's totalDurationDesc and completed count in one statistic row. Only the second
 * label comes from the caller, through completedLabel.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState

class ListFeedStatisticItemsCompleted(
    private val uiState: ReadingTimeListUiState,
    private val completedLabel: String
) {
    @Composable
    fun LazyItemScope.Content() {
        // A fixed suffix character is appended to the count, so completed = 3 displays as 3
        // followed by that character.
        StatisticItemRow(
            modifier = Modifier.padding(top = 24.dp),
            item1Label = "时长",
            item1Value = uiState.totalDurationDesc,
            item2Label = completedLabel,
            item2Value = "${uiState.completed}刷"
        )
    }
}
