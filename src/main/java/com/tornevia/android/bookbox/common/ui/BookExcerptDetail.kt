/*
 * Shows one book excerpt in a full-height modal bottom sheet, with a scrollable body above a fixed
 * bottom bar of actions. The body holds the quote, its page/chapter/time label, an optional review
 * and an optional tappable book card. The caller supplies every text and click handler. The only
 * state is the sheet and scroll state remembered here. A blank review or title hides that section,
 * and a null copy, edit or delete handler hides its button. Dismissal reaches the caller only
 * through onDismiss.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun BookExcerptDetailSheet(
    quote: String,
    pageChapterTime: String,
    review: String,
    bookCover: String,
    bookTitle: String,
    onClickBook: () -> Unit,
    onClickShare: () -> Unit,
    onClickCopy: (() -> Unit)? = null,
    onClickEdit: (() -> Unit)? = null,
    onClickDelete: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    // Passing true as the first argument skips the partially expanded state, so the sheet opens
    // straight to full height.
    BbModalBottomSheet(
        sheetState = rememberModalBottomSheetState(true),
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight gives this box all the height the bottom bar leaves over. The bar stays
            // pinned at the bottom, and a long quote scrolls here instead of pushing the bar off
            // screen.
            Box(modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart) {
                // Content taller than the box scrolls, and the remembered scroll state keeps the
                // position across recompositions.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    //quote
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The quote glyph is drawn at 32 dp and rotated 180 degrees, in the
                        // surface's content color.
                        Icon(
                            imageVector = BbIcons.formatQuote,
                            contentDescription = "icon",
                            modifier = Modifier
                                .size(32.dp)
                                .rotate(degrees = 180f),
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                    Text(
                        text = quote,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        text = pageChapterTime,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    )
                    // isNotBlank treats a review of only whitespace, such as "  ", as absent. The
                    // divider and the review text are shown or hidden together, so a divider never
                    // appears without text below it.
                    if(review.isNotBlank()) {
                        HorizontalDivider(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp))

                        Text(
                            text = review,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                        )
                    }
                    // The card depends only on the title: a non-empty cover with a blank title
                    // still hides the whole card. Tapping anywhere on the card calls onClickBook.
                    if(bookTitle.isNotBlank()) {
                        Card(
                            onClick = onClickBook,
                            modifier = Modifier.padding(top = 16.dp)
                        ) {
                            BookCardContent(bookCover, bookTitle)
                        }
                    }

                    // Leaves 32 dp of empty space after the last item, so at the end of a scroll
                    // the content does not sit directly against the bottom bar.
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
            // The bar sits outside the scrolling column, so the actions stay visible whatever the
            // scroll position.
            BottomAppBar(modifier = Modifier.fillMaxWidth()) {
                BottomAppBarContent(
                    onClickCopy = onClickCopy,
                    onClickEdit = onClickEdit,
                    onClickDelete = onClickDelete,
                    onClickShare = onClickShare
                )
            }
        }

    }
}

/** The book the excerpt belongs to: its cover and title. */
@Composable
private fun BookCardContent(cover: String, title: String) {
    // The title is centered vertically against the fixed 40 by 56 dp cover.
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoverImage(
            modifier = Modifier.size(width = 40.dp, height = 56.dp),
            url = cover,
            contentDescription = title,
        )
        // Long titles are cut at two lines, which keeps the card's height close to the cover's.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 2,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

/** The sheet's actions; an action passed as null is not shown. */
@Composable
private fun RowScope.BottomAppBarContent(
    onClickCopy: (() -> Unit)?,
    onClickEdit: (() -> Unit)?,
    onClickDelete: (() -> Unit)?,
    onClickShare: () -> Unit,
) {
    // Copy, edit and delete appear at the start of the bar in that order. When all three are null,
    // only share remains.
    onClickCopy?.let { IconButton(onClick = it) { Icon(BbIcons.contentCopy, contentDescription = "copy") } }
    onClickEdit?.let { IconButton(onClick = it) { Icon(BbIcons.edit, contentDescription = "edit") } }
    onClickDelete?.let { IconButton(onClick = it) { Icon(BbIcons.delete, contentDescription = "delete") } }
    // The weighted spacer takes all remaining width and pushes share to the far end of the bar.
    // Weight is reachable here only because this function extends RowScope.
    Spacer(modifier = Modifier.weight(1f))
    IconButton(onClick = onClickShare) { Icon(BbIcons.share, contentDescription = "share") }
}
