/*
 * Renders a horizontally scrolling chart legend in which each entry shows a small coloured square
 * beside its title. Colours come from ChartDefaults.colors in entry order and wrap around when
 * there are more entries than palette colours. Tapping an entry passes its markerText to the
 * caller's onClick.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tornevia.android.bookbox.common.presentation.chart.ChartDefaults
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry

@Composable
fun ChartLegendSection(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    uiItems: List<UiChartEntry>,
    onClick: (String) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        // The counter advances while items are declared, so each entry's colour depends only on
        // its list position; with a three-colour palette, entries 0 to 4 get colours 0, 1, 2, 0,
        // 1.
        var colorIndex = 0
        uiItems.forEachIndexed { index, chartEntry ->
            val color = ChartDefaults.colors[colorIndex]
            // The list position is used as the key, so it stays unique even when two entries share
            // a title.
            item(key = index.toString()) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clickable {
                            // The callback receives markerText, not the displayed title.
                            onClick(chartEntry.markerText)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(Color(color))
                    )
                    Text(
                        text = chartEntry.title,
                        modifier = Modifier.padding(start = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                }
            }
            // Cycle through the chart palette, wrapping back to the first colour
            if (colorIndex < ChartDefaults.colors.size - 1) {
                colorIndex++
            } else {
                // The palette must hold at least one colour, since index 0 is always read first.
                colorIndex = 0
            }
        }
    }
}
