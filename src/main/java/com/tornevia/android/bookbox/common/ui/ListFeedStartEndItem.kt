/*
 * Renders a lazy list row that pairs the uiState's startDate and endDate under two fixed labels
 * through StatisticItemRow, 16dp below the previous item.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState

class ListFeedStartEndItem(private val uiState: ReadingTimeListUiState) {
    @Composable
    fun LazyItemScope.Content(){
        // Content extends LazyItemScope, so it runs only inside a lazy list item block.
        StatisticItemRow(
            modifier = Modifier.padding(top = 16.dp),
            item1Label = "开始时间",
            item1Value = uiState.startDate,
            item2Label = "结束时间",
            item2Value = uiState.endDate
        )
    }
}
