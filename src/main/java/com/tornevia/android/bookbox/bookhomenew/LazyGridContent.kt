/*
 * Builds the home screen's book list as one vertical lazy grid. bookHomeContent sets up a
 * fixed-column LazyVerticalGrid and passes it a LazyGridContent object. That object's invoke adds
 * full-row sections in order: stats, shortcuts, optional recent books, status chips and a totals
 * label. It then adds one cell per book in the chosen list style, and finally a loading/error item
 * or an end item. The private factories below turn state and callbacks into item content lambdas
 * and click handlers. Recent items and book cells both receive the same currentItem MutableState
 * from the caller, each paired with its own sheet flag.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.ResourceGridCard
import com.tornevia.android.bookbox.common.ui.ResourceGridCompactCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard

/**
 * Holds every input the grid needs and implements Function1<LazyGridScope, Unit>, so an instance
 * can be passed directly where LazyVerticalGrid expects its content lambda. The opt-in covers
 * animateItemPlacement on the book cells.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class LazyGridContent(
    private val uiState: BookHomeUiState,
    private val maxSpan: Int,
    private val onNavigateExcerpt: () -> Unit,
    private val onNavigateReview: () -> Unit,
    private val onNavigateCollection: () -> Unit,
    private val onNavigateTag: () -> Unit,
    private val onClearRecent: () -> Unit,
    private val onClickRecent: (UiBook) -> Unit,
    private val currentItem: MutableState<UiBook?>,
    private val showRecentCellActionSheet: MutableState<Boolean>,
    private val statusItems: List<Status>,
    private val onClickStatus: (Status) -> Unit,
    private val onClickCell: (UiBook) -> Unit,
    private val onLongClickCell: (UiBook) -> Unit,
    private val showCellActionSheet: MutableState<Boolean>,
    private val onRetry: () -> Unit
): Function1<LazyGridScope, Unit> {
    /**
     * Items are added in a fixed order, which is their top-to-bottom order on screen. Each
     * non-book item has its own string key, and keys must be unique across the whole grid, so no
     * bookKey may equal one of these strings. The recent section is left out when hidden or empty:
     * hideRecent false with zero recent books adds neither the label nor the row.
     */
    override fun invoke(lazyGrid: LazyGridScope) {
        // stat -- full
        lazyGrid.item(
            key = "head_stat_card",
            span = fullRowSpan(maxSpan),
            content = statCardContent(uiState)
        )

        // sub-feature section -- full
        lazyGrid.item(
            key = "head_sub_section",
            span = fullRowSpan(maxSpan),
            content = subSectionContent(
                onNavigateExcerpt = onNavigateExcerpt,
                onNavigateReview = onNavigateReview,
                onNavigateCollection = onNavigateCollection,
                onNavigateTag = onNavigateTag
            )
        )

        // recent section -- full
            if(!uiState.hideRecent && uiState.recentBook.isNotEmpty()) {
                // label
                lazyGrid.item(
                    key = "recent_label",
                    span = fullRowSpan(maxSpan),
                    content = recentLabelContent(
                        onClearRecent = onClearRecent
                    )
                )
                // items
                lazyGrid.item(
                    key = "recent_items",
                    span = fullRowSpan(maxSpan),
                    content = recentItemsContent(
                        uiState = uiState,
                        onClickRecent = onClickRecent,
                        currentItem = currentItem,
                        showRecentCellActionSheet = showRecentCellActionSheet
                    )
                )
            }

        // status section -- full
        lazyGrid.item(
            key = "status_chips",
            span = fullRowSpan(maxSpan),
            content = statusChipsContent(
                statusItems = statusItems,
                uiState = uiState,
                onClickStatus = onClickStatus
            )
        )

        // Keyed head and placed directly after the status chips, so it is the last full-row item
        // above the first book cell.
        lazyGrid.item(
            key = "head",
            span = fullRowSpan(maxSpan),
            content = headContent(uiState = uiState)
        )

        // cell -- custom
        lazyGrid.items(
            items = uiState.items,
            key = { it.bookKey }
        ) { book ->
            when(uiState.listStyle) {
                // Cells pass no span, so each takes one of the maxSpan columns; with maxSpan 3 a
                // row holds three cards. The stable keys let animateItemPlacement animate a card
                // to its new slot when the list reorders. isChecked is re-read from checkedIds
                // each time the cell composes.
                ListStyle.LINEAR -> ResourceHoriCard(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .animateItemPlacement(),
                    cover = book.avatar,
                    title = book.title,
                    caption = book.caption,
                    marked = true,
                    ratingValue = book.rating,
                    statusDesc = book.timeAndProgress,
                    progressPercent = book.progressValue,
                    platformRating = book.platformRating,
                    isChecked = uiState.checkedIds.contains(book.id),

                    onClick = onClickCell.clickAction(book),
                    onClickAction = onClickCell.navigateAction(uiState, book, currentItem, showCellActionSheet),
                    onClickFollow = {},
                    onLongClick = onLongClickCell.longClickAction(book)
                )

                // Same callback wiring as the linear card; only the card type and the fields it
                // shows differ.
                ListStyle.GRID -> ResourceGridCard(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .animateItemPlacement(),
                    cover = book.avatar,
                    title = book.title,
                    rating = book.rating,
                    statusDesc = book.timeAndProgress,
                    progressPercent = book.progressValue,
                    platformRating = book.platformRating,
                    isChecked = uiState.checkedIds.contains(book.id),

                    onClick = onClickCell.clickAction(book),
                    onClickAction = onClickCell.navigateAction(uiState, book, currentItem, showCellActionSheet),
                    onLongClick = onLongClickCell.longClickAction(book)
                )

                // Takes the same inputs as the GRID card, so a change to cell data or handlers has
                // to be made in all three branches.
                ListStyle.GRID_COMPAT -> ResourceGridCompactCard(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .animateItemPlacement(),
                    cover = book.avatar,
                    title = book.title,
                    rating = book.rating,
                    statusDesc = book.timeAndProgress,
                    progressPercent = book.progressValue,
                    platformRating = book.platformRating,
                    isChecked = uiState.checkedIds.contains(book.id),

                    onClick = onClickCell.clickAction(book),
                    onClickAction = onClickCell.navigateAction(uiState, book, currentItem, showCellActionSheet),
                    onLongClick = onLongClickCell.longClickAction(book),
                )
            }
        }

        // loading, error state, when book is fetching or fetch failed
        if(uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
            // One full-row cell covers both Loading and Error; LoadingCardItem receives the whole
            // uiState and onRetry.
            lazyGrid.item(
                key = "loading_cell",
                span = fullRowSpan(maxSpan),
                content = loadingCellContent(uiState = uiState, onRetry = onRetry)
            )
        }

        // end spacer, with its own content when there are no books
        if(uiState.loadingState is LoadingState.Success) {
            // Only after a successful load: zero books gives an EmptyCard tail instead of a blank
            // spacer. An empty list while still Loading therefore shows the loading cell, not the
            // empty card.
            if(uiState.items.isEmpty()) {
                // Both branches use the key end_spacer, but only one branch runs per invoke, so
                // the key stays unique.
                lazyGrid.item(
                    key = "end_spacer",
                    span = fullRowSpan(maxSpan),
                    content = endSpacerEmpty
                )
            } else {
                lazyGrid.item(
                    key = "end_spacer",
                    span = fullRowSpan(maxSpan),
                    content = endSpacer
                )
            }

        }
    }
}

