/*
 * Renders a book's page from BookDetailViewModel.uiState inside a scaffold whose app bar and list
 * share one lazy list state. Changes to what is displayed go to the view model through
 * handleEvent: the action sheets, the timer, the snackbar and retry. Navigation clicks go back to
 * the caller's lambdas. bookDetailItems emits the list rows in a fixed order, each under its own
 * key. It leaves out sections whose data is empty and shows the mark card, counts and tags only
 * once the book is marked.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.bookdetail.ui.BookDetailMoreActionSheet
import com.tornevia.android.bookbox.bookdetail.ui.BookDetailPrimaryActionSheet
import com.tornevia.android.bookbox.common.ui.ResourceDetailAppBar
import com.tornevia.android.bookbox.common.ui.ResourceDetailDefaults
import com.tornevia.android.bookbox.common.ui.ResourceDetailDescSection
import com.tornevia.android.bookbox.common.ui.ResourceDetailMarkedCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem
import com.tornevia.android.bookbox.common.ui.ResourceDetailSectionTitle
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * A book's page: the view model's state, and each click handed to the fragment, which navigates.
 */
@Composable
fun BookDetailScreen(
    viewModel: BookDetailViewModel,
    onClickNavigation: () -> Unit,
    onClickMark: () -> Unit,
    onClickTag: (String) -> Unit,
    onClickGenre: (Genre) -> Unit,
    onClickAuthor: (Author) -> Unit,
    onClickReadingTime: () -> Unit,
    onClickPublisher: (String) -> Unit,
    onClickSeries: (Long, String) -> Unit,
    onClickRelevant: (RelevantSubject) -> Unit,
    onClickAllExcerpt: () -> Unit,
    onClickReview: (Long) -> Unit,
    onClickPrimaryAction: (BookDetailPrimaryAction) -> Unit = {},
    onClickAllRelevant: () -> Unit = {},
    onClickShare: () -> Unit = {},
    onClickContributeLog: () -> Unit = {},
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes from the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // This state is passed both to ResourceDetailAppBar and to the LazyColumn, so the bar reads
    // the same scroll position the list uses.
    val scrollState = rememberLazyListState()
    // When the snackbar ends, DismissSnackbar is sent so the view model can clear
    // uiState.snackbar.
    SnackbarEffect(snackbarHostState, uiState.snackbar) {
        viewModel.handleEvent(BookDetailEvent.DismissSnackbar)
    }
    // The primary and more-action sheets are driven by uiState, as on a video's page; an action
    // chosen in either goes to the fragment, which opens what it names.
    if (uiState.showPrimaryAction) {
        // The sheet stays in composition only while showPrimaryAction is true. Its onDismiss
        // clears that flag through DismissPrimaryAction.
        BookDetailPrimaryActionSheet(
            marked = uiState.marked,
            onDismiss = { viewModel.handleEvent(BookDetailEvent.DismissPrimaryAction) },
            onClick = onClickPrimaryAction,
        )
    }
    if (uiState.showMoreAction) {
        // The parse action is offered only for books not entered by hand. Both sheets report
        // through onClickPrimaryAction, so that callback receives actions from either sheet.
        BookDetailMoreActionSheet(
            showParse = !uiState.isManual,
            onDismiss = { viewModel.handleEvent(BookDetailEvent.DismissMoreAction) },
            onClick = onClickPrimaryAction,
        )
    }
    // The floating button does not navigate. It only asks the view model to open the
    // primary-action sheet.
    BbScaffold(
        topBar = {
            ResourceDetailAppBar(
                scrollState = scrollState,
                title = uiState.title,
                isMarked = uiState.marked,
                onClickBack = onClickNavigation,
                onClickTimer = { viewModel.handleEvent(BookDetailEvent.ShowTimer) },
                onClickShare = onClickShare,
                onClickMore = { viewModel.handleEvent(BookDetailEvent.ShowMoreAction) },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            BbFloatingActionButton(
                onClick = { viewModel.handleEvent(BookDetailEvent.ShowPrimaryAction) },
                icon = BbIcons.add
            )
        },
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding), state = scrollState) {
            // Because bookDetailItems is an extension on LazyListScope, it is called inside the
            // LazyColumn content. Only retry is wrapped as a view-model event; the other callbacks
            // pass straight through.
            bookDetailItems(
                uiState = uiState,
                onRetry = { viewModel.handleEvent(BookDetailEvent.Retry) },
                onClickMark = onClickMark,
                onClickTag = onClickTag,
                onClickGenre = onClickGenre,
                onClickAuthor = onClickAuthor,
                onClickReadingTime = onClickReadingTime,
                onClickPublisher = onClickPublisher,
                onClickSeries = onClickSeries,
                onClickRelevant = onClickRelevant,
                onClickAllExcerpt = onClickAllExcerpt,
                onClickReview = onClickReview,
                onClickAllRelevant = onClickAllRelevant,
                onClickContributeLog = onClickContributeLog,
            )
        }
    }
}

