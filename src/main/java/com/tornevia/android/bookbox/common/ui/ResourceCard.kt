/*
 * Compose cards that show one media resource (cover, title, ratings, progress and status text) in
 * four layouts: two horizontal cards and two vertical grid cards. Each card is a clipped Box whose
 * whole area takes the tap. When isChecked is true, a CheckedMask is drawn over the card. Every
 * card draws its cover through ResourceCardAvatar, which lays a platform-rating tag and an
 * optional action button over the image. In the horizontal cards the marked flag chooses between
 * showing the user's rating, progress and status and showing a call-to-action button.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.ui.components.BbFilledTonalButton
import com.tornevia.android.bookbox.common.ui.components.BbIconButtonSmall
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.components.CheckedMask
import com.tornevia.android.bookbox.common.ui.components.CircleProgress
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.ElevationLevel
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * Horizontal card of fixed 160dp height. The cover overlaps a 128dp background panel that starts
 * 32dp down, and the 32dp strip above the panel holds the rating bar. Tapping calls onClick and a
 * long press calls onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ResourceHoriCard(
    modifier: Modifier = Modifier,
    cover: String,
    title: String, caption: String,
    marked: Boolean,
    ratingValue: Float, statusDesc: String, progressPercent: Int,
    platformRating: String,
    isChecked: Boolean = false,
    onClick: () -> Unit, onClickAction: (() -> Unit)? = null,
    onClickFollow: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // clip comes before combinedClickable, so the press ripple stays inside the small rounded
    // shape. A null onLongClick leaves only the tap behaviour.
    Box(
        modifier
            .fillMaxWidth()
            .height(160.dp)
            .clip(ShapeDefaults.Small)
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            )
    ) {
        // checked overlay
        if (isChecked) {
            // zIndex 2 keeps the mask above the content Row at zIndex 1, so the whole card, cover
            // included, is covered when checked.
            CheckedMask(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(2f)
            )
        }
        // zIndex 1 lifts this Row above the background Surface declared later, which keeps the
        // default zIndex 0 and so draws underneath even though it comes later in the Box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .zIndex(1f)
        ) {
            // The cover is 144dp tall inside the 160dp card. aspectRatio with
            // matchHeightConstraintsFirst = true takes the width from that height (144dp ×
            // CoverAspectRatio), so the text column starts right after the cover.
            ResourceCardAvatar(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .height(144.dp)
                    .aspectRatio(ResourceCardDefaults.CoverAspectRatio, true),
                avatar = cover,
                rating = platformRating,
                shape = ShapeDefaults.Small,
                shadowElevation = ElevationLevel.level3,
            )
            Column(modifier = Modifier.fillMaxHeight().padding(start = 8.dp)) {
                // This 32dp strip matches the Surface's 32dp top padding. The rating bar therefore
                // sits above the panel while the texts below sit on it, and the panel's 128dp
                // height ends exactly at the card's 160dp bottom.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                ) {
                    // The strip keeps its 32dp height even when unmarked and empty, so the title
                    // stays at the same vertical position in both states.
                    if (marked) {
                        BbRatingBar(
                            modifier = Modifier.align(Alignment.CenterStart),
                            rating = ratingValue,
                            size = 18.dp,
                            showLabel = true,
                            labelTextSize = 14.sp,
                        )
                        // The more button appears only when a handler is supplied. Without one,
                        // the strip holds only the rating bar.
                        onClickAction?.let {
                            BbIconButtonSmall(
                                modifier = Modifier.align(Alignment.CenterEnd),
                                onClick = it,
                                color = MaterialTheme.colorScheme.onSurface,
                                imageVector = BbIcons.moreHoriz
                            )
                        }
                    }
                }
                // weight(1f) gives this Row the rest of the column height, which is 160dp − 32dp =
                // 128dp, the same height as the background panel.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted text column takes all the width the progress circle leaves. Its
                    // 16dp bottom padding keeps the status line off the panel's lower edge.
                    Column(modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 16.dp)) {
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = title,
                            style = MaterialTheme.typography.titleMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            text = caption,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The spacer pushes the status line to the bottom of the text column,
                        // whatever the title and caption heights are.
                        Spacer(modifier = Modifier.weight(1f))
                        if (marked) {
                            Text(
                                text = statusDesc,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelMedium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    // The 56dp progress circle appears only for marked resources. When unmarked,
                    // the text column takes the full width.
                    if (marked) {
                        CircleProgress(modifier = Modifier.size(56.dp), percent = progressPercent)
                    }
                }
            }
        }
        // background panel behind the content row
        Surface(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(128.dp),
            color = MaterialTheme.colorScheme.surfaceContainer,
            shape = ShapeDefaults.Medium,
        ) {

        }
        // An unmarked card shows a tonal button at its bottom-right instead of rating and
        // progress. Because the callback is called with ?.invoke, a null onClickFollow makes the
        // button do nothing rather than hiding it.
        if (!marked) {
            Box(
                Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxWidth()
                    .padding(end = 8.dp, bottom = 8.dp)
            ) {
                BbFilledTonalButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = { Text(text = "标记") },
                    onClick = { onClickFollow?.invoke() }
                )
            }
        }
    }
}

/**
 * Renders one marked, checked card and one unmarked card with a follow handler, so both states of
 * ResourceHoriCard can be compared.
 */