/**
 * The book grid of the home screen: every section and cell that LazyGridContent lays out, in a
 * grid of maxSpan columns.
 */
@Composable
internal fun bookHomeContent(
    actionUiState: BookHomeActionUiState,
    maxSpan: Int,
    listState: LazyGridState,
    uiState: BookHomeUiState,
    onNavigateExcerpt: () -> Unit,
    onNavigateReview: () -> Unit,
    onNavigateCollection: () -> Unit,
    onNavigateTag: () -> Unit,
    onClearRecent: () -> Unit,
    onClickRecent: (UiBook) -> Unit,
    currentItem: MutableState<UiBook?>,
    showRecentCellActionSheet: MutableState<Boolean>,
    statusItems: List<Status>,
    onClickStatus: (Status) -> Unit,
    onClickCell: (UiBook) -> Unit,
    onLongClickCell: (UiBook) -> Unit,
    showCellActionSheet: MutableState<Boolean>,
    onRetry: () -> Unit
) {
    // GridCells.Fixed(maxSpan) gives exactly maxSpan equal columns, and it rejects a count below
    // 1. The 16 dp horizontal contentPadding and spacing apply to every item, full-row ones
    // included. A fresh LazyGridContent holding the latest uiState is built on each recomposition.
    LazyVerticalGrid(
        columns = GridCells.Fixed(maxSpan),
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        content = LazyGridContent(
            uiState, maxSpan, onNavigateExcerpt, onNavigateReview, onNavigateCollection, onNavigateTag,
            onClearRecent, onClickRecent, currentItem, showRecentCellActionSheet, statusItems, onClickStatus,
            onClickCell, onLongClickCell, showCellActionSheet, onRetry
        )
    )
}

/**
 * Wraps MaxSpanItem(maxSpan) as the span lambda for every section item, using the same maxSpan
 * that sets the column count.
 */
