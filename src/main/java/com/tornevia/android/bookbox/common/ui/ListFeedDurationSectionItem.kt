/*
 * Shows the uiState's totalDuration through DurationSection as one lazy list item that fills the
 * row width, minus 16dp of horizontal padding on each side.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState

class ListFeedDurationSectionItem(private val uiState: ReadingTimeListUiState) {
    @Composable
    fun LazyItemScope.Content(){
        DurationSection(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            duration = uiState.totalDuration
        )
    }
}
