/*
 * Shows one video excerpt in a modal bottom sheet that opens fully expanded. The sheet splits into
 * a scrolling body and a bottom bar fixed beneath it. The body holds the title, rating, review,
 * time and, when a video title is present, a card linking to the video; the bar holds the share
 * button. Every action goes back to the caller through the three callbacks, and the only state
 * kept here is the sheet state and the scroll state.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * One video excerpt in a full-height bottom sheet, as BookExcerptDetailSheet shows a book
 * excerpt: title, rating, thought and time, the video it belongs to, and a share action (written
 * from its caller, the timeline of video excerpts).
 */
@Composable
fun VideoExcerptDetailSheet(
    title: String,
    rating: Float,
    review: String,
    datetime: String,
    videoImage: String,
    videoTitle: String,
    onClickVideo: () -> Unit,
    onClickShare: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    // Passing true to rememberModalBottomSheetState skips the partially expanded stop, so the
    // sheet opens straight to full height. Dismissal is handed to onClickDismiss.
    BbModalBottomSheet(
        sheetState = rememberModalBottomSheetState(true),
        onDismiss = onClickDismiss,
        modifier = Modifier.fillMaxSize()
    ) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            // weight(1f) gives the body all the height left after the bottom bar, so the bar stays
            // pinned at the bottom however long the content is.
            Box(modifier = Modifier.weight(1f).padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
                // The scroll sits inside the weighted box, so a long review scrolls under a still
                // bar instead of pushing the bar off screen.
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    Text(text = title, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleLarge)
                    BbRatingBar(modifier = Modifier.padding(top = 8.dp), rating = rating, isIndicator = true)
                    Text(
                        text = review,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                    )
                    Text(
                        text = datetime,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                    // A blank videoTitle hides the whole card, and videoImage then goes unused.
                    // Otherwise the whole card is tappable and calls onClickVideo.
                    if (videoTitle.isNotBlank()) {
                        Card(onClick = onClickVideo, modifier = Modifier.padding(top = 16.dp)) {
                            Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                                // The cover has a fixed 40 by 56dp box, and videoTitle doubles as
                                // the image's content description.
                                CoverImage(modifier = Modifier.size(width = 40.dp, height = 56.dp), url = videoImage, contentDescription = videoTitle)
                                // The title is capped at two lines so a long video name cannot
                                // stretch the card.
                                Text(
                                    text = videoTitle,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyMedium,
                                    maxLines = 2,
                                    modifier = Modifier.padding(start = 8.dp)
                                )
                            }
                        }
                    }
                    // The 32dp spacer leaves room at the end of the scroll so the last item does
                    // not end flush against the bar.
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
            BottomAppBar(modifier = Modifier.fillMaxWidth()) {
                // A weighted spacer fills the bar's start, pushing the share button to the end.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(onClick = onClickShare) { Icon(BbIcons.share, contentDescription = "share") }
            }
        }
    }
}
