/*
 * Draws, inside one lazy grid cell, a horizontally scrolling row of year filter chips: a catch-all
 * chip, then one chip per year in uiState.yearItems. The invoke operator runs with a
 * LazyGridItemScope receiver and reads the state and callback held by the class. Year 0 means no
 * year filter, so the catch-all chip is selected at 0 and reports 0 when clicked.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class YearFilterItem(
    private val uiState: MilestoneFilterUiState,
    private val onClickYear: (Int) -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun LazyGridItemScope.invoke() {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This String key cannot collide with the Int year keys below.
            item(key = "year_all") {
                FilterChip(
                    selected = uiState.year == 0,
                    onClick = { onClickYear(0) },
                    label = { Text("全部") },
                )
            }
            // Each year is its own key, so yearItems must hold distinct years, because a repeated
            // year would give the row duplicate keys.
            items(
                items = uiState.yearItems,
                key = { it },
            ) { year ->
                FilterChip(
                    selected = year == uiState.year,
                    onClick = { onClickYear(year) },
                    label = { Text(year.toString()) },
                )
            }
        }
    }
}
