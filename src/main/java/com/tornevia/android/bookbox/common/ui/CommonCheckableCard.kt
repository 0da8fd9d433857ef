/*
 * Draws one selectable row with a small cover, a title and a caption. Both the card's tap and the
 * checkbox's toggle go to the single onClick. The row holds no state of its own, so the tick
 * changes only when the caller passes a new checked value.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.CoverImage

/**
 * A row of a selector list: image, title and caption with a checkbox; a click on the card or the
 * box reports the item through [onClick], and the checked mark comes back through [checked].
 */
@Composable
fun CommonCheckableCard(
    modifier: Modifier = Modifier,
    checked: Boolean,
    title: String,
    caption: String,
    avatar: String,
    onClick: () -> Unit,
) {
    OutlinedCard(onClick = onClick, modifier = modifier) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The cover has a fixed 48 by 64 dp size, and the 12 dp spacer after it separates it
            // from the text.
            CoverImage(modifier = Modifier.size(width = 48.dp, height = 64.dp), url = avatar)
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) lets the text column take all the space between the cover and the
            // checkbox, which keeps the box pinned to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = caption,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The new value from onCheckedChange is ignored and the caller flips checked, so a tap
            // on the box and a tap on the card behave the same.
            Checkbox(checked = checked, onCheckedChange = { onClick() })
        }
    }
}
