/*
 * Lays out the dashboard's genres as chips, at most two per row. Each chip shows a genre's third
 * value, and a click reports the genre's first value and that text.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun DashboardGenreFlowContent(
    uiState: DashboardUiState,
    onClickGenre: (Long, String) -> Unit,
) {
    // Every chip has weight(1f) and a row holds at most two, so paired chips split the width
    // evenly; five genres give rows of 2, 2 and 1, the last filling its row.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DashboardScreenDefaults.sectionHeadStartSpace)
            .padding(top = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 2,
    ) {
        // Each handler is remembered per callback and genre, so it is rebuilt only when either
        // changes.
        uiState.genreData.forEach { data ->
            GenreTagChip(
                modifier = Modifier.weight(1f),
                text = data.third,
                onClick = remember(onClickGenre, data) {
                    {
                        onClickGenre(
                            data.first, data.third
                        )
                    }
                },
            )
        }
    }
}
