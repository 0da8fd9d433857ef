/*
 * Renders the home statistics card as a grid item. The card fills the width, has 16 dp of top
 * padding and a fixed title for completed over total. It shows the completed count, total count
 * and completed percent taken from uiState when it is composed.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.HomeStatCard

class HomeStatCardItem(private val uiState: BookHomeUiState) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        HomeStatCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = "读完/总数",
            completed = uiState.completedCount,
            total = uiState.totalCount,
            progress = uiState.completedPercent
        )
    }
}
