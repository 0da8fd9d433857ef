/*
 * Renders a recommendation entry: a header with the reviewer's avatar, name and time, then a star
 * rating, an optional review text and a tappable card for the recommended resource. Two public
 * entry points build on the same private pieces. One is an inline list card that cuts the review
 * off at five lines. The other is a modal bottom sheet that shows the whole review in a scrolling
 * column. All content arrives as plain strings plus a float rating, so callers must format the
 * time, score and caption text before passing them in.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.designsystem.components.ThemePreviews
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * The whole column sends taps to onClick. The inner resource card is a Surface with its own
 * onClick, so a tap on that card is handled by the Surface and goes to onClickResource instead.
 */
@Composable
fun RecommendResourceCard(
    modifier: Modifier = Modifier,
    userAvatar: String,
    username: String,
    time: String,
    rating: Float,
    review: String,
    resourceCover: String,
    resourceTitle: String,
    resourceSubtitle: String,
    resourceRating: String,
    resourceCaption: String,
    onClick: () -> Unit,
    onClickResource: () -> Unit,
) {
    // Texts below that set no colour of their own read LocalContentColor, so they all render in
    // onSurface.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurface
    ) {
        // The caller's modifier comes before clickable, so any padding the caller adds lies
        // outside the tappable area.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            // Five lines keeps the card height bounded in a list; a longer review ends with an
            // ellipsis.
            UserSection(
                userAvatar = userAvatar,
                username = username,
                time = time,
                rating = rating,
                review = review,
                reviewMaxLines = 5
            )
            // The 16dp bottom padding separates this entry from the next one in a list; the sheet
            // version leaves it out.
            ResourceCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 16.dp),
                cover = resourceCover,
                title = resourceTitle,
                subtitle = resourceSubtitle,
                rating = resourceRating,
                caption = resourceCaption,
                onClick = onClickResource
            )
        }
    }
}

/**
 * Unlike the inline card, the sheet has no whole-entry click. It reports closing through onDismiss
 * and taps on the resource through onClickResource.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun RecommendResourceDetailSheet(
    userAvatar: String,
    username: String,
    time: String,
    rating: Float,
    review: String,
    resourceCover: String,
    resourceTitle: String,
    resourceSubtitle: String,
    resourceRating: String,
    resourceCaption: String,
    onDismiss: () -> Unit,
    onClickResource: () -> Unit,
) {
    // skipPartiallyExpanded = true opens the sheet straight to its expanded state, skipping the
    // half-height stop.
    BbModalBottomSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismiss = onDismiss
    ) {
        // The review here has no line limit, so the column scrolls to reach the resource card
        // below a long text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // reviewMaxLines is left at its Int.MAX_VALUE default, so the full review is shown.
            UserSection(
                userAvatar = userAvatar,
                username = username,
                time = time,
                rating = rating,
                review = review
            )
            ResourceCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                cover = resourceCover,
                title = resourceTitle,
                subtitle = resourceSubtitle,
                rating = resourceRating,
                caption = resourceCaption,
                onClick = onClickResource
            )
        }
    }
}


/**
 * The Row, rating bar and review text are emitted as siblings without a wrapping container, so the
 * caller's Column stacks them vertically. Both callers provide that Column.
 */
@Composable
private fun UserSection(
    userAvatar: String,
    username: String,
    time: String,
    rating: Float,
    review: String,
    reviewMaxLines: Int = Int.MAX_VALUE
) {
    // The row height is fixed at 40dp to match the avatar, so the name and time lines must fit
    // within it or they are cut off.
    Row(
        Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(40.dp)
    ) {
        CoverImage(
            modifier = Modifier.size(40.dp),
            url = userAvatar,
            shape = CircleShape
        )
        Column(
            modifier = Modifier.padding(start = 8.dp)
        ) {
            Text(
                text = username,
                style = MaterialTheme.typography.labelMedium
            )
            Text(
                text = time,
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
    // The 16dp start padding lines the stars up with the horizontal padding of the row above.
    BbRatingBar(
        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
        rating = rating,
        size = 18.dp
    )
    // An empty or whitespace-only review emits nothing, which leaves the rating bar as the last
    // element before the resource card.
    if (review.isNotBlank()) {
        Text(
            text = review,
            modifier = Modifier
                .padding(top = 2.dp)
                .padding(horizontal = 16.dp),
            maxLines = reviewMaxLines,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * The rating string is not drawn as text here; it is handed to ResourceCardAvatar together with
 * the cover.
 */
@Composable
private fun ResourceCard(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    subtitle: String,
    rating: String,
    caption: String,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = ShapeDefaults.Medium,
        color = MaterialTheme.colorScheme.surfaceContainer
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            ResourceCardAvatar(
                modifier = Modifier
                    .width(56.dp)
                    .height(80.dp),
                avatar = cover,
                rating = rating
            )
            // weight(1f) gives this column whatever width remains after the 56dp cover and the 8dp
            // gap. Its 80dp height matches the cover.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .height(80.dp)
            ) {
                // The title and subtitle are each limited to one line and set no overflow, so
                // extra text is clipped rather than ellipsized.
                Text(
                    text = title,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
                // The weighted spacer takes up the leftover height, which pushes the caption down
                // to the bottom edge of the 80dp column.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = caption,
                    modifier = Modifier.padding(top = 2.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}


/**
 * The card is wrapped in BbTheme so that the MaterialTheme colours and typography come from the
 * app theme. The callbacks are empty because a preview has nothing to navigate to.
 */
@ThemePreviews
@Composable
private fun PreviewRecommendResourceCard() {
    BbTheme {
        RecommendResourceCard(
            userAvatar = "https://images.unsplash.com/photo-1631684386116-a0a6ecf2f86c?q=80&w=3387&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
            username = "boss",
            time = "22天前",
            rating = 3.5f,
            review = "一段书评",
            resourceCover = "https://images.unsplash.com/photo-1631684386116-a0a6ecf2f86c?q=80&w=3387&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
            resourceTitle = "长安三万里",
            resourceSubtitle = "副副标题",
            resourceRating = "7.3",
            resourceCaption = "李白 · 200分钟",
            onClick = {},
            onClickResource = {}
        )
    }
}
