/*
 * Compose cards that show one book excerpt in three layouts: a full-page card, a timeline card and
 * a grid card. The page card stacks three private helpers from top to bottom. PageQuoteContent
 * shows the framed, scrolling quote, with CornerQuoteIcon marks drawn in the same Box.
 * MetadataSection shows the page and time, and ActionRow shows four buttons. Every callback is
 * handed straight down to the element that fires it. The only state kept here is a remembered
 * scroll position and the remembered click wrappers in BookExcerptCard and PageQuoteContent.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * Builds the full-page excerpt layout. The quote area takes the height that the metadata row and
 * the action buttons leave over. onClickBook is optional; passing null makes the book title plain,
 * unclickable text.
 */
@Composable
fun BookExcerptPageCard(
    modifier: Modifier = Modifier,
    quote: String,
    bookName: String,
    page: String,
    time: String,
    onClickReview: () -> Unit,
    onClickCopy: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
    onClickBook: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this Box all the Column height left after MetadataSection and ActionRow
        // are measured, so the quote frame grows or shrinks with the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Two corner marks form an opening and a closing quote: rotated 180° at top-start,
            // unrotated at bottom-end. They are declared before the content, but their zIndex(1f)
            // still draws them above it.
            CornerQuoteIcon(align = Alignment.TopStart, rotate = 180f)
            CornerQuoteIcon(align = Alignment.BottomEnd, rotate = 0f)

            // matchParentSize sizes the content to the Box without feeding back into the Box size,
            // which stays fixed by the weight above. A long quote therefore scrolls inside the
            // frame instead of pushing the metadata down.
            PageQuoteContent(
                modifier = Modifier.matchParentSize(),
                quote = quote,
                bookTitle = bookName,
                onClickBook = onClickBook
            )
        }

        // The 5.dp horizontal inset is the same as the padding around the framed Surface in
        // PageQuoteContent, so page and time line up with the frame edges.
        MetadataSection(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .fillMaxWidth(),
            page = page, time = time
        )

        ActionRow(
            onClickReview = onClickReview,
            onClickCopy = onClickCopy,
            onClickEdit = onClickEdit,
            onClickDelete = onClickDelete
        )
    }
}

/**
 * quoteCollapse = false, so the preview shows the plain quote with no coloured suffix, limited to
 * 5 lines.
 */
@Preview
@Composable
private fun TimelineBookExcerptCardPreview() {
    BbTheme {
        BookExcerptCard(
            quote = "世界上只有一种英雄主义，就是看清生活的真相之后依然热爱生活。",
            quoteCollapse = false,
            page = "p.34",
            time = "2022/1/9",
            maxLines = 5,
            onClick = {}
        )
    }

}

/**
 * Compact outlined card with a header row (quote icon, time), the quote and an optional page line.
 * maxLines defaults to 3, and onClick may be null to give a card that can't be clicked.
 */
