/*
 * Renders label/value pairs as a wrapping grid of bordered cells, at most three per row. The
 * public card passes each pair to the private item, which draws the small label above its bold
 * value.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ReadingTimeHeaderItemCard(rows: List<Pair<String, String>>) {
    FlowRow(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 3
    ) {
        // An empty list draws nothing but the outer padding.
        rows.forEach {
            // weight(1f) splits a row's width evenly, so a short last row stretches its cells; for
            // example, two cells each take half. Padding applied after weight sits outside the
            // border and spaces the cells apart.
            ReadingTimeHeaderItem(
                label = it.first,
                value = it.second,
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp)
            )
        }
    }
}

@Composable
private fun ReadingTimeHeaderItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier carries the weight and spacing, while the column's own padding keeps
    // the text off the border.
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.Small,
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        )
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = value,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}
