/*
 * Draws one timeline entry as a row: a thin vertical divider, an optional month/day column, and a
 * card whose title sits above a horizontally scrolling strip of the entry's children. TimelineCard
 * picks the card height from the cell type and passes the cell to TimelineItemSection, which shows
 * the type description and hands the children to ListContainer. ListContainer chooses a composable
 * for each child by its type: ResourceItem, BookExcerptCell, VideoExcerptWithBottomCard or
 * ReviewCard. The two callbacks are passed down unchanged, and each one receives the tapped child
 * entity. onClick fires for taps on the item itself, and onClickParent fires for taps on its
 * parent's cover or title strip.
 */
package com.tornevia.android.bookbox.timeline.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.designsystem.components.CoverUnit
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineCell
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import com.tornevia.android.bookbox.common.ui.AvatarImage
import com.tornevia.android.bookbox.common.ui.BookExcerptCard
import com.tornevia.android.bookbox.common.ui.BottomResourceSection
import com.tornevia.android.bookbox.common.ui.ReadingTimeDateSection
import com.tornevia.android.bookbox.common.ui.ReadingTimeItemDefaults
import com.tornevia.android.bookbox.common.ui.ReviewCard
import com.tornevia.android.bookbox.common.ui.VideoExcerptWithBottomCard

/**
 * showDate controls two things: whether the date column is drawn and which start padding the card
 * gets. With showDate false, no date column is composed and
 * ReadingTimeItemDefaults.cardStartPadding is used in place of cardStartPaddingWithDate.
 */
@Composable
fun TimelineCard(
    modifier: Modifier = Modifier,
    showDate: Boolean,
    data: UiTimelineCell,
    onClick: (UiTimelineEntity) -> Unit,
    onClickParent: (UiTimelineEntity) -> Unit
) {
    // Sizing the Box by its content's minimum intrinsic height gives the divider's fillMaxHeight a
    // bounded height to fill. The divider and the Row are both plain Box children, so the offset
    // divider is drawn beneath the Row.
    Box(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(end = 8.dp)
    ) {
        // vertical line divider
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .offset(ReadingTimeItemDefaults.dividerPadding)
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            // date section
            if (showDate) {
                ReadingTimeDateSection(
                    month = data.monthAndDay.first,
                    day = data.monthAndDay.second
                )
            }
            // card section
            val cardModifierStart =
                if (showDate) ReadingTimeItemDefaults.cardStartPaddingWithDate
                else ReadingTimeItemDefaults.cardStartPadding
            // The card height comes from the cell type alone. BOOK_EXCERPT and VIDEO_EXCERPT get
            // 230dp, and both review types get 210dp. Any other type, such as BOOK_WATCHING, falls
            // through to 200dp.
            val cardHeight = when (data.type) {
                UiTimelineEntityType.BOOK_EXCERPT -> 230.dp
                UiTimelineEntityType.VIDEO_EXCERPT -> 230.dp
                UiTimelineEntityType.VIDEO_REVIEW -> 210.dp
                UiTimelineEntityType.BOOK_REVIEW -> 210.dp
                else -> 200.dp
            }
            // weight(1f) gives the card all the width left after the date column. The fixed height
            // gives the lazy row's fillMaxHeight children a bounded height. The two callbacks are
            // passed positionally, in the same order as the parameters.
            TimelineItemSection(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = cardModifierStart, bottom = 16.dp)
                    .height(cardHeight),
                cell = data,
                onClick,
                onClickParent
            )
        }
    }
}

@Composable
private fun TimelineItemSection(
    modifier: Modifier,
    cell: UiTimelineCell,
    onClick: (UiTimelineEntity) -> Unit,
    onClickParent: (UiTimelineEntity) -> Unit
) {
    // The title text takes its own height plus 20dp of vertical padding. ListContainer's
    // weight(1f) then gives the strip whatever remains of the card height set by TimelineCard.
    Column(modifier = modifier) {
        Text(
            text = cell.type.desc,
            modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall
        )
        ListContainer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            list = cell.children,
            onClick,
            onClickParent
        )
    }
}

