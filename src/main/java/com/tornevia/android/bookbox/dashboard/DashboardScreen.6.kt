package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.CoverImage

// Draws a resource card with its cover, rating badge, title and subtitles,
// and reacts to clicks.
@Composable
private fun ResourceCell(
    modifier: Modifier = Modifier,
    avatar: String,
    rating: String,
    title: String,
    subtitle : String,
    subtitle2 : String = "",
    onClick: () -> Unit
) {
    // The bottom padding sits on the clickable Surface's modifier, so it spaces cells apart
    // without callers adding their own gap.
    Surface(
        onClick = onClick,
        modifier = modifier.padding(bottom=8.dp),
        shape = RoundedCornerShape(2.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 0.7 width-to-height ratio makes the cover area's height follow the cell width, so
            // a 100dp-wide cell gets a cover about 143dp tall, and cells in a row line up.
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(0.7f),
                contentAlignment = Alignment.TopStart
            ) {
                CoverImage(
                    modifier = Modifier.fillMaxSize(),
                    imageUrl = avatar,
                    description = "",
                    shape = RoundedCornerShape(4.dp)
                )
                // Declared after the cover inside the Box so it is drawn on top of the image,
                // pinned to the top-start corner with a small 2dp inset.
                androidx.compose.material3.Surface(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 2.dp, top = 2.dp),
                    shape =RoundedCornerShape(4.dp),
                    color = MaterialTheme.colorScheme.primary
                ) {
                    Text(text = rating)
                }
            }
            // Limited to one line with an ellipsis so long titles don't change the cell height.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Also capped at one line, but without an ellipsis, so overflow is simply clipped.
            Text(
                text = subtitle,
                modifier = Modifier.padding(top=2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1
            )
            // subtitle2 defaults to empty, so the second subtitle row takes no space unless a
            // caller passes non-blank text; whitespace-only text is also skipped.
            if (subtitle2.isNotBlank()) {
                Text(
                    text = subtitle2,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 1
                )
            }
        }
    }
}
