package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A row of a title-only selector list (book lists, video lists) with a checkbox; a click on the
 * card or the box calls [onClick], and the checked mark comes back through [checked].
 */
@Composable
fun CheckableCard(
    modifier: Modifier = Modifier,
    title: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // The whole card is clickable, and the caller flips [checked], so this card holds no selection
    // state of its own.
    OutlinedCard(onClick = onClick, modifier = modifier) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The box's new value is ignored and the tap goes to the same onClick as the card, so
            // the box and the card toggle alike.
            Checkbox(checked = checked, onCheckedChange = { onClick() })
        }
    }
}
