/*
 * Renders a lazy list row that pairs the uiState's daySize and daily values under two fixed labels
 * through StatisticItemRow. Content extends LazyItemScope, so it can only be called inside a lazy
 * list item block.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState

class ListFeedDaySizeItem(private val uiState: ReadingTimeListUiState) {
    @Composable
    fun LazyItemScope.Content(){
        StatisticItemRow(
            modifier = Modifier.padding(top = 16.dp),
            item1Label = "有效天数",
            item1Value = uiState.daySize,
            item2Label = "平均每天",
            item2Value = uiState.daily
        )
    }
}
