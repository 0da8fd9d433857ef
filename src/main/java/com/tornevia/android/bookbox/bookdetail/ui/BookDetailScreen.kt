/*
 * Renders the book detail page from one BookDetailListUiState and turns every gesture into a
 * callback, so the caller owns all state changes. BookDetailScreen first shows at most one modal
 * sheet chosen by uiState.action, a loading dialog while actionLoading is set, and a one-shot
 * snackbar. It then lays out a vertically scrolling Column inside a Scaffold: a loading banner,
 * the header, the mark section and the content sections, drawn by private helpers for publisher,
 * author, chapter, excerpt and review. Sheets close only through onDismissDialog, so the caller
 * must change action or the same sheet keeps being composed.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.bookdetail.BookDetailAction
import com.tornevia.android.bookbox.bookdetail.BookDetailListUiState
import com.tornevia.android.bookbox.bookdetail.BookDetailPrimaryAction
import com.tornevia.android.bookbox.common.designsystem.components.BbFloatingActionButton
import com.tornevia.android.bookbox.common.designsystem.components.BbTextButton
import com.tornevia.android.bookbox.common.designsystem.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailDefaults
import com.tornevia.android.bookbox.common.ui.ResourceDetailChapterSection
import com.tornevia.android.bookbox.common.ui.ResourceDetailCategorySection
import com.tornevia.android.bookbox.common.ui.ResourceDetailDescSection
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeader
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeartSection
import com.tornevia.android.bookbox.common.ui.ResourceDetailMarkedCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailReviewSection
import com.tornevia.android.bookbox.common.ui.ResourceDetailSectionTitle
import com.tornevia.android.bookbox.common.ui.ResourceDetailTagSection
import com.tornevia.android.bookbox.multiplylinetext.MultipleLineTextSheet
import com.tornevia.android.bookbox.resourcemetadata.ResourceMetadataSheet

/**
 * Stateless apart from scroll and snackbar host state: every value comes from uiState and every
 * event goes out through a lambda, so the caller must feed the changes back in a new uiState.
 */
