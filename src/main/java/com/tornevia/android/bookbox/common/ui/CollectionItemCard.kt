/*
 * Draws one collection entry as a card row and sends each gesture to the caller. It keeps no
 * state, so selection, marking and editing are decided elsewhere and come back through item and
 * isChecked. A tap or long press on the surface goes to onClick or onLongClick. The mark and edit
 * buttons on the right take their own taps and call onClickMark and onClickEdit instead. The
 * optional lines (platform rating, review, progress) are dropped when their text is empty.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * One book or video of a collection: cover, title, caption, when it was collected, the owner's
 * review and the mark progress; the mark button and the edit button act on this item. A checked
 * item is drawn on the selection colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollectionItemCard(
    modifier: Modifier = Modifier,
    item: UiCollectionItem,
    isChecked: Boolean,
    onClick: () -> Unit,
    onClickMark: () -> Unit,
    onClickEdit: () -> Unit,
    onLongClick: () -> Unit,
) {
    // combinedClickable covers the whole surface, so a long press anywhere outside the two buttons
    // reaches onLongClick. The colour switch on isChecked is the only visible sign that the item
    // is selected.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        color = if (isChecked) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The cover keeps a fixed 64 by 90 dp box whatever the image's own size, so every
            // row's cover takes the same space.
            CoverImage(modifier = Modifier.size(width = 64.dp, height = 90.dp), url = item.avatar)
            // weight(1f) gives the text column all the width left after the cover and the button
            // column, so long titles wrap or ellipsize rather than pushing the buttons off.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                if (item.platformRating.isNotEmpty()) {
                    Text(text = item.platformRating, style = MaterialTheme.typography.labelSmall)
                }
                // The caption and the collected time are drawn unconditionally, unlike the lines
                // guarded by isNotEmpty.
                Text(
                    text = item.caption,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = item.collectedTime,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                if (item.review.isNotEmpty()) {
                    Text(text = item.review, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
                // The bar and its label share one guard on progressLabel, so progressValue is read
                // only when a label exists. LinearProgressIndicator expects a fraction from 0 to
                // 1; for example, 0.25 fills a quarter of the bar.
                if (item.progressLabel.isNotEmpty()) {
                    LinearProgressIndicator(
                        progress = { item.progressValue },
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    )
                    Text(text = item.progressLabel, style = MaterialTheme.typography.labelSmall)
                }
            }
            // Alignment.End keeps the edit icon right-aligned under the mark button when
            // showEditButton is true.
            Column(horizontalAlignment = Alignment.End) {
                TextButton(onClick = onClickMark) { Text(text = item.markedText) }
                if (item.showEditButton) {
                    IconButton(onClick = onClickEdit) { Icon(imageVector = BbIcons.edit, contentDescription = null) }
                }
            }
        }
    }
}
