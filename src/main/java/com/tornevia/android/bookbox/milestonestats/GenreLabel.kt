/*
 * Shows a bold heading over a grid of genre entries, with the number of entries after a fixed
 * prefix.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyGridItemScope.GenreLabel(genre: List<Pair<String, String>>) {
    // Only the list size is read, so an empty list shows a count of 0; the padding sets this
    // heading apart from the section above.
    Text(
        "类型 ${genre.size}",
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge
            .copy(fontWeight = FontWeight.Bold)
    )
}