@Composable
private fun ListContainer(
    modifier: Modifier,
    list: List<UiTimelineEntity>,
    onClick: (UiTimelineEntity) -> Unit,
    onClickParent: (UiTimelineEntity) -> Unit
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The key joins type and id, so two children with the same id but different types stay
        // distinct. LazyRow requires keys to be unique, so a repeated type and id pair in one list
        // is rejected. Types not matched below compose nothing but still take a keyed slot.
        items(list, key = { "${it.type}_${it.id}" }) { entity ->
            when (entity.type) {
                // All four watching and completed types share the compact cover tile. Its click
                // passes the entity itself to onClick.
                UiTimelineEntityType.BOOK_WATCHING,
                UiTimelineEntityType.BOOK_COMPLETED,
                UiTimelineEntityType.VIDEO_WATCHING,
                UiTimelineEntityType.VIDEO_COMPLETED -> {
                    ResourceItem(
                        entity = entity,
                        onClick = { onClick(entity) }
                    )
                }

                UiTimelineEntityType.BOOK_EXCERPT -> {
                    // fillParentMaxWidth(0.9f) sizes the card to 90% of the LazyRow's viewport
                    // width. Together with the 8dp spacing, this leaves part of the next item
                    // visible when there is one.
                    val modifier = Modifier
                        .fillParentMaxWidth(0.9f)
                        .fillMaxHeight()
                    BookExcerptCell(
                        modifier = modifier,
                        bookTitle = entity.parentTitle,
                        bookAvatar = entity.parentAvatar,
                        quote = entity.content,
                        page = entity.excerptPage,
                        onClickCard = { onClick(entity) },
                        onClickBook = { onClickParent(entity) }
                    )
                }

                UiTimelineEntityType.VIDEO_EXCERPT -> {
                    val modifier = Modifier
                        .fillParentMaxWidth(0.9f)
                        .fillMaxHeight()
                    // A tap on the card goes to onClick, and a tap on the video strip goes to
                    // onClickParent, both with the same entity.
                    VideoExcerptWithBottomCard(
                        modifier = modifier,
                        title = entity.title,
                        1,
                        rating = entity.rating,
                        content = entity.content,
                        false,
                        2,
                        2,
                        time = entity.time,
                        videoTitle = entity.parentTitle,
                        videoAvatar = entity.parentAvatar,
                        onClickCard = { onClick(entity) },
                        onClickVideo = { onClickParent(entity) }
                    )
                }

                UiTimelineEntityType.BOOK_REVIEW,
                UiTimelineEntityType.VIDEO_REVIEW -> {
                    val modifier = Modifier
                        .fillParentMaxWidth(0.9f)
                        .fillMaxHeight()
                    // Book and video reviews share ReviewCard. Tapping the cover calls
                    // onClickParent, and tapping elsewhere on the card calls onClick.
                    ReviewCard(
                        modifier = modifier,
                        title = entity.title,
                        content = entity.content,
                        2,
                        2,
                        time = entity.time,
                        parentTitle = entity.parentTitle,
                        parentAvatar = entity.parentAvatar,
                        onClickCard = { onClick(entity) },
                        onClickCover = { onClickParent(entity) },
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
internal fun ResourceItem(
    entity: UiTimelineEntity,
    onClick: () -> Unit
) {
    // The tile is a fixed 90dp wide. Clipping comes before clickable, so the tap ripple stays
    // inside the cover shape.
    Surface(
        modifier = Modifier
            .width(90.dp)
            .clip(CoverUnit.defaultShape)
            .clickable { onClick() },
        color = Color.Transparent,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
        ) {
            // At a width of 90dp, an aspect ratio of 0.7 makes the cover about 90 / 0.7 ≈ 128.6dp
            // tall.
            AvatarImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7f),
                model = entity.parentAvatar,
                contentDescription = "",
                shape = CoverUnit.defaultShape,
                borderWidth = 1.dp
            )
            // maxLines = 1 keeps long parent titles to a single line, so every tile keeps the same
            // height.
            Text(
                text = entity.parentTitle,
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * The excerpt card gets weight(1f), meaning all the height left after the 8dp gap and the 30dp
 * bottom strip. For example, if this cell is given 150dp, the card gets 150 − 38 = 112dp. The
 * quote is capped at three lines.
 */
@Composable
internal fun BookExcerptCell(
    modifier: Modifier = Modifier,
    bookTitle: String,
    bookAvatar: String,
    quote: String,
    page: String,
    onClickCard: () -> Unit,
    onClickBook: () -> Unit,
) {
    Column(modifier = modifier) {
        BookExcerptCard(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            text = quote,
            authenticity = false,
            page = page,
            latex = "",
            maxLines = 3,
            onClick = onClickCard
        )
        // The bottom strip has its own clickable. Tapping it calls onClickBook, while tapping the
        // excerpt card above calls onClickCard.
        BottomResourceSection(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(30.dp)
                .clickable { onClickBook() },
            image = bookAvatar,
            title = bookTitle,
        )
    }
}


@Preview
@Composable
private fun ExcerptPreview() {
    BbTheme {

    }
}
