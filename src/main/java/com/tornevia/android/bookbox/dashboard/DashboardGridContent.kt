/*
 * The public extension dashboardGridItems copies its arguments into a private DashboardGridContent
 * and calls it on the receiving LazyGridScope. That call declares every dashboard item in one
 * pass. invoke adds keyed items in a fixed order, which is also their order on screen. First comes
 * an optional retry row, then the statistic cells, heat map, calendar and type chart. Genre, tag,
 * platform and country sections appear only when their data are non-empty. The list ends with a
 * header, an optional empty placeholder and one item per resource, first for completed and then
 * for watching. The MutableState arguments and the callbacks are passed unchanged to the items
 * that take them.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import com.kizitonwose.calendar.core.CalendarDay
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import java.time.LocalDate

/** Fills the dashboard grid (the items of DashboardScreenContent's grid). */
internal fun LazyGridScope.dashboardGridItems(
    uiState: DashboardUiState,
    maxColumn: Int,
    onRetry: () -> Unit,
    onClickActionCompare: () -> Unit,
    resourceLabels: Triple<Pair<String, String>, String, String>,
    scope: kotlinx.coroutines.CoroutineScope,
    listState: LazyGridState,
    onClickExcerptCard: () -> Unit,
    onClickReviewCard: () -> Unit,
    onClickHeatMapItem: (LocalDate, HeatMapDayItem) -> Unit,
    calendarHeadLabel: androidx.compose.runtime.MutableState<String>,
    onToggleCalendarStyle: () -> Unit,
    onClickCalendarShare: () -> Unit,
    calendarState: com.kizitonwose.calendar.compose.CalendarState,
    onClickCalendarDay: (CalendarDay) -> Unit,
    onClickGenre: (Long, String) -> Unit,
    onClickTag: (String) -> Unit,
    showCompletedActionSheet: androidx.compose.runtime.MutableState<Boolean>,
    onClickResource: (UiDashboardResourceItem) -> Unit,
    showWatchingActionSheet: androidx.compose.runtime.MutableState<Boolean>,
) = DashboardGridContent(
    uiState, maxColumn, onRetry, onClickActionCompare, resourceLabels, scope, listState, onClickExcerptCard,
    onClickReviewCard, onClickHeatMapItem, calendarHeadLabel, onToggleCalendarStyle, onClickCalendarShare,
    calendarState, onClickCalendarDay, onClickGenre, onClickTag, showCompletedActionSheet, onClickResource,
    showWatchingActionSheet,
)(this)

/**
 * Fills the dashboard grid with its sections, then the completed and watching resources.
 */
