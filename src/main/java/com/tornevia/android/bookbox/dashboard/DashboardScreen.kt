package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.OutDateStyle
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.YearSelectionDialog
import com.tornevia.android.bookbox.common.ui.components.CalendarOnFirstMostVisibleMonthChange
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.utils.displayText
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.delay

@Composable
fun DashboardScreen(
    uiState: DashboardUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onClickActionCompare: () -> Unit,
    onClickActionShare: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSwitchResourceType: (ResourceType) -> Unit,
    onSelectMonth: (Int) -> Unit,
    onSelectYear: () -> Unit,
    onChangeYear: (Int) -> Unit,
    onToggleCalendarStyle: () -> Unit,
    onClickCalendarShare: () -> Unit,
    onClickCalendarDay: (CalendarDay) -> Unit,
    onClickResource: (UiDashboardResourceItem) -> Unit,
    onCalendarScrollToDate: (YearMonth) -> Unit,
    onClickExcerptCard: () -> Unit,
    onClickReviewCard: () -> Unit,
    onClickHeatMapItem: (LocalDate, HeatMapDayItem) -> Unit,
    onClickTag: (tag: String) -> Unit,
    onClickGenre: (Long, String) -> Unit,
    onSelectCompletedItemSort: (ResourceSort) -> Unit,
    onSelectWatchingItemSort: (ResourceSort) -> Unit,
) {
    // The scope is passed into the content so child handlers can launch animations tied to this
    // screen's lifetime.
    val coroutineScope = rememberCoroutineScope()
    // snackbar
    val snackbarHostState = remember { SnackbarHostState() }
    // The grid and chip list states are hoisted here so scroll positions survive recomposition of
    // the content.
    val gridState = rememberLazyGridState()
    // month chip scroll state
    val chipSectionState = rememberLazyListState()
    // more action sheet state
    val showMoreActionSheet = remember { mutableStateOf(false) }
    // completed action sheet state
    val showCompletedActionSheet = remember { mutableStateOf(false) }
    // watching action sheet state
    val showWatchingActionSheet = remember { mutableStateOf(false) }
    // show picker year dialog
    val showYearDialog = remember { mutableStateOf(false) }
    // calendar head label
    val calendarHeadLabel = remember { mutableStateOf(YearMonth.now().displayText()) }
    // The first visible month is the current month, captured once so recomposition does not reset
    // the scroll position.
    val month = remember { YearMonth.now() }
    // The calendar range is read once at first composition. Later range changes are pushed into
    // calendarState by the yearMonth effect, not by recreating the state.
    val calendarStartMonth = remember { uiState.calendarStartMonth }
    val calendarEndMonth = remember { uiState.calendarEndMonth }
    val calendarState = rememberCalendarState(
        startMonth = calendarStartMonth,
        endMonth = calendarEndMonth,
        firstVisibleMonth = month,
        firstDayOfWeek = DayOfWeek.MONDAY,
        outDateStyle = OutDateStyle.EndOfRow
    )
    // Labels are recomputed only when the resource type changes.
    val headerLabels = remember(uiState.resourceType) {
        uiState.resourceType.resourceLabel
    }
    // Chip values 1..12 map to list indices 0..11, so month 3 scrolls to index 2. Any other value,
    // such as a whole-year chip, scrolls to the first chip.
    LaunchedEffect(uiState.currentChipValue) {
        chipSectionState.animateScrollToItem(
            index = if (uiState.currentChipValue in 1..12) uiState.currentChipValue - 1 else 0,
            scrollOffset = 0,
        )
    }
    // Calendar bounds are moved only when the target year differs from the current start year. The
    // assignment order keeps startMonth at or before endMonth at every step. Going back, start
    // moves first, and going forward, end moves first, so the state never holds an inverted range.
    LaunchedEffect(uiState.yearMonth) {
        if (calendarState.startMonth.year != uiState.yearMonth.year) {
            if (uiState.yearMonth.isBefore(calendarState.startMonth)) {
                calendarState.startMonth = uiState.calendarStartMonth
                calendarState.endMonth = uiState.calendarEndMonth
            } else {
                calendarState.endMonth = uiState.calendarEndMonth
                calendarState.startMonth = uiState.calendarStartMonth
            }
        }
        // The short delay lets the new start and end months reach the calendar before scrolling.
        // Scrolling to a month outside the old range could fail or land on the wrong month.
        delay(100)
        calendarState.scrollToMonth(uiState.yearMonth)
    }
    // Each first-visible-month change updates the header label and reports the month upward. The
    // block is remembered per callback so a stable lambda is passed while the callback is
    // unchanged.
    calendarState.CalendarOnFirstMostVisibleMonthChange(
        block = remember(onCalendarScrollToDate) {
            {
                calendarHeadLabel.value = it.yearMonth.displayText()
                onCalendarScrollToDate(it.yearMonth)
            }
        }
    )
    // show year picker dialog
    if(showYearDialog.value) {
        // The dialog opens on the year currently shown. Both dismiss and selection clear the flag,
        // so the dialog cannot stay open after a choice.
        YearSelectionDialog(
            initialYear = uiState.yearMonth.year,
            onDismiss = { showYearDialog.value = false },
            onYearSelected = {
                showYearDialog.value = false
                onChangeYear(it)
            },
        )
    }
    // bottom sheet with more actions
    if (showMoreActionSheet.value) {
        // Each action closes the sheet before forwarding, so the sheet is gone even if the
        // callback navigates away.
        MoreActionSheet(
            showMoreActionSheet = { showMoreActionSheet.value = false },
            onActionCompare = {
                showMoreActionSheet.value = false
                onClickActionCompare()
            },
            onRetry = {
                showMoreActionSheet.value = false
                onRetry()
            }
        )
    }
    // bottom sheet to select sort of completed items
    if (showCompletedActionSheet.value) {
        // Completed and watching sorts share one sheet type. isCompletedItem selects which variant
        // is shown, and each variant writes back through its own callback.
        SortActionSheet(
            sort = uiState.completedItemSort,
            isCompletedItem = true,
            onDismiss = { showCompletedActionSheet.value = false },
            onSelect = {
                showCompletedActionSheet.value = false
                onSelectCompletedItemSort(it)
            }
        )
    }
    // bottom sheet to select sort of watching items
    if (showWatchingActionSheet.value) {
        SortActionSheet(
            sort = uiState.watchingItemSort,
            isCompletedItem = false,
            onDismiss = { showWatchingActionSheet.value = false },
            onSelect = {
                showWatchingActionSheet.value = false
                onSelectWatchingItemSort(it)
            }
        )
    }
    // show snackbar when snackbar state changed
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() },
    )
    // Only the status-bar insets are applied to content. Other system insets are left for the
    // content to handle.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "统计",
                navigationIcon = BbIcons.Menu,
                onNavigation = onClickNavigation,
                actions = {
                    DashboardScreenTopBarActions(
                        onClickActionShare = onClickActionShare,
                        showYearDialog = showYearDialog,
                        showMoreActionSheet = showMoreActionSheet,
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        contentWindowInsets = WindowInsets.statusBars,
        content = { innerPadding ->
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                // Arguments are positional, so their order must match the DashboardScreenContent
                // signature exactly. The literal 4 is passed in the seventh position.
                DashboardScreenContent(
                    innerPadding,
                    uiState,
                    chipSectionState,
                    onSelectMonth,
                    onSelectYear,
                    onSwitchResourceType,
                    4,
                    gridState,
                    onRetry,
                    onClickActionCompare,
                    headerLabels,
                    coroutineScope,
                    onClickExcerptCard,
                    onClickReviewCard,
                    onClickHeatMapItem,
                    calendarHeadLabel,
                    onToggleCalendarStyle,
                    onClickCalendarShare,
                    calendarState,
                    onClickCalendarDay,
                    onClickGenre,
                    onClickTag,
                    showCompletedActionSheet,
                    onClickResource,
                    showWatchingActionSheet
                )
            }
        },
    )
}

/**
 * Dialog and sheet visibility flags are passed in as MutableState so these buttons can open them
 * directly without extra callbacks.
 */
@Composable
private fun DashboardScreenTopBarActions(
    onClickActionShare: () -> Unit,
    showYearDialog: MutableState<Boolean>,
    showMoreActionSheet: MutableState<Boolean>
) {
    BbIconButton(
        icon = BbIcons.Share,
        contentDescription = "把统计分享成图片",
        onClick = onClickActionShare
    )
    BbDropdownMenuButton(
        icon = BbIcons.DateRange,
        contentDescription = StringRes.SelectYear,
        items = listOf(
            DropdownMenuItem(text = StringRes.ThisYear, onClick = { showYearDialog.value = false }),
            DropdownMenuItem(text = StringRes.PickYear, onClick = { showYearDialog.value = true })
        )
    )
    BbIconButton(
        icon = BbIcons.MoreInfo,
        contentDescription = StringRes.MoreInfo,
        onClick = { showMoreActionSheet.value = true }
    )
}
