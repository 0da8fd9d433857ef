/*
 * Draws a horizontally scrolling strip of type filter chips inside one lazy grid item, reading the
 * current type from uiState and reporting taps through onClickType. A leading chip keyed type_all
 * comes from TypeFilterChipItem, then one chip per string in typeItems.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MilestoneTypeRow(
    private val uiState: MilestoneFilterUiState,
    private val onClickType: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(key = "type_all") {
                TypeFilterChipItem(uiState, onClickType)(this)
            }
            // Type strings double as item keys, so typeItems must not repeat a value; a chip is
            // selected when its string equals uiState.type.
            items(
                uiState.typeItems,
                key = { it },
                contentType = { null },
            ) { item ->
                FilterChip(
                    selected = item == uiState.type,
                    onClick = { onClickType(item) },
                    label = {
                        Text(text = item)
                    },
                )
            }
        }
    }
}
