/*
 * Builds the video home screen as one lazy vertical grid with a fixed order of items: a stat card,
 * navigation links, an optional recent row, status chips, a header, one card per video, then
 * either a loading or retry cell or a closing item. videoHomeContent packs the callbacks and state
 * holders into a VideoHomeGridContent, then invokes it as the grid's content lambda. Full-width
 * rows use a span equal to maxSpan, the grid's column count, while each video card takes a single
 * column. The MutableState holders currentItem, showRecentCellActionSheet and showCellActionSheet
 * are not read here; they are passed on to the recent row and to the per-cell action click
 * wrappers.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.ResourceGridCard
import com.tornevia.android.bookbox.common.ui.ResourceGridCompactCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard

/**
 * Implements (LazyGridScope) -> Unit, so an instance can be called directly as grid content. It
 * keeps only its constructor values, and videoHomeContent builds a new one on every recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
private class VideoHomeGridContent(
    private val uiState: VideoHomeUiState,
    private val maxSpan: Int,
    private val onNavigateExcerpt: () -> Unit,
    private val onNavigateReview: () -> Unit,
    private val onNavigateCollection: () -> Unit,
    private val onNavigateTag: () -> Unit,
    private val onClearRecent: () -> Unit,
    private val onClickRecent: (UiVideo) -> Unit,
    private val currentItem: MutableState<UiVideo?>,
    private val showRecentCellActionSheet: MutableState<Boolean>,
    private val statusItems: List<Status>,
    private val onClickStatus: (Status) -> Unit,
    private val onClickCell: (UiVideo) -> Unit,
    private val onLongClickCell: (UiVideo) -> Unit,
    private val showCellActionSheet: MutableState<Boolean>,
    private val onRetry: () -> Unit,
) : (LazyGridScope) -> Unit {
    /**
     * Items are emitted in the order they appear on screen, so moving a block here moves it in the
     * grid.
     */
    override fun invoke(scope: LazyGridScope) {
        with(scope) {
            // Fixed string keys keep each head row's identity stable across data changes. They
            // must not match each other or any VideoKeySelector key, because duplicate keys in a
            // lazy grid throw.
            item(
                key = "head_stat_card",
                span = { GridItemSpan(maxSpan) },
            ) {
                // Builds the card object and immediately invokes it with this LazyGridItemScope as
                // its receiver argument.
                StatCardItem(uiState = uiState)(this)
            }
            item(
                key = "head_sub_section",
                span = { GridItemSpan(maxSpan) },
            ) {
                headSubSectionContent(
                    onNavigateExcerpt = onNavigateExcerpt,
                    onNavigateReview = onNavigateReview,
                    onNavigateCollection = onNavigateCollection,
                    onNavigateTag = onNavigateTag,
                )
            }
            // Both conditions must hold, so an empty recent list drops the label and its clear
            // button along with the row.
            if (!uiState.hideRecent && uiState.recentItems.isNotEmpty()) {
                item(
                    key = "recent_label",
                    span = { GridItemSpan(maxSpan) },
                ) {
                    recentLabelContent(onClearRecent = onClearRecent)
                }
                item(
                    key = "recent_items",
                    span = { GridItemSpan(maxSpan) },
                ) {
                    // Receives showRecentCellActionSheet, a separate flag from the
                    // showCellActionSheet that the main cells use, so the two sheets are
                    // controlled independently.
                    RecentVideosItem(
                        uiState = uiState,
                        onClickRecent = onClickRecent,
                        currentItem = currentItem,
                        showRecentCellActionSheet = showRecentCellActionSheet,
                    ).Content(this)
                }
            }
            item(
                key = "status_chips",
                span = { GridItemSpan(maxSpan) },
            ) {
                statusChipsContent(
                    statusItems = statusItems,
                    uiState = uiState,
                    onClickStatus = onClickStatus,
                )
            }
            item(
                key = "head",
                span = { GridItemSpan(maxSpan) },
            ) {
                headContent(uiState = uiState)
            }
            // count and the key lambda both read uiState.items from the same state, so every index
            // passed to the key and content lambdas is in range. No span is given, so each card
            // fills one column. With maxSpan 3, for example, three cards share a row.
            items(
                count = uiState.items.size,
                key = { index ->
                    VideoKeySelector(uiState.items[index])
                },
            ) { index ->
                val item = uiState.items[index]
                // Each style picks a different card composable. All three use 24dp bottom padding
                // as the vertical gap, because the grid sets only horizontal spacing.
                // animateItemPlacement, which needs the opt-in on the class, animates cards when
                // their keys move.
                when (uiState.listStyle) {
                    // Each click wrapper is remembered with onClickCell (or onLongClickCell) and
                    // item as keys, so it is rebuilt only when one of them changes. isChecked is
                    // true when the item's id is in checkedIds.
                    ListStyle.LINEAR -> ResourceHoriCard(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .animateItemPlacement(),
                        cover = item.avatar,
                        title = item.title,
                        caption = item.caption,
                        marked = true,
                        ratingValue = item.rating,
                        statusDesc = item.timeAndProgress,
                        progressPercent = item.progressValue,
                        platformRating = item.platformRating,
                        isChecked = uiState.checkedIds.contains(item.id),
                        onClick = remember(onClickCell, item) { LinearCellClick(onClickCell, item) },
                        onClickAction = LinearCellActionClick(uiState, onClickCell, item, currentItem, showCellActionSheet),
                        {},
                        onLongClick = remember(onLongClickCell, item) { LinearCellLongClick(onLongClickCell, item) },
                    )

                    // Same data as the linear card minus the caption, with its own Grid* click
                    // wrappers.
                    ListStyle.GRID -> ResourceGridCard(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .animateItemPlacement(),
                        cover = item.avatar,
                        title = item.title,
                        rating = item.rating,
                        statusDesc = item.timeAndProgress,
                        progressPercent = item.progressValue,
                        platformRating = item.platformRating,
                        isChecked = uiState.checkedIds.contains(item.id),
                        onClick = remember(onClickCell, item) { GridCellClick(onClickCell, item) },
                        onClickAction = GridCellActionClick(uiState, onClickCell, item, currentItem, showCellActionSheet),
                        onLongClick = remember(onLongClickCell, item) { GridCellLongClick(onLongClickCell, item) },
                    )

                    // The compact card uses VideoClick for a plain click and GridCompactCell*
                    // wrappers for the action and long click.
                    ListStyle.GRID_COMPAT -> ResourceGridCompactCard(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .animateItemPlacement(),
                        cover = item.avatar,
                        title = item.title,
                        rating = item.rating,
                        statusDesc = item.timeAndProgress,
                        progressPercent = item.progressValue,
                        platformRating = item.platformRating,
                        isChecked = uiState.checkedIds.contains(item.id),
                        onClick = remember(onClickCell, item) { VideoClick(onClickCell, item) },
                        onClickAction = GridCompactCellActionClick(
                            uiState = uiState,
                            onClickCell = onClickCell,
                            uiItem = item,
                            currentItem = currentItem,
                            showCellActionSheet = showCellActionSheet,
                        ),
                        onLongClick = remember(onLongClickCell, item) { GridCompactCellLongClick(onLongClickCell, item) },
                    )
                }
            }
            //Loading section
            if (uiState.loadingState is LoadingState.Loading ||
                uiState.loadingState is LoadingState.Error
            ) {
                // Emitted while loading or after an error. VideoHomeLoadingItem receives onRetry
                // and is invoked with this item scope, like the stat card.
                item(
                    key = "loading_cell",
                    span = { GridItemSpan(maxSpan) },
                ) {
                    VideoHomeLoadingItem(
                        uiState = uiState,
                        onRetry = onRetry,
                    )(this)
                }
            }

            //End spacer section
            if (uiState.loadingState is LoadingState.Success) {
                // After a successful load, an empty list gets EmptyCard and a non-empty list gets
                // the spacer. Both branches use the key "end_spacer", but only one runs per pass,
                // so the key stays unique. Any other loading state adds no closing item.
                if (uiState.items.isEmpty()) {
                    item(
                        key = "end_spacer",
                        span = { GridItemSpan(maxSpan) },
                    ) {
                        emptyEndSpacerContent()
                    }
                } else {
                    item(
                        key = "end_spacer",
                        span = { GridItemSpan(maxSpan) },
                    ) {
                        endSpacerContent()
                    }
                }
            }
        }
    }
}

