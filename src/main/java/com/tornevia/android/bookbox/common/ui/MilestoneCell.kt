/*
 * Two Compose cells draw a milestone item from a UiMilestoneData. The full cell stacks the cover,
 * title, a star-prefixed rating, the duration aggregate and the date; the compact cell keeps only
 * cover, title and date, with a smaller title style and tighter bottom spacing. Both wrap the
 * column in a clickable Surface that hands the same item back to onClick, and neither holds state.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiMilestoneData
import com.tornevia.android.bookbox.common.ui.components.CoverImage

/** A completed book or video of the milestone list: cover, title, rating, time and completions, date. */
@Composable
fun MilestoneCell(
    modifier: Modifier = Modifier,
    item: UiMilestoneData,
    onClick: (UiMilestoneData) -> Unit,
) {
    // The bottom padding is applied outside the Surface's own click handling, so it spaces cells
    // apart without widening the tap area; the lambda returns the item this cell was built from.
    Surface(onClick = { onClick(item) }, modifier = modifier.padding(bottom = 12.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // aspectRatio(0.7f) makes the height width / 0.7, so a cell 105.dp wide gets a 150.dp
            // cover; the title doubles as the image's content description.
            CoverImage(modifier = Modifier.fillMaxWidth().aspectRatio(0.7f), url = item.cover, contentDescription = item.title)
            Text(text = item.title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = "★ ${item.getRatingDisplayValue()}", style = MaterialTheme.typography.labelMedium)
            // One line with the default clip overflow, so a long aggregate is cut at the cell edge
            // without an ellipsis.
            Text(text = item.getDurationAggregate(), style = MaterialTheme.typography.labelSmall, maxLines = 1)
            Text(text = item.dateAt, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The three-column form of MilestoneCell: cover, title and date. */
@Composable
fun MilestoneCompactCell(
    modifier: Modifier = Modifier,
    item: UiMilestoneData,
    onClick: (UiMilestoneData) -> Unit,
) {
    Surface(onClick = { onClick(item) }, modifier = modifier.padding(bottom = 8.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            CoverImage(modifier = Modifier.fillMaxWidth().aspectRatio(0.7f), url = item.cover, contentDescription = item.title)
            Text(text = item.title, style = MaterialTheme.typography.labelMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = item.dateAt, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
