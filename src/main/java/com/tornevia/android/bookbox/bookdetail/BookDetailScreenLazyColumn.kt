/*
 * Turns a book detail UI state into the ordered rows of a lazy list. The class is itself a
 * LazyListScope lambda, so it can be handed straight to a LazyColumn as its content. Each invoke
 * call reads the current BookDetailUiState, adds a keyed item for each section that has something
 * to show, and hands each item the callbacks it needs. The two MutableState flags are owned by the
 * caller and only flipped here, so expanded or collapsed sections keep their state when the list
 * is rebuilt.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.ResourceDetailHeatMapCalendar
import com.tornevia.android.bookbox.common.ui.ResourceDetailMarkedCard
import com.tornevia.android.bookbox.common.ui.ResourceDetailStatisticSection
import java.time.LocalDate

/**
 * Holds one snapshot of state plus every click handler. The caller should make a new instance when
 * uiState changes, because items read the fields at composition time.
 */
private class BookDetailScreenLazyColumn(
    val uiState: BookDetailUiState,
    val topPadding: Float,
    val onRetry: () -> Unit,
    val onClickAvatar: () -> Unit,
    val onClickMark: () -> Unit,
    val onClickCollection: () -> Unit,
    val onClickReadingTime: () -> Unit,
    val onClickGenre: (Genre) -> Unit,
    val onClickPublisher: (String) -> Unit,
    val onClickChapter: () -> Unit,
    val showMetadataState: MutableState<Boolean>,
    val onClickLink: (String, String) -> Unit,
    val onClickHeatMapItem: (LocalDate, HeatMapDayItem?) -> Unit,
    val onClickAllExcerpt: () -> Unit,
    val onClickReview: (Long) -> Unit,
    val onClickTag: (String) -> Unit,
    val showDescState: MutableState<Boolean>,
    val onClickAuthor: (Author) -> Unit,
    val onClickSeries: (String) -> Unit,
    val onClickRelevantSubject: (RelevantSubject) -> Unit,
    val onClickAllRelevantSubject: () -> Unit,
    val onClickContributeLog: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Rows are added in a fixed top-to-bottom order, and each key is a distinct string literal.
     * This matters because a LazyColumn rejects duplicate keys, and the keys let items keep their
     * identity when optional rows appear or vanish.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // On an error the retry card goes first, but the rest of the page is still built from
        // uiState.data below it.
        if (uiState.loadingState is LoadingState.Error) {
            lazyColumn.item(key = "error_card") {
                ErrorCardItem(topPadding, uiState, onRetry)
            }
        }
        lazyColumn.item(key = "cover") {
            CoverItem(uiState, onClickAvatar, onClickMark, onClickCollection, onClickReadingTime)
        }
        lazyColumn.item(key = "title") {
            TitleItem(uiState)
        }
        // A blank subtitle, meaning empty or only whitespace, drops the row completely instead of
        // showing an empty line.
        if (uiState.data.subtitle.isNotBlank()) {
            lazyColumn.item(key = "subtitle") {
                SubtitleItem(uiState)
            }
        }
        // An empty genre list leaves out the whole row.
        if (uiState.data.genre.isNotEmpty()) {
            lazyColumn.item(key = "genre") {
                GenreItem(uiState, onClickGenre)
            }
        }
        lazyColumn.item(key = "metadata") {
            // Toggles whether the full metadata list is shown
            val onToggleMetadata = remember { { showMetadataState.value = !showMetadataState.value } }
            // The toggle lambda is remembered inside the item, so MetadataSection gets the same
            // instance on each recomposition. The link click is wrapped together with uiState
            // before it is passed on.
            MetadataSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                sourceName = uiState.data.sourceName,
                publisher = uiState.data.publisher,
                releasing = uiState.data.releasing,
                publishTime = uiState.data.publishTime,
                chapterCount = uiState.data.chapterCount,
                pageCount = uiState.data.pageCount,
                typeName = uiState.data.typeName,
                platformRatingLabel = uiState.data.platformRatingLabel,
                platformRatingValue = uiState.data.platformRatingValue,
                onToggleMetadata = onToggleMetadata,
                onClickLink = OpenLinkAction(onClickLink, uiState),
                onClickPublisher = onClickPublisher,
                onClickChapter = onClickChapter
            )
        }
        // Reading history, statistics and the user's own mark card appear only after the book is
        // marked.
        if (uiState.marked) {
            // The heat map needs all three dates. If any one is null, only this row is skipped and
            // the statistic and mark rows below still show.
            if (uiState.heatMapStartDate != null && uiState.heatMapEndDate != null && uiState.heatMapFirstVisibleMonth != null) {
                lazyColumn.item(key = "heat_map") {
                    ResourceDetailHeatMapCalendar(
                        startDate = uiState.heatMapStartDate,
                        endDate = uiState.heatMapEndDate,
                        firstVisibleMonth = uiState.heatMapFirstVisibleMonth,
                        heatMapItems = uiState.heatMapItems,
                        onClickItem = onClickHeatMapItem
                    )
                }
            }
            // The review click ignores its own arguments and always opens uiState.reviewId, the
            // value read when this item was composed.
            lazyColumn.item(key = "statistic_section") {
                ResourceDetailStatisticSection(
                    resourceType = uiState.resourceType,
                    completedCount = uiState.completedCount,
                    excerptCount = uiState.excerptCount,
                    reviewCount = uiState.reviewCount,
                    readingTimeText = uiState.totalDuration,
                    onClickReadingTime = onClickReadingTime,
                    onClickExcerpt = onClickAllExcerpt,
                    onClickReview = { onClickReview(uiState.reviewId) }
                )
            }
            lazyColumn.item(key = "mark_section") {
                ResourceDetailMarkedCard(
                    data = uiState.data.statusAndTime,
                    rating = uiState.data.rating,
                    comment = uiState.data.comment,
                    tags = uiState.data.tags,
                    onClickTag = onClickTag,
                )
            }
        }
        // The description row always shows, and whether it is expanded is read from showDescState.
        lazyColumn.item(key = "desc_section") {
            DescSectionItem(uiState, showDescState)
        }
        lazyColumn.item(key = "author_section") {
            AuthorSectionItem(uiState, onClickAuthor)
        }
        // The series row shows only when the series name is not blank.
        if (uiState.data.series.isNotBlank()) {
            lazyColumn.item(key = "series") {
                SeriesItem(uiState, onClickSeries)
            }
        }
        // The related subjects row, with its see-all action, shows only when there is at least one
        // subject.
        if (uiState.relevant.isNotEmpty()) {
            lazyColumn.item(key = "relevant") {
                RelevantItem(uiState, onClickRelevantSubject, onClickAllRelevantSubject)
            }
        }
        // The links row shows only when the book has at least one link.
        if (uiState.data.links.isNotEmpty()) {
            lazyColumn.item(key = "link") {
                LinkItem(uiState, onClickLink)
            }
        }
        // The contribution log row is always the last item, whatever sections came before it.
        lazyColumn.item(key = "edit_record") {
            EditRecordItem(onClickContributeLog)
        }
    }
}
