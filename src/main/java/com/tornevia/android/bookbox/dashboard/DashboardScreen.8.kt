package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R

// Statistic card: an icon with a small caption, and a large value below it, inside the
// section container. The card is clickable only when onClick is given.
@Composable
fun StatisticSection(
    icon: ImageVector,
    label: String,
    value: String,
    onClick: (() -> Unit)? = null,
) {
    // The section title is always the shared statistic string; label names the single value shown.
    SectionContainer(
        title = { Text(text = stringResource(R.string.statistic)) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = onClick != null) {
                    // The safe call is needed because the lambda is built even when onClick is
                    // null; it only runs while enabled.
                    onClick?.invoke()
                },
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(
                    modifier = Modifier.size(24.dp),
                    shape = ShapeDefaults.ExtraSmall,
                    color = MaterialTheme.colorScheme.secondaryContainer
                ) {
                    // The label beside the icon carries the meaning, so the icon is left out of
                    // accessibility.
                    Icon(imageVector = icon, contentDescription = null)
                }
                Text(
                    text = label,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
            // The value sits below the icon row and uses the same 8dp start inset so their left
            // edges line up.
            Text(
                text = value,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
            )
        }
    }
}
