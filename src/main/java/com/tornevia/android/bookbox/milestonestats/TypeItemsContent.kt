/*
 * Lays out every type pair side by side in one full-width row with 16 dp gaps between cells. Each
 * cell shows the pair's first value as its label and its second value as its data. Clicking a cell
 * passes the first value to onClickType.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TypeItemsContent(
    private val typeItems: List<Pair<String, String>>,
    private val onClickType: (String) -> Unit
) {
    @Composable
    fun LazyGridItemScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Equal weights split the width left after the gaps, so two pairs each get half of the
            // width minus 16 dp. remember keeps one TypeClickAction per callback and pair across
            // recompositions. An empty list leaves the row empty.
            typeItems.forEach { pair ->
                TypeCell(
                    modifier = Modifier.weight(1f),
                    label = pair.first,
                    data = pair.second,
                    onClick = remember(onClickType, pair) { TypeClickAction(onClickType, pair) }
                )
            }
        }
    }
}