private fun fullRowSpan(maxSpan: Int): LazyGridItemSpanScope.() -> GridItemSpan = MaxSpanItem(maxSpan)

/**
 * HomeStatCardItem(uiState) returns a function that is then called with the item scope.
 * recentItemsContent, statusChipsContent, headContent and loadingCellContent follow the same
 * pattern.
 */
private fun statCardContent(uiState: BookHomeUiState): @Composable LazyGridItemScope.() -> Unit =
    { HomeStatCardItem(uiState)(this) }

/** The shortcuts to my excerpts, reviews, book lists and tags. */
private fun subSectionContent(
    onNavigateExcerpt: () -> Unit,
    onNavigateReview: () -> Unit,
    onNavigateCollection: () -> Unit,
    onNavigateTag: () -> Unit,
): @Composable LazyGridItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Four buttons with weight(1f) each share the row width left after the three 8 dp gaps;
        // their order in this list is their order on screen.
        listOf(
            "书摘" to onNavigateExcerpt,
            "书评" to onNavigateReview,
            "书单" to onNavigateCollection,
            "标签" to onNavigateTag
        ).forEach { (label, onClick) ->
            OutlinedButton(modifier = Modifier.weight(1f), onClick = onClick) { Text(text = label) }
        }
    }
}

/** The recent books' heading, with the button that clears them. */
private fun recentLabelContent(onClearRecent: () -> Unit): @Composable LazyGridItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take the free width, which pushes the clear button to the
        // row's end.
        FormLabel(modifier = Modifier.weight(1f), text = "最近")
        TextButton(onClick = onClearRecent) { Text(text = "清空") }
    }
}

/**
 * Gets the same currentItem state the book cells use through navigateAction, but with its own
 * showRecentCellActionSheet flag.
 */
private fun recentItemsContent(
    uiState: BookHomeUiState,
    onClickRecent: (UiBook) -> Unit,
    currentItem: MutableState<UiBook?>,
    showRecentCellActionSheet: MutableState<Boolean>
): @Composable LazyGridItemScope.() -> Unit =
    { RecentBooksItem(uiState, onClickRecent, currentItem, showRecentCellActionSheet)(this) }

/**
 * Hands the status list, the state and the click callback straight to BookHomeTabRow.
 */
private fun statusChipsContent(
    statusItems: List<Status>,
    uiState: BookHomeUiState,
    onClickStatus: (Status) -> Unit
): @Composable LazyGridItemScope.() -> Unit = { BookHomeTabRow(statusItems, uiState, onClickStatus)(this) }

/**
 * Content for the item keyed head, shown right above the book cells.
 */
private fun headContent(uiState: BookHomeUiState): @Composable LazyGridItemScope.() -> Unit =
    { BookHomeTotalsLabel(uiState)(this) }

/**
 * Called only for Loading or Error; the whole uiState goes to LoadingCardItem.
 */
private fun loadingCellContent(uiState: BookHomeUiState, onRetry: () -> Unit): @Composable LazyGridItemScope.() -> Unit =
    { LoadingCardItem(uiState, onRetry)(this) }

/**
 * Tail item when loading succeeded with no books.
 */
private val endSpacerEmpty: @Composable LazyGridItemScope.() -> Unit = { EmptyCard() }

/**
 * 80 dp of blank space after the last row when at least one book is listed.
 */
private val endSpacer: @Composable LazyGridItemScope.() -> Unit = { Spacer(modifier = Modifier.fillMaxWidth().height(80.dp)) }

/**
 * The !! throws a NullPointerException if BookHomeBookIdKey returns null, so every UiBook must
 * yield a key. Keys must also be unique within the grid, or LazyVerticalGrid throws on the
 * duplicate.
 */
private val UiBook.bookKey: Any get() = BookHomeBookIdKey(this)!!

/**
 * Extension on onClickCell that binds the book into the no-argument handler a card's onClick
 * needs.
 */
private fun ((UiBook) -> Unit).clickAction(book: UiBook): () -> Unit = ClickCellAction(this, book)

/**
 * Extension on onClickCell for a card's onClickAction. It passes uiState plus the caller's
 * currentItem and showCellActionSheet states to BookCellClickHandler, the same states each of the
 * three card styles receives.
 */
private fun ((UiBook) -> Unit).navigateAction(
    uiState: BookHomeUiState,
    book: UiBook,
    currentItem: MutableState<UiBook?>,
    showCellActionSheet: MutableState<Boolean>
): () -> Unit = BookCellClickHandler(uiState, this, book, currentItem, showCellActionSheet)

/**
 * Extension on onLongClickCell that binds the book for a card's onLongClick; all three card styles
 * use it.
 */
private fun ((UiBook) -> Unit).longClickAction(book: UiBook): () -> Unit = LongClickCellAction(this, book)
