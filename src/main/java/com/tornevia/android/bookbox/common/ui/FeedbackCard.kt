/*
 * Lays out one feedback entry as a stateless card. Every text, flag and action comes from the
 * caller, and the card only decides which optional parts to draw. Expanding the content is left to
 * the caller through onClickContentExpand, and opening the related item through navigate.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard

/**
 * One feedback of mine: its title, its content (a summary that expands on request), the reply,
 * when it was sent, whether it was fixed, and a button to the item it is about.
 */
@Composable
fun FeedbackCard(
    modifier: Modifier = Modifier,
    title: String,
    showRouteButton: Boolean,
    contentSummary: String,
    contentMarkdown: String,
    showContentExpand: Boolean,
    updateTimeAgo: String,
    fixedVerified: Boolean,
    navigate: () -> Unit,
    onClickContentExpand: () -> Unit,
) {
    // The horizontal padding is applied to the card's own modifier, so it acts as an outer margin
    // around the card rather than inner spacing.
    BbOutlinedCard(modifier = modifier.padding(horizontal = 16.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
            Text(text = contentSummary, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)
            // The summary is always drawn. The expand button appears only while showContentExpand
            // is true, and the card itself never changes what is shown.
            if (showContentExpand) {
                TextButton(onClick = onClickContentExpand) { Text(text = "展开") }
            }
            // contentMarkdown is drawn as plain Text in the primary colour, and only when it is
            // non-empty.
            if (contentMarkdown.isNotEmpty()) {
                Text(text = contentMarkdown, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When fixedVerified is true, the fixed label is appended after " · ", so "x"
                // becomes "x · " followed by the label. weight(1f) keeps the optional button at
                // the end of the row.
                Text(
                    text = if (fixedVerified) "$updateTimeAgo · 已修复" else updateTimeAgo,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (showRouteButton) {
                    TextButton(onClick = navigate) { Text(text = "查看") }
                }
            }
        }
    }
}