@Composable
fun BookDetailScreen(
    uiState: BookDetailListUiState,
    onRetry: () -> Unit,
    onToggleMark: (Boolean) -> Unit,
    onClickSource: (String) -> Unit,
    onClickTag: (String) -> Unit,
    onClickCategory: (String) -> Unit,
    onClickAuthor: (Author) -> Unit,
    onClickPublisher: (String) -> Unit,
    onClickExcerpt: (UiBookExcerpt) -> Unit,
    onClickAllExcerpt: () -> Unit,
    onClickReview: (UiReview) -> Unit,
    onClickFloatButton: () -> Unit,
    onClickMetadata: () -> Unit,
    onClickDesc: () -> Unit,
    onClickChapter: () -> Unit,
    onClickMarkCard: () -> Unit,
    onClickPrimaryAction: (BookDetailPrimaryAction) -> Unit,
    onDismissDialog: () -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition while uiState changes.
    val scrollState = rememberScrollState()
    // Remembered so the Scaffold's SnackbarHost and the LaunchedEffect below share one host across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // action is a single value, so no more than one sheet is shown at a time, and any other value
    // shows none here.
    when (uiState.action) {
        BookDetailAction.ShowMetadata -> ResourceMetadataSheet(
            metadata = uiState.metadata,
            onDismissRequest = onDismissDialog
        )

        // The sheet shows the same desc text that the description section shows in the page.
        BookDetailAction.ShowDesc -> MultipleLineTextSheet(
            contentText = uiState.data.desc,
            onDismissRequest = onDismissDialog
        )

        // This sheet and the more-action sheet below both send their picks to
        // onClickPrimaryAction, so that handler receives items from either sheet.
        BookDetailAction.ShowPrimaryAction -> BookDetailPrimaryActionSheet(
            canDrop = uiState.primaryActionCanDrop,
            onDismissRequest = onDismissDialog,
            onClickAction = onClickPrimaryAction
        )

        BookDetailAction.ShowMoreAction -> BookDetailMoreActionSheet(
            canEdit = uiState.moreActionCanEdit,
            canParse = uiState.moreActionCanParse,
            canUpdateCategory = uiState.moreActionCanUpdateCategory,
            onDismissRequest = onDismissDialog,
            onClickAction = onClickPrimaryAction
        )

        else -> {}
    }

    // Overlaid on the page for as long as actionLoading stays true, and removed when it turns
    // false.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // Show the snackbar once per message, then report it dismissed and run its action if chosen
    uiState.snackbar?.let {
        LaunchedEffect(it) {
            // showSnackbar suspends until the snackbar times out, is swiped away or has its action
            // tapped. If uiState.snackbar changes to a new value meanwhile, the effect is
            // cancelled, and neither onDismissSnackbar nor the action runs for the old message.
            val result = snackbarHostState.showSnackbar(
                message = it.message,
                actionLabel = it.actionLabel,
                duration = SnackbarDuration.Short,
            )
            // Called whichever way the snackbar ended, and before the action, so the caller can
            // clear the message first.
            onDismissSnackbar()
            // The action runs only when the user tapped the action label; a null action is
            // skipped.
            if (result == SnackbarResult.ActionPerformed) {
                it.action?.invoke()
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            if(uiState.data.isMarked) {
                // The add button appears only for a marked book.
                BbFloatingActionButton(
                    onClick = onClickFloatButton,
                    icon = BbIcons.add
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddingValues ->
        Column (
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner sits above the content, which is still composed from whatever data holds.
            // Loading shows a progress bar, Error shows a card whose retry button exists only when
            // needRetry is true, and any other state shows nothing.
            when(val loadingState = uiState.loadingState) {
                is LoadingState.Loading -> LinearProgressIndicator(Modifier.fillMaxWidth())
                is LoadingState.Error -> LoadingCard(
                    message = loadingState.message,
                    onRetry = if (loadingState.needRetry) {
                        { onRetry() }
                    } else null
                )
                else -> {}
            }
            // The metadata button in the header only calls onClickMetadata; the metadata sheet
            // opens once the caller sets action to ShowMetadata.
            ResourceDetailHeader(
                avatarUrl = uiState.data.avatar,
                platformRating = uiState.data.platformRating,
                title = uiState.data.title,
                subtitle = uiState.data.subtitle,
                metadata = uiState.data.metadata,
                onClickMetadata = onClickMetadata
            )
            // onToggleMark receives the negated current flag: a marked book sends false and an
            // unmarked one sends true.
            ResourceDetailHeartSection(
                isMarked = uiState.data.isMarked,
                status = uiState.data.status,
                source = uiState.data.sourceName,
                onToggleMark = { onToggleMark(!uiState.data.isMarked) },
                onClickSource = { onClickSource(uiState.data.sourceName) },
            )
            if (uiState.data.isMarked) {
                // Rating, progress and comment belong to the user's mark, so the card is drawn
                // only while the book is marked.
                ResourceDetailMarkedCard(
                    statusAndTime = uiState.data.statusAndTime,
                    rating = uiState.data.rating,
                    progressLabel = uiState.data.progressLabel,
                    progressValue = uiState.data.progressValue,
                    comment = uiState.data.comment,
                    onClickCard = onClickMarkCard
                )
            }
            // Tag, category and description sections are always composed, even for empty values.
            ResourceDetailTagSection(tags = uiState.data.tags, onClickTag)
            ResourceDetailCategorySection(category = uiState.data.category, onClickCategory)
            ResourceDetailDescSection(desc = uiState.data.desc, onClickDesc)
            AuthorSection(authors = uiState.data.author, onClickAuthor)
            // A blank or whitespace-only publisher hides the whole row.
            if (uiState.data.publisher.isNotBlank()) {
                PublisherSection(uiState.data.publisher, onClickPublisher)
            }
            // The chapter list is always composed; its click opens nothing by itself and only
            // calls onClickChapter.
            ChapterSection(items = uiState.data.chapter, onClickChapter)
            // An empty excerpt list hides the section, title row included.
            if (uiState.excerpt.isNotEmpty()) {
                BookExcerptSection(uiState.excerpt, onClickExcerpt, onClickAllExcerpt)
            }
            // Without a review, the section and its title are left out.
            if (uiState.review != null) {
                ReviewSection(review = uiState.review, onClickReview)
            }
            // A fixed 120dp at the end of the scroll lets the last section move above the area
            // where the floating action button sits.
            Spacer(modifier = Modifier.height(120.dp))
        }

    }
}

@Composable
private fun PublisherSection(
    publisher: String,
    onClick: (String) -> Unit
) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the title all spare width, which pushes the publisher button to the
        // row's end.
        ResourceDetailSectionTitle(text = "出版社(平台)", modifier = Modifier.weight(1f))
        // The click sends back the same publisher string that the button shows.
        BbTextButton(onClick = { onClick(publisher) }, content = {
            Text(publisher)
            Icon(imageVector = BbIcons.chevronRight, null)
        })
    }
}

@Composable
private fun ChapterSection(
    items: List<String>,
    onClick: () -> Unit
) {
    // Starts from ResourceDetailDefaults.paddingSpace rather than a literal 16dp, so the title
    // follows the shared start inset.
    ResourceDetailSectionTitle(
        "目录",
        modifier = Modifier.padding(
            start = ResourceDetailDefaults.paddingSpace, top = 16.dp, end = 0.dp, bottom = 8.dp
        )
    )

    // The chapter section gets only a no-argument click, so no single chapter is passed to the
    // caller.
    ResourceDetailChapterSection(items = items, onClick = onClick)
}

@Composable
private fun AuthorSection(
    authors: List<Author>,
    onClick: (Author) -> Unit,
) {
    // The title is composed even when authors is empty, and then the row below is empty.
    ResourceDetailSectionTitle(
        "作者", modifier = Modifier.padding(
            start = ResourceDetailDefaults.paddingSpace,
            top = 16.dp,
            end = 0.dp,
            bottom = 8.dp
        )
    )

    // With no start padding, the first author button lines up with the row's own left edge, while
    // the end padding lets the last one scroll clear of the edge.
    LazyRow(
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 8.dp
        ),

        ) {
        // Items are keyed by author id, and LazyRow keys must be unique, so two authors with the
        // same id make composition fail.
        items(authors, key = { it.id }) { author ->
            BbTextButton(onClick = { onClick(author) }) {
                // Only the name is shown, but the click passes the whole Author object.
                Text(author.name)
            }
        }
    }
}

@Composable
private fun BookExcerptSection(
    items: List<UiBookExcerpt>,
    onClick: (UiBookExcerpt) -> Unit,
    onClickAllExcerpt: () -> Unit
) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ResourceDetailSectionTitle(
            text = "书摘",
            modifier = Modifier.weight(1f)
        )
        // The see-all button carries only a chevron icon and calls onClickAllExcerpt without an
        // argument.
        BbTextButton(onClick = onClickAllExcerpt, content = {
            Icon(imageVector = BbIcons.chevronRight, null)
        })
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // Keyed by excerpt id, so ids must be unique in the list; each item shows its full content
        // text.
        items(items, key = { it.id }) { excerpt ->
            BbTextButton(onClick = { onClick(excerpt) }) {
                Text(excerpt.content)
            }
        }
    }
}

@Composable
private fun ReviewSection(
    review: UiReview,
    onClick: (UiReview) -> Unit
) {
    // Uses the same shared start inset and 16dp top spacing as the author and chapter titles.
    ResourceDetailSectionTitle(
        "书评",
        modifier = Modifier.padding(
            start = ResourceDetailDefaults.paddingSpace, top = 16.dp, end = 0.dp, bottom = 8.dp
        )
    )

    // The click hands back the same UiReview whose title, intro and created fields are displayed.
    ResourceDetailReviewSection(
        title = review.title,
        intro = review.intro,
        created = review.created,
        onClick = { review.run { onClick(this) } }
    )
}
