/*
 * Draws a full-width row with one filter chip per MilestoneSort entry. A chip is selected when its
 * sort equals the state's sort. The row is invoked as grid item content, and each chip's click
 * passes its own sort to onClickSort.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.BbCenterFilterChip

internal class MilestoneSortChipRow(
    private val uiState: MilestoneFilterUiState,
    private val onClickSort: (MilestoneSort) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) splits the row's width equally among the chips after the 8dp gaps. Each
            // SortClickAction is remembered per callback and sort, so it is rebuilt only when one
            // of them changes.
            MilestoneSort.entries.forEach { sort ->
                BbCenterFilterChip(
                    modifier = Modifier.weight(1f),
                    selected = uiState.sort == sort,
                    label = sort.displayName,
                    onClick = remember(onClickSort, sort) { SortClickAction(onClickSort, sort) }
                )
            }
        }
    }
}
