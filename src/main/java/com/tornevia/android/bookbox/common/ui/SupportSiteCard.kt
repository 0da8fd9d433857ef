/*
 * Renders a tappable card for one supported site. An elevated Surface frames a column whose top
 * row holds the name and, at its end, the category in the primary color. The description sits
 * beneath in smaller, muted text. Taps anywhere on the card body go to onClick.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One supported site: its name with its category beside it, and its description below.
 */
@Composable
fun SupportSiteCard(
    modifier: Modifier = Modifier,
    name: String,
    desc: String,
    category: String,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = ShapeDefaults.Medium,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        shadowElevation = 1.dp
    ) {
        // clickable comes before padding, so the ripple and the tap area cover the padded area as
        // well, which is the whole face inside the Surface.
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name all the width the category leaves, so a long name
                // wraps within its share instead of pushing the category off the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = name,
                    style = MaterialTheme.typography.titleMedium
                )
                // The category keeps its natural width at the row's end, set in the primary color
                // to stand apart from the name.
                Text(
                    text = category,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // The 4dp top padding separates the description from the name row.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = desc,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
