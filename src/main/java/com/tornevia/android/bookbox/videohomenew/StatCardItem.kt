/*
 * Draws a lazy grid cell holding a stat card that shows completed and total counts from a
 * VideoHomeUiState.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.HomeStatCard

internal class StatCardItem(
    private val uiState: VideoHomeUiState,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The card fills the cell width, with 16dp of padding above it.
        HomeStatCard(
            title = "看完/总数",
            completed = uiState.completedCount,
            total = uiState.totalCount,
            progress = uiState.completedPercent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        )
    }
}