/**
 * The page's rows top to bottom, each under a fixed key: the load state, the cover and titles, the
 * metadata, the user's mark (or the button to mark), the counts, tags, description, authors,
 * series, relevant items and the contribution log.
 */
internal fun LazyListScope.bookDetailItems(
    uiState: BookDetailUiState,
    onRetry: () -> Unit,
    onClickMark: () -> Unit,
    onClickTag: (String) -> Unit,
    onClickGenre: (Genre) -> Unit,
    onClickAuthor: (Author) -> Unit,
    onClickReadingTime: () -> Unit,
    onClickPublisher: (String) -> Unit,
    onClickSeries: (Long, String) -> Unit,
    onClickRelevant: (RelevantSubject) -> Unit,
    onClickAllExcerpt: () -> Unit,
    onClickReview: (Long) -> Unit,
    onClickAllRelevant: () -> Unit,
    onClickContributeLog: () -> Unit,
) {
    // Modifier is immutable, so rows that chain clickable onto this shared value each get their
    // own modifier without changing it.
    val padding = Modifier.padding(horizontal = ResourceDetailDefaults.PaddingSpace, vertical = 4.dp)
    // The loading bar or error card is placed above the cover. The rows below still render from
    // whatever uiState.data holds, and any other loading state adds no row.
    when (uiState.loadingState) {
        is LoadingState.Loading -> item(key = "loading") { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        is LoadingState.Error -> item(key = "error_card") { LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry) }
        else -> {}
    }
    // The cover row is always emitted, even before data arrives.
    item(key = "cover") {
        Row(modifier = padding, verticalAlignment = Alignment.Top) {
            // The cover has a fixed 96 by 136 dp size, so the layout does not shift while the
            // image loads.
            CoverImage(modifier = Modifier.width(96.dp).height(136.dp), url = uiState.data.avatar)
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = uiState.data.title, style = MaterialTheme.typography.titleLarge)
                // A blank subtitle adds no line, so no empty gap appears under the title.
                if (uiState.data.subtitle.isNotBlank()) {
                    Text(text = uiState.data.subtitle, style = MaterialTheme.typography.bodyMedium)
                }
                // The mark button appears only for an unmarked book. Once the book is marked, the
                // mark card below calls onClickMark instead.
                if (!uiState.marked) {
                    OutlinedButton(onClick = onClickMark, modifier = Modifier.padding(top = 8.dp)) {
                        Text(text = stringResource(R.string.mark))
                    }
                }
            }
        }
    }
    // FlowRow wraps the genre chips onto extra lines when they do not fit on one.
    if (uiState.data.genre.isNotEmpty()) {
        item(key = "genre") {
            FlowRow(modifier = padding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                uiState.data.genre.forEach { genre ->
                    AssistChip(onClick = { onClickGenre(genre) }, label = { Text(genre.name) })
                }
            }
        }
    }
    // weight(1f) gives the four metadata columns equal widths. Only the publisher column reacts to
    // a tap; the others pass an empty lambda.
    item(key = "metadata") {
        Row(modifier = padding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ResourceDetailMetadataItem(Modifier.weight(1f), "来源", uiState.data.sourceName, {})
            ResourceDetailMetadataItem(Modifier.weight(1f), "出版社", uiState.data.publisher, { onClickPublisher(uiState.data.publisher) })
            ResourceDetailMetadataItem(Modifier.weight(1f), "页数", uiState.data.pageCount, {})
            ResourceDetailMetadataItem(Modifier.weight(1f), "发表", uiState.data.publishTime, {})
        }
    }
    // The mark card and the user's counts only appear when the book is marked.
    if (uiState.marked) {
        // Tapping the mark card goes through the same onClickMark as the unmarked button, so
        // creating and editing a mark start the same way.
        item(key = "mark_section") {
            ResourceDetailMarkedCard(
                statusAndTime = uiState.data.statusAndTime,
                rating = uiState.data.rating,
                progressLabel = uiState.data.progressLabel,
                progressValue = uiState.data.progressValue,
                comment = uiState.data.comment,
                onClickCard = onClickMark,
            )
        }
        // The counts come straight from uiState.excerptCount and reviewCount and are joined to
        // their labels with a space.
        item(key = "statistic_section") {
            Row(modifier = padding, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(text = "${stringResource(R.string.book_excerpt)} ${uiState.excerptCount}", modifier = Modifier.clickable(onClick = onClickAllExcerpt))
                // The review tap passes uiState.reviewId, so the review opened is whatever id the
                // state holds.
                Text(text = "${stringResource(R.string.review)} ${uiState.reviewCount}", modifier = Modifier.clickable { onClickReview(uiState.reviewId) })
                Text(text = stringResource(R.string.reading_time), modifier = Modifier.clickable(onClick = onClickReadingTime))
            }
        }
        // The tags sit inside the marked block, so an unmarked book shows no tags even when it has
        // them.
        if (uiState.data.tags.isNotEmpty()) {
            item(key = "tags") {
                FlowRow(modifier = padding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    uiState.data.tags.forEach { tag ->
                        AssistChip(onClick = { onClickTag(tag) }, label = { Text(tag) })
                    }
                }
            }
        }
    }
    // The description section appears only when the text is not blank, and tapping it does
    // nothing.
    if (uiState.data.desc.isNotBlank()) {
        item(key = "desc_section") {
            ResourceDetailDescSection(desc = uiState.data.desc, onClick = {})
        }
    }
    // Authors add a title row plus one row each. The key "author_<id>" must be unique, because
    // LazyColumn rejects duplicate keys, so the same author id listed twice would fail.
    if (uiState.author.isNotEmpty()) {
        item(key = "author_title") { ResourceDetailSectionTitle(text = "作者", modifier = padding) }
        items(uiState.author, key = { "author_${it.id}" }) { author ->
            Text(text = author.name, modifier = padding.clickable { onClickAuthor(author) })
        }
    }
    // The series row appears only when the series text is not blank, and its tap passes that text
    // to onClickSeries.
    if (uiState.data.series.isNotBlank()) {
        item(key = "series") {
            ResourceDetailSectionTitle(
                text = "${stringResource(R.string.book_series)}: ${uiState.data.series}",
                modifier = padding.clickable { onClickSeries(0L, uiState.data.series) }
            )
        }
    }
    // The section title opens the full relevant list. Each item below is keyed by its id, so the
    // same id twice would break the keys just as it would for authors.
    if (uiState.relevant.isNotEmpty()) {
        item(key = "relevant_title") { ResourceDetailSectionTitle(text = "相关", modifier = padding.clickable { onClickAllRelevant() }) }
        items(uiState.relevant, key = { "relevant_${it.id}" }) { subject ->
            Text(text = subject.childTitle, modifier = padding.clickable { onClickRelevant(subject) })
        }
    }
    // The contribution-log button is always the last row, whatever else is shown.
    item(key = "contribute_log") {
        TextButton(modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp), onClick = onClickContributeLog) {
            Text("贡献记录")
        }
    }
}
