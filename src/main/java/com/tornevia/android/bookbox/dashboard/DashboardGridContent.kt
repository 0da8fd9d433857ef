package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import com.kizitonwose.calendar.core.CalendarDay
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import java.time.LocalDate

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

    /**
     * Items are laid out in the order they are emitted here, so the order of these calls is the
     * on-screen order. The retry banner, when shown, always comes first.
     */
    override fun invoke(lazyGrid: LazyGridScope) {
        if (uiState.needRetry) {
            lazyGrid.item(
                key = "retry",
                span = RetrySpanProvider(maxColumn),
                content = RetryItemProvider(onRetry),
            )
        }

        lazyGrid.item(
            key = "duration_section",
            span = DurationSpanProvider(maxColumn),
            content = DurationItemProvider(
                uiState = uiState,
                onClickActionCompare = onClickActionCompare,
            ),
        )

        // With no span provider, this section takes one cell, so the watching and completed
        // sections can sit side by side when maxColumn is at least 2.
        lazyGrid.item(
            key = "watching_section",
            content = WatchingSectionProvider(resourceLabels, uiState, scope, listState),
        )

        lazyGrid.item(
            key = "completed_section",
            content = CompletedSectionProvider(resourceLabels, uiState, scope, listState),
        )

        lazyGrid.item(
            key = "excerpt_section",
            content = ExcerptSectionProvider(
                uiState = uiState,
                labels = resourceLabels,
                onClickExcerptCard = onClickExcerptCard,
            ),
        )

        lazyGrid.item(
            key = "review_section",
            content = ReviewSectionProvider(resourceLabels, uiState, onClickReviewCard),
        )

        lazyGrid.item(
            key = "heat_map",
            span = HeatSpanProvider(maxColumn),
            content = HeatItemProvider(
                uiState = uiState,
                onClickHeatMapItem = onClickHeatMapItem,
            ),
        )

        lazyGrid.item(
            key = "calendar",
            span = CalendarSpanProvider(maxColumn),
            content = CalendarItemProvider(
                calendarHeadLabel = calendarHeadLabel,
                onToggleCalendarStyle = onToggleCalendarStyle,
                uiState = uiState,
                onClickCalendarShare = onClickCalendarShare,
                calendarState = calendarState,
                onClickCalendarDay = onClickCalendarDay,
            ),
        )

        lazyGrid.item(
            key = "type_chart",
            span = TypeChartSpanProvider(maxColumn),
            content = TypeChartItemProvider(
                uiState = uiState,
            ),
        )

        // Genre, tag, platform and country sections are left out entirely when their data is
        // empty, so no blank header or chart is drawn.
        if (uiState.genreData.isNotEmpty()) {
            lazyGrid.item(
                key = "genre_section",
                span = GenreSpanProvider(maxColumn),
                content = GenreItemProvider(
                    uiState = uiState,
                    onClickGenre = onClickGenre,
                ),
            )
        }

        if (uiState.tagData.isNotEmpty()) {
            lazyGrid.item(
                key = "tag_section",
                span = TagSpanProvider(maxColumn),
                content = TagItemProvider(
                    uiState = uiState,
                    onClickTag = onClickTag,
                ),
            )
        }

        if (uiState.platformChartData.isNotEmpty()) {
            lazyGrid.item(
                key = "platform_chart",
                span = PlatformChartSpanProvider(maxColumn),
                content = PlatformChartItemProvider(
                    uiState = uiState,
                ),
            )
        }

        if (uiState.countryChartData.isNotEmpty()) {
            lazyGrid.item(
                key = "country_chart",
                span = CountryChartSpanProvider(maxColumn),
                content = CountryChartItemProvider(
                    uiState = uiState,
                ),
            )
        }

        lazyGrid.item(
            key = "completed_head",
            span = CompletedHeadSpanProvider(maxColumn),
            content = CompletedHeadItemProvider(
                labels = resourceLabels,
                uiState = uiState,
                showCompletedActionSheet = showCompletedActionSheet,
            ),
        )

        // The placeholder is emitted in addition to the items call below. With an empty list that
        // call adds nothing, so only the placeholder shows under the head.
        if (uiState.completedItems.isEmpty()) {
            lazyGrid.item(
                key = "completed_empty",
                span = CompletedEmptySpanProvider(maxColumn),
                content = CompletedEmptyItemProvider(),
            )
        }

        // Keys must be unique across the whole grid, so an id may appear only once in
        // completedItems and watchingItems together. Compose throws if the same key is emitted
        // twice in one grid.
        lazyGrid.items(
            items = uiState.completedItems,
            key = { item -> item.id },
            itemContent = { item ->
                ResourceCard(
                    label = item.title,
                    imageUrl = item.image,
                    onStartRate = { },
                    rating = item.rating?.toDouble() ?: 0.0,
                    onClickCard = { onClickResource(item) },
                )
            },
        )

        // The watching head follows the last completed card. Its span provider lets it start its
        // own row after the completed cards.
        lazyGrid.item(
            key = "watching_head",
            span = WatchingHeadSpanProvider(maxColumn),
            content = WatchingHeadItemProvider(
                labels = resourceLabels,
                uiState = uiState,
                showWatchingActionSheet = showWatchingActionSheet,
            ),
        )

        if (uiState.watchingItems.isEmpty()) {
            lazyGrid.item(
                key = "watching_empty",
                span = WatchingEmptySpanProvider(maxColumn),
                content = WatchingEmptyItemProvider(),
            )
        }

        // Cards here use no span provider, so each takes one cell and they wrap maxColumn per row.
        // The null-rating fallback of 0.0 and the empty onStartRate match the completed cards.
        lazyGrid.items(
            items = uiState.watchingItems,
            key = { item -> item.id },
            itemContent = { item ->
                ResourceCard(
                    label = item.title,
                    imageUrl = item.image,
                    onStartRate = { },
                    rating = item.rating?.toDouble() ?: 0.0,
                    onClickCard = { onClickResource(item) },
                )
            },
        )
    }
}
