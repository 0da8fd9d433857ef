/*
 * Draws a detail-page section heading row: the title sits at the start, and a text button that
 * opens the section's full list sits at the end, but only when both a label and a click handler
 * are given.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The title of a section of a detail page, with an optional link (allText) to all of its items.
 */
@Composable
fun ResourceDetailSectionTitle(
    modifier: Modifier = Modifier,
    title: String,
    allText: String? = null,
    onClickAll: (() -> Unit)? = null,
) {
    // SpaceBetween pushes the title and the button to opposite edges, and the horizontal inset
    // comes from the shared ResourceDetailDefaults.PaddingSpace.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ResourceDetailDefaults.PaddingSpace),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The named argument text selects the other ResourceDetailSectionTitle overload, which
        // draws only the heading text.
        ResourceDetailSectionTitle(text = title)
        // Both values are needed: a label with no handler, or a handler with no label, leaves the
        // title alone in the row.
        if (allText != null && onClickAll != null) {
            TextButton(onClick = onClickAll) { Text(allText) }
        }
    }
}
