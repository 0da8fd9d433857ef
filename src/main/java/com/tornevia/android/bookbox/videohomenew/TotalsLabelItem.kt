package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.FormLabel

/**
 * The list head of the video home grid: how many videos the current filter holds.
 */
@Composable
internal fun LazyGridItemScope.headContent(
    uiState: VideoHomeUiState
) {
    FormLabel(
        text = "共 ${uiState.totals}",
        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
    )
}
