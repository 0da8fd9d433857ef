/*
 * Draws a clickable collection card with a square cover area above a title and subtitle. The cover
 * area stays blank when `cover` is empty. It shows one full-size image only when the list holds
 * exactly one non-blank URL. Any other non-empty list gives a grid: one large image on the left
 * and two stacked images on the right, with missing entries passed to `CoverImage` as empty
 * strings.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * A card represents a collection of books
 */
@Composable
fun CollectionCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    cover: List<String>,
    onClick: () -> Unit,
) {
    // Clipping comes before `clickable`, so the click ripple stays inside the small rounded shape.
    Column(
        modifier = modifier
            .clip(ShapeDefaults.Small)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An aspect ratio of 1 makes the cover area's height equal its width, so the cover area is
        // always square.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.0f),
            shape = ShapeDefaults.Medium,
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            // With an empty list, only the `surfaceContainer` background of the square shows.
            if (cover.isNotEmpty()) {
                // `getOrNull` with an empty-string fallback pads short lists: for two covers,
                // `right2` becomes "" and its slot is still laid out.
                val top = cover.getOrNull(0) ?: ""
                val right1 = cover.getOrNull(1) ?: ""
                val right2 = cover.getOrNull(2) ?: ""

                // Both checks are needed. `["a"]` takes this branch, but `[" "]` falls to the grid
                // with a blank top and two empty side URLs, and `["a","b"]` also goes to the grid.
                if (top.isNotBlank() && cover.size == 1) {
                    CoverImage(
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxSize(),
                        url = top,
                        shape = ShapeDefaults.Small
                    )
                } else {
                    // Padding is applied after `fillMaxSize`, so the 8dp inset sits inside the
                    // square rather than enlarging it.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The weights split the row width left after the 4dp gap, so the left
                        // image gets 60% and the right column gets 40%.
                        CoverImage(
                            modifier = Modifier
                                .weight(0.6f)
                                .fillMaxHeight(),
                            url = top,
                            shape = ShapeDefaults.Small,
                        )
                        Column(
                            modifier = Modifier.weight(0.4f).fillMaxHeight(),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            // Equal weights give each right-hand image half of the column height,
                            // less the 4dp spacing between them.
                            CoverImage(
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                url = right1,
                                shape = ShapeDefaults.Small
                            )
                            CoverImage(
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                url = right2,
                                shape = ShapeDefaults.Small
                            )
                        }
                    }
                }
            }
        }
        // The title is capped at two lines with an ellipsis, while the subtitle below has no line
        // limit.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Preview("normal")
@Composable
private fun PreviewCollectionCard() {
    BbTheme {
        // The fixed 200dp box sets the size of the preview area.
        Box(modifier = Modifier.size(200.dp)) {

        }
    }
}