/**
 * The video home grid: maxSpan columns over listState, built by [VideoHomeGridContent].
 */
@Composable
internal fun videoHomeContent(
    actionUiState: VideoHomeActionUiState,
    maxSpan: Int,
    listState: LazyGridState,
    uiState: VideoHomeUiState,
    onNavigateExcerpt: () -> Unit,
    onNavigateReview: () -> Unit,
    onNavigateCollection: () -> Unit,
    onNavigateTag: () -> Unit,
    onClearRecent: () -> Unit,
    onClickRecent: (UiVideo) -> Unit,
    currentItem: MutableState<UiVideo?>,
    showRecentCellActionSheet: MutableState<Boolean>,
    statusItems: List<Status>,
    onClickStatus: (Status) -> Unit,
    onClickCell: (UiVideo) -> Unit,
    onLongClickCell: (UiVideo) -> Unit,
    showCellActionSheet: MutableState<Boolean>,
    onRetry: () -> Unit,
) {
    // Arguments are positional and must follow the constructor's order exactly. Several of them
    // share the type () -> Unit, so swapping two would still compile but wire the wrong action.
    val content = VideoHomeGridContent(
        uiState, maxSpan, onNavigateExcerpt, onNavigateReview, onNavigateCollection, onNavigateTag,
        onClearRecent, onClickRecent, currentItem, showRecentCellActionSheet, statusItems,
        onClickStatus, onClickCell, onLongClickCell, showCellActionSheet, onRetry,
    )
    // GridCells.Fixed requires a count above zero, so maxSpan must be at least 1. The full-width
    // items depend on it matching this column count.
    LazyVerticalGrid(
        columns = GridCells.Fixed(maxSpan),
        state = listState,
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Hands the grid's LazyGridScope to VideoHomeGridContent.invoke, which declares all the
        // items.
        content(this)
    }
}

