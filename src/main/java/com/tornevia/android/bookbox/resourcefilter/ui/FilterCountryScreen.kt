/*
 * Renders a four-column grid of country filter chips: a full-width title row, an "all" chip, one
 * chip per entry of countryItems, then a bottom spacer. Selection comes only from currentItem, and
 * each chip passes its value to onClick, with the empty string standing for no country filter.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

@Composable
internal fun FilterCountryScreen(
    countryItems: List<String>,
    currentItem: String,
    onClick: (country: String) -> Unit
) {
    LazyVerticalGrid(
        modifier = Modifier.background(color = MaterialTheme.colorScheme.surface),
        columns = GridCells.Fixed(4),
        contentPadding = PaddingValues(horizontal =16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Spanning all four columns puts the title on its own row; the span must match
        // GridCells.Fixed(4).
        item(key = "header", span = { GridItemSpan(4) }) {
            Text(text = "国家", style = MaterialTheme.typography.titleMedium)
        }
        // Selected when currentItem is blank, so an empty or whitespace-only value both count; a
        // click sends "" back.
        item(key = "all") {
            TextCenterFilterChip(
                modifier = Modifier
                    .padding(vertical = 4.dp),
                selected = currentItem.isBlank(),
                label = "全部",
                onClick = { onClick("") }
            )
        }
        // Country strings double as keys, so duplicates, or a country equal to "header", "all" or
        // "bottom_space", would make the grid throw.
        items(
            items = countryItems,
            key = {it},
            itemContent = {country ->
                TextCenterFilterChip(
                    modifier = Modifier
                        .padding(vertical = 4.dp),
                    selected = country == currentItem,
                    label = country,
                    onClick = { onClick(country) }
                )
            }
        )
        // A full-width spacer leaves 16dp below the last row of chips.
        item(key = "bottom_space", span = { GridItemSpan(4) }) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
