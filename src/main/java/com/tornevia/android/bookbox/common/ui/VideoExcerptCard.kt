/*
 * Renders a review-excerpt card in Jetpack Compose: an outlined card stacking a title, a rating
 * bar, the review text and a time label, followed by a bottom spacer. A second composable stacks
 * that card above a resource strip and gives each part its own click handler, forwarding every
 * card parameter unchanged. A private preview shows both variants inside the app theme.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * Both line limits default to Int.MAX_VALUE, so the title and review grow without bound unless the
 * caller caps them.
 */
@Composable
fun VideoExcerptCard(
    modifier: Modifier = Modifier,
    title: String,
    titleMaxLines: Int = Int.MAX_VALUE,
    rating: Float,
    review: String,
    reviewCollapse: Boolean = false,
    reviewMaxLines: Int = Int.MAX_VALUE,
    reviewMinLines: Int = 1,
    time: String,
    onClick: () -> Unit,
) {
    // Taps anywhere on the card go to onClick; the card's content is laid out as a vertical stack.
    BbOutlinedCard(
        onClick = onClick, modifier = modifier
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            maxLines = titleMaxLines
        )
        BbRatingBar(
            rating = rating,
            modifier = Modifier.padding(start = 14.dp, top = 4.dp),
            isIndicator = true
        )
        // reviewCollapse only appends the hint and never shortens the review, so the caller must
        // cut the text or cap it with reviewMaxLines. The hint sits at the very end of the string,
        // so a cap that clips the review can clip the hint with it. reviewMinLines reserves
        // height: with 3, a one-line review still takes three lines.
        Text(
            text = buildAnnotatedString {
                append(review)
                // collapsed reviews end with a highlighted "expand" hint
                if(reviewCollapse)
                    // The hint colour comes from the theme's primary colour at composition time,
                    // so it follows light and dark schemes.
                    withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                        append("...展开")
                    }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = reviewMaxLines,
            minLines = reviewMinLines,
        )
        // The time string is shown exactly as passed, with no formatting or parsing.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp),
            text = time,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The time label has only top padding, so this spacer supplies the card's bottom inset.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * The card fills the column's width, and the resource strip sits below it, so the two click
 * targets never overlap.
 */
@Composable
fun VideoExcerptWithBottomCard(
    modifier: Modifier = Modifier,
    title: String,
    titleMaxLines: Int = Int.MAX_VALUE,
    rating: Float,
    review: String,
    reviewCollapse: Boolean = false,
    reviewMaxLines: Int = Int.MAX_VALUE,
    reviewMinLines: Int = 1,
    time: String,
    videoTitle: String,
    videoAvatar: String,
    onClickCard: () -> Unit,
    onClickResource: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        VideoExcerptCard(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            titleMaxLines = titleMaxLines,
            rating = rating,
            review = review,
            reviewCollapse = reviewCollapse,
            reviewMaxLines = reviewMaxLines,
            reviewMinLines = reviewMinLines,
            time = time,
            onClick = onClickCard
        )
        // clickable comes after padding and height, so only the 30dp strip responds to taps, not
        // the 8dp gap above it.
        BottomResourceSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(30.dp)
                .clickable {  onClickResource() },
            title = videoTitle,
            avatar = videoAvatar
        )
    }
}


/**
 * PreviewLightDark renders this preview once in a light scheme and once in a dark one.
 */
@PreviewLightDark
@Composable
private fun VideoExcerptCardPreview() {
    BbTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is capped at one line and the review at three. Because reviewCollapse
            // stays false, no expand hint appears. The avatar is an empty string.
            VideoExcerptWithBottomCard(
                modifier = Modifier.fillMaxWidth(),
                title = "乔布斯演讲：要像疯子一样活下去",
                titleMaxLines = 1,
                rating = 3f,
                review = "我记得，当时我站在一群…乔布斯发表了著名的演讲：Stay hungry, stay foolish. 这篇500字的文章，是IT行业的一段佳话。",
                reviewMaxLines = 3,
                time = "2023-10-06",
                onClickCard = {},
                videoTitle = "乔布斯演讲：要像疯子一样活下去",
                videoAvatar = "",
                onClickResource = {}
            )
            VideoExcerptCard(
                modifier = Modifier.fillMaxWidth(),
                title = "乔布斯演讲：要像疯子一样活下去",
                titleMaxLines = 1,
                rating = 3f,
                review = "在这起源于良心和直觉的结合的艺术之路上，要时时听从内心的声音，即使这些声音与众不同，即使与大多数的人意见相左。",
                reviewMaxLines = 3,
                time = "2023-10-06",
                onClick = {}
            )
        }
    }
}