@Composable
fun BookExcerptCard(
    modifier: Modifier = Modifier,
    quote: String,
    quoteCollapse: Boolean,
    page: String,
    time: String,
    maxLines: Int = 3,
    onClick: (() -> Unit)? = null
) {
    // clickable needs a non-null lambda, so this wrapper calls onClick only when it exists. Keying
    // remember on onClick rebuilds the wrapper only when a different callback is passed.
    val clickListener = remember<() -> Unit>(onClick) { { onClick?.invoke() } }

    // The enabled flag is onClick != null, so with no callback the card neither reacts to taps nor
    // shows click feedback.
    OutlinedCard(
        modifier = modifier.clickable(onClick != null, onClick = clickListener),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = BbIcons.formatQuote,
                contentDescription = "icon",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(40.dp)
                    .rotate(180f),
                tint = MaterialTheme.colorScheme.primary,
            )

            Text(
                text = time,
                modifier = Modifier.padding(end = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        // When quoteCollapse is true, a fixed suffix in the primary colour is added directly after
        // the quote text. With false, the text is the quote unchanged.
        val quoteText = buildAnnotatedString {
            append(quote)

            if (quoteCollapse) {
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append("...展开")
                }
            }
        }

        // heightIn(min = 60.dp) with Center alignment keeps one-line quotes vertically centred in
        // a block at least 60dp tall. Longer quotes grow the box up to maxLines lines.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .heightIn(min = 60.dp),
            contentAlignment = Alignment.Center
        ) {

            Text(
                text = quoteText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, end = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = maxLines,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // isNotBlank skips the page line for "" and for whitespace-only strings, and the card then
        // ends after the quote box.
        if (page.isNotBlank()) {
            Text(
                text = page,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, end = 14.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Preview
@Composable
private fun BookExcerptGridCardPreview() {
    BbTheme {
        BookExcerptGridCard(
            quote = "世界上只有一种英雄主义，就是看清生活的真相之后依然热爱生活。",
            bookName = "米开朗琪罗传",
            onClick = {}
        )
    }

}

/**
 * Grid tile showing the quote and the book name. Passing onClick to OutlinedCard makes the whole
 * tile clickable, and the callback is required here.
 */
@Composable
fun BookExcerptGridCard(
    modifier: Modifier = Modifier,
    quote: String,
    bookName: String,
    onClick: () -> Unit,
) {
    OutlinedCard(
        onClick = onClick,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    imageVector = BbIcons.formatQuote,
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(32.dp)
                        .rotate(180f),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }

            // Capped at 8 lines with an ellipsis, so tiles stay bounded in height whatever the
            // quote length.
            Text(
                text = quote,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 8,
                style = MaterialTheme.typography.bodyLarge
            )

            // The two padding calls add up to 16dp on each side, 24dp above and 16dp below,
            // setting the book name apart from the quote.
            Text(
                text = bookName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Four icon buttons in fixed order: review, copy, edit, delete. Each one only forwards its tap to
 * the matching callback.
 */
@Composable
private fun ActionRow(
    onClickReview: () -> Unit,
    onClickCopy: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
) {
    // SpaceBetween spreads the buttons across the full width. With maxItemsInEachRow at
    // Int.MAX_VALUE, a button moves to a new line only when the width runs out, not because of a
    // count limit.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        IconButton(onClick = onClickReview) {
            Icon(imageVector = BbIcons.viewTranslate, contentDescription = "review")
        }
        IconButton(onClick = onClickCopy) {
            Icon(imageVector = BbIcons.dataObject, contentDescription = "copy")
        }
        IconButton(onClick = onClickEdit) {
            Icon(imageVector = BbIcons.edit, contentDescription = "edit")
        }
        IconButton(onClick = onClickDelete) {
            Icon(imageVector = BbIcons.delete, contentDescription = "delete")
        }
    }
}

@Preview
@Composable
private fun BookExcerptPageCardPreview() {
    BbTheme {
        BookExcerptPageCard(
            quote = "世界上只有一种英雄主义，就是看清生活的真相之后依然热爱生活。",
            bookName = "米开朗琪罗传",
            page = "page 34",
            time = "2022/1/9",
            onClickReview = {},
            onClickCopy = {},
            onClickEdit = {},
            onClickDelete = {},
            onClickBook = {}
        )
    }
}

/**
 * Framed quote with an optional book title under it. maxLines defaults to unlimited, and
 * BookExcerptPageCard doesn't override it, so the full quote is laid out and reached by scrolling.
 */
@Composable
private fun PageQuoteContent(
    modifier: Modifier = Modifier,
    quote: String,
    maxLines: Int = Int.MAX_VALUE,
    bookTitle: String,
    onClickBook: (() -> Unit)? = null
) {
    Surface(
        modifier = modifier
            .padding(5.dp),
        shape = ShapeDefaults.Large,
        border = BorderStroke(2.dp, SolidColor(MaterialTheme.colorScheme.outline))
    ) {
        // Padding comes before verticalScroll, so the inset stays fixed around the viewport while
        // the text scrolls inside it. The unlimited per-column count keeps quote and title in one
        // column.
        FlowColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(BookExcerptCardDefault.ContentPadding)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalArrangement = Arrangement.Start,
            maxItemsInEachColumn = Int.MAX_VALUE
        ) {
            Text(
                text = quote,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = maxLines,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
            )

            // A blank bookTitle drops the title entirely, along with its click handling and its
            // 32dp top gap.
            if (bookTitle.isNotBlank()) {
                // Same pattern as in BookExcerptCard: a remembered wrapper keyed on onClickBook,
                // because clickable can't take a nullable lambda.
                val clickHandler = remember<() -> Unit>(onClickBook) { { onClickBook?.invoke() } }

                Text(
                    text = bookTitle,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth().clickable(enabled = onClickBook != null, onClick = clickHandler),
                    color = if (onClickBook != null) { // 标题的颜色，如果启用则用主色，不然用辅助色
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * page sits at the start and time at the end of the row, via SpaceBetween. Unlike BookExcerptCard,
 * there is no blank check, so an empty page still takes the start slot and time stays at the end.
 */
@Composable
private fun MetadataSection(
    modifier: Modifier = Modifier,
    page: String,
    time: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = page,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )

        Text(
            text = time,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

// 卡片的角标（引号，横转）
@Composable
fun BoxScope.CornerQuoteIcon(
    size: Dp = BookExcerptCardDefault.QuoteIconSize,
    align: Alignment,
    rotate: Float,
    tint: Color = MaterialTheme.colorScheme.primary
) {
    // Needs a BoxScope receiver for align. The surface-coloured Surface gives the mark an opaque
    // square background, so it covers whatever lies under that corner, including the frame border
    // drawn by PageQuoteContent. zIndex(1f) keeps it on top even when it is declared before its
    // siblings.
    Surface(
        modifier = Modifier
            .size(size)
            .align(align)
            .zIndex(1f),
        color = MaterialTheme.colorScheme.surface
    ) {
        // Only the icon is rotated; the backing square keeps its position and size, so a rotation
        // of 180 only turns the quote glyph.
        Icon(
            imageVector = BbIcons.formatQuote,
            contentDescription = "icon",
            modifier = Modifier
                .fillMaxSize()
                .rotate(rotate),
            tint = tint
        )
    }
}
