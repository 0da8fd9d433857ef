package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

// Outlined card with a heading; shows the empty placeholder instead of the content when showEmpty is set.
@Composable
private fun SectionContainer(
    modifier: Modifier = Modifier,
    showEmpty: Boolean = false,
    head: (@Composable () -> Unit),
    content: (@Composable () -> Unit),
) {
    // Top padding comes from sectionSpace so stacked sections keep an even gap; it is applied on
    // the caller's modifier, so callers add to it rather than replace it.
    BbOutlinedCard(
        modifier = modifier.padding(top = DashboardScreenDefaults.sectionSpace),
        shape = ShapeDefaults.Medium,
    ) {
        Column {
            head()
            if (showEmpty) {
                EmptySection()
            } else {
                content()
            }
        }
    }
}

@Composable
private fun Head(
    modifier: Modifier = Modifier,
    label: String,
    end: (@Composable () -> Unit)? = null,
) {
    // Label takes weight(1f) so it fills the leftover width and pushes the optional end slot to
    // the right edge; without the weight a long label could squeeze the end content off the row.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.fillMaxWidth()) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onSurface
        )
        // When end is null nothing is drawn, so the label alone spans the full row.
        end?.invoke()
    }
}

/**
 * Text button with the list-sort icon; the label is passed through unchanged.
 */
@Composable
private fun SortButton(label: String, onClick: () -> Unit) {
    BbTextButton(
        text = label,
        icon = BbIcons.listSort,
        onClick = onClick,
    )
}