/**
 * Links to the video parts kept beside the marks: excerpts, reviews, video lists and tags.
 */
@Composable
private fun LazyGridItemScope.headSubSectionContent(
    onNavigateExcerpt: () -> Unit,
    onNavigateReview: () -> Unit,
    onNavigateCollection: () -> Unit,
    onNavigateTag: () -> Unit,
) {
    // Takes the second and third components of the video resource label and ignores the first, so
    // resourceLabel must support at least three component functions.
    val (_, excerpt, review) = ResourceType.VIDEO.resourceLabel
    // SpaceBetween spreads the four buttons across the full row width, with the outer two at the
    // edges.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextButton(onClick = onNavigateExcerpt) { Text(excerpt) }
        TextButton(onClick = onNavigateReview) { Text(review) }
        // These two labels are fixed literals, unlike the first two, which come from
        // ResourceType.VIDEO.
        TextButton(onClick = onNavigateCollection) { Text("影单") }
        TextButton(onClick = onNavigateTag) { Text("标签") }
    }
}

/**
 * The head of the recent videos row, with the action that clears them.
 */
@Composable
private fun LazyGridItemScope.recentLabelContent(onClearRecent: () -> Unit) {
    // 16dp top padding separates the label row from the links above it.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        FormLabel(text = "最近")
        TextButton(onClick = onClearRecent) { Text("清除") }
    }
}

/**
 * Shown at the end of the grid when a load succeeded with no items, in place of the 80dp spacer.
 */
@Composable
private fun LazyGridItemScope.emptyEndSpacerContent() {
    EmptyCard()
}

/**
 * Leaves 80dp of blank space below the last card after a successful, non-empty load.
 */
@Composable
private fun LazyGridItemScope.endSpacerContent() {
    Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))
}
