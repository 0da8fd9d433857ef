package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import java.time.LocalDate
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every value and callback the dashboard body needs, so Content() takes no parameters; the
 * grid items get the same listState the grid itself uses.
 */
internal class DashboardGridContent(
    private val paddingValue: PaddingValues,
    private val uiState: DashboardUiState,
    private val chipSectionState: LazyListState,
    private val onSelectMonth: (Int) -> Unit,
    private val onSelectYear: () -> Unit,
    private val onSwitchResourceType: (ResourceType) -> Unit,
    private val maxColumn: Int,
    private val listState: LazyGridState,
    private val onRetry: () -> Unit,
    private val onClickActionCompare: () -> Unit,
    private val resourceLabels: Triple<Pair<String, String>, String, String>,
    private val scope: CoroutineScope,
    private val onClickExcerptCard: () -> Unit,
    private val onClickReviewCard: () -> Unit,
    private val onClickHeatMapItem: (date: LocalDate, HeatMapDayItem) -> Unit,
    private val calendarHeadLabel: MutableState<String>,
    private val onToggleCalendarStyle: () -> Unit,
    private val onClickCalendarShare: () -> Unit,
    private val calendarState: CalendarState,
    private val onClickCalendarDay: (CalendarDay) -> Unit,
    private val onClickGenre: (id: Long, title: String) -> Unit,
    private val onClickTag: (name: String) -> Unit,
    private val showCompletedActionSheet: MutableState<Boolean>,
    private val onClickResource: (UiDashboardResourceItem) -> Unit,
    private val showWatchingActionSheet: MutableState<Boolean>,
) {
    /**
     * Draws a Box of three stacked layers: an optional progress bar, the chip row with its
     * divider, and the scrolling grid below them.
     */
    @Composable
    fun Content() {
        // The scaffold padding is applied once here, so children add only the chip-section offset
        // on top of it.
        val contentModifier = Modifier
            .padding(paddingValue)
            .fillMaxSize()
        Box(
            modifier = contentModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The progress bar shows only while actionLoading is true; zIndex 1 keeps it drawn
            // above the chip row and the grid.
            Unit.takeIf { uiState.actionLoading }?.run {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            // The chip row sits at the top of the Box with a fixed height; the divider and grid
            // below are offset by that same height, so changing one without the others makes them
            // overlap.
            ChipSection(
                modifier = Modifier.height(DashboardScreenDefaults.chipSectionHeight),
                isUltraMode = uiState.ultraUiMode,
                resourceType = uiState.resourceType,
                yearText = uiState.yearChipText,
                maxMonth = uiState.maxMonthValue,
                currentMonthOffset = uiState.currentChipValue,
                state = chipSectionState,
                onSelectChip = onSelectMonth,
                onSelectYear = onSelectYear,
                onSwitchResourceType = onSwitchResourceType
            )
            // Top padding equal to the chip height places the divider on the chip row's bottom
            // edge; zIndex 1 keeps it above grid content.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DashboardScreenDefaults.chipSectionHeight)
                    .zIndex(1f),
            )
            // The column count comes from maxColumn, and the same value goes to dashboardGridItems
            // so item spans can be set against it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(maxColumn),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = DashboardScreenDefaults.chipSectionHeight),
                state = listState,
                contentPadding = PaddingValues(
                    horizontal = DashboardScreenDefaults.paddingSpace,
                    vertical = 0.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                dashboardGridItems(
                    uiState = uiState,
                    maxColumn = maxColumn,
                    onRetry = onRetry,
                    onClickActionCompare = onClickActionCompare,
                    resourceLabels = resourceLabels,
                    scope = scope,
                    listState = listState,
                    onClickExcerptCard = onClickExcerptCard,
                    onClickReviewCard = onClickReviewCard,
                    onClickHeatMapItem = onClickHeatMapItem,
                    calendarHeadLabel = calendarHeadLabel,
                    onToggleCalendarStyle = onToggleCalendarStyle,
                    onClickCalendarShare = onClickCalendarShare,
                    calendarState = calendarState,
                    onClickCalendarDay = onClickCalendarDay,
                    onClickGenre = onClickGenre,
                    onClickTag = onClickTag,
                    showCompletedActionSheet = showCompletedActionSheet,
                    onClickResource = onClickResource,
                    showWatchingActionSheet = showWatchingActionSheet
                )
            }
        }
    }
}
