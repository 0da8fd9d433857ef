/*
 * A full-width card lays a fixed-size cover beside a title and caption. The single elevation value
 * drives both tonal and shadow elevation, so the default of 0.dp gives a flat card and a caller
 * raises both together.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.CoverImage

/**
 * The foot of an excerpt poster: the book's or video's cover, title and caption in one card
 * (written from its callers, the excerpt posters).
 */
@Composable
fun PosterResourceBottom(
    modifier: Modifier = Modifier,
    avatar: String,
    title: String,
    caption: String,
    shape: Shape = ShapeDefaults.Small,
    elevation: Dp = 0.dp,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        tonalElevation = elevation,
        shadowElevation = elevation,
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The cover keeps a fixed 48 by 64 dp box, a 3:4 shape, whatever the card's width; its
            // content description is the constant "cover" rather than the title.
            CoverImage(modifier = Modifier.size(48.dp, 64.dp), url = avatar, contentDescription = "cover")
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // The title is cut to one line and the caption below it to two, both ellipsized,
                // so long text cannot grow the card past three text lines.
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = caption,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