@Preview
@Composable
private fun OnPreview() {
    BbTheme(
    ) {
        Column() {
            ResourceHoriCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                cover = "https://area.sinaimg.cn/media/5349894/1.jpg",
                title = "The Long Way to a Small Angry Planet",
                caption = "Becky Chambers/Both club 2003",
                platformRating = "8.8",
                marked = true,
                ratingValue = 4.8f,
                statusDesc = "观看10集 / 共10集",
                progressPercent = 75,
                onClick = { },
                isChecked = true
            )
            ResourceHoriCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                cover = "https://area.sinaimg.cn/media/5349894/1.jpg",
                title = "The Long Way to a Small Angry Planet",
                caption = "Becky Chambers·2013",
                platformRating = "8.8",
                marked = false,
                ratingValue = 4.8f, statusDesc = "观看10集", progressPercent = 75,
                onClick = { },
                onClickFollow = {},
            )
        }
    }
}

/**
 * Horizontal variant with a 120dp cover row and, when marked, a status bar below it. It uses a
 * plain clickable, so there is no long press. The follow button is shown only when showFollowBtn
 * is true and onClickFollow is non-null.
 */
@Composable
fun ResourceHoriCard2(
    modifier: Modifier = Modifier,
    cover: String, platformRating: String,
    title: String, caption: String,
    marked: Boolean, rating: Float, status: String, tag: String,
    showFollowBtn: Boolean = false,
    isChecked: Boolean = false,
    onClick: () -> Unit, onClickFollow: (() -> Unit)? = null
) {
    // IntrinsicSize.Min makes the Box as tall as its content's intrinsic height. That gives the
    // fillMaxSize CheckedMask a bounded height that covers the row plus the optional status bar,
    // about 120dp or 120 + 8 + 40 = 168dp.
    Box(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(ShapeDefaults.Small)
            .clickable { onClick() }
    ) {
        // zIndex 1 puts the mask above the content Column, which keeps the default zIndex 0.
        if (isChecked) {
            CheckedMask(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(1f)
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxHeight plus aspectRatio(..., true) gives the cover the row's 120dp height
                // and a width of 120dp × CoverAspectRatio.
                ResourceCardAvatar(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(ResourceCardDefaults.CoverAspectRatio, true),
                    avatar = cover, rating = platformRating
                )
                // weight(1f) gives the text column all the row width the cover leaves.
                // fillMaxHeight lets the spacer below push the chip and the button to the bottom
                // edge.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 1
                    )
                    Text(
                        text = caption,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 2
                    )
                    // The spacer takes the leftover height of the 120dp row, so the tag chip and
                    // follow button line up with the cover's bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // A blank or whitespace-only tag hides the chip, while the button can
                        // still appear at the bottom-right.
                        if (tag.isNotBlank()) {
                            CommonSmallChip(
                                modifier = Modifier.align(Alignment.BottomStart),
                                label = tag
                            )
                        }
                        // Both the flag and a non-null callback are needed. A caller that passes
                        // only one of them gets no button.
                        if (showFollowBtn && onClickFollow != null) {
                            BbFilledTonalButton(
                                modifier = Modifier.align(Alignment.BottomEnd),
                                onClick = { onClickFollow() },
                                text = { Text(text = "我要追看") },
                            )
                        }
                    }
                }
            }

            // The marked state adds a 40dp bar, 8dp below the cover row, with the status text
            // followed by the user's rating.
            if (marked) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.surfaceContainerHighest,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    shape = ShapeDefaults.ExtraSmall,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.padding(start = 16.dp),
                            text = status,
                            style = MaterialTheme.typography.labelMedium
                        )
                        BbRatingBar(
                            modifier = Modifier.padding(start = 8.dp),
                            rating = rating
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the marked state with a status bar and the unmarked state with the follow button, both
 * with a tag chip.
 */
@Preview
@Composable
private fun OnPreviewResourceHoriCard2() {
    BbTheme(
    ) {
        Column {
            ResourceHoriCard2(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                cover = "https://area.sinaimg.cn/media/5349894/1.jpg", platformRating = "9.0",
                title = "阿凡达·水之道2",
                caption = "豆瓣9.0·147人参与跟踪",
                marked = true,
                rating = 4.4f, status = "1月1日周六 16:00在“11111”上映", tag = "即将上映",
                onClick = { }
            )
            ResourceHoriCard2(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                cover = "https://area.sinaimg.cn/media/5349894/1.jpg", platformRating = "9.0",
                title = "阿凡达·水之道2",
                caption = "豆瓣9.0·147人参与跟踪",
                marked = false,
                rating = 4.4f, status = "1月1日周六 16:00在“11111”上映", tag = "即将上映",
                showFollowBtn = true,
                onClick = { }
            )
        }
    }
}

/**
 * Vertical grid card. The cover fills the given width, and below it sit the title, the user
 * rating, a small progress circle and one status line. Tapping calls onClick and a long press
 * calls onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ResourceGridCard(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    rating: Float,
    statusDesc: String, progressPercent: Int,
    platformRating: String,
    isChecked: Boolean = false,
    onClick: () -> Unit, onClickAction: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // IntrinsicSize.Min gives the card a bounded height equal to its content, so the fillMaxSize
    // mask covers exactly the cover and the text rows.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(ShapeDefaults.Small)
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            )
    ) {
        // checked overlay
        if (isChecked) {
            // zIndex 2 over the content Column's zIndex 1 keeps the mask on top of everything,
            // including the cover's action icon.
            CheckedMask(modifier = Modifier
                .fillMaxSize()
                .zIndex(2f))
        }
        Column(modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)) {
            // Here aspectRatio derives height from width. For example, the preview's 160dp width
            // minus 16dp padding on each side leaves 128dp, so the cover is 128dp ÷
            // CoverAspectRatio tall. The more icon shows only when onClickAction is non-null.
            ResourceCardAvatar(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ResourceCardDefaults.CoverAspectRatio),
                avatar = cover,
                rating = platformRating,
                shape = ShapeDefaults.Small,
                actionIcon = BbIcons.moreVert,
                onClickAction = onClickAction
            )
            // The title and rating take the weighted left part, and the 38dp progress circle keeps
            // its fixed size at the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier
                    .weight(1f)) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    BbRatingBar(rating = rating, showLabel = true)
                }

                // Compared with the horizontal card's 56dp circle, this one is smaller and uses a
                // 3dp stroke and 11sp text to fit the narrow grid column.
                CircleProgress(
                    modifier = Modifier.size(38.dp),
                    percent = progressPercent,
                    strokeWidth = 3.dp,
                    fontSize = 11.sp
                )
            }
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = statusDesc,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Places a checked card next to one with zero rating and zero progress, showing the empty state at
 * 160dp width.
 */
@Preview
@Composable
private fun OnGridPreview() {
    BbTheme(
    ) {
        Row {
            ResourceGridCard(
                modifier = Modifier
                    .width(160.dp)
                    .padding(16.dp),
                cover = "https://area.sinaimg.cn/media/5349894/1.jpg",
                title = "The Long Way to a Small Angry Planet",
                rating = 4.4f,
                statusDesc = "观看10集 / 共22集", progressPercent = 75,
                platformRating = "8.8",
                isChecked = true,
                onClick = { }
            )
            ResourceGridCard(
                modifier = Modifier
                    .width(160.dp)
                    .padding(16.dp),
                cover = "https://area.sinaimg.cn/media/5349894/1.jpg",
                title = "The Long Way to a Small Angry Planet",
                rating = 0f,
                statusDesc = "无论多远多远......已经多少少 ", progressPercent = 0,
                platformRating = "8.8",
                onClick = { }
            )
        }
    }
}

/**
 * Compact grid layout. It stacks the title, a label-less rating bar and the status line under the
 * cover, and replaces the progress circle with a linear bar and a percentage label.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ResourceGridCompactCard(
    modifier: Modifier = Modifier,
    cover: String,
    title: String,
    rating: Float,
    statusDesc: String, progressPercent: Int,
    platformRating: String,
    isChecked: Boolean = false,
    onClick: () -> Unit, onClickAction: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // Same sizing as ResourceGridCard: IntrinsicSize.Min bounds the height so the checked mask
    // matches the content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(ShapeDefaults.Small)
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            )
    ) {
        // checked overlay
        if (isChecked) {
            // zIndex 2 puts the mask above the content Column, which has the default zIndex 0 in
            // this card.
            CheckedMask(modifier = Modifier
                .fillMaxSize()
                .zIndex(2f))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            ResourceCardAvatar(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ResourceCardDefaults.CoverAspectRatio),
                avatar = cover,
                rating = platformRating,
                shape = ShapeDefaults.Small,
                actionIcon = BbIcons.moreVert,
                onClickAction = onClickAction
            )
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth(),
            )
            // showLabel = false drops the numeric label beside the stars to save width in the
            // compact layout.
            BbRatingBar(rating = rating, showLabel = false)
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = statusDesc,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The integer percent is divided by 100f, so 75 becomes 0.75 as a Float rather
                // than 0 from integer division. Passing progress as a lambda lets the indicator
                // read it during drawing.
                LinearProgressIndicator(
                    progress = { progressPercent / 100f },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    trackColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                    strokeCap = StrokeCap.Round,
                )
                // Shows the raw integer with a percent sign, for example 75 becomes "75%". The
                // matching 11sp lineHeight keeps the label no taller than needed beside the bar.
                Text(
                    text = "$progressPercent%",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                    lineHeight = 11.sp
                )
            }
        }
    }
}

/**
 * Shows a checked card with progress 75 next to an unchecked one with zero rating and zero
 * progress.
 */
@Preview
@Composable
private fun OnCompactGridPreview() {
    BbTheme(
    ) {
        Row {
            ResourceGridCompactCard(
                modifier = Modifier
                    .width(160.dp)
                    .padding(16.dp),
                cover = "https://area.sinaimg.cn/media/5349894/1.jpg",
                title = "第3季",
                rating = 4.4f,
                statusDesc = "更新到10", progressPercent = 75,
                platformRating = "8.9",
                isChecked = true,
                onClick = { }
            )
            ResourceGridCompactCard(
                modifier = Modifier
                    .width(160.dp)
                    .padding(16.dp),
                cover = "https://area.sinaimg.cn/media/5349894/1.jpg",
                title = "The Long Way to a Small Angry Planet",
                rating = 0f,
                statusDesc = "无论多远多远......已经多少少 ", progressPercent = 0,
                isChecked = false,
                platformRating = "8.8",
                onClick = { }
            )
        }
    }
}

/**
 * Draws a cover image that fills the size set by the caller's modifier. It puts the platform
 * rating tag in the top-start corner and, when both an icon and a handler are given, a small white
 * action button in the top-end corner.
 */
@Composable
fun ResourceCardAvatar(
    modifier: Modifier = Modifier,
    avatar: String,
    rating: String,
    shape: Shape = ShapeDefaults.Small,
    shadowElevation: Dp = 0.dp,
    actionIcon: ImageVector? = null,
    onClickAction: (() -> Unit)? = null,
) {
    Box(modifier = modifier) {
        // The image gets the same shape as the tag, so the tag's corner follows the cover's
        // rounded corner. A non-zero shadowElevation, as in ResourceHoriCard, adds a shadow.
        CoverImage(
            modifier = Modifier.fillMaxSize(),
            url = avatar,
            shape = shape, shadowElevation = shadowElevation
        )
        // An empty or blank rating string hides the tag, so callers pass "" when no platform
        // rating exists.
        if (rating.isNotBlank()) DouBanRatingTag(
            modifier = Modifier.align(Alignment.TopStart),
            text = rating,
            shape = shape
        )
        // Both actionIcon and onClickAction must be non-null. The grid cards always pass an icon,
        // so in them the button's presence depends only on the handler.
        if (actionIcon != null && onClickAction != null) BbIconButtonSmall(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onClickAction,
            imageVector = actionIcon,
            color = Color.White
        )
    }
}