private class DashboardGridContent(
    private val uiState: DashboardUiState,
    private val maxColumn: Int,
    private val onRetry: () -> Unit,
    private val onClickActionCompare: () -> Unit,
    private val resourceLabels: Triple<Pair<String, String>, String, String>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val listState: LazyGridState,
    private val onClickExcerptCard: () -> Unit,
    private val onClickReviewCard: () -> Unit,
    private val onClickHeatMapItem: (LocalDate, HeatMapDayItem) -> Unit,
    private val calendarHeadLabel: androidx.compose.runtime.MutableState<String>,
    private val onToggleCalendarStyle: () -> Unit,
    private val onClickCalendarShare: () -> Unit,
    private val calendarState: com.kizitonwose.calendar.compose.CalendarState,
    private val onClickCalendarDay: (CalendarDay) -> Unit,
    private val onClickGenre: (Long, String) -> Unit,
    private val onClickTag: (String) -> Unit,
    private val showCompletedActionSheet: androidx.compose.runtime.MutableState<Boolean>,
    private val onClickResource: (UiDashboardResourceItem) -> Unit,
    private val showWatchingActionSheet: androidx.compose.runtime.MutableState<Boolean>,
) : (LazyGridScope) -> Unit {

    // Compose lays grid items out in the order they are declared, so moving a call here moves that
    // section on screen. Every key in one grid must be unique, and Compose throws on a duplicate.
    // This covers the fixed strings here and whatever CompletedItemKey and WatchingItemKey return.
    override fun invoke(lazyGrid: LazyGridScope) {
        // The retry row is added in front of the other sections rather than in place of them, so
        // the sections below it are still built.
        if (uiState.needRetry) {
            lazyGrid.item(
                key = "retry",
                span = MaxColumnSpan(maxColumn),
                content = { DashboardErrorItem(onRetry) },
            )
        }

        // The span object receives maxColumn, so how wide this cell is depends on the column count
        // the caller passes.
        lazyGrid.item(
            key = "duration_section",
            span = DashboardDurationSpan(maxColumn),
            content = { DurationItem(
                uiState = uiState,
                onClickActionCompare = onClickActionCompare,
            )(this) },
        )

        // This item and the next three set no span, so each falls back to the lazy grid's default
        // of one cell. In a four-column grid all four can share a row, while in a two-column grid
        // they wrap onto two rows.
        lazyGrid.item(
            key = "watching_section",
            content = { WatchingStatisticItem(resourceLabels, uiState, scope, listState)(this) },
        )

        lazyGrid.item(
            key = "completed_section",
            content = { CompletedStatisticItem(resourceLabels, uiState, scope, listState)(this) },
        )

        lazyGrid.item(
            key = "excerpt_section",
            content = { ExcerptStatisticCell(
                uiState = uiState,
                resourceLabels = resourceLabels,
                onClickExcerptCard = onClickExcerptCard,
            )(this) },
        )

        lazyGrid.item(
            key = "review_section",
            content = { ReviewStatisticCell(resourceLabels, uiState, onClickReviewCard)(this) },
        )

        // The heat map uses its own span object instead of MaxColumnSpan, so its width can differ
        // from the full-width calendar below it.
        lazyGrid.item(
            key = "heat_map",
            span = DashboardHeatMapSpan(maxColumn),
            content = { HeatMapSectionItem(
                uiState = uiState,
                onClickHeatMapItem = onClickHeatMapItem,
            )(this) },
        )

        // The calendar gets calendarHeadLabel and calendarState themselves rather than copies of
        // their values, so it works with the same state objects the caller holds.
        lazyGrid.item(
            key = "calendar",
            span = MaxColumnSpan(maxColumn),
            content = { CalendarItemProvider(
                calendarHeadLabel = calendarHeadLabel,
                onToggleCalendarStyle = onToggleCalendarStyle,
                uiState = uiState,
                onClickCalendarShare = onClickCalendarShare,
                calendarState = calendarState,
                onClickCalendarDay = onClickCalendarDay,
            )(this) },
        )

        lazyGrid.item(
            key = "type_chart",
            span = MaxColumnSpan(maxColumn),
            content = { TypeChartItemProvider(
                uiState = uiState,
            )(this) },
        )

        // When a section has no data, the item is left out entirely rather than drawn empty, and
        // its key is missing from the grid for that pass.
        if (uiState.genreData.isNotEmpty()) {
            lazyGrid.item(
                key = "genre_section",
                span = DashboardGenreSpan(maxColumn),
                content = { DashboardGenreItemBlock(
                    uiState = uiState,
                    onClickGenre = onClickGenre,
                ) },
            )
        }

        if (uiState.tagData.isNotEmpty()) {
            lazyGrid.item(
                key = "tag_section",
                span = DashboardTagSpan(maxColumn),
                content = { DashboardTagItemBlock(
                    uiState = uiState,
                    onClickTag = onClickTag,
                ) },
            )
        }

        if (uiState.platformChartData.isNotEmpty()) {
            lazyGrid.item(
                key = "platform_chart",
                span = DashboardPlatformSpan(maxColumn),
                content = { DashboardPlatformItem(
                    uiState = uiState,
                ) },
            )
        }

        if (uiState.countryChartData.isNotEmpty()) {
            lazyGrid.item(
                key = "country_chart",
                span = DashboardCountrySpan(maxColumn),
                content = { DashboardCountryItem(
                    uiState = uiState,
                ) },
            )
        }

        // This span, unlike the others, is a lambda that applies FullRowSpan to the item-span
        // scope it receives. The sort header is given the completed action-sheet flag for the
        // caller's sheet.
        lazyGrid.item(
            key = "completed_head",
            span = { FullRowSpan(maxColumn)(this) },
            content = { DashboardSortItem(
                resourceLabels = resourceLabels,
                uiState = uiState,
                showCompletedActionSheet = showCompletedActionSheet,
            ) },
        )

        // With no completed resources, this placeholder follows the header, and the items call
        // below then adds zero items.
        if (uiState.completedItems.isEmpty()) {
            lazyGrid.item(
                key = "completed_empty",
                span = MaxColumnSpan(maxColumn),
                content = { EmptySection() },
            )
        }

        // Keys come from each resource rather than its index. Item state therefore follows the
        // resource when the list is reordered, not the position. The content lambda reads the same
        // list by the index the grid passes.
        lazyGrid.items(
            count = uiState.completedItems.size,
            key = { index -> CompletedItemKey(uiState.completedItems[index]) },
            itemContent = { index -> DateResourceItemContent(uiState.completedItems, onClickResource)(this, index) },
        )

        // This header follows the same pattern as the completed header but carries the watching
        // action-sheet flag.
        lazyGrid.item(
            key = "watching_head",
            span = { FullRowSpan(maxColumn)(this) },
            content = { WatchingHeaderItem(
                resourceLabels = resourceLabels,
                uiState = uiState,
                showWatchingActionSheet = showWatchingActionSheet,
            )(this) },
        )

        // This works as for completed: the placeholder appears only when watchingItems is empty.
        if (uiState.watchingItems.isEmpty()) {
            lazyGrid.item(
                key = "watching_empty",
                span = MaxColumnSpan(maxColumn),
                content = { EmptySection() },
            )
        }

        // Watching resources use ResourceItemContent instead of the dated content used for
        // completed ones. With no span given, each resource takes one cell.
        lazyGrid.items(
            count = uiState.watchingItems.size,
            key = { index -> WatchingItemKey(uiState.watchingItems[index]) },
            itemContent = { index -> ResourceItemContent(uiState.watchingItems, onClickResource)(this, index) },
        )
    }
}
