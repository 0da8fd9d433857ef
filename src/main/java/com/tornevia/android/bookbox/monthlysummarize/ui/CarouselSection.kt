/*
 * Shows a horizontally scrolling row of resource cells, each an avatar image above a one-line
 * title and subtitle. MonthlySummaryCarouselSection builds one CellItem per list entry by index
 * and hands the tapped resource back through its own onClick. The row's side padding comes from
 * the shared MonthlySummarizeDefaults.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.CoverUnit
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.ui.AvatarImage

@Composable
internal fun MonthlySummaryCarouselSection(
    modifier: Modifier = Modifier,
    items: List<UiResource>,
    onClick: (UiResource) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = MonthlySummarizeDefaults.EdgePadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each cell is keyed by its resource id, so Compose keeps a cell's state tied to that
        // resource when the list changes. Ids must be unique, because LazyRow rejects duplicate
        // keys.
        items(count = items.size, key = { items[it].id }) {
            with(items[it]) {
                // Inside with, this is the current UiResource, so the click lambda reports the
                // exact resource drawn in this cell.
                CellItem(this) { onClick(this) }
            }
        }
    }
}

@Composable
private fun CellItem(resource: UiResource, onClick: () -> Unit) {
    // Clipping before clickable keeps the press ripple inside the cover shape. The fixed width
    // gives every cell the same size.
    Column(
        modifier = Modifier
            .width(CoverUnit.ResourceNormal)
            .clip(CoverUnit.DefaultShape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With aspectRatio 0.7 the image height is the width divided by 0.7, so a 70dp-wide cell
        // gets a 100dp-tall image.
        AvatarImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(0.7f),
            url = resource.avatar,
            emptyPlaceholder = R.drawable.celebrity_default_medium,
            contentDescription = "avatar",
            shape = CoverUnit.DefaultShape
        )
        // Limiting the title and subtitle to one line each stops long text from making one cell
        // taller than the others.
        Text(
            modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
            text = resource.title,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1
        )
        Text(
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            text = resource.subtitle,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
        )
    }
}
