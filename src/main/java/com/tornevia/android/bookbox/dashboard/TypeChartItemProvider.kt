/*
 * Draws the dashboard's type section as a single full-width row of TypeCells, one per entry of
 * uiState.typeItems, each destructured into label and value.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The type section of the dashboard: one cell per book or video type with its count. */
class TypeChartItemProvider(
    private val uiState: DashboardUiState,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DashboardScreenDefaults.sectionSpace),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Equal weights split the width evenly: with three entries, each cell gets a third of
            // the width left after two 8 dp gaps. An empty list leaves an empty row that still
            // keeps its top padding.
            uiState.typeItems.forEach { (label, value) ->
                TypeCell(modifier = Modifier.weight(1f), label = label, value = value)
            }
        }
    }
}
