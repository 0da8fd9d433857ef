/*
 * Lays out a single horizontal row of elevated cards, one per label/value pair, with the label
 * shown above its value. Every card has the same 100dp height and shares the row width equally.
 * The cards are separated by 8dp gaps, and the row is inset by the shared edge padding.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Pair

@Composable
fun MonthlySummaryOverview(
    modifier: Modifier = Modifier,
    overview: List<Pair<String, String>>,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MonthlySummarizeDefaults.EdgePadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f on every card splits the width left after the gaps evenly. For example, three
        // pairs on a 344dp row leave 328dp after two 8dp gaps, so each card is about 109dp wide.
        // An empty list draws an empty row.
        for (item in overview) {
            CardItem(Modifier
                .weight(1f)
                .height(100.dp), item.first, item.second)
        }
    }
}

@Composable
private fun CardItem(
    modifier: Modifier,
    label: String,
    value: String,
) {
    ElevatedCard(
        onClick = {},
        modifier =modifier,
    ) {
        // The column fills the whole card, so the centre arrangement places the two texts in the
        // middle of the 100dp height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 4.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
            )
            Text(
                text = value,
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
