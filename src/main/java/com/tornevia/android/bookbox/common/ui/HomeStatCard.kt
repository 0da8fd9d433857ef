/*
 * Draws a stat card from preformatted values. It does no counting itself, so the caller must keep
 * completed, total and progress consistent with each other.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The head card of the book and video home tabs: how many of the marked items are completed, out
 * of how many, with the completed share (0-100) as a bar.
 */
@Composable
fun HomeStatCard(
    title: String,
    completed: String,
    total: String,
    progress: Int,
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = title, style = MaterialTheme.typography.labelMedium)
            // Bottom alignment lines up the large completed count and the smaller total along
            // their bottom edges, and weight(1f) pushes the percentage to the end of the row.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(text = completed, style = MaterialTheme.typography.headlineMedium)
                Text(text = " / $total", style = MaterialTheme.typography.bodyMedium)
                Text(
                    modifier = Modifier.weight(1f),
                    text = "$progress%",
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.End
                )
            }
            // progress is a whole percentage turned into a fraction: 37 becomes 0.37, filling a
            // little over a third of the bar, while the text above shows 37%.
            LinearProgressIndicator(
                progress = { progress / 100f },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
