/*
 * A full-width clickable card for a dashboard list that shows a label on the left and a chevron on
 * the right on a slightly raised surface, and reports taps through onClick. The preview wraps one
 * card in BbTheme so theme colors and typography resolve.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme

/**
 * label has no default and follows the optional modifier, so callers that skip modifier pass it by
 * name.
 */
@Composable
fun DashboardItemCard(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = ShapeDefaults.Medium,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        shadowElevation = 1.dp
    ) {
        // The clickable sits on the Row, not the Surface, so the tap target is exactly the
        // 50dp-high full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f lets the text take all the width the icon leaves, which keeps the chevron
            // at the right edge even for short labels.
            Text(
                label,
                modifier = Modifier
                    .padding(start = 16.dp, end = 2.dp)
                    .weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Icon(
                imageVector = BbIcons.ChevronRight,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Preview
@Composable
private fun DashboardItemCardPreview() {
    BbTheme {
        DashboardItemCard(label = "书摘", onClick = {})
    }
}
