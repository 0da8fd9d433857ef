/*
 * Lays out the dashboard's tags as chips, at most two per row, each labelled with a tag's second
 * value; a click reports the first value through onClickTag.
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
internal fun DashboardTagFlowContent(
    uiState: DashboardUiState,
    onClickTag: (String) -> Unit,
) {
    // With weight(1f) on every chip, two chips split a row evenly and an odd last chip fills its
    // row alone.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DashboardScreenDefaults.sectionHeadStartSpace)
            .padding(top = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 2,
    ) {
        uiState.tagData.forEach { data ->
            GenreTagChip(
                modifier = Modifier.weight(1f),
                text = data.second,
                onClick = remember(onClickTag, data) {
                    // Keyed on the callback and the pair, so a new handler is built only when
                    // either changes.
                    DashboardTagChipClick(onClickTag, data)
                },
            )
        }
    }
}
