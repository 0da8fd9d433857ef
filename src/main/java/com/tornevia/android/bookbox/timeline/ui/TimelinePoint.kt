/*
 * Draws the coloured marker for one timeline entry. The entry type picks an icon and a theme
 * colour. A box clipped to the given shape is filled with that colour, and the icon is laid over
 * it in white. The caller's modifier sets the marker's size, and the shape defaults to a circle.
 */
package com.tornevia.android.bookbox.timeline.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.designsystem.theme.LocalBbThemeColors
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType

/**
 * 时间点
 * */
@Composable
fun TimelinePoint(
    modifier: Modifier = Modifier,
    type: UiTimelineEntityType,
    shape: Shape = CircleShape
) {
    // The when has no else branch, so any new value of the type needs its own branch here before
    // the code will compile.
    val (image, tint) = when (type) {
         // Watching and completed entries share the library icon and differ only by colour, so for
         // these types the colour alone tells the state.
         UiTimelineEntityType.VIDEO_WATCHING,
         UiTimelineEntityType.BOOK_WATCHING -> {
            Pair(BbIcons.BookLibrary, LocalBbThemeColors.current.timelineWatching)
        }
        UiTimelineEntityType.BOOK_COMPLETED,
        UiTimelineEntityType.VIDEO_COMPLETED -> {
            Pair(BbIcons.BookLibrary, LocalBbThemeColors.current.timelineCompleted)
        }
        UiTimelineEntityType.BOOK_EXCERPT -> {
            Pair(BbIcons.BookExcerpt, LocalBbThemeColors.current.timelineBookExcerpt)
        }
        UiTimelineEntityType.VIDEO_EXCERPT -> {
            Pair(BbIcons.VideoExcerpt, LocalBbThemeColors.current.timelineVideoExcerpt)
        }
        UiTimelineEntityType.VIDEO_REVIEW,
        UiTimelineEntityType.BOOK_REVIEW -> {
            Pair(BbIcons.Review, LocalBbThemeColors.current.timelineReview)
        }
    }
    // The clip comes before the background so the tint is painted only inside the shape; the other
    // order would fill the whole rectangle.
    Box(
        modifier = modifier
            .clip(shape)
            .background(tint),
        contentAlignment = Alignment.TopStart
    ){
        // The icon fills the whole box, and the type's desc serves as its accessibility label.
        Icon(
            imageVector = image,
            contentDescription = type.desc,
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }

}
