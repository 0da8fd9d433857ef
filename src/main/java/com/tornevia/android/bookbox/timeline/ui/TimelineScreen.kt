/*
 * Renders a month calendar above a scrolling list of timeline resources, with everything drawn
 * from UserTimelineUiState and every user action handed back through callbacks. TimelineScreen
 * fixes the calendar's month range on first composition and scrolls the calendar whenever
 * uiState.currentDate changes. It stacks a header over a LazyColumn holding, in order, an optional
 * error card, the week header, the calendar, a spacer, and then either an empty-state cell or
 * resource cards. WeekHeader labels columns from the same daysOfWeek list the calendar is started
 * with, so both use the same first day of week.
 */
package com.tornevia.android.bookbox.timeline.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.daysOfWeek
import com.tornevia.android.bookbox.common.domain.model.TimelineResource
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.timeline.UserTimelineUiState
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Locale

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimelineScreen(
    uiState: UserTimelineUiState,
    onDismissSnackbar: () -> Unit,
    onClickResource: (TimelineResource) -> Unit,
    onRetry: () -> Unit,
    onPrevMonth: () -> Unit,
    onNextMonth: () -> Unit,
    onClickHeaderTitle: () -> Unit,
    onClickDate: (CalendarDay) -> Unit,
    onClickToday: () -> Unit,
) {
    // ignore NotYet
    when (uiState.loadingState) {
        // Returning before any remember call means the snackbar host and calendar state are first
        // created once loading has left NotYet, and nothing is composed until then.
        LoadingState.NotYet -> return
        else -> {}
    }
    // snackbar
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // date state
    val currentMonth = remember { YearMonth.now() }
    // Because remember has no key, calendarMinMonth is read only once; a value of 6 makes the
    // range start six months before the current month, and later changes to it are ignored.
    val startMonth = remember { currentMonth.minusMonths(uiState.calendarMinMonth.toLong()) }  // never update
    // plusMonths(0) ends the range at the current month, so no future month can be scrolled to.
    val endMonth = remember { currentMonth.plusMonths(0) }  // never update
    // The library's daysOfWeek() gives the week order; its first entry becomes the calendar's
    // first day of week below.
    val daysOfWeek = remember {
        daysOfWeek()
    }
    // The calendar opens on currentMonth, the last month of the range, and EndOfGrid pads trailing
    // days so each month fills a full grid.
    val calendarState = rememberCalendarState(startMonth, endMonth, currentMonth, daysOfWeek.first(), OutDateStyle.EndOfGrid)
    // Keyed on currentDate, so each change relaunches the effect, cancelling any scroll still
    // running, and moves the calendar to that month.
    LaunchedEffect(uiState.currentDate) {
        calendarState.scrollToMonth(uiState.currentDate)
    }

    SnackbarEffect(snackbarHostState = snackbarHostState, snackbar = uiState.snackbar, onDismissSnackbar = { onDismissSnackbar() })
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddingValues ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues), contentAlignment = Alignment.TopStart) {
            TimelineHeader(
                isLoading = uiState.isLoading,
                title = uiState.timeTitle,
                enablePrevButton = uiState.enablePrevMonthButton,
                enableNextButton = uiState.enableNextMonthButton,
                onClickPrevButton = onPrevMonth,
                onClickNextButton = onNextMonth,
                onClickTitle = onClickHeaderTitle,
                onClickToday = onClickToday
            )
            // Box draws its children on top of each other, so this top padding of headerHeight
            // keeps list content from sitting under TimelineHeader.
            LazyColumn(modifier = Modifier.padding(top = TimelineDefaults.headerHeight)) {
                when (val loading = uiState.loadingState) {
                    is LoadingState.Error -> item(key = "loading_cell") {
                        // When needRetry is false, retry is null and the card is given no retry
                        // action.
                        LoadingCard(error = loading.message, retry = if (loading.needRetry) { { onRetry() } } else null)
                    }
                    else -> {}
                }
                // Fixed string keys keep these cells' identity stable across recompositions, and
                // they cannot collide with the resource keys built below.
                item(key = "week_header") {
                    WeekHeader(
                        daysOfWeek = daysOfWeek
                    )
                }
                item(key = "calendar") {
                    TimelineCalendar(
                        state = calendarState,
                        selectedDate = uiState.selectedDate,
                        items = uiState.calendarItems,
                        onClickDate = onClickDate
                    )
                }
                item(key = "spacer") {
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // With no resources, this cell takes the place of all cards.
                if (uiState.listItems.isEmpty()) {
                    item(key = "empty_cell") {
                        // fillParentMaxHeight makes the cell as tall as the LazyColumn viewport,
                        // so the text is centred in a full screen-height area below the calendar.
                        Box(modifier = Modifier.fillParentMaxHeight()) {
                            Text(text = "点击添加资源\uD83E\uDEF5", modifier = Modifier.align(Alignment.Center), textAlign = TextAlign.Center)
                        }
                    }
                } else {
                    // Keys combine date, title and position, so two resources sharing date and
                    // title still get distinct keys. Stable keys also let
                    // animateItemPlacement move cards between updates.
                    itemsIndexed(uiState.listItems, key = { index, it -> "${it.date}_${it.title}_$index" }) { _, resource ->
                        TimelineCard(
                            modifier = Modifier.animateItemPlacement(),
                            showDate = resource.showDate,
                            resource = resource,
                            onClickItem = onClickResource
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a row with one label per day in the order given; with the default empty list, the row
 * stays empty.
 */
@Composable
private fun WeekHeader(
    modifier: Modifier = Modifier,
    daysOfWeek: List<DayOfWeek> = listOf()
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each label gets weight 1F, so seven days share the width equally, and names use the
        // narrow standalone style in Locale.CHINA whatever the device locale.
        daysOfWeek.forEach { dayOfWeek ->
            Text(
                modifier = Modifier
                    .weight(1F)
                    .padding(vertical = 4.dp),
                text = dayOfWeek.getDisplayName(
                    java.time.format.TextStyle.NARROW_STANDALONE,
                    Locale.CHINA
                ),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
