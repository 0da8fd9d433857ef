/*
 * Lays out the poster body from a VideoExcerptPosterUiState as four children stacked by the
 * caller's Column: a title, a read-only rating, the review text and a footer describing the video.
 * Nothing is remembered here, and every shown value is read from the state object passed in.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.PosterResourceBottom
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel

@Composable
internal fun ColumnScope.VideoExcerptPosterContent(uiState: VideoExcerptPosterUiState) {
    run {
        Text(
            text = uiState.title,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge
        )
        // The Box fills the width and aligns the rating bar to its top start. The bar therefore
        // sits left-aligned behind a 16dp start padding, with no end padding.
        Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp),
            contentAlignment = Alignment.TopStart) {
            // The empty onValueChange drops any reported change, so the shown rating always comes
            // from uiState.rating.
            BbRatingBar(
                rating = uiState.rating,
                isIndicator = true,
                onValueChange = {}
            )
        }
        Text(
            text = uiState.review,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
        // The 24dp top padding separates the video footer from the review above it, while the
        // other children use 4dp.
        PosterResourceBottom(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            avatar = uiState.videoAvatar,
            title = uiState.videoTitle,
            caption = uiState.videoCaption,
            shape = ShapeDefaults.Small,
            elevation = ElevationLevel.level1
        )
    }
}
